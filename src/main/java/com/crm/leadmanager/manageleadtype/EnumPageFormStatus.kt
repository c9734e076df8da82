/*
 * Four integer status codes, 0 to 3, for form and page identifiers.
 */
package com.crm.leadmanager.manageleadtype

enum class EnumPageFormStatus(val text: Int) {
    FORM_ID_INACTIVE(0),
    FORM_ID_ACTIVE(1),
    PAGE_ID_INACTIVE(2),
    PAGE_ID_ACTIVE(3),
}
