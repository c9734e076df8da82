/*
 * Builds a new deal for a customer, or edits a deal passed in, inside a bottom sheet, then saves
 * it and opens the preview screen. newInstance packs the arguments, onCreate reads them, and
 * onViewCreated gets the view model and runs init once the shared country map is loaded. The
 * layout calls the button handlers: save goes to insertDeal or updateDeal depending on whether a
 * deal was passed in, and cancel either dismisses the sheet or, for an existing deal, deletes it
 * after confirmation. Picking a country goes through CountryListActivity, and its currency is
 * written back into the two currency fields.
 */
package com.crm.leadmanager.dashboard.contacts.deals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.crm.leadmanager.R
import com.crm.leadmanager.country.CountryListActivity
import com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity
import com.crm.leadmanager.databinding.DialogDealsBinding
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DealBottomSheetDialog can be used to add a new Deal or update an existing Deal.
 */
class DealBottomSheetDialog : BottomSheetDialogFragment() {


    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view is
     * inflated.
     */
    lateinit var binding: DialogDealsBinding
    /**
     * Null means new-deal mode; non-null is the deal being edited, and this decides the button
     * styling in init, the save path and whether cancel deletes.
     */
    private var tableDeals: TableDeals? = null
    lateinit var viewModel: DealsListModelView
    /**
     * Stays 0 when no argument was given.
     */
    private var customerId: Int = 0
    /**
     * Registered when the fragment is constructed; only a RESULT_OK reply updates the currency
     * fields.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing or blank country id leaves both fields unchanged; an id absent from the
            // map sets an empty symbol.
            val countryId = result.data?.getStringExtra("param_country")
            if (!countryId.isNullOrBlank()) {
                val countryModel = Singleton.countryHashMap?.get(countryId)
                val currencySymbol = countryModel?.currencySymbol ?: ""
                binding.etCurrencySymbol.setText(currencySymbol)
                binding.etCurrencyName.setText(Utils.getCountryName(countryModel))
            }

        }
    }

    companion object {

        /**
         * Pass null to create a new deal; putSerializable needs TableDeals to be Serializable.
         */
        fun newInstance(deals: TableDeals?, cusId: Int): DealBottomSheetDialog {
            val fragment = DealBottomSheetDialog()
            val args = Bundle()
            args.putSerializable("arg_deals", deals)
            args.putInt("arg_customer_id", cusId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        arguments?.let {
            // A missing key gives null, which puts the sheet in new-deal mode.
            tableDeals = it.getSerializable("arg_deals") as TableDeals?
            customerId = it.getInt("arg_customer_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_deals, container, false
        )
        // Resizes the window so the keyboard does not cover the input fields.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout this fragment so its click bindings can reach the handler methods.
        binding.dialog = this
        // Calling create on the factory makes a new view model each time instead of taking one
        // kept in a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory
            .getInstance(requireActivity().application)
            .create(DealsListModelView::class.java)

        loadingCountry()
        binding.executePendingBindings()
    }

    /**
     * init needs Singleton.countryHashMap; if it is null or empty, it is built off the main thread
     * before init runs.
     */
    private fun loadingCountry() {
        if (Singleton.countryHashMap.isNullOrEmpty()) {
            lifecycleScope.launchWhenCreated {
                withContext(Dispatchers.IO) {
                    activity?.application?.let { Utils.setUpCountryHAshMap(it) }
                }
                // Runs on the main thread again after withContext, so init may touch views.
                init()
            }
        } else {
            init()
        }
    }

    /*
     * init will set data on views as per the state of the selected deal.
     */
    fun init() {
        // Both lists drop duplicates; for example, a name "Euro" with code "EUR" becomes "Euro
        // (EUR)", and countries that share it add only one entry.
        val currencySymbolList = ArrayList<String>()
        val currencyNameList = ArrayList<String>()
        Singleton.countryHashMap?.forEach {
            val item = it.value
            // Blank symbols are skipped.
            if (item.currencySymbol.isNotBlank() && !currencySymbolList.contains(item.currencySymbol))
                currencySymbolList.add(item.currencySymbol)
            var fullCurrencyName = item.currencyName
            if (fullCurrencyName != null) {
                if (fullCurrencyName.isNotBlank()) {
                    if (!item.currencyCode.isNullOrBlank()) {
                        fullCurrencyName = "$fullCurrencyName (${item.currencyCode})"
                    }
                    if (!currencyNameList.contains(fullCurrencyName))
                        currencyNameList.add(fullCurrencyName)
                }
            }
        }

        // Suggestions appear after one typed character.
        binding.etCurrencySymbol.threshold = 1
        binding.etCurrencySymbol.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                R.layout.autocomplete_item, currencySymbolList
            )
        )

        binding.etCurrencyName.threshold = 1
        binding.etCurrencyName.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                R.layout.autocomplete_item,
                currencyNameList
            )
        )

        if (null == tableDeals) {

            // userKey and businessName are asserted non-null below, so a null preference value
            // throws there.
            val userKey = Singleton.getAppPrefInstance(requireContext()).key
            val businessName = Singleton.getAppPrefInstance(requireContext()).userName
            var defaultCurrencySymbol: String? =
                Singleton.getAppPrefInstance(requireContext()).currencySymbol
            var defaultCurrencyName = ""


            // The customer's last deal overrides the preference symbol and the empty name only
            // with values that are not blank.
            viewModel.getCustomerLastDeal(customerId)?.apply {
                if (!currencySymbol.isNullOrBlank()) {
                    defaultCurrencySymbol = currencySymbol
                }

                if (!currencyName.isNullOrBlank()) {
                    currencyName?.let { defaultCurrencyName = it }
                }

            }
            // With no name from a previous deal, the name is taken from the business profile's
            // country.
            if (defaultCurrencyName.isNullOrBlank()) {
                var country: String? = viewModel.businessProfile?.businessCountry
                // Each branch gives either the map entry for the business country or null, which
                // is then passed to Utils.getCountryName.
                val countryModel = if (Singleton.countryHashMap?.isNotEmpty() == true) {
                    Singleton.countryHashMap?.get(country)
                } else if (country == null) {
                    null
                } else {
                    Singleton.countryHashMap?.get(country)
                }
                defaultCurrencyName = Utils.getCountryName(countryModel)
            }


            binding.etCurrencySymbol.setText(defaultCurrencySymbol)
            binding.etCurrencyName.setText(defaultCurrencyName)
            val uniqueRowId = Utils.getUniqueRowId(requireContext())
            // create new deal
            binding.deals = TableDeals(
                customerId,
                userKey!!,
                businessName!!,
                "",
                0.0,
                "",
                0,
                0,
                0,
                uniqueRowId,
                defaultCurrencySymbol,
                defaultCurrencyName
            )

        } else {
            // update the existing deal
            binding.deals = tableDeals!!
            // The stored Double is shown as a BigDecimal string, and a null amount shows as 0.0.
            binding.etDealAmt.setText(Utils.convertStringToBigDecimal((tableDeals?.dealAmount ?: 0.0).toString()))
            var dealCurrencySymbol = tableDeals?.currencySymbol
            // Falls back to the preference symbol when the deal has none.
            if (dealCurrencySymbol.isNullOrBlank()) {
                dealCurrencySymbol = Singleton.getAppPrefInstance(requireContext()).currencySymbol
            }
            binding.etCurrencySymbol.setText(dealCurrencySymbol.toString())
            binding.etCurrencyName.setText(tableDeals?.currencyName ?: "")
            // Turn the cancel button into a delete button
            binding.btnCancel.text = getString(R.string.delete)
            // In edit mode the cancel button is restyled as a red delete button.
            binding.btnCancel.background = ContextCompat
                .getDrawable(requireActivity(), R.drawable.btn_shape_delete)
            binding.btnCancel.setTextColor(
                ContextCompat
                    .getColor(requireActivity(), android.R.color.holo_red_light)
            )
        }

    }

    /*
     * onDeleteCancelButtonClick will be called when delete or cancel button clicks.
     */
    fun onDeleteCancelButtonClick() {
        // delete the deal if one is being edited, then close the sheet
        CoroutineScope(Dispatchers.Main).launch {
            // In new-deal mode nothing is deleted and only the sheet closes.
            val tableDeal = tableDeals
            if (tableDeal != null) {
                viewModel.deleteDeal(tableDeal)
                requireActivity().toastShort("Deal Deleted : ${tableDeal.dealName}")
                MixPanelUtils.track(requireContext(), "Deal Deleted")
            }
        }
        // Runs before the coroutine body, because launch on Dispatchers.Main queues the body
        // instead of running it at once.
        dismiss()
    }

    fun onSaveButtonClick() {
        // The name is checked on the bound deal object, not on the text field.
        val tableDeal = binding.deals

        // A blank name shows an error and stops; nothing is saved and the sheet stays open.
        if (tableDeal!!.dealName.isBlank()) {
            binding.etDealName.error = "Can't be left blank."
        } else {
            tableDeals?.dealAmount =
                Utils.stringToDouble(binding.etDealAmt.text.toString().trim())
            // save or update deal
            if (null != tableDeals) {
                // Chooses the path by whether a deal was passed in, not by the bound object.
                updateDeal(binding.deals!!)
            } else {
                insertDeal(binding.deals!!)
            }
        }
    }


    /*
     * updateDeal will update the deal.
     */
    private fun updateDeal(deal: TableDeals) {
        CoroutineScope(Dispatchers.Main).launch {
            MixPanelUtils.track(requireContext(), "DealUpdate")
            // Sets apiUploadStatus to 1 when the deal has a positive server id, for example 42,
            // and to 0 otherwise.
            deal.apiUploadStatus = if (deal.serverDealId > 0) {
                1
            } else {
                0
            }
            deal.proposalSent = 0
            // Parses the amount field again through value, replacing the amount set in
            // onSaveButtonClick.
            deal.dealAmount = value
            deal.currencySymbol = binding.etCurrencySymbol.text.toString().trim()
            deal.currencyName = binding.etCurrencyName.text.toString().trim()
            // Dismisses the sheet, updates the deal, finishes the host and opens a fresh preview;
            // the host must be a PreviewDealActivity, or the cast throws.
            dismiss()
            viewModel.updateDeal(deal)
            (activity as PreviewDealActivity).finish()
            previewDeals(deal)
        }
    }

    /*
     * insertDeal will insert the deal data to DB.
     */
    private fun insertDeal(deal: TableDeals) {
        CoroutineScope(Dispatchers.Main).launch {
            // The new deal gets the current epoch time as its creation time.
            deal.dealCreateTime = DateUtils.getUnixEpochTimeStamp()
            deal.dealAmount = value
            deal.apiUploadStatus = 0
            deal.currencySymbol = binding.etCurrencySymbol.text.toString().trim()
            deal.currencyName = binding.etCurrencyName.text.toString().trim()
            val row = viewModel.insertDeal(deal)

            // Only a positive row id counts as saved; on failure the sheet stays open.
            if (row != null && row > 0) {
                MixPanelUtils.track(requireContext(), "DealSaved")// deal entry Saved
                // The local row id is stored on the deal before it is shown in the preview and
                // sent to the API.
                deal.dealId = row.toInt()
                dismiss()
                previewDeals(deal)
                // The API insert starts after the preview has been launched.
                viewModel.insertDealsApi(deal)
            }
        }
    }

    /**
     * Computed again on every read from the current amount text, parsed and then rounded by
     * Utils.roundDouble.
     */
    val value: Double
        get() {
            var value = Utils.stringToDouble(binding.etDealAmt.text.toString().trim())
            value = Utils.roundDouble(value)
            return value
        }

    /*
     * deleteConfirmDialog will show delete confirmation dialog.
     */
    fun deleteConfirmDialog() {
        // cancel the sheet dialog
        if (tableDeals == null) {
            // Closing an unsaved new deal only tracks the event and dismisses the sheet.
            MixPanelUtils.track(requireContext(), "DealDialogCancelled") // deal closed but not saved
            dismiss()
        } else {
            // For an existing deal, a positive answer in the confirmation dialog deletes it
            // through onDeleteCancelButtonClick.
            DialogUtils.deleteConfirmationDialog(
                requireContext()
            ,object :DialogUtils.DialogClickListener{
                    override fun onPositiveButtonClick() {
                        onDeleteCancelButtonClick()
                    }
                })
        }
    }

    /*
     * previewDeals will open the Preview screen.
     */
    internal fun previewDeals(deal: TableDeals) {
        // Uses the same "arg_deals" and "arg_customer_id" keys that newInstance puts in the
        // fragment arguments.
        val intent = Intent(requireContext(), PreviewDealActivity::class.java)
        intent.putExtra("arg_deals", deal)
        intent.putExtra("arg_customer_id", customerId)
        startActivity(intent)
    }

    fun pickCountry() {
        val intent = Intent(activity, CountryListActivity::class.java)
        // This flag asks CountryListActivity for a pick; the result is handled by resultLauncher.
        intent.putExtra("arg_country_details_pick", true)
        resultLauncher.launch(intent)
    }

    override fun onDestroy() {
        // Unregisters the launcher before the fragment is destroyed.
        resultLauncher.unregister()
        super.onDestroy()
    }
}
