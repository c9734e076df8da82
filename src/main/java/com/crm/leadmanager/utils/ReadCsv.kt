/*
 * Reads bundled CSV assets, both to set the user's currency symbol and to build the country list.
 * Both readers skip a header row and split each line on commas without handling quotes, so no
 * field can contain a comma. Any failure simply ends the reading. The error is reported through
 * printMsg, and the reader is closed in finally.
 */
package com.crm.leadmanager.utils

import android.app.Application
import com.crm.leadmanager.model.CountryModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList

class ReadCsv {

    companion object {
        fun readCurrencySymbol(application: Application) {
            var fileReader: BufferedReader? = null
            try {
                // The device country is turned into a name, and that name must match the first CSV
                // column, ignoring case.
                val country = Utils.getUserCountry(application)
                val countryName = Utils.getCountryName(country)

                fileReader =
                    BufferedReader(
                        InputStreamReader(
                            application.assets.open("country_list.csv")
                        )
                    )
                // skip the header row
                fileReader.readLine()
                var line = fileReader.readLine()
                while (line != null) {
                    val tokens = line.split(",")
                    if (tokens.isNotEmpty()) {
                        // Only the first matching row is used, and its second column becomes the
                        // stored symbol. If no row matches, neither the symbol nor the read flag
                        // is changed.
                        if (tokens[0].equals(countryName, ignoreCase = true)) {
                            val customer =
                                tokens[1]
                            Singleton.getAppPrefInstance(application)
                                .currencySymbol = customer
                            Singleton.getAppPrefInstance(application)
                                .setCurrencySymbolRead(true)
                            break
                        }
                    }
                    line = fileReader.readLine()
                }
            } catch (e: Exception) {
                // A matching row that has no second column throws here, which ends the scan with
                // nothing stored.
                printMsg("Reading CSV Error!")
                e.printStackTrace()
            } finally {
                try {
                    fileReader?.close()
                } catch (e: IOException) {
                    printMsg("Closing fileReader Error!")
                    e.printStackTrace()
                }
            }
        }

        /**
         * Returns one CountryModel for each data row, built from the first four columns and kept
         * in file order.
         */
        fun readCountry(application: Application): ArrayList<CountryModel> {
            val list = ArrayList<CountryModel>()
            var fileReader: BufferedReader? = null
            try {
                fileReader =
                    BufferedReader(
                        InputStreamReader(
                            application.assets.open("country_list3.csv")
                        )
                    )
                // skip the header row
                fileReader.readLine()
                var line = fileReader.readLine()
                while (line != null) {
                    val tokens = line.split(",")
                    if (tokens.isNotEmpty()) {
                        // A row with fewer than four columns throws, so the list keeps only the
                        // rows read before it.
                        list.add(
                            CountryModel(
                                tokens[0],
                                tokens[1],
                                tokens[2],
                                tokens[3],
                            )
                        )
                    }
                    line = fileReader.readLine()
                }
            } catch (e: Exception) {
                printMsg("Reading CSV Error!")
                e.printStackTrace()
            } finally {
                try {
                    fileReader?.close()
                } catch (e: IOException) {
                    printMsg("Closing fileReader Error!")
                    e.printStackTrace()
                }
            }
            // An empty or unreadable asset yields an empty list rather than an exception.
            return list
        }
    }
}
