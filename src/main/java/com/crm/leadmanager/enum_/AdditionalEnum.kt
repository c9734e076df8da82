/*
 * Two enum constants, each constructed with an integer index.
 */
package com.crm.leadmanager.enum_

enum class AdditionalEnum(index: Int) {
    STATUS(0),
    LEAD_SOURCE(1)
}
