/*
 * Pairs an on/off flag with a display label for each of seven optional lead columns.
 */
package com.crm.leadmanager.model

/**
 * Labels are non-null, so each needs text even when its column is off.
 */
data class ExtraColumnModel (
    var isLocationEnable:Boolean,
    var locationLabel :String,
    var isDetail1Enable:Boolean,
    var detail1Label  :String,
    var isPropertyTypeEnable: Boolean,
    var propertyTypeLabel: String,

    var isInterestedInEnable: Boolean,
    var interestedInLabel: String,

    var isBedroomEnable: Boolean,
    var bedroomLabel: String,

    var isConstructionStatusEnable: Boolean,
    var constructionStatusLabel: String,

    var isFurnishingEnable: Boolean,
    var furnishingLabel: String

    )
