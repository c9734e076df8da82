/*
 * Mutable counts of all leads and converted leads, both defaulting to zero.
 */
package com.crm.leadmanager.model

class SpeedometerModel(
    var allLead: Int = 0,
    var converted: Int = 0
)
