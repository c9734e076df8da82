/*
 * A screen that lists duplicate contact entries from ContactsViewModel. onCreate sets up the
 * binding and the layout manager and starts observing. Each list the LiveData emits toggles the
 * empty view and replaces the adapter. Tapping a row opens TodaysActivity with that DuplicateModel
 * passed as an extra.
 */
package com.crm.leadmanager.dashboard.contacts.duplicate

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.dashboard.contacts.ContactsViewModel
import com.crm.leadmanager.dashboard.home.todays.TodaysActivity
import com.crm.leadmanager.databinding.ActivityDuplicateContactsBinding
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show

class DuplicateContactsActivity : AppCompatActivity(), DuplicateAdapter.Callback {
    private lateinit var binding: ActivityDuplicateContactsBinding
    private lateinit var viewModel: ContactsViewModel

    private var duplicateAdapter: DuplicateAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityDuplicateContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory creates a new view model each time onCreate runs, so the instance is not
        // kept across recreation.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application)
            .create(ContactsViewModel::class.java)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        observeData()

        binding.imgViewBack.setOnClickListener {
            finish()
        }
    }

    fun observeData() {
        // If getDuplicateContacts returns null, no observer is attached and the list and empty
        // view stay unset.
        viewModel.getDuplicateContacts()?.observe(this, Observer {
            // The empty view and the new adapter both follow each emission, so an empty list shows
            // the message over an adapter with no rows.
            setEmptyView(it.isEmpty())
            setUpAdapter(it)

        })

    }

    fun setUpAdapter(duplicateList: List<DuplicateModel>) {
        // A new adapter is built for every emitted list, instead of updating the existing one.
        duplicateAdapter = DuplicateAdapter(this, duplicateList, this)
        binding.recyclerView.adapter = duplicateAdapter

    }

    override fun onItemClicked(position: Int, duplicateModel: DuplicateModel) {
        val intent = Intent(this, TodaysActivity::class.java)
        // putExtra accepting this model means DuplicateModel is Parcelable or Serializable;
        // TodaysActivity reads it under this key.
        intent.putExtra("arg_duplicate_mode", duplicateModel)
        startActivity(intent)
    }

    fun setEmptyView(showView: Boolean) {
        // The title and description texts are set only when the view is shown.
        if (showView) {
            binding.incEmptyView.tvTitle.text = "No Duplicate Entry"
            binding.incEmptyView.tvDescription.text = "You don't have the duplicate entry now"
            binding.incEmptyView.emptyView.show()
        } else {
            binding.incEmptyView.emptyView.hide()
        }
    }

}
