/*
 * Shows the stored locations in a searchable list and lets the user either pick one to return to
 * the caller or, as an admin, add and edit entries through a bottom sheet. Each list the view
 * model emits reaches setUpAdapter, which builds a fresh adapter and reattaches the scroll
 * listener that hides and shows the add button. Search text from the action bar goes to the
 * adapter's filter, and the adapter calls back here for row taps, edit taps and the no-result
 * view. Pick mode comes from the "arg_location_pick" extra and the admin flag from app
 * preferences, both read in onCreate.
 */
package com.crm.leadmanager.managelocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityManageLocationBinding
import com.crm.leadmanager.roomdatabase.TableLocation
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.toastShort

class ManageLocationActivity : BaseActivity(), ManageLocationListener, ManageLocationAdapter.Callback{

    private lateinit var binding: ActivityManageLocationBinding
    private lateinit var viewModel: ManageLocationViewModel
    /**
     * Kept so hideFabWhenScroll can remove the previous listener before adding a new one; without
     * it each list emission would stack another listener on the same RecyclerView.
     */
    private var fabScrollListener: RecyclerView.OnScrollListener? = null
    private var locationPick = false
    private var isAdmin = false
    private var searchText : String? = null
    private lateinit var manageLocationAdapter: ManageLocationAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the country string when the preference has no label, so a null label gives
        // "Manage " followed by that string.
        supportActionBar?.title =
            "Manage " + (Singleton.getAppPrefInstance(this).locationLabel ?: getString(R.string.country))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_location)
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(ManageLocationViewModel::class.java)
        binding.activity = this
        binding.viewModel = viewModel
        // In pick mode a row tap returns the location name to the caller instead of opening the
        // editor.
        locationPick = intent.getBooleanExtra("arg_location_pick", false)
        isAdmin = Singleton.getAppPrefInstance(this).isAdmin
        // Non-admins never see the add button, and the scroll listener checks isAdmin again before
        // showing it.
        if(!isAdmin){
            binding.fabBtnAddTask.hide()
        }
        // Must come after viewModel is assigned, because observeData reads its live data.
        observeData()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val menuItem = menu?.findItem(R.id.search)
        menuItem?.let {
            val searchView = it.actionView as SearchView
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    searchText = newText
                    // The adapter only exists once the first list has arrived from the view model,
                    // so typing before then records the text but filters nothing.
                    if (this@ManageLocationActivity::manageLocationAdapter.isInitialized)
                        manageLocationAdapter.filter.filter(newText)
                    // Returning false leaves the search view's default handling in place.
                    return false
                }

            })
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun observeData() {
        // Every emission rebuilds the adapter through setUpAdapter; with a null live data nothing
        // is observed and the list stays empty.
        viewModel.locationLiveData?.observe(this, { list ->
            setUpAdapter(list)
        })
    }

    /**
     * An Int is treated as a string resource id, and any other value is shown through toString.
     */
    override fun toastMessage(any: Any) {
        if(any is Int)
            toastShort(this, getString(any))
        else
            toastShort(this, any.toString())

    }

    /**
     * Called from the layout through the activity binding variable, opening the dialog with no
     * location.
     */
    fun openStatusDialogFromXml(){
        MixPanelUtils.track(this, "addLeadSourceClicked")
        openLocationDialog(null)
    }
    override fun openLocationDialog(location: TableLocation?) {
        val dialog = ManageLocationBottomSheetDialog.newInstance(location)
        dialog.show(supportFragmentManager, "dialog")
    }

    override fun hideFabWhenScroll() {
        // Drops the listener from the previous call first, since this runs on each list emission.
        fabScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy means the content moved toward the end of the list.
                if (dy > 0) { // Scrolling down the list
                    if (binding.fabBtnAddTask.isShown) {
                        binding.fabBtnAddTask.hide()
                    }
                } else if (dy < 0) { // Scrolling up the list
                    // the add button stays hidden for non-admin users
                    if (isAdmin && !binding.fabBtnAddTask.isShown) {
                        binding.fabBtnAddTask.show()
                    }
                }
            }
        }.also { fabScrollListener = it })
    }

    /**
     * Each call replaces the adapter, so any earlier filter result is gone and the new full list
     * is shown.
     */
    override fun setUpAdapter(list: List<TableLocation>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter reads the admin flag from preferences itself; only the pick flag is passed
        // in.
        manageLocationAdapter = ManageLocationAdapter(this,list, this, locationPick)
        binding.recyclerView.adapter = manageLocationAdapter
        hideFabWhenScroll()
    }

    override fun onItemClicked(position: Int, tableLocation: TableLocation) {
        // Pick mode takes precedence over admin: the name goes back under "param_country" with
        // RESULT_OK and the screen closes.
        if(locationPick) {
            val intent = Intent()
            intent.putExtra("param_country", tableLocation.name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        else if(isAdmin){
            // allow only admin to edit location
            openLocationDialog(tableLocation)
        }
    }

    /**
     * The adapter shows the edit icon only in pick mode for admins, so this is the way an admin
     * edits while picking.
     */
    override fun onEditItemClicked(position: Int, tableLocation: TableLocation) {
        openLocationDialog(tableLocation)
    }

    override fun showNoResultView(show: Boolean) {
        if(show)
            binding.tvNoSearchFound.visibility = View.VISIBLE
        else
            binding.tvNoSearchFound.visibility = View.GONE
    }
}
