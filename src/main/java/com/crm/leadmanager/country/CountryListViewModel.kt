/*
 * Loads the country list off the main thread into LiveData. fetchCountry starts a coroutine in
 * viewModelScope, which runs ReadCsv.readCountry on the IO dispatcher and assigns the result to
 * countryList back on the main thread. It returns the LiveData at once, so observers receive the
 * list when loading completes. Each call starts a new load.
 */
package com.crm.leadmanager.country

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.crm.leadmanager.model.CountryModel
import com.crm.leadmanager.utils.ReadCsv

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryListViewModel(application: Application) : AndroidViewModel(application) {
    var countryList = MutableLiveData<ArrayList<CountryModel>>()

    fun fetchCountry(): MutableLiveData<ArrayList<CountryModel>>? {
        viewModelScope.launch {
            countryList.let {
                it.value = returnCountryInBackground()
            }
        }
        return countryList
    }

    private suspend fun returnCountryInBackground(): ArrayList<CountryModel>? =
        withContext(Dispatchers.IO) {
            ReadCsv.readCountry(getApplication())
        }
}
