/*
 * Shows a bottom sheet where the user picks a report date window, and hands the chosen start and
 * end values back to the hosting ReportActivity. newInstance stores the current window in the
 * arguments, onCreate copies it into mStartDate and mEndDate, and onActivityCreated binds the
 * fragment to the layout so the layout can call its public methods. filterSelection and the
 * custom-range dialog both write the two fields, log the choice to Mixpanel and then call
 * setResultBack. setResultBack passes the pair to ReportActivity.filterDate and closes the sheet.
 */
package com.crm.leadmanager.report

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.DialogDateRangeBinding
import com.crm.leadmanager.databinding.DialogFilterDateBinding
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

class DateFilterBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogFilterDateBinding
    /**
     * These hold the selected window as Int values from DateUtils. The pair 0 and 0 means no date
     * limit, which is what the "All" choice sets.
     */
    var mStartDate = 0
    var mEndDate = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)

        // Missing arguments or keys leave both fields at 0, the same pair that "All" produces.
        arguments?.let {
            mStartDate = it.getInt("arg_start_date", 0)
            mEndDate = it.getInt("arg_end_date", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This dims the host activity's window, not the sheet's own dialog window, which is
        // adjusted below.
        requireActivity().window?.setDimAmount(0.7f)

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_filter_date, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so binding is already inflated when the fragment is
        // exposed to the layout as its dialog variable.
        binding.dialog = this
    }

    /**
     * filterBy is compared with localized string resources, so it must be exactly one of those
     * labels. An unmatched label leaves both fields unchanged, yet it is still logged and the
     * previous window is sent back.
     */
    fun filterSelection(filterBy: String) {
        if (filterBy == getString(R.string.all)) {
            mStartDate = 0
            mEndDate = 0
        } else if (filterBy == getString(R.string.today)) {
            mStartDate = DateUtils.getTodayStartDate()
            mEndDate = DateUtils.getTodayEndDate()
        } else if (filterBy == getString(R.string.yesterday)) {
            mStartDate = DateUtils.getYesterdayStartDate()
            mEndDate = DateUtils.getYesterdayEndDate()
        } else if (filterBy == getString(R.string.this_month)) {
            mStartDate = DateUtils.thisMonthStartDate()
            mEndDate = DateUtils.thisMonthEndDate()
        } else if (filterBy == getString(R.string.last_month)) {
            mStartDate = DateUtils.lastMonthStartDate()
            mEndDate = DateUtils.lastMonthEndDate()
        }
        sendToMixPanel(filterBy)
        setResultBack()
    }

    private fun sendToMixPanel(value: String) {
        val jsonObject = JSONObject()
        jsonObject.put("duration_selection", value)
        MixPanelUtils.track(requireContext(), "reportDurationSelected", jsonObject)
    }

    private fun setResultBack() {
        // Only a ReportActivity host receives the result; with any other host the sheet is also
        // left open.
        if (activity is ReportActivity) {
            (activity as ReportActivity).filterDate(mStartDate, mEndDate)
            dialog?.dismiss()
        }
    }


    //DialogOpen For Date Range Report
    fun dateRangeDialog() {

        //Mixpanel For Filter Date Selection
        val value = getString(R.string.date_range)
        sendToMixPanel(value)

        // This opens a separate plain Dialog on top of the sheet. The local binding shadows the
        // fragment's binding field.
        val dialog = Dialog(requireActivity())
        val binding = DialogDateRangeBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        binding.imgViewClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnDone.setOnClickListener {
            val startDate = DateUtils.dateRangeStartDate(
                binding.datePickerStartDate.year,
                binding.datePickerStartDate.month,
                binding.datePickerStartDate.dayOfMonth
            )
            val endDate = DateUtils.dateRangeEndDate(
                binding.datePickerEndDate.year,
                binding.datePickerEndDate.month,
                binding.datePickerEndDate.dayOfMonth
            )

            // Only a start later than the end is rejected; the picker then stays open so the user
            // can correct the dates.
            if (startDate > endDate) {
                activity?.let {
                    toastShort(it, getString(R.string.end_date_grater_than_msg))
                }
            } else {
                mStartDate = startDate
                mEndDate = endDate
                // The picker is closed first, and then setResultBack closes the sheet itself.
                dialog.dismiss()
                setResultBack()
            }
        }
        dialog.show()
    }

    companion object {

        /**
         * Callers pass the window that is currently applied. The keys must match the ones read in
         * onCreate.
         */
        fun newInstance(startDate: Int, endDate: Int): DateFilterBottomSheetDialog {
            return DateFilterBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putInt("arg_start_date", startDate)
                    putInt("arg_end_date", endDate)
                }
            }
        }
    }
}
