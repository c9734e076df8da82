/*
 * Holds a country's name with its currency symbol, code and name.
 */
package com.crm.leadmanager.model

data class CountryModel(var country: String,var currencySymbol:String,
                        var currencyCode:String?,var currencyName:String?)
