package com.crm.leadmanager.enum_

/**
 * Nine permission kinds, declared as plain constants with no data.
 */
enum class PermissionType {
    HIS_ALL,
    EDIT,
    DELETE,
    ADD_PRODUCT,
    EDIT_PRODUCT,
    DELETE_PRODUCT,
    CHANGE_LEAD_STATUS,
    BULK_SMS,
    EDIT_DELETE_CONVERSION_AMOUNT
}
