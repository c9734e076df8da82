/*
 * Signals missing network connectivity as an IOException carrying a message.
 */
package com.crm.leadmanager.utils

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
