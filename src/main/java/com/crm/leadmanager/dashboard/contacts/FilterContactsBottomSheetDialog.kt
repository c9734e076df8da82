/*
 * Shows a bottom sheet where the user edits a ContactFilter passed in through the arguments, and
 * writes the edited values back into that same object. Optional sections appear only when a stored
 * setting or preference allows them: the detail1 range, the five lead-type pickers and the
 * country. The created-by, assign-to, status, lead source and product spinners are filled from
 * ContactsViewModel data, and the saved filter's choices are selected again. Lead-type picks go
 * out to ManageLeadTypeActivity through five launchers and come back through handleLeadTypeType,
 * which keeps the chosen id strings in the temp fields until filterApply copies them into the
 * filter. On apply, the result goes to ReportActivity.filterResult when that activity is the host,
 * and otherwise to the target fragment's onActivityResult.
 */
package com.crm.leadmanager.dashboard.contacts

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.DialogFilterContactsBinding
import com.crm.leadmanager.manageleadtype.EnumLeadType
import com.crm.leadmanager.manageleadtype.FlexBoxAdapter
import com.crm.leadmanager.manageleadtype.ManageLeadTypeActivity
import com.crm.leadmanager.managelocation.ManageLocationActivity
import com.crm.leadmanager.model.ContactFilter
import com.crm.leadmanager.model.LeadTypeData
import com.crm.leadmanager.report.ReportActivity
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Create it through newInstance so that the filter arrives in the arguments; onCreate reads it
 * from there.
 */
class FilterContactsBottomSheetDialog : BottomSheetDialogFragment() {
  /**
   * Assigned in onCreateView, so the launcher callbacks, handleLeadTypeType and removeLeadTypeType
   * all depend on the view having been created first.
   */
  lateinit var binding: DialogFilterContactsBinding
  /**
   * filterApply edits this object in place. When it is null, applying only dismisses the sheet and
   * nothing is delivered.
   */
  private var mContactFilter: ContactFilter? = null
  private lateinit var viewModel: ContactsViewModel
  /**
   * Each temp field holds the raw selected-id string for one lead type. It is null when the saved
   * filter had none, an empty string after a clear, and it reaches the filter only when
   * filterApply runs.
   */
  private var tempPropertyTypeValue: String? = null
  private var tempInterestedInValue: String? = null
  private var tempBedroomValue: String? = null
  private var tempConstructionStatusValue: String? = null
  private var tempFurnishingValue: String? = null

