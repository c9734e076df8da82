/*
 * Nine plain constants, carrying no data or behavior of their own.
 */
package com.crm.leadmanager.roomdatabase.enum_

enum class DeleteTypeEnum {
    CUSTOMER, FOLLOWUP, DEAL, STATUS, LEAD_SOURCE,PRODUCT,LOCATION,SALES_TARGET,MULTIPLE_TYPE_DATA
}
