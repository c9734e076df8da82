/*
 * Shows the customer records passed in the launching intent under "arg_duplicate_leads" as a
 * vertical list rendered by DuplicateListAdapter. The skip button opens the dashboard and closes
 * this screen.
 */
package com.crm.leadmanager.sync.duplicateleads

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.databinding.ActivityDuplicateListBinding
import com.crm.leadmanager.roomdatabase.TableCustomer

class DuplicateListActivity : BaseActivity() {
    private lateinit var binding: ActivityDuplicateListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_duplicate_list)

        // The cast is to a nullable list, so a missing extra gives null, and the adapter then
        // reports zero rows instead of failing.
        val arrayDupLeads =
            intent.getSerializableExtra("arg_duplicate_leads") as ArrayList<TableCustomer>?
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = DuplicateListAdapter(this, arrayDupLeads)
        binding.recyclerView.adapter = adapter
        binding.btnSkip.setOnClickListener{
            startActivity(Intent(this, DashboardActivity::class.java))
            // Finishing here removes this screen from the back stack, so pressing back on the
            // dashboard does not return to it.
            finish()
        }
    }
}
