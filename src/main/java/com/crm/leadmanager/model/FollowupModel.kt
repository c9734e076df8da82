/*
 * Holds a follow-up's id, name and reminder date, any of which may be null.
 */
package com.crm.leadmanager.model

data class FollowupModel (var followup_id:Int?,
                          var  followup_name:String?,
                          var  followup_reminder_date:Int?)
