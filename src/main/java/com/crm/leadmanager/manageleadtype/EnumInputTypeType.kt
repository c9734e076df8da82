/*
 * Four input kinds, each carrying the display text shown for it.
 */
package com.crm.leadmanager.manageleadtype

enum class EnumInputTypeType(val text: String) {
    TEXT("Text"),
    NUMERIC("Number"),
    SINGLE_SELECTION("Single"),
    MULTIPLE_SELECTION("Multiple")
}
