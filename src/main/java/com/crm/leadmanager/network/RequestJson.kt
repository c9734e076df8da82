/*
 * Builds Gson JsonObject request bodies from a TableMappingColumn row, copying its fields under
 * the snake_case keys the server reads. The full body carries the user, customer, country and
 * product columns, the page and form identifiers, the tokens, the expiry and the active flag. It
 * adds the server id only once the row has a positive one. The token body carries only enough to
 * identify the page mapping and replace its tokens and expiry. Both are stateless companion
 * functions that return a new object on each call.
 */
package com.crm.leadmanager.network

import com.crm.leadmanager.roomdatabase.TableMappingColumn
import com.google.gson.JsonObject

class RequestJson {
    companion object {
        fun getMappingColumnJson(mappingColumn: TableMappingColumn): JsonObject {
            val requestBodyJson = JsonObject()

            // A serverId of zero or less leaves the "id" key out entirely; for example, serverId 0
            // gives a body with no id, while serverId 42 adds "id": 42.
            if (mappingColumn.serverId > 0)
                requestBodyJson.addProperty("id", mappingColumn.serverId)

            requestBodyJson.addProperty("user_key", mappingColumn.key)
            requestBodyJson.addProperty("user_name", mappingColumn.username)
            requestBodyJson.addProperty("cust_name", mappingColumn.custName)
            requestBodyJson.addProperty("cust_phone", mappingColumn.custPhone)
            requestBodyJson.addProperty("cust_email", mappingColumn.custEmail)
            requestBodyJson.addProperty("cust_alternative_phone", mappingColumn.custAlternativePhone)
            requestBodyJson.addProperty("cust_address", mappingColumn.custAddress)
            requestBodyJson.addProperty("cust_status", mappingColumn.custStatus)
            requestBodyJson.addProperty("cust_lead_source", mappingColumn.custLeadSource)
            requestBodyJson.addProperty("cust_ramarks", mappingColumn.custRemarks)
            requestBodyJson.addProperty("cust_notes", mappingColumn.custNotes)

            requestBodyJson.addProperty("country", mappingColumn.country)
            requestBodyJson.addProperty("product", mappingColumn.product)

            requestBodyJson.addProperty("page_id", mappingColumn.pageId)
            requestBodyJson.addProperty("page_name", mappingColumn.pageName)
            requestBodyJson.addProperty("form_id", mappingColumn.formId)
            requestBodyJson.addProperty("form_name", mappingColumn.formName)

            requestBodyJson.addProperty("page_token", mappingColumn.pageToken)
            requestBodyJson.addProperty("user_token", mappingColumn.userToken)
            requestBodyJson.addProperty("expiry_at", mappingColumn.expiryAt)
            requestBodyJson.addProperty("active", mappingColumn.active)

            requestBodyJson.addProperty("unique_row_id", mappingColumn.uniqueRowId)

            return requestBodyJson
        }

        /**
         * Unlike getMappingColumnJson, this sends no id and no customer columns, so the mapping is
         * identified only by user_key and page_id.
         */
        fun getUpdateMappingTokenJson(mappingColumn: TableMappingColumn): JsonObject {
            val requestBodyJson = JsonObject()

            requestBodyJson.addProperty("user_key", mappingColumn.key)

            requestBodyJson.addProperty("page_id", mappingColumn.pageId)

            requestBodyJson.addProperty("page_token", mappingColumn.pageToken)
            requestBodyJson.addProperty("user_token", mappingColumn.userToken)
            requestBodyJson.addProperty("expiry_at", mappingColumn.expiryAt)

            return requestBodyJson
        }

    }

}
