/*
 * Hosts the company registration form. It binds the layout to a RegistrationViewModel and
 * registers itself as that view model's RegistrationListener, so the view model drives toasts,
 * dialogs, field errors, the progress overlay and the final navigation through these callbacks.
 * Industry comes from a spinner whose selections go straight to the view model. Country comes back
 * from CountryListActivity under request code 105, which also stores the currency symbol in app
 * preferences.
 */
package com.crm.leadmanager.register

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.country.CountryListActivity
import com.crm.leadmanager.dashboard.contacts.CreateFirstLeadActivity
import com.crm.leadmanager.databinding.ActivityRegistrationBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort

class RegistrationActivity : BaseActivity(), RegistrationListener,
    AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityRegistrationBinding
    private lateinit var viewModel: RegistrationViewModel
    /**
     * Bound to the included please-wait layout; its rlProgress view is the overlay that
     * showProgress and hideProgress toggle.
     */
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration)
        setContentView(binding.root)
        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)
        // Obtained from this activity's view model store, so the instance survives configuration changes.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(RegistrationViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.registrationListener = this
        binding.activity = this
        // Pre-fills the email with the user name already stored in app preferences.
        viewModel.setEmailId(
            Singleton.getAppPrefInstance(this).getUserName()
        )
        init()
        // Applies the bound values now rather than on the next frame, before the links are wired
        // up.
        binding.executePendingBindings()
        // Makes links inside the agreement text clickable.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        MixPanelUtils.track(this, "OnRegisterCompanyLanding")
    }


    fun init() {
        val industryArray = resources.getStringArray(R.array.industry_array)
        val arrayAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, R.layout.spinner_drop_down_item, industryArray)
        binding.spIndustry.adapter = arrayAdapter
        binding.spIndustry.onItemSelectedListener = this
    }

    fun pickCountry() {
        val countryIntent = Intent(this, CountryListActivity::class.java)
        // 105 is the request code checked in onActivityResult
        startActivityForResult(countryIntent, 105)
    }

    /**
     * An Int is read as a string resource id; any other value is shown through toString. The error
     * setters below follow the same rule.
     */
    override fun toastMessage(any: Any) {
        if (any is Int)
            toastShort(this, getString(any))
        else
            toastShort(this, any.toString())
    }

    /**
     * Every dialog from this callback uses the registration_failed title, with the message as its
     * body.
     */
    override fun alertMessage(any: Any) {
        if (any is Int)
            DialogUtils.showDialog(
                this,
                getString(R.string.registration_failed),
                getString(any)
            )
        else
            DialogUtils.showDialog(
                this,
                getString(R.string.registration_failed),
                any.toString()
            )
    }

    /**
     * An overload taking the key from the view model, not Activity.startActivity(Intent): it saves
     * the key, opens CreateFirstLeadActivity, and finishes so Back does not return to the form.
     */
    override fun startActivity(key: String) {
        MixPanelUtils.track(this, "RegisterCompanySuccess")
        Singleton.getAppPrefInstance(this).setKey(key)
        startActivity(Intent(this@RegistrationActivity, CreateFirstLeadActivity::class.java))
        finish()
    }

    override fun setBusinessNameError(any: Any) {
        if (any is Int)
            binding.etBusinessName.error = getString(any)
        else
            binding.etBusinessName.error = any.toString()
    }

    override fun setEmailError(any: Any) {
        if (any is Int)
            binding.etEmailId.error = getString(any)
        else
            binding.etEmailId.error = any.toString()
    }

    override fun setCityError(any: Any) {
        if (any is Int)
            binding.etCity.error = getString(any)
        else
            binding.etCity.error = any.toString()
    }

    override fun hideProgress() {
        plsWaitLayoutBinding.rlProgress.hide()
    }

    override fun showProgress() {
        plsWaitLayoutBinding.rlProgress.show()
    }

    /**
     * Lets the view model resolve string resources through this activity.
     */
    override fun getTextString(id: Int):String{
        return getString(id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so a result without a country extra leaves the current
        // selection unchanged.
        if (requestCode == 105) {
            val country = data?.getStringExtra("param_country")
            val currencySymbol = data?.getStringExtra("param_currency_symbol")
            if (!TextUtils.isEmpty(country)) {
                binding.tvSelectCountry.text = country
                // The currency symbol is saved only when a non-empty country name came back.
                Singleton.getAppPrefInstance(this).setCurrencySymbol(currencySymbol!!)
            }
        }
    }


    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Dispatches by view id; only the industry spinner is handled, and its selected text is
        // passed to the view model.
        when (parent?.id) {
            R.id.spIndustry -> {
                viewModel.setIndustry(parent.selectedItem.toString())
            }
        }
    }
}
