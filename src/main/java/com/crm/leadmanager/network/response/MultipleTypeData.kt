/*
 * Immutable record of an id, user key and username, plus nullable name, remarks and Int fields.
 */
package com.crm.leadmanager.network.response

data class MultipleTypeData(
  val id : Int,
  val user_key : String,
  val username : String,
  val name : String?,
  val remarks : String?,
  val created_date : Int?,
  val action_status : Int?,
  val timestamp : Int?
)
