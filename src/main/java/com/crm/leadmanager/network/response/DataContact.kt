/*
 * Holds one integer customer identifier as an immutable value.
 */
package com.crm.leadmanager.network.response

data class DataContact(val cust_id: Int) {
}
