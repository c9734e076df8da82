/*
 * Lets the user pick a country from a searchable list and returns the choice to the calling
 * activity as its result. onCreate sets up the data binding and the view model, then
 * observeCountry attaches the adapter and subscribes to the view model's country LiveData. Each
 * emission replaces the adapter's list and, when Singleton.countryHashMap is null or empty, builds
 * that map on the IO dispatcher. Text typed into the menu's SearchView drives the adapter's
 * filter, which calls back into showNoResultView. A tapped row ends the activity with RESULT_OK.
 */
package com.crm.leadmanager.country

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityCountryListBinding
import com.crm.leadmanager.model.CountryModel
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryListActivity : BaseActivity(), CountryListAdapter.OnItemClickListener {
    private lateinit var viewModel: CountryListViewModel
    private lateinit var binding: ActivityCountryListBinding
    private var countryListAdapter: CountryListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setActionBarTitle(getString(R.string.select_country))
        // The binding must be assigned before observeCountry runs, because that method reads
        // binding.recyclerView and the lateinit field would throw if it were still unset.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_list)
        // Calling create on the factory directly builds a new CountryListViewModel on every
        // onCreate, instead of keeping one in the activity's ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(CountryListViewModel::class.java)
        observeCountry()
    }


    fun observeCountry() {
        // When the caller passes true, the adapter shows each country's currency code and symbol
        // next to its name. A missing extra counts as false.
        val countryDetailsPick = intent.getBooleanExtra("arg_country_details_pick", false)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        countryListAdapter = CountryListAdapter(this, countryDetailsPick)
        binding.recyclerView.adapter = countryListAdapter
        // The observer fires when the view model posts the list after its background load
        // finishes, and again on any later value.
        viewModel.fetchCountry()?.observe(this) {
            countryListAdapter?.setList(it)
            // launchWhenCreated waits until the lifecycle is at least CREATED, and lifecycleScope
            // cancels the block when the activity is destroyed.
            lifecycleScope.launchWhenCreated {

                // Build the country lookup map off the main thread if it is not ready yet
                val countryHashMap = Singleton.countryHashMap
                // This check stops the map from being rebuilt on each LiveData emission once it
                // has been filled.
                if (countryHashMap.isNullOrEmpty()) {
                    withContext(Dispatchers.IO) {
                        Utils.setUpCountryHAshMap(application)
                    }
                }
            }
        }

    }

    /**
     * The adapter's filter calls this after each search result is published, passing true when no
     * countries match.
     */
    override fun showNoResultView(show: Boolean) {
        if (show) {
            binding.tvNoSearchFound.visibility = View.VISIBLE
        } else {
            binding.tvNoSearchFound.visibility = View.GONE
        }
    }

    override fun onItemClick(countryModel: CountryModel) {
        val result = Intent()
        // The caller reads the picked country under "param_country" and its currency symbol under
        // "param_currency_symbol".
        result.putExtra("param_country", countryModel.country)
        result.putExtra("param_currency_symbol", countryModel.currencySymbol)
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val item = menu?.findItem(R.id.search)
        item?.let {
            val searchView = it.actionView as SearchView
            // Expanding the action view and requesting focus opens the search field at once, so
            // the user can type without tapping the icon.
            it.expandActionView()
            searchView.requestFocus()
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Each keystroke starts a new filter pass. android.widget.Filter runs the
                    // matching on a worker thread and delivers the result on the main thread. A
                    // null or empty query restores the full list.
                    countryListAdapter?.filter?.filter(newText)
                    return false
                }
            })

        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate is handled the same way as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
