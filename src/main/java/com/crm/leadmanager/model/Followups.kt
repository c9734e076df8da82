/*
 * Holds a follow-up's name and details with an optional id that defaults to null.
 */
package com.crm.leadmanager.model

data class Followups(var followupId:Int ?= null, var followupName: String?, var followupDetails:String?)
