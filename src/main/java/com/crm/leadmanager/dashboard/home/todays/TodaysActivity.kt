package com.crm.leadmanager.dashboard.home.todays

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.ContactsFragment
import com.crm.leadmanager.dashboard.contacts.duplicate.DuplicateModel
import com.crm.leadmanager.databinding.ActivityTodaysBinding
import com.crm.leadmanager.utils.hide

/**
 * A lead list outside the dashboard: the leads of one status for a period (home cards, the daily
 * notifications), all leads of a status, or the leads sharing a duplicate phone or e-mail. The
 * list is ContactsFragment, which reads the same keys from its arguments as this screen gets as
 * extras (arg_status, arg_show_overall, arg_filter_by, arg_status_all_record, arg_duplicate_mode).
 */
class TodaysActivity : BaseActivity() {

    private lateinit var binding: ActivityTodaysBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todays)
        binding.activity = this
        binding.tvTitle.text = getScreenTitle()
        // The list has its own search field.
        binding.imgViewSearch.hide()
        binding.imgViewBack.setOnClickListener { onBackPressed() }

        // After a re-creation the fragment manager restores the fragment with its arguments.
        if (savedInstanceState == null) {
            val fragment = ContactsFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    /**
     * "Overall New Lead", "Today Converted", a status name alone, or the duplicate phone/e-mail.
     */
    private fun getScreenTitle(): String {
        val duplicateModel: DuplicateModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("arg_duplicate_mode", DuplicateModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("arg_duplicate_mode")
        }
        if (duplicateModel != null) {
            return if (!duplicateModel.phone.isNullOrBlank()) duplicateModel.phone!! else duplicateModel.email ?: ""
        }
        val statusAllRecord = intent.getStringExtra("arg_status_all_record")
        if (statusAllRecord != null) return statusAllRecord
        val status = intent.getStringExtra("arg_status") ?: return getString(R.string.contacts)
        val period = if (intent.getBooleanExtra("arg_show_overall", false)) {
            getString(R.string.overall)
        } else {
            intent.getStringExtra("arg_filter_by") ?: getString(R.string.this_week)
        }
        return "$period $status"
    }
}
