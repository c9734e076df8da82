package com.crm.leadmanager.model

/**
 * A lead-type chip: label is the value's name, type the EnumLeadType code ("1".."5") that picks
 * its colour.
 */
data class LeadTypeData(val label: String, val type: String)
