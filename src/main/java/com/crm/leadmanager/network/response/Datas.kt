/*
 * Groups three non-null strings into one immutable value with generated equality.
 */
package com.crm.leadmanager.network.response

data class Datas(val business_name: String, val role: String, val user_key: String) {
}
