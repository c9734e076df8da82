/*
 * Bottom sheet that lets the user assign one customer to a user. newInstance packs the id and name
 * into arguments, onCreate unpacks them, and onActivityCreated creates the view model and fills a
 * spinner from its user list. filterApply resolves the selection into a user name, with the self
 * entry mapped to the current user's name. It writes that name onto the customer record, going
 * through a confirmation dialog when the view model reports the lead as already assigned.
 * leadAssignFilter sets the upload status from the server id before handing the record and
 * previous assignee to the view model.
 */
package com.crm.leadmanager.dashboard.contacts.addcontact

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.ContactsViewModel
import com.crm.leadmanager.databinding.DialogLeadAssignToBinding
import com.crm.leadmanager.model.ContactFilter
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LeadAssignToBottomSheetDialog : BottomSheetDialogFragment() {

    private var custName:String? = ""
    /**
     * Stays 0 when no id was supplied, and filterApply then skips any assignment.
     */
    private var custId:Int = 0

    companion object {
        fun newInstance(custId: Int?, custName: String?): LeadAssignToBottomSheetDialog {
            val fragment = LeadAssignToBottomSheetDialog()
            val args = Bundle()
            // A null id is stored as 0 and a null name as an empty string, so onCreate always
            // finds both keys.
            args.putInt("arg_customer_id", custId?:0)
            args.putString("arg_customer_name", custName?:"")
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var viewModel: ContactsViewModel
    private lateinit var binding: DialogLeadAssignToBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)

        arguments?.let{
            custId = it.getInt("arg_customer_id", 0)
            custName = it.getString("arg_customer_name")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.dialog_lead_assign_to, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.dialog = this
        val application: Application = requireActivity().application
        // The factory's create builds a new view model each time instead of reading a shared
        // store, so this sheet gets its own instance.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(ContactsViewModel::class.java)
        observeData()
        // Applies the dialog variable at once rather than on the next frame, so layout click
        // bindings are in place before the user can tap.
        binding.executePendingBindings()
    }

    private fun observeData(){

        binding.tvName.text = custName

        //Set spinner of Users
        viewModel.getUserList()?.observe(viewLifecycleOwner, Observer{
            it?.let{
                // Index 0 is the prompt entry and index 1 the self entry; user names follow in
                // list order.
                val spinnerArray = ArrayList<String?>()
                spinnerArray.add(getString(R.string.select_user))
                spinnerArray.add(getString(R.string.self))
                for(data in it){
                    spinnerArray.add(data.username)
                }
                val userName = Singleton.getAppPrefInstance(requireContext()).userName
                // Drops the first entry equal to the current user's name, so that user is offered
                // only as self; for users ann and bob with bob signed in, the list becomes prompt,
                // self, ann.
                spinnerArray.remove(userName)
                val adapter =
                    ArrayAdapter<String?>(
                        requireContext(), R.layout.spinner_drop_down_item, spinnerArray
                    )

                binding.spLeadAssignTo.adapter = adapter
            }
        })

    }

    fun onCancelButtonClick() {
        MixPanelUtils.track(requireContext(), "LeadAssignDialogCancelled")
        dismiss()
    }

    fun filterApply() {
        MixPanelUtils.track(requireContext(), "LeadAssignDialogSubmit")
        val userName = Singleton.getAppPrefInstance(requireActivity()).userName
        var selectedItem =  binding.spLeadAssignTo.selectedItem?.toString()
        // An exact, case-sensitive match on the self label is replaced with the stored user name.
        if(selectedItem.equals(getString(R.string.self), false)){
            selectedItem = userName
        }
        // Selecting the prompt entry counts as no choice: a toast repeats the prompt and the sheet
        // stays open.
        if(!selectedItem.isNullOrBlank() && selectedItem == getString(R.string.select_user)){
            activity?.toastShort(getString(R.string.select_user))
        } else if (custId != 0) {

            // The record is fetched once, so both branches below update the same customer object.
            val customer = viewModel.getCustomerById2(custId)

            // Unassigned leads are assigned immediately; otherwise the current and new assignee
            // are shown for confirmation and nothing changes unless the positive button is
            // clicked.
            if (viewModel.isLeadNotAssign(custId)) {
                leadAssignFilter(selectedItem, customer)
                dismiss()
            }
            else {

                DialogUtils.leadAssignConfirmationDialog(
                    requireContext(), customer?.assignTo!!, selectedItem!!, object : DialogUtils.DialogClickListener {
                        override fun onPositiveButtonClick() {
                            leadAssignFilter(selectedItem, customer)
                            dismiss()
                        }
                    })
            }
            // The sheet closes once the lead has been assigned, after any confirmation is
            // answered.
        }


    }

    private fun leadAssignFilter(selectedItem: String?, customer: TableCustomer?) {
        // The previous assignee is captured before it is overwritten, because update receives both
        // the changed record and the old value.
        val oldAssignTo = customer?.assignTo
        customer?.assignTo = selectedItem
        // A positive server id sets status 1 and anything else sets 0; for example, serverCustId
        // 42 gives 1 and 0 gives 0.
        if (customer?.serverCustId!! > 0) {
            customer!!.apiUploadStatus = 1
        } else {
            customer!!.apiUploadStatus = 0
        }

        viewModel.update(customer, oldAssignTo)
        activity?.toastShort("Lead assigned")
    }

    /**
     * Sends the filter back as RESULT_OK through the target fragment's onActivityResult with the
     * stored request code; does nothing when no target fragment is set.
     */
    private fun sendResult(contactFilter: ContactFilter?) {
        if (targetFragment == null) {
            return
        }
        val intent = Intent()
        intent.putExtra("arg_contact_filter", contactFilter)
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }
}
