/*
 * Sends named settings to the server and copies the server's reply into the local settings table.
 * Both addUpdateSettings overloads build a request from the app key and a settings array, then
 * send it through addUpdateSettingsApi. On a reply without error they insert or update the local
 * row found by name and store the server id. They return a flag and a message; an exception or a
 * null reply gives false and a generic message.
 */
package com.crm.leadmanager.preference

import android.app.Application
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class SettingsViewModel(application: Application) : BaseAndroidViewModel(application) {
	
	fun isSettingExist(name: String) = appDatabaseRepository.isSettingExist(name)
	
	fun insertSettings(tableSettings: TableSettings) {
		appDatabaseRepository.insertSettings(tableSettings)
	}
	
	fun updateSettings(tableSettings: TableSettings) {
		appDatabaseRepository.updateSettings(tableSettings)
	}
	
	fun getSettingByName(name: String) = appDatabaseRepository.getSettingByName(name)
	
	/**
	 * Every stored field comes from the server's responses array rather than from the input list,
	 * so settings the server leaves out of its reply are not saved locally.
	 */
	suspend fun addUpdateSettings(list: List<TableSettings>): Array<Any> {
		val appKey = Singleton.getAppPrefInstance(application).key
		
		val settingsJsonArray = JsonArray().apply {
			for (settings in list) {
				add(JsonObject().apply {
					addProperty("name", settings.name)
					// The label passes through Utils.textReplace before it is sent; the local row
					// keeps the label the server echoes back.
					addProperty("label", Utils.textReplace(settings.label))
					addProperty("status", settings.status)
					addProperty("remarks", settings.remarks)
				})
			}
		}
		
		val jsonApi = JsonObject().apply {
			addProperty("key", appKey)
			add("settings", settingsJsonArray)
		}
		
		val result: Pair<Boolean, String> = addUpdateSettingsApi(jsonApi)?.let { response ->
			if (!response["error"].asBoolean) {
				val jsonArray = response["responses"].asJsonArray
				for (jsonElement in jsonArray) {
					val settingId = jsonElement.asJsonObject["id"].asInt
					val settingName = jsonElement.asJsonObject["name"].asString
					val settingLabel = jsonElement.asJsonObject["label"].asString
					val settingStatus = jsonElement.asJsonObject["status"].asInt
					val settingRemark = jsonElement.asJsonObject["remarks"].asString
					
					val settings = getSettingByName(settingName)
					// No local row has this name yet, so a new one is created under the current
					// app key; the !! throws if no key is stored.
					if (settings == null) {
						//Insert
						val savedSettings = TableSettings(appKey!!, settingName, settingLabel, settingStatus, settingRemark)
						
						savedSettings.serverId = settingId
						
						insertSettings(savedSettings)
					} else {
						//Update
						settings.apply {
							label = settingLabel
							status = settingStatus
							serverId = settingId
						}
						updateSettings(settings)
					}
				}
				true to "Saved"
			} else {
				false to response["message"].asString
			}
		} ?: (false to "Something went wrong. Please Try Again!")
		
		return arrayOf(result.first, result.second)
	}
	
	suspend fun addUpdateSettings(name: String, label: String?, status: Int, remark: String?): Array<Any> {
		val appKey = Singleton.getAppPrefInstance(application).key
		
		val settingsJsonArray = JsonArray().apply {
			add(JsonObject().apply {
				addProperty("name", name)
				addProperty("label", Utils.textReplace(label))
				addProperty("status", status)
				addProperty("remarks", remark)
			})
		}
		
		val jsonApi = JsonObject().apply {
			addProperty("key", appKey)
			add("settings", settingsJsonArray)
		}
		
		val result: Pair<Boolean, String> = addUpdateSettingsApi(jsonApi)?.let { response ->
			if (!response["error"].asBoolean) {
				val jsonArray = response["responses"].asJsonArray
				// Only the first response's id is read; an empty responses array stores nothing
				// locally, yet the call still returns Saved.
				if (jsonArray.size() > 0) {
					val settingId = jsonArray[0].asJsonObject["id"].asInt
					val settings = getSettingByName(name)
					if (settings == null) {
						//Insert
						val savedSettings = TableSettings(appKey!!, name, label, status, remark)
						
						savedSettings.serverId = settingId
						
						insertSettings(savedSettings)
					} else {
						//Update
						settings.apply {
							// Unlike the list overload, the stored label here is the raw input,
							// not the text after textReplace.
							this.label = label
							this.status = status
							this.serverId = settingId
						}
						updateSettings(settings)
					}
				}
				true to "Saved"
			} else {
				false to response["message"].asString
			}
		} ?: (false to "Something went wrong. Please Try Again!")
		
		return arrayOf(result.first, result.second)
	}
	
	/**
	 * Any exception from the repository call is printed and becomes null, which both callers turn
	 * into the generic failure message.
	 */
	private suspend fun addUpdateSettingsApi(jsonApi: JsonObject) = try {
		apiRepository.addUpdateSettingsResponse(jsonApi)
	} catch (e: Exception) {
		e.printStackTrace()
		null
	}
	
	/**
	 * Maps a checkbox state to the integer status the settings use: checked gives 1, unchecked
	 * gives 0.
	 */
	fun getStatus(isChecked: Boolean) = if (isChecked) 1 else 0
}
