/*
 * Data class pairing a channel id and name with an integer raw value.
 */
package com.crm.leadmanager.model

data class SoundModel(var channelId: String, var name: String, var raw: Int)
