/*
 * Pairs a heading with a sub-heading, both defaulting to empty strings.
 */
package com.crm.leadmanager.model

data class FeatureModel(var heading: String = "", var subHeading: String = "")
