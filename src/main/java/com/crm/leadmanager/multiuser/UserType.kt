/*
 * Lists the two roles, admin and user, as lower-case constants.
 */
package com.crm.leadmanager.multiuser

enum class UserType {
    admin,
    user,
}
