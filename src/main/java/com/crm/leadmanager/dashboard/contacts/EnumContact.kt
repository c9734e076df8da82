/*
 * Distinguishes opening a contact's details from opening its options menu.
 */
package com.crm.leadmanager.dashboard.contacts

enum class EnumContact {
    SHOW_DETAILS,
    MORE_OPTION
}
