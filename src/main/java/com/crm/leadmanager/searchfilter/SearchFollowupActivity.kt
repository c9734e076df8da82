/*
 * Shows a list of follow-ups inside a navigation host, configured from the launching intent. The
 * follow-up name, the overall flag and the filter string are read from the intent. When a name is
 * present, they set the action bar title and are passed on as start arguments to the follow-up
 * graph. Otherwise the graph starts with an empty bundle.
 */
package com.crm.leadmanager.searchfilter

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivitySearchFollowupBinding

class SearchFollowupActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchFollowupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding = ActivitySearchFollowupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val followupName: String? = intent.getStringExtra("arg_followup")
        val isShowOverall: Boolean = intent.getBooleanExtra("arg_show_overall", false)
        val isFilterBy: String? = intent.getStringExtra("arg_filter_by")

        // This lookup must come after setContentView, and the cast throws if that view is not a
        // NavHostFragment.
        val finalHost: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val bundle = Bundle()
        // The checks run in order, so the overall flag outranks the filter. Any other filter,
        // including null, gets the monthly title.
        if (followupName != null) {
            if (isShowOverall) {
                setActionBarTitle(getString(R.string.overall_followups))
            } else if (isFilterBy?.isNotBlank() == true && isFilterBy == getString(R.string.today)) {
                setActionBarTitle(getString(R.string.today_s_followups))
            } else if (isFilterBy?.isNotBlank() == true && isFilterBy == getString(R.string.this_week)) {
                setActionBarTitle(getString(R.string.this_week_followups))
            } else {
                setActionBarTitle(getString(R.string.this_month_followups))
            }
            bundle.putString("arg_followup", followupName)
            bundle.putBoolean("arg_show_overall", isShowOverall)
            bundle.putString("arg_filter_by", isFilterBy)
        }

        // The graph is set only after the bundle is filled, so the start destination receives
        // these arguments.
        finalHost.navController.setGraph(R.xml.nav_graph_followup, bundle)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the up arrow enabled in onCreate, and pressing it acts like back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