  /**
   * This launcher is registered as a field initializer, at construction time, which meets the
   * AndroidX rule that launchers are registered before the fragment is created. A blank or missing
   * country in the result leaves the current text and the remove icon unchanged.
   */
  var resultLauncher = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      val data = result.data
      data?.let {
        val countryName = it.getStringExtra("param_country")
        if (!countryName.isNullOrBlank()) {
          binding.imgRemoveCountry.visibility = View.VISIBLE
          binding.tvSelectCountry.text = countryName
        }
      }
    }
  }

  /**
   * The five lead-type launchers differ only in the type they hand to handleLeadTypeType. The
   * result extra uses the same key that the pick methods send out, so the picker's updated
   * selection comes back under it.
   */
  private val registerForInterestedInPick: ActivityResultLauncher<Intent> =
      registerForActivityResult(
          ActivityResultContracts.StartActivityForResult()
      ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          handleLeadTypeType(
              result.data?.getStringExtra("arg_lead_type_selected_data"),
              EnumLeadType.INTERESTED_IN.text
          )
        }
      }

  private val registerForPropertyTypePick: ActivityResultLauncher<Intent> =
      registerForActivityResult(
          ActivityResultContracts.StartActivityForResult()
      ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          handleLeadTypeType(
              result.data?.getStringExtra("arg_lead_type_selected_data"),
              EnumLeadType.PROPERTY_TYPE.text
          )
        }
      }

  private val registerForBedroom: ActivityResultLauncher<Intent> =
      registerForActivityResult(
          ActivityResultContracts.StartActivityForResult()
      ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          handleLeadTypeType(
              result.data?.getStringExtra("arg_lead_type_selected_data"),
              EnumLeadType.BEDROOM.text
          )
        }
      }

  private val registerForConstructionStatus: ActivityResultLauncher<Intent> =
      registerForActivityResult(
          ActivityResultContracts.StartActivityForResult()
      ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          handleLeadTypeType(
              result.data?.getStringExtra("arg_lead_type_selected_data"),
              EnumLeadType.CONSTRUCTION_STATUS.text
          )
        }
      }

  private val registerForFurnishing: ActivityResultLauncher<Intent> =
      registerForActivityResult(
          ActivityResultContracts.StartActivityForResult()
      ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          handleLeadTypeType(
              result.data?.getStringExtra("arg_lead_type_selected_data"),
              EnumLeadType.FURNISHING.text
          )
        }
      }

  companion object {
    /**
     * The filter is stored under the same key that sendResult later uses for the result intent.
     */
    fun newInstance(contactFilter: ContactFilter?): FilterContactsBottomSheetDialog {
      val dialog = FilterContactsBottomSheetDialog()
      val args = Bundle()
      args.putParcelable("arg_contact_filter", contactFilter)
      dialog.arguments = args
      return dialog
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style must be set in onCreate, before onCreateDialog builds the dialog, or it is not
    // applied.
    setStyle(
        DialogFragment.STYLE_NORMAL, R.style.SheetDialog
    )
    arguments?.let {
      mContactFilter = it.getParcelable("arg_contact_filter")
    }

  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The show listener expands the sheet fully every time it is shown, so the long form opens at
    // full height instead of at the peek height.
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.setOnShowListener { it ->
      val d = it as BottomSheetDialog

      val bottomSheetInternal = d.findViewById<FrameLayout>(
          R.id.design_bottom_sheet
      )
      // design_bottom_sheet is the Material library's container id. If it is not found, the sheet
      // keeps its default state.
      if (bottomSheetInternal != null) {
        val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    // The layout is inflated through DataBindingUtil so that onViewCreated can set the layout
    // variables: dialog, the labels and isCountryEnable.
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(requireContext()),
        R.layout.dialog_filter_contacts, container, false
    )
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(
        view, savedInstanceState
    )
    // This gives the layout's binding expressions this fragment, so its public pick, remove,
    // cancel and apply methods can be reached from the views.
    binding.dialog = this
    binding.isCountryEnable = Singleton.getAppPrefInstance(requireContext()).isLocationEnableForLeads
    binding.locationLabel = Singleton.getAppPrefInstance(requireContext()).getLocationLabel()
        ?: getString(R.string.country)
    // The view model must exist before observeData runs, because observeData reads settings and
    // lists from it.
    viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        .create(ContactsViewModel::class.java)
    observeData()
    // This applies the label and flag variables set above to the views at once, instead of waiting
    // for the next frame.
    binding.executePendingBindings()
  }

  private fun observeData() {
    // The multi-language checkbox appears only under ReportActivity. filterApply saves its state
    // to the preferences in that same case.
    if (activity is ReportActivity) {
      binding.cbMultiLanguage.isChecked =
          Singleton.getAppPrefInstance(requireContext()).isPdfSupportMultiLanguage
      binding.cbMultiLanguage.visibility = View.VISIBLE
    }

    //Detail1
    val setting = viewModel.getSettingByName("LeadExtraColumnDetail1")
    // Only status 1 enables the section. A missing setting or any other status hides it.
    val isEnable = setting?.status == 1
    binding.details1Label = setting?.label ?: getString(R.string.budget)
    if (!isEnable) {
      binding.llDetail1.visibility = View.GONE
    } else {
      // The saved selection is restored by matching the spinner's text. For example, a saved
      // "Between" with start 100 and end 500 fills both range fields. A saved "All" with value 0.0
      // leaves the single field empty instead of showing "0.0".
      val detailSpinnerArray = context?.resources?.getStringArray(R.array.filterByDetail1)
      mContactFilter?.let {
        val mDetail1LessGreaterEqual = it.filterDetail1Selection
        if (!mDetail1LessGreaterEqual.isNullOrBlank()) {
          binding.spLessGreaterEqualForDetail1.setSelection(detailSpinnerArray?.indexOf(mDetail1LessGreaterEqual) ?: 0)
        }
        if (binding.spLessGreaterEqualForDetail1.selectedItem == getString(R.string.all) && it.filterDetail1Value == 0.0) {
          binding.etDetail1Value.setText("")
        } else if (binding.spLessGreaterEqualForDetail1.selectedItem == getString(R.string.between)) {
          binding.etDetail1StartValue.setText(it.filterDetail1StartValue.toString())
          binding.etDetail1EndValue.setText(it.filterDetail1EndValue.toString())
        } else {
          binding.etDetail1Value.setText(it.filterDetail1Value.toString())
        }
      }
      // The listener switches the inputs: "All" hides both input rows, "Between" shows only the
      // start/end row, and any other choice shows only the single value row.
      binding.spLessGreaterEqualForDetail1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
          p0: AdapterView<*>?,
          p1: View?,
          p2: Int,
          p3: Long
        ) {
          detailSpinnerArray?.let {
            if (it[p2] == getString(R.string.all) || it[p2] == getString(R.string.between)) {
              binding.rlDetail1Value.visibility = View.GONE
              if (it[p2] == getString(R.string.between)) {
                binding.linearDetails1BetweenValue.visibility = View.VISIBLE
              } else {
                binding.linearDetails1BetweenValue.visibility = View.GONE
              }
            } else {
              binding.rlDetail1Value.visibility = View.VISIBLE
              binding.linearDetails1BetweenValue.visibility = View.GONE
            }
          }
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {}

      }
    }

    //Interested in
    val settingInterestedIn =
        viewModel.getSettingByName("LeadExtraColumnInterestedIn")
    // The five lead types follow one pattern. Status 1 shows the row with its label or a fallback,
    // the temp field is seeded from the saved filter, and handleLeadTypeType then either draws the
    // saved chips or resets the row.
    if (settingInterestedIn?.status == 1) {
      binding.interestedInLabel = settingInterestedIn.label
          ?: getString(R.string.interested_in)
      binding.llInterestedIn.visibility = View.VISIBLE
      val leadType = mContactFilter?.filterInterestedIn
      tempInterestedInValue = leadType

      //show old selected data
      handleLeadTypeType(leadType, EnumLeadType.INTERESTED_IN.text)
    } else {
      binding.llInterestedIn.visibility = View.GONE
    }

    //Property Type
    val settingPropertyType =
        viewModel.getSettingByName("LeadExtraColumnPropertyType")
    if (settingPropertyType?.status == 1) {
      binding.propertyTypeLabel = settingPropertyType.label
          ?: getString(R.string.property_type)
      binding.llPropertyType.visibility = View.VISIBLE
      val leadType = mContactFilter?.filterPropertyType
      tempPropertyTypeValue = leadType

      //show old selected data
      handleLeadTypeType(leadType, EnumLeadType.PROPERTY_TYPE.text)
    } else {
      binding.llPropertyType.visibility = View.GONE
    }

    //Bedroom
    val settingBedroom = viewModel.getSettingByName("LeadExtraColumnBedroom")
    if (settingBedroom?.status == 1) {
      binding.bedroomLabel = settingBedroom.label ?: getString(R.string.bedroom)
      binding.llBedroom.visibility = View.VISIBLE
      val leadType = mContactFilter?.filterBedroom
      tempBedroomValue = leadType

      //show old selected data
      handleLeadTypeType(leadType, EnumLeadType.BEDROOM.text)
    } else {
      binding.llBedroom.visibility = View.GONE
    }

    //Construction Status
    val settingConstructionStatus =
        viewModel.getSettingByName("LeadExtraColumnConstructionStatus")
    if (settingConstructionStatus?.status == 1) {
      binding.constructionStatusLabel =
          settingConstructionStatus.label ?: getString(R.string.construction_status)
      binding.llConstructionStatus.visibility = View.VISIBLE
      val leadType = mContactFilter?.filterConstructionStatus
      tempConstructionStatusValue = leadType

      //show old selected data
      handleLeadTypeType(leadType, EnumLeadType.CONSTRUCTION_STATUS.text)
    } else {
      binding.llConstructionStatus.visibility = View.GONE
    }

    //Furnishing
    val settingFurnishing = viewModel.getSettingByName("LeadExtraColumnFurnishing")
    if (settingFurnishing?.status == 1) {
      binding.furnishingLabel = settingFurnishing.label ?: getString(R.string.furnishing)
      binding.llFurnishing.visibility = View.VISIBLE
      val leadType = mContactFilter?.filterFurnishing
      tempFurnishingValue = leadType

      //show old selected data
      handleLeadTypeType(leadType, EnumLeadType.FURNISHING.text)
    } else {
      binding.llFurnishing.visibility = View.GONE
    }

    // The user-based filters load only for admins, or for users whose stored permission is exactly
    // "1".
    val isAdmin = Singleton.getAppPrefInstance(requireContext()).isAdmin
    val showCreatedByFilter = Singleton.getAppPrefInstance(requireContext()).getUserPermission()
        .equals("1")
    if (isAdmin || showCreatedByFilter) {
      viewModel.getUserList()?.observe(viewLifecycleOwner) { managementList ->
        if (managementList != null && managementList.size > 1) {
          binding.llCreatedBy.visibility = View.VISIBLE
          val resultCreatedByList = mutableListOf<String?>()
          resultCreatedByList.add(getString(R.string.all))

          for (management in managementList) {
            resultCreatedByList.add(management.username)
          }

          val createdBySpinnerAdapter =
              ArrayAdapter(
                  requireContext(), R.layout.spinner_drop_down_item, resultCreatedByList
              )
          binding.spCreatedBy.adapter = createdBySpinnerAdapter

          mContactFilter?.let {
            binding.spCreatedBy.setSelection(
                createdBySpinnerAdapter.getPosition(
                    it.filterCreateBy
                )
            )
          }

          // Only admins get the assign-to spinner: "Select user", "Self", then every user except
          // the current one. For example, users [u1, u2] with u1 logged in give ["Select user",
          // "Self", "u2"]. A saved filterAssignLead equal to u1 selects "Self", and filterApply
          // maps "Self" back to u1.
          if (isAdmin) {
            binding.llLeadAssignTo.visibility = View.VISIBLE
            val resultLeadToList = mutableListOf<String?>()
            resultLeadToList.add(getString(R.string.select_user))
            resultLeadToList.add(getString(R.string.self))
            val userName = Singleton.getAppPrefInstance(requireContext()).getUserName()
            for (management in managementList) {
              if (management.username != userName) {
                resultLeadToList.add(management.username)
              }
            }
            val leadToUserSpinnerAdapter =
                ArrayAdapter(
                    requireContext(), R.layout.spinner_drop_down_item, resultLeadToList
                )
            binding.spLeadAssignTo.adapter =
                leadToUserSpinnerAdapter

            mContactFilter?.let {
              if (it.filterAssignLead == userName) {
                binding.spLeadAssignTo.setSelection(
                    leadToUserSpinnerAdapter.getPosition(
                        getString(R.string.self)
                    )
                )
              } else {
                binding.spLeadAssignTo.setSelection(
                    leadToUserSpinnerAdapter.getPosition(
                        it.filterAssignLead
                    )
                )
              }
            }
          }
        }
      }
    }

    // Entries with remarks 0 become statuses and all others become lead sources. Each list begins
    // with its placeholder, which filterApply turns into null.
    viewModel.getAdditionalAll()?.observe(viewLifecycleOwner) { additionalData ->
      val resultStatusList = mutableListOf<String?>()
      resultStatusList.add(getString(R.string.select_status))
      val resultLeadSourceList = mutableListOf<String?>()
      resultLeadSourceList.add(getString(R.string.select_lead_source))

      for (additional in additionalData) {
        if (additional.remarks == 0) {
          resultStatusList.add(additional.name)
        } else {
          resultLeadSourceList.add(additional.name)
        }
      }

      val statusAdapter = ArrayAdapter(
          requireContext(), R.layout.spinner_drop_down_item, resultStatusList
      )
      binding.spStatus.adapter = statusAdapter

      val leadSourceAdapter = ArrayAdapter(
          requireContext(), R.layout.spinner_drop_down_item, resultLeadSourceList
      )
      binding.spLeadSource.adapter = leadSourceAdapter

      mContactFilter?.let {
        binding.spStatus.setSelection(statusAdapter.getPosition(it.filterStatus))
        binding.spLeadSource.setSelection(leadSourceAdapter.getPosition(it.filterLeadSource))
        // Desc is always set as the inverse of Asc, so restoring a filter leaves exactly one sort
        // button checked.
        binding.btnAsc.isChecked = it.ascOrder
        binding.btnDesc.isChecked = !binding.btnAsc.isChecked
      }
    }

    // Unlike the two lists above, product names are read directly rather than observed, and are
    // placed after the placeholder.
    viewModel.getProductName()?.let {
      val productNameList = mutableListOf<String>()
      productNameList.add(getString(R.string.select_product))
      productNameList.addAll(it)
      val productNameAdapter = ArrayAdapter(
          requireContext(), R.layout.spinner_drop_down_item, productNameList
      )
      binding.spProduct.adapter = productNameAdapter

      mContactFilter?.let {
        binding.spProduct.setSelection(productNameAdapter.getPosition(it.filterProduct))
      }
    }

    // A saved country shows with its remove icon, the same as a freshly picked one.
    mContactFilter?.let {
      val country = it.filterCountry
      if (!country.isNullOrBlank()) {
        binding.tvSelectCountry.text = country
        binding.imgRemoveCountry.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Opens the location screen in pick mode. resultLauncher receives the chosen country name.
   */
  fun pickCountry() {
    val intent = Intent(requireActivity(), ManageLocationActivity::class.java)
    intent.putExtra("arg_location_pick", true)
    resultLauncher.launch(intent)
  }

  /**
   * After this, filterApply stores the trimmed empty text as the country.
   */
  fun removeCountry() {
    binding.imgRemoveCountry.visibility = View.GONE
    binding.tvSelectCountry.text = ""
  }

  /**
   * Interested-in opens the picker in single-selection mode, while the other four types use the
   * multiple-selection flag. The current temp value goes out under the same key that the result
   * returns under.
   */
  fun pickInterestedIn() {
    val i = Intent(requireContext(), ManageLeadTypeActivity::class.java)
    i.putExtra("arg_lead_type", EnumLeadType.INTERESTED_IN.text)
    i.putExtra("arg_lead_label", binding.interestedInLabel)
    i.putExtra("arg_lead_type_selected_data", tempInterestedInValue)
    i.putExtra("arg_lead_type_single_selection", true)
    registerForInterestedInPick.launch(i)
  }

  fun pickPropertyType() {
    val i = Intent(requireContext(), ManageLeadTypeActivity::class.java)
    i.putExtra("arg_lead_type", EnumLeadType.PROPERTY_TYPE.text)
    i.putExtra("arg_lead_label", binding.propertyTypeLabel)
    i.putExtra("arg_lead_type_selected_data", tempPropertyTypeValue)
    i.putExtra("arg_lead_type_multiple_selection", true)
    registerForPropertyTypePick.launch(i)
  }

  fun pickBedroom() {
    val i = Intent(requireContext(), ManageLeadTypeActivity::class.java)
    i.putExtra("arg_lead_type", EnumLeadType.BEDROOM.text)
    i.putExtra("arg_lead_label", binding.bedroomLabel)
    i.putExtra("arg_lead_type_selected_data", tempBedroomValue)
    i.putExtra("arg_lead_type_multiple_selection", true)
    registerForBedroom.launch(i)
  }

  fun pickConstructionStatus() {
    val i = Intent(requireContext(), ManageLeadTypeActivity::class.java)
    i.putExtra("arg_lead_type", EnumLeadType.CONSTRUCTION_STATUS.text)
    i.putExtra("arg_lead_label", binding.constructionStatusLabel)
    i.putExtra("arg_lead_type_selected_data", tempConstructionStatusValue)
    i.putExtra("arg_lead_type_multiple_selection", true)
    registerForConstructionStatus.launch(i)
  }

  fun pickFurnishing() {
    val i = Intent(requireContext(), ManageLeadTypeActivity::class.java)
    i.putExtra("arg_lead_type", EnumLeadType.FURNISHING.text)
    i.putExtra("arg_lead_label", binding.furnishingLabel)
    i.putExtra("arg_lead_type_selected_data", tempFurnishingValue)
    i.putExtra("arg_lead_type_multiple_selection", true)
    registerForFurnishing.launch(i)
  }

  /**
   * Splits the id string with Utils, loads the matching rows for this lead type, and shows their
   * names as wrapping chips in that type's RecyclerView. Only a non-empty split stores
   * selectedData into the matching temp field and switches the button to its "more" or "change"
   * text. A null or blank string, or a split with no ids, goes to removeLeadTypeType. A leadType
   * that matches no branch changes nothing.
   */
  fun handleLeadTypeType(
    selectedData: String?,
    leadType: String
  ) {
    if (!selectedData.isNullOrBlank()) {
      val splitLeadTypeIds = Utils.splitIdsFromString(selectedData)
      if (splitLeadTypeIds.isNotEmpty()) {
        val leadTypeList = viewModel.getMultipleTypeSelectedData(leadType, splitLeadTypeIds)
        val finalList = mutableListOf<LeadTypeData>()
        leadTypeList?.forEach {
          val ltData = LeadTypeData(it.name.toString(), leadType)
          finalList.add(ltData)
        }
        // Row direction with wrapping lets the chips flow onto new lines instead of scrolling
        // sideways.
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        val adapter = FlexBoxAdapter(requireContext(), finalList, false)
        when {
          leadType == EnumLeadType.PROPERTY_TYPE.text -> {
            tempPropertyTypeValue = selectedData
            binding.btnAddProperty.text = getString(R.string.add_more)
            binding.btnClearProperty.visibility = View.VISIBLE
            binding.recyclerviewPropertyType.visibility = View.VISIBLE
            binding.recyclerviewPropertyType.layoutManager = layoutManager
            binding.recyclerviewPropertyType.adapter = adapter
          }

          leadType == EnumLeadType.INTERESTED_IN.text -> {
            tempInterestedInValue = selectedData
            // Interested-in reads "change" rather than "add more", which matches its
            // single-selection picker.
            binding.btnAddInterestedIn.text = getString(R.string.change)
            binding.btnClearInterestedIn.visibility = View.VISIBLE
            binding.recyclerviewInterestIn.visibility = View.VISIBLE
            binding.recyclerviewInterestIn.layoutManager = layoutManager
            binding.recyclerviewInterestIn.adapter = adapter
          }

          leadType == EnumLeadType.BEDROOM.text -> {
            tempBedroomValue = selectedData
            binding.btnAddBedroom.text = getString(R.string.add_more)
            binding.btnClearBedroom.visibility = View.VISIBLE
            binding.recyclerviewBedroom.visibility = View.VISIBLE
            binding.recyclerviewBedroom.layoutManager = layoutManager
            binding.recyclerviewBedroom.adapter = adapter
          }

          leadType == EnumLeadType.CONSTRUCTION_STATUS.text -> {
            tempConstructionStatusValue = selectedData
            binding.btnAddConstructionStatus.text = getString(R.string.add_more)
            binding.btnClearConstructionStatus.visibility = View.VISIBLE
            binding.recyclerviewConstructionStatus.visibility = View.VISIBLE
            binding.recyclerviewConstructionStatus.layoutManager = layoutManager
            binding.recyclerviewConstructionStatus.adapter = adapter
          }


          leadType == EnumLeadType.FURNISHING.text -> {
            tempFurnishingValue = selectedData
            binding.btnAddFurnishing.text = getString(R.string.add_more)
            binding.btnClearFurnishing.visibility = View.VISIBLE
            binding.recyclerviewFurnishing.visibility = View.VISIBLE
            binding.recyclerviewFurnishing.layoutManager = layoutManager
            binding.recyclerviewFurnishing.adapter = adapter
          }
        }
      } else {
        removeLeadTypeType(leadType)
      }
    } else {
      removeLeadTypeType(leadType)
    }
  }

  /**
   * Resets one lead type's row to the "add" state and sets its temp field to an empty string, so a
   * later apply overwrites the old value. A type that matches no branch is ignored.
   */
  fun removeLeadTypeType(leadType: String) {
    if (leadType == EnumLeadType.PROPERTY_TYPE.text) {
      tempPropertyTypeValue = ""
      binding.btnAddProperty.text = getString(R.string.add)
      binding.btnClearProperty.visibility = View.GONE
      binding.recyclerviewPropertyType.visibility = View.GONE
    } else if (leadType == EnumLeadType.INTERESTED_IN.text) {
      tempInterestedInValue = ""
      binding.btnAddInterestedIn.text = getString(R.string.add)
      binding.btnClearInterestedIn.visibility = View.GONE
      binding.recyclerviewInterestIn.visibility = View.GONE
    } else if (leadType == EnumLeadType.BEDROOM.text) {
      tempBedroomValue = ""
      binding.btnAddBedroom.text = getString(R.string.add)
      binding.btnClearBedroom.visibility = View.GONE
      binding.recyclerviewBedroom.visibility = View.GONE
    } else if (leadType == EnumLeadType.CONSTRUCTION_STATUS.text) {
      tempConstructionStatusValue = ""
      binding.btnAddConstructionStatus.text = getString(R.string.add)
      binding.btnClearConstructionStatus.visibility = View.GONE
      binding.recyclerviewConstructionStatus.visibility = View.GONE
    } else if (leadType == EnumLeadType.FURNISHING.text) {
      tempFurnishingValue = ""
      binding.btnAddFurnishing.text = getString(R.string.add)
      binding.btnClearFurnishing.visibility = View.GONE
      binding.recyclerviewFurnishing.visibility = View.GONE
    }
  }

  /**
   * Dismisses without touching the filter, so the caller keeps its previous values.
   */
  fun onCancelButtonClick() {
    MixPanelUtils.track(requireContext(), "ContactFilterCancelled")
    dismiss()
  }

  /**
   * Validates the range, reads every control, maps placeholders to null, and copies everything
   * into the filter before delivering it.
   */
  fun filterApply() {
    MixPanelUtils.track(requireContext(), "ContactFilterApply")
    mContactFilter?.let { filter ->
      val mDetail1Selection = binding.spLessGreaterEqualForDetail1.selectedItem.toString()

      val detail1StartValue = Utils.getDoubleFromString(
          binding.etDetail1StartValue.text.toString()
              .trim()
      )
      val DetailEndValue = Utils.getDoubleFromString(
          binding.etDetail1EndValue.text.toString()
              .trim()
      )
      // For example, "Between" with start 500 and end 100 shows the toast and returns before
      // dismiss, so the sheet stays open for correction.
      if (mDetail1Selection == getString(R.string.between) && detail1StartValue > DetailEndValue) {
        Toast.makeText(requireContext(), "Start Value can't be more than End Value.", Toast.LENGTH_SHORT)
            .show()
        return
      }

      // Defaults to "All" when the created-by spinner has no selected item, as happens when its
      // row never loaded.
      var mCreatedBy: String? = getString(R.string.all)
      binding.spCreatedBy.selectedItem?.let {
        mCreatedBy = binding.spCreatedBy.selectedItem.toString()
      }
      // Null when the assign-to spinner was never filled, which is the case for non-admins.
      var mLeadTo: String? = binding.spLeadAssignTo.selectedItem?.toString()
      var mStatus: String? = binding.spStatus.selectedItem.toString()
      var mLeadSource: String? = binding.spLeadSource.selectedItem.toString()
      var mProduct: String? = binding.spProduct.selectedItem.toString()
      val mCountry: String = binding.tvSelectCountry.text.toString()
          .trim()

      // Placeholder entries become null, so those fields carry no value in the filter.
      if (mLeadTo == getString(R.string.select_user)) {
        mLeadTo = null
      }
      if (mStatus == getString(R.string.select_status)) {
        mStatus = null
      }
      if (mLeadSource == getString(R.string.select_lead_source)) {
        mLeadSource = null
      }
      if (mProduct == getString(R.string.select_product)) {
        mProduct = null
      }

      // The object from the arguments is changed in place. The single value and the start and end
      // values are all stored whatever the spinner shows.
      filter.apply {
        filterCreateBy = mCreatedBy
        if (mLeadTo == getString(R.string.self)) {
          filterAssignLead = Singleton.getAppPrefInstance(requireContext()).getUserName()
        } else {
          filterAssignLead = mLeadTo
        }
        filterStatus = mStatus
        filterLeadSource = mLeadSource
        filterProduct = mProduct
        filterCountry = mCountry

        filterDetail1Selection = mDetail1Selection
        filterDetail1Value = Utils.getDoubleFromString(
            binding.etDetail1Value.text.toString()
                .trim()
        )
        filterDetail1StartValue = detail1StartValue
        filterDetail1EndValue = DetailEndValue

        filterPropertyType = tempPropertyTypeValue
        filterInterestedIn = tempInterestedInValue
        filterBedroom = tempBedroomValue
        filterConstructionStatus = tempConstructionStatusValue
        filterFurnishing = tempFurnishingValue
        ascOrder = binding.btnAsc.isChecked
      }

      // Under ReportActivity the result goes straight to the activity, and the multi-language
      // choice is saved first.
      if (activity is ReportActivity) {
        Singleton.getAppPrefInstance(requireContext()).setPdfSupportMultiLanguage(
            binding.cbMultiLanguage.isChecked)
        (activity as ReportActivity).filterResult(filter)
      } else {
        sendResult(filter)
      }
    }
    // This also runs when mContactFilter is null, but not after the range check fails.
    dismiss()
  }

  private fun sendResult(contactFilter: ContactFilter) {
    // With no target fragment nothing is delivered, and filterApply still dismisses.
    if (targetFragment == null) {
      return
    }
    // The launchers are unregistered before delivery. After this they can no longer be launched
    // from this instance.
    resultLauncher.unregister()
    registerForPropertyTypePick.unregister()
    registerForInterestedInPick.unregister()
    registerForConstructionStatus.unregister()
    registerForBedroom.unregister()
    registerForFurnishing.unregister()
    val intent = Intent().apply {
      putExtra("arg_contact_filter", contactFilter)
    }
    // The filter is delivered directly with the target's request code and RESULT_OK, under the
    // same key that newInstance uses.
    targetFragment!!.onActivityResult(
        targetRequestCode, Activity.RESULT_OK, intent
    )
  }
}
