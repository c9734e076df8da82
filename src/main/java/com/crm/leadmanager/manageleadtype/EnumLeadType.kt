/*
 * Pairs each lead category with the string code a record's type holds.
 */
package com.crm.leadmanager.manageleadtype

enum class EnumLeadType(val text: String) {
    PROPERTY_TYPE("1"),
    INTERESTED_IN("2"),
    BEDROOM("3"),
    CONSTRUCTION_STATUS("4"),
    FURNISHING("5"),
}
