package com.crm.leadmanager.network

class API_Constants {
    companion object {
        /**
         * Retrofit requires this trailing slash, and ADD_FILE_URL appends straight onto it.
         */
        val BASE_URL = System.getProperty("leadmanager.base_url", "https://backend.example/")
        val ADD_FILE_URL = BASE_URL + "v2/addfile"

        /** Facebook Graph API host (with trailing slash); the system property leadmanager.graph_url points it elsewhere. */
        val GRAPH_BASE_URL: String get() = System.getProperty("leadmanager.graph_url", "https://graph.facebook.com/")
    }
}
