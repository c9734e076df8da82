/*
 * Holds a Long calId with a non-null account name and a nullable account type.
 */
package com.crm.leadmanager.model

class CalenderModel(var calId: Long,
                    var accountName: String,
                    var accountType: String?)
