package com.crm.leadmanager.utils

import java.io.IOException

/**
 * Thrown by SafeApiRequest for a non-2xx reply; the message is the server's "message" plus the
 * error code. Being an IOException, it is caught by any handler that catches IOException.
 */
class ApiException(message: String) : IOException(message)
