/*
 * Builds the main dashboard screen. It binds the layout, connects the bottom navigation to a
 * NavHostFragment, and builds the side drawer. Drawer rows are shown or hidden based on stored
 * preferences, the business profile, the settings table and the lead count. DashboardViewModel
 * supplies LiveData and queries, and the activity registers itself as the view model's
 * DashboardListener. It observes that data with itself as lifecycle owner, so the observers stop
 * when it is destroyed. onCreate must assign binding and viewModel before any setup step, because
 * every helper reads both lateinit fields. A main-thread Handler reposts an auto sync task every
 * two minutes until onDestroy removes it.
 */
package com.crm.leadmanager.dashboard

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.common.PermissionsManager
import com.crm.leadmanager.dashboard.setUpCountryHashMap as loadCountryHashMap
import com.crm.leadmanager.databinding.ActivityDashboardBinding
import com.crm.leadmanager.export.ExportCsvActivity
import com.crm.leadmanager.folder_files.ManageFolderActivity
import com.crm.leadmanager.integration.FacebookLoginActivity
import com.crm.leadmanager.integration.InAppReview
import com.crm.leadmanager.manageleadsource.ManageLeadSourceActivity
import com.crm.leadmanager.manageleadtype.EnumInputTypeType
import com.crm.leadmanager.manageleadtype.EnumLeadType
import com.crm.leadmanager.manageleadtype.ManageLeadTypeActivity
import com.crm.leadmanager.managelocation.ManageLocationActivity
import com.crm.leadmanager.manageproduct.ProductListActivity
import com.crm.leadmanager.managestatus.ManageStatusActivity
import com.crm.leadmanager.multiplecompanies.MultipleCompaniesActivity
import com.crm.leadmanager.multiuser.UserListActivity
import com.crm.leadmanager.myprofile.ProfileActivity
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.notifications.list.NotificationListActivity
import com.crm.leadmanager.permissions.PermissionsActivity
import com.crm.leadmanager.preference.ConfigureActivity
import com.crm.leadmanager.preference.SettingsViewModel
import com.crm.leadmanager.report.ReportActivity
import com.crm.leadmanager.report.SalesTargetReportActivity
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.searchfilter.SearchFilterActivity
import com.crm.leadmanager.searchfilter.SearchFollowupActivity
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.sync.UploadPendingTransactions
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements DashboardListener. Its overrides here (setUpNavigation, setTitle, observeBadges,
 * updateSettings and the rest) can be reached from the view model through the dashboardListener
 * field set in onCreate.
 */
class DashboardActivity : BaseActivity(), DashboardListener {

    /**
     * Assigned once in onCreate. Any method that touches a view before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDashboardBinding
    /**
     * Internal so other classes in the module can reach it. The factory's create is called
     * directly, so each onCreate gets a new instance instead of one kept in a ViewModelStore
     * across recreation.
     */
    internal lateinit var viewModel: DashboardViewModel
    /**
     * Armed by the first back press at the root destination and cleared 2000 ms later. A second
     * press while it is true lets the activity close.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    /**
     * Found in setUpNavigation and null before that call. This is why the back handler and the
     * navigation helpers use safe calls on it.
     */
    private var navHostFragment: NavHostFragment? = null

    // for auto sync
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * Public so other code can observe it. This class only writes to it, from the title spinner's
     * selection listener.
     */
    var spinnerTitleLiveData = MutableLiveData<String>()
    /**
     * Created in onCreate before the first post and used again in onDestroy. It runs on the main
     * looper, so autoSyncTask always starts on the UI thread.
     */
    private lateinit var syncHandler: Handler
    /**
     * Milliseconds between auto sync attempts. 120000 ms is two minutes, counted from the end of
     * each run of autoSyncTask, not from when a sync finishes.
     */
    private val AUTO_SYNC_INTERVAL: Long = 120000

    /**
     * Order matters here. binding must exist before any view is touched, and viewModel with its
     * listener must exist before the setup calls, since every setup helper reads viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        // DataBindingUtil inflates the layout, sets it as content and returns the generated
        // binding. Setting binding.activity gives the layout a reference to this activity and its
        // public handlers.
        binding = DataBindingUtil.setContentView(this@DashboardActivity, R.layout.activity_dashboard)
        binding.activity = this
        // AndroidViewModelFactory needs the Application because the view model class takes it as
        // its constructor argument.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(
            DashboardViewModel::class.java
        )
        // Set before the setup calls so that any listener callback the view model makes during
        // them reaches this activity.
        viewModel.dashboardListener = this

        // Each setup step below registers its own observers on the view model's LiveData, owned by
        // this activity. observeBadges is also called again on every destination change.
        setUpNavigationDrawerListener()
        setUpNavigation()
        setUpHeaderMenu()
        observeBadges()
        setTitleSpinnerAdapter()

        // There is no savedInstanceState check, so these run on every creation of the dashboard,
        // including recreation after a configuration change.
        Utils.setFollowupAlarm(this@DashboardActivity)
        Utils.setCrashlaticsCustomKeys(this@DashboardActivity)
        // Persists that the user has reached this screen at least once.
        Singleton.getAppPrefInstance(this@DashboardActivity).setReachedToDashboard(true)

        // Lead count observation and the one-time demo dialog are for admins only. Non-admins skip
        // both.
        val isAdmin = Singleton.getAppPrefInstance(this@DashboardActivity).isAdmin
        val isPremimum = Singleton.getAppPrefInstance(this@DashboardActivity).isPremium
        if (isAdmin) {
            observeLeadCount()
            showNeedDemoDialog()
        }

        //App auto sync
        syncHandler = Handler(Looper.getMainLooper())
        // post, not postDelayed, makes the first sync attempt run on the next main-loop pass right
        // after onCreate. After that the task reschedules itself.
        syncHandler.post(autoSyncTask)

        // lead count
        sendLeadCountToMixPanel()

        // Shown on every creation while the stored flag is true. The flag is only read here, not
        // cleared.
        if (Singleton.getAppPrefInstance(this@DashboardActivity).getOpenDialog()) {
            DialogUtils.notificationDialog(this@DashboardActivity)
        }

        // Each of these three calls guards itself. Developer logins skip the notification prompt,
        // an already loaded country map is not reloaded, and non-admin or excluded users send no
        // mail.
        notificationPermissionRequest()
        setUpCountryHashMap()
        sendMailApi()
    }

    /**
     * Fills the drawer header and the analytics user profile from each non-null business profile
     * emission. The local isCurrencySymbolSet flag is captured by the observer lambda, so the
     * currency symbol is set only on the first emission per call of this method, even when the
     * profile emits again later.
     */
    private fun setUpHeaderMenu() {
        var isCurrencySymbolSet = false
        viewModel.businessProfileLiveData.observe(this@DashboardActivity) {
            if (it != null) {
                if (Singleton.getAppPrefInstance(this@DashboardActivity).isAdmin) {
                    // The role label comes from the stored admin flag, not from the profile
                    // object.
                    binding.navHeader.tvRole.text = getString(R.string.admin)
                } else {
                    binding.navHeader.tvRole.text = getString(R.string.user)
                }
                binding.navHeader.tvTitle.text = it.businessName
                // The header's email line shows the stored user name rather than the business
                // email.
                binding.navHeader.tvEmail.text =
                    Singleton.getAppPrefInstance(this@DashboardActivity).userName
                // The logo is read from a file named logo.png in the lead manager directory. A
                // missing file and a file BitmapFactory cannot decode (decodeFile returns null)
                // both fall back to the bundled company_logo drawable.
                val file = Utils.getLeadManagerDirectory(this@DashboardActivity, "logo.png")
                if (file.exists()) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if (bitmap != null) {
                        binding.navHeader.imgLogo.setImageBitmap(bitmap)
                    } else {
                        binding.navHeader.imgLogo.setImageResource(R.drawable.company_logo)
                    }
                } else {
                    binding.navHeader.imgLogo.setImageResource(R.drawable.company_logo)
                }

                // Each business field is sent as a user profile property. Null optional fields are
                // sent as empty strings, so the property is overwritten rather than left with an
                // older value.
                MixPanelUtils.setUserProfile(
                    this@DashboardActivity,
                    "businessName",
                    it.businessName
                )
                MixPanelUtils.setUserProfile(
                    this@DashboardActivity,
                    "businessEmail",
                    it.businessEmail ?: ""
                )
                MixPanelUtils.setUserProfile(
                    this@DashboardActivity,
                    "businessPhone",
                    it.businessPhone ?: ""
                )
                MixPanelUtils.setUserProfile(
                    this@DashboardActivity,
                    "businessWebsite",
                    it.businessWebsite ?: ""
                )
                MixPanelUtils.setUserProfile(
                    this@DashboardActivity,
                    "businessCity",
                    it.businessCity ?: ""
                )
                MixPanelUtils.setUserProfile(
                    this@DashboardActivity,
                    "businessCountry",
                    it.businessCountry ?: ""
                )
                MixPanelUtils.setUserProfile(
                    this@DashboardActivity,
                    "businessIndustry",
                    it.industry ?: ""
                )

                // Example: the first emission with a country sets the symbol. A later emission
                // after the user edits the country leaves the symbol unchanged until this activity
                // is created again.
                if (!isCurrencySymbolSet) {
                    isCurrencySymbolSet = true
                    viewModel.setCurrencySymbol(it.businessCountry)
                }

                // take the plan id from the business profile when none is stored
                if (Singleton.getAppPrefInstance(application).planId == 0) {
                    // Only a stored plan id of 0 is replaced. Once it is non-zero, later changes
                    // to currentPlan in the profile do not reach the preference through this
                    // observer.
                    Singleton.getAppPrefInstance(application).planId = it.currentPlan
                }

                // Unlike the plan id, the industry type is overwritten on every emission.
                Singleton.getAppPrefInstance(application).setIndustryType(it.industry)
            }
        }
    }

    /**
     * Options come from the dashboard_title_array string resource, with separate layouts for the
     * closed item and the drop-down rows. A Spinner reports its initial selection once laid out,
     * so the item at position 0 is posted and tracked without any user action.
     */
    override fun setTitleSpinnerAdapter() {
        val list = resources.getStringArray(R.array.dashboard_title_array).toList()
        ArrayAdapter(this@DashboardActivity, R.layout.spinner_item, list).let {
            it.setDropDownViewResource(R.layout.spinner_drop_down_item)
            binding.titleSpinner.adapter = it
        }
        binding.titleSpinner.onItemSelectedListener = onItemSelectedLister
    }

    /**
     * Kept as a property so setTitleSpinnerAdapter can attach it. It is a public var, so other
     * code could replace it before that call.
     */
    var onItemSelectedLister: AdapterView.OnItemSelectedListener = object :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Reads the item back from the spinner's adapter, so the value is the displayed string
            // at that position.
            val selectedItem = binding.titleSpinner.getItemAtPosition(position).toString()
            // postValue is safe from any thread and delivers on the main thread. If several
            // selections land before delivery, observers see only the last one.
            spinnerTitleLiveData.postValue(selectedItem)
            // The selected label itself is sent as the event property, so analytics values follow
            // the display language.
            MixPanelUtils.track(
                this@DashboardActivity,
                "dashboardFilterApply",
                "SelectedItem",
                selectedItem
            )
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Throws at navHostFragment!! if the layout has no NavHostFragment with id nav_host_fragment.
     * The nullable cast moves the failure from the cast to that point.
     */
    override fun setUpNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        NavigationUI.setupWithNavController(binding.bottomNavigation, navHostFragment!!.navController)

        // Reads the boolean extra arg_navigate_to_contacts with a default of false. A null intent
        // also counts as false.
        val flag = intent?.getBooleanExtra("arg_navigate_to_contacts", false) ?: false
        // Example: a fresh install with 0 contacts opens on the contacts tab instead of the
        // graph's start destination. A caller can force the same jump with the extra.
        if ((viewModel.getContactCount() == 0) || flag) {
            navHostFragment?.navController?.navigate(R.id.contacts)
        }

        // NavController also calls a newly added listener for its current destination, so title
        // and search icon are set at once. Per destination, it sets the title, shows the search
        // icon only on home and task (the two tabs openSearchView handles) and tracks a menu
        // event. Destinations not listed change nothing here but still refresh the badges.
        navHostFragment?.navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.contacts -> {
                    binding.imgViewSearch.hide()
                    setTitle(getString(R.string.contacts))
                    MixPanelUtils.track(this@DashboardActivity, "ContactsMenuClicked")
                }
                R.id.home -> {
                    setTitle(getString(R.string.dashboard))
                    binding.imgViewSearch.show()
                    MixPanelUtils.track(this@DashboardActivity, "DashboardMenuClicked")
                }
                R.id.pipeline -> {
                    binding.imgViewSearch.hide()
                    setTitle(getString(R.string.pipeline))
                    MixPanelUtils.track(this@DashboardActivity, "PipelineMenuClicked")
                }
                R.id.schedule -> {
                    binding.imgViewSearch.hide()
                    setTitle(getString(R.string.schedule))
                    MixPanelUtils.track(this@DashboardActivity, "ScheduleMenuClicked")
                }
                R.id.task -> {
                    binding.imgViewSearch.show()
                    setTitle(getString(R.string.task))
                    MixPanelUtils.track(this@DashboardActivity, "TaskMenuClicked")
                }
            }

            // Each call asks the view model for a follow-up count LiveData and attaches an
            // observer to whatever it returns.
            observeBadges()
        }

    }

    /**
     * The dashboard title is the only case that swaps the text view for the title spinner. The
     * match uses the localized string, so it follows the current locale's resources.
     */
    override fun setTitle(title: String?) {
        binding.tvTitle.text = title

        // Example: the home destination passes getString(R.string.dashboard), so the spinner shows
        // and the text view is gone but still holds that text. Any other title, null included,
        // shows the plain text view.
        if (title == getString(R.string.dashboard)) {
            binding.titleSpinner.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.titleSpinner.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the drawer from the start edge, which is the left in left-to-right layouts and the
     * right in right-to-left ones.
     */
    override fun setUpNavigationDrawer() {
        binding.drawerLayout.openDrawer(
            GravityCompat.START
        )
    }

    /**
     * A null or blank label falls back to the country string. For example, a label of "" gives
     * Manage followed by the country resource text. enable only controls visibility, and the text
     * is set either way.
     */
    private fun manageLocationView(enable: Boolean, labelText: String?) {
        val manageLabelText =
            if (labelText.isNullOrBlank()) getString(R.string.country) else labelText
        binding.navData.tvManageLocation.text = "Manage $manageLabelText"
        if (enable)
            binding.navData.tvManageLocation.visibility = View.VISIBLE
        else
            binding.navData.tvManageLocation.visibility = View.GONE
    }

    /**
     * Sets drawer row visibility from preferences first, then attaches observers on the business
     * profile and settings that can change it later. Finally it sets click listeners for every
     * row. Preferences are read once at call time, while the observers react to every later
     * emission.
     */
    override fun setUpNavigationDrawerListener() {
        val isAdmin = Singleton.getAppPrefInstance(this@DashboardActivity).isAdmin

        // active Facebook pages are only loaded for admins
        val activePageData = if (isAdmin) viewModel.getActivePageData() else null

        // Premium users get an expiry notification scheduled for each active page. Non-premium
        // users with active pages have them unsubscribed on an IO coroutine. An empty or null list
        // does nothing on either branch.
        val isPremium = Singleton.getAppPrefInstance(application).isPremium
        if (isPremium) {
            binding.navData.imgProIcon.visibility = View.GONE
            binding.navData.imgProIconForFb.visibility = View.GONE

            activePageData?.forEach { projectFacebookPagesData ->
                MyNotification.setFacebookTokenExpiryNotification(
                    this@DashboardActivity,
                    projectFacebookPagesData
                )
            }
        } else if (!activePageData.isNullOrEmpty()) {
            //run on IO thread
            CoroutineScope(Dispatchers.IO).launch {
                // The list is known to be non-empty here because of the else-if test, and the
                // lambda captures that same list.
                unsubscribeAllPages(activePageData)
            }
        }

        // Non-admins lose the settings icon and every admin-only row and separator. For admins,
        // the upgrade row is hidden only when the view model says so, and observeLeadCount may
        // show it again later.
        if (!isAdmin) {

            binding.navHeader.imgViewSettings.visibility = View.GONE

            binding.navData.tvFreeTill50Leads.visibility = View.GONE
            binding.navData.tvUpgradeToPro.visibility = View.GONE
            binding.navData.tvManageStatus.visibility = View.GONE
            binding.navData.tvManageLeadSource.visibility = View.GONE
            binding.navData.tvExportData.visibility = View.GONE
            binding.navData.tvFacebookIntegration.visibility = View.GONE
            binding.navData.tvReport.hide()
            binding.navData.viewLine1.visibility = View.GONE
            binding.navData.viewLine2.visibility = View.GONE
            binding.navData.viewLine3.visibility = View.GONE

        } else {
            if (viewModel.hideUpgradeToPro()) {
                binding.navData.tvUpgradeToPro.visibility = View.GONE
            }
        }

        // The lead-type submenu and its five rows start hidden for everyone. The settings observer
        // below can make rows visible, and only for admins.
        binding.navData.listLeadType.visibility = View.GONE
        binding.navData.tvPropertyType.visibility = View.GONE
        binding.navData.tvInterestedIn.visibility = View.GONE
        binding.navData.tvBedroom.visibility = View.GONE
        binding.navData.tvConstructionStatus.visibility = View.GONE
        binding.navData.tvFurnishing.visibility = View.GONE

        if (isAdmin) {
            // Captured by the click lambda, so the expanded state lasts as long as the listener.
            // Each click flips it and swaps the end arrow between down and up, keeping the
            // checklist icon on the start side.
            var isExpand = false
            binding.navData.tvManageLeadType.setOnClickListener {
                isExpand = if (isExpand) {
                    binding.navData.listLeadType.visibility = View.GONE
                    binding.navData.tvManageLeadType.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checklist,
                        0,
                        R.drawable.ic_baseline_arrow_drop_down_24,
                        0
                    )
                    false
                } else {
                    binding.navData.listLeadType.visibility = View.VISIBLE
                    binding.navData.tvManageLeadType.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checklist,
                        0,
                        R.drawable.ic_baseline_arrow_drop_up_24,
                        0
                    )
                    true
                }
            }
        }

        // Call and WhatsApp buttons depend on currentPlan for premium users. For example, 4 shows
        // both, 1 or 3 shows call only, and 2 hides both. A premium plan value outside the listed
        // sets leaves both buttons as they were. Non-premium users always have both hidden.
        viewModel.businessProfileLiveData.observe(this) {
            if (it != null) {
                if (isPremium) {
                    if (it.currentPlan == 1) {
                        binding.navData.btnCall.show()
                        binding.navData.btnWhatsApp.hide()
                    } else if (it.currentPlan == 2 || it.currentPlan == 21 || it.currentPlan == 31) {
                        binding.navData.btnCall.hide()
                        binding.navData.btnWhatsApp.hide()
                    } else if (it.currentPlan == 3 || it.currentPlan == 22 || it.currentPlan == 32) {
                        binding.navData.btnCall.show()
                        binding.navData.btnWhatsApp.hide()
                    } else if (it.currentPlan == 4 || it.currentPlan == 23 || it.currentPlan == 33 || it.currentPlan == 34) {
                        binding.navData.btnCall.show()
                        binding.navData.btnWhatsApp.show()
                    }
                } else {
                    binding.navData.btnCall.hide()
                    binding.navData.btnWhatsApp.hide()
                }

                // The weekly report row follows Utils.isEmailContains on the business email. A
                // null email leaves the row's visibility unchanged.
                val email = it.businessEmail
                if (email != null) {
                    if (Utils.isEmailContains(email)) {
                        binding.navData.tvWeeklyReport.show()
                    } else {
                        binding.navData.tvWeeklyReport.hide()
                    }
                }
            }
        }

        // Seeded from stored preferences so the location row is correct before the settings
        // LiveData emits. The observer below then overwrites both the view and the stored values.
        val locationEnableForLeads =
            Singleton.getAppPrefInstance(application).isLocationEnableForLeads
        manageLocationView(
            locationEnableForLeads,
            Singleton.getAppPrefInstance(application).locationLabel
        )

        // This line can only hide the row. It is shown again only when the SalesTargetEnable
        // setting arrives with status 1.
        if (!Singleton.getAppPrefInstance(application).isSalesTargetEnable) {
            binding.navData.tvSalesTargetReport.visibility = View.GONE
        }

        // If getSettings returns null, no observer is attached and the lead-type rows stay hidden.
        // Each emission walks every settings row and matches it by name, and status 1 means
        // enabled for every name checked here.
        viewModel.getSettings()?.observe(this@DashboardActivity) {
            it.forEach {

                if (it.name == "LocationEnable") {
                    manageLocationView(it.status == 1, it.label)
                    // Stored so the next start can place the row before settings load. A null
                    // label is stored as the country string.
                    Singleton.getAppPrefInstance(this@DashboardActivity).setLocationEnableForLeads(
                        it.status == 1)
                    Singleton.getAppPrefInstance(this@DashboardActivity).locationLabel =
                        it.label ?: getString(R.string.country)
                }

                if (it.name == "SalesTargetEnable") {
                    // The stored flag feeds the isSalesTargetEnable check above on the next
                    // creation.
                    Singleton.getAppPrefInstance(this@DashboardActivity).setSalesTargetEnable(
                        it.status == 1)
                    if (it.status == 1) {
                        binding.navData.tvSalesTargetReport.visibility = View.VISIBLE
                    } else {
                        binding.navData.tvSalesTargetReport.visibility = View.GONE
                    }
                }

                // For an admin on a plan where isActivePlanIsGoldPremium is false, an enabled
                // first extra column is written back with status 0 and a numeric input type. It
                // keeps its label, or the budget string when the label is null. For qualifying
                // plans, or a column already off, nothing happens.
                if (it.name == "LeadExtraColumnDetail1" && isAdmin) {
                    if (it.status == 1 && !Utils.isActivePlanIsGoldPremium(application)) {
                        updateSettings(
                            it.name,
                            it.label ?: getString(R.string.budget),
                            0,
                            EnumInputTypeType.NUMERIC.text
                        )
                    }
                }

                // The five lead-type columns share setUpLeadTypeColumns and differ only in default
                // label, input type and drawer row. Only Interested In is single selection.
                if (it.name == "LeadExtraColumnInterestedIn" && isAdmin) {
                    setUpLeadTypeColumns(
                        it,
                        getString(R.string.interested_in),
                        EnumInputTypeType.SINGLE_SELECTION.text,
                        binding.navData.tvInterestedIn
                    )
                }

                if (it.name == "LeadExtraColumnPropertyType" && isAdmin) {
                    setUpLeadTypeColumns(
                        it,
                        getString(R.string.property_type),
                        EnumInputTypeType.MULTIPLE_SELECTION.text,
                        binding.navData.tvPropertyType
                    )
                }

                if (it.name == "LeadExtraColumnBedroom" && isAdmin) {
                    setUpLeadTypeColumns(
                        it,
                        getString(R.string.bedroom),
                        EnumInputTypeType.MULTIPLE_SELECTION.text,
                        binding.navData.tvBedroom
                    )
                }

                if (it.name == "LeadExtraColumnConstructionStatus" && isAdmin) {
                    setUpLeadTypeColumns(
                        it,
                        getString(R.string.construction_status),
                        EnumInputTypeType.MULTIPLE_SELECTION.text,
                        binding.navData.tvConstructionStatus
                    )
                }

                if (it.name == "LeadExtraColumnFurnishing" && isAdmin) {
                    setUpLeadTypeColumns(
                        it,
                        getString(R.string.furnishing),
                        EnumInputTypeType.MULTIPLE_SELECTION.text,
                        binding.navData.tvFurnishing
                    )
                }
            }

            // After all rows are handled, the Manage Lead Type header shows only if at least one
            // of the five rows is visible. Example: for a non-admin all five stay gone, so the
            // header and its list are always hidden.
            if ((binding.navData.tvInterestedIn.visibility == View.GONE) &&
                (binding.navData.tvPropertyType.visibility == View.GONE) &&
                (binding.navData.tvBedroom.visibility == View.GONE) &&
                (binding.navData.tvConstructionStatus.visibility == View.GONE) &&
                (binding.navData.tvFurnishing.visibility == View.GONE)
            ) {
                binding.navData.tvManageLeadType.visibility = View.GONE
                binding.navData.listLeadType.visibility = View.GONE
            } else {
                binding.navData.tvManageLeadType.visibility = View.VISIBLE
            }
        }


        // The need-demo row is hidden once a demo is scheduled, and always for non-admins.
        if (Singleton.getAppPrefInstance(application).isDemoSchedule || !isAdmin) {
            binding.navData.tvNeedDemo.visibility = View.GONE
        }

        // Finishes this activity after opening the company list, so pressing back there does not
        // return to this dashboard.
        binding.navHeader.btnAddChangeCompany.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "AddChangeCompanyHeaderClicked")
            startActivity(Intent(this@DashboardActivity, MultipleCompaniesActivity::class.java))
            finish()
        }

        // The settings icon in the header leads to the profile screen. It is hidden for non-admins
        // above, so only admins can tap it.
        binding.navHeader.imgViewSettings.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "MyProfileMenuClicked")
            startActivity(Intent(this@DashboardActivity, ProfileActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Most drawer rows follow the same pattern: track an event, open a screen, then close the
        // drawer so it is shut when the user comes back.
        binding.navData.tvUpgradeToPro.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "UpgradeToProMenuClicked")
            startActivity(Intent(this@DashboardActivity, NewUpgradeToProActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.navData.tvManageStatus.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "ManageStatusMenuClicked")
            startActivity(Intent(this@DashboardActivity, ManageStatusActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.navData.tvManageLeadSource.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "ManageLeadSourceMenuClicked")
            startActivity(Intent(this@DashboardActivity, ManageLeadSourceActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.navData.tvManageProducts.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "ManageProductsMenuClicked")
            startActivity(Intent(this@DashboardActivity, ProductListActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // The About Us dialog receives the purchase status text computed by the view model at
        // click time.
        binding.navData.tvAboutUs.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "AboutUsMenuClicked")
            DialogUtils.aboutUsDialog(
                this@DashboardActivity,
                viewModel.getPurchaseStatusText()
            )
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Import is handled by a dialog that lets the user choose the import source, not by a
        // separate screen.
        binding.navData.tvImportContacts.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "ImportContactMenuClicked")
            DialogUtils.chooseImportByDialog(this@DashboardActivity)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Facebook integration and export check the premium flag at click time, so a purchase made
        // during this session takes effect without recreating the activity. Non-premium users are
        // sent to the upgrade screen and the drawer stays open.
        binding.navData.tvFacebookIntegration.setOnClickListener {
            if (!Singleton.getAppPrefInstance(application).isPremium) {
                startActivity(Intent(this@DashboardActivity, NewUpgradeToProActivity::class.java))
            } else {
                MixPanelUtils.track(this@DashboardActivity, "FacebookIntegrationMenuClicked")
                startActivity(Intent(this@DashboardActivity, FacebookLoginActivity::class.java))
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }

        binding.navData.tvExportData.setOnClickListener {
            if (!Singleton.getAppPrefInstance(application).isPremium) {
                startActivity(Intent(this@DashboardActivity, NewUpgradeToProActivity::class.java))
            } else {
                MixPanelUtils.track(this@DashboardActivity, "ExportDataMenuClicked")
                startActivity(Intent(this@DashboardActivity, ExportCsvActivity::class.java))
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }

        // Started for a result with request code 104. onActivityResult only forwards to super.
        // checkAllPermissionGranted is what hides this row.
        binding.navData.tvMissingPermission.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "MissingPermissionMenuClicked")
            startActivityForResult(
                Intent(
                    this@DashboardActivity,
                    PermissionsActivity::class.java
                ), 104
            )
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Unlike most rows, this one leaves the drawer open.
        binding.navData.tvNeedDemo.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "NeedDemoMenuClicked")
            Utils.scheduleDemo(this@DashboardActivity, false)
        }

        binding.navData.tvMultiUser.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "MultiUserMenuClicked")
            startActivity(Intent(this@DashboardActivity, UserListActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.navData.tvReport.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "ReportMenuClicked")
            startActivity(Intent(this@DashboardActivity, ReportActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.navData.tvSalesTargetReport.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "SalesTargetReportMenuClicked")
            startActivity(
                Intent(
                    this@DashboardActivity,
                    SalesTargetReportActivity::class.java
                )
            )
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.navData.tvConfigure.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "PreferenceMenuClicked")
            startActivity(Intent(this@DashboardActivity, ConfigureActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.navData.tvLeadManagerWeb.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "LeadManagerWebMenuClicked")
            DialogUtils.leadManagerWeb(this@DashboardActivity)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // The drawer closes first. UploadPendingTransactions, built from the view model's
        // repositories, then checks for unsent local changes. If any exist, the user is offered a
        // sync through DashboardPendingTransactionDialogListener; otherwise the logout dialog
        // opens.
        binding.navData.tvLogout.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "LogoutMenuClicked")
            binding.drawerLayout.closeDrawer(GravityCompat.START)

            val uploadPendingTransactions = UploadPendingTransactions(
                application,
                viewModel.appDatabaseRepository,
                viewModel.apiRepository
            )

            if (uploadPendingTransactions.isPendingTransactionExist()) {
                MixPanelUtils.track(this@DashboardActivity, "pendingTransactionDialogOpen")
                DialogUtils.showDialogEvent(
                    this@DashboardActivity,
                    getString(R.string.pending_transaction),
                    getString(R.string.pending_transaction_msg),
                    getString(R.string.sync),
                    DashboardPendingTransactionDialogListener(this@DashboardActivity)
                )
            } else {
                DialogUtils.logoutDialog(this@DashboardActivity)
            }
        }

        // Dials the fixed number in the literal through Utils.call. The row is shown only for the
        // premium plan values listed in the profile observer.
        binding.navData.btnCall.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "CallMenuClicked")
            val companyNumber = "+15550100000"
            Utils.call(this@DashboardActivity, companyNumber)
        }

        // WhatsApp takes the number without the leading plus and a fixed greeting text.
        binding.navData.btnWhatsApp.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "WhatsAppMenuClicked")
            val number = "15550100000"
            val greetingMessage = "Hi"
            Utils.shareWhatsApp(this@DashboardActivity, number, greetingMessage)
        }

        // Passes the plan type from the view model to Utils.contactUs.
        binding.navData.btnMail.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "MailMenuClicked")
            Utils.contactUs(this@DashboardActivity, viewModel.getPlanType())
        }

        // The row's text and visibility come from manageLocationView, driven by the LocationEnable
        // setting.
        binding.navData.tvManageLocation.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "ManageLocationMenuClicked")
            startActivity(Intent(this@DashboardActivity, ManageLocationActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Each lead-type row opens ManageLeadTypeActivity with its EnumLeadType text and the row's
        // current label, trimmed. A label renamed in settings is therefore what the next screen
        // receives.
        binding.navData.tvPropertyType.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "PropertyTypeSubMenuClicked")
            val intent = Intent(this@DashboardActivity, ManageLeadTypeActivity::class.java)
            intent.putExtra("arg_lead_type", EnumLeadType.PROPERTY_TYPE.text)
            intent.putExtra(
                "arg_lead_label",
                binding.navData.tvPropertyType.text.toString().trim()
            )
            startActivity(intent)
        }

        binding.navData.tvInterestedIn.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "InterestedInSubMenuClicked")
            val intent = Intent(this@DashboardActivity, ManageLeadTypeActivity::class.java)
            intent.putExtra("arg_lead_type", EnumLeadType.INTERESTED_IN.text)
            intent.putExtra(
                "arg_lead_label",
                binding.navData.tvInterestedIn.text.toString().trim()
            )
            startActivity(intent)
        }

        binding.navData.tvBedroom.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "BedroomSubMenuClicked")
            val intent = Intent(this@DashboardActivity, ManageLeadTypeActivity::class.java)
            intent.putExtra("arg_lead_type", EnumLeadType.BEDROOM.text)
            intent.putExtra(
                "arg_lead_label",
                binding.navData.tvBedroom.text.toString().trim()
            )
            startActivity(intent)
        }

        binding.navData.tvConstructionStatus.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "ConstructionStatusSubMenuClicked")
            val intent = Intent(this@DashboardActivity, ManageLeadTypeActivity::class.java)
            intent.putExtra("arg_lead_type", EnumLeadType.CONSTRUCTION_STATUS.text)
            intent.putExtra(
                "arg_lead_label",
                binding.navData.tvConstructionStatus.text.toString().trim()
            )
            startActivity(intent)
        }

        binding.navData.tvFurnishing.setOnClickListener {
            MixPanelUtils.track(this@DashboardActivity, "FurnishingSubMenuClicked")
            val intent = Intent(this@DashboardActivity, ManageLeadTypeActivity::class.java)
            intent.putExtra("arg_lead_type", EnumLeadType.FURNISHING.text)
            intent.putExtra(
                "arg_lead_label",
                binding.navData.tvFurnishing.text.toString().trim()
            )
            startActivity(intent)
        }

        // Unlike the other rows, this one sends no analytics event.
        binding.navData.tvWeeklyReport.setOnClickListener {
            startActivity(Intent(this@DashboardActivity, ManageFolderActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * If fetchFollowUpTaskCount returns null, the badge is left untouched. Example: a count of 3
     * shows a badge reading 3 on the task tab. A count of 0 hides it and clears the number, so a
     * later show cannot display an old value.
     */
    override fun observeBadges() {
        val followupCountLiveData = viewModel.fetchFollowUpTaskCount()
        if (followupCountLiveData != null) {
            followupCountLiveData.observe(this@DashboardActivity) { followupCount ->
                val badge = binding.bottomNavigation.getOrCreateBadge(R.id.task)

                if (followupCount > 0) {
                    badge?.isVisible = true
                    badge?.number = followupCount
                } else {
                    badge?.isVisible = false
                    badge?.clearNumber()
                }
            }
        }
    }

    /**
     * The target is chosen from the title text, which setTitle keeps in step with the destination.
     * The text view still holds the dashboard title while hidden behind the spinner. Any other
     * title opens nothing, which matches the search icon being hidden on those tabs.
     */
    fun openSearchView() {
        MixPanelUtils.track(this@DashboardActivity, "DashboardSearchIconClicked")

        val title = binding.tvTitle.text.toString()
        if (title == getString(R.string.task)) {
            startActivity(Intent(this@DashboardActivity, SearchFollowupActivity::class.java))
        } else if (title == getString(R.string.dashboard)) {
            startActivity(Intent(this@DashboardActivity, SearchFilterActivity::class.java))
        }

    }

    /**
     * Public, like the other handlers here, so the bound layout can reach it through
     * binding.activity.
     */
    fun notificationClicked() {
        MixPanelUtils.track(this@DashboardActivity, "DashboardNotificationIconClicked")
        startActivity(Intent(this@DashboardActivity, NotificationListActivity::class.java))
    }

    fun leadManagerWebDialogOpen() {
        MixPanelUtils.track(this@DashboardActivity, "DashboardDesktopIconClicked")
        DialogUtils.leadManagerWeb(this@DashboardActivity)
    }

    /**
     * Two guards run in order: no network shows the no-internet dialog, and an ongoing internal
     * company file sync shows a wait dialog. Only past both is the click tracked and
     * SyncCompanyActivity opened with arg_sync_from_dashboard set to true.
     */
    fun syncCompanyClicked() {

        if (!Utils.isNetworkAvailable(this@DashboardActivity)) {
            DialogUtils.showDialog(
                this@DashboardActivity,
                getString(R.string.no_internet),
                getString(R.string.no_internet_message)
            )
            return
        }

        if (Singleton.isCompanyFileSyncing()) {
            DialogUtils.showDialog(
                this@DashboardActivity,
                "Syncing Company",
                "Please wait your company file is syncing internally."
            )
            return
        }

        MixPanelUtils.track(this@DashboardActivity, "DashboardSyncIconClicked")
        val intent = Intent(this@DashboardActivity, SyncCompanyActivity::class.java)
        intent.putExtra("arg_sync_from_dashboard", true)
        startActivity(intent)
    }

    /**
     * With entries on the nav host's child back stack, back pops normally. At the root, the first
     * press shows a toast and arms the flag, and a second press within 2000 ms reaches super and
     * leaves. Example: presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms show
     * the toast twice.
     */
    override fun onBackPressed() {
        val count = navHostFragment?.childFragmentManager?.backStackEntryCount ?: 0
        if (count > 0) {
            super.onBackPressed()
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return
            }

            doubleBackToExitPressedOnce = true
            toastShort(this, getString(R.string.press_back_to_exit))
            // The reset uses a new main-looper Handler, separate from syncHandler. removeCallbacks
            // in onDestroy therefore does not affect it.
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        }
    }

    /**
     * Only below API 30 (VERSION_CODES.R) can this hide the missing-permission row, and only when
     * every permission is granted. On newer versions the row is left as it is.
     */
    override fun checkAllPermissionGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (PermissionsManager.isAllPermissionGranted(this@DashboardActivity)) {
                binding.navData.tvMissingPermission.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The threshold is above 30 leads. At 31, the free-tier row hides and non-premium users see
     * the upgrade row. At 30 or fewer, the free-tier row shows and the upgrade row hides for
     * non-premium users. Premium users' upgrade row is not touched here, so the hideUpgradeToPro
     * decision stands for them.
     */
    override fun observeLeadCount() {
        viewModel.getLeadCount()?.observe(this@DashboardActivity) {
            if (it != null) {
                if (it > 30) {
                    if (!Singleton.getAppPrefInstance(this@DashboardActivity).isPremium) {
                        binding.navData.tvUpgradeToPro.visibility = View.VISIBLE
                    }
                    binding.navData.tvFreeTill50Leads.visibility = View.GONE
                } else {
                    if (!Singleton.getAppPrefInstance(this@DashboardActivity).isPremium) {
                        binding.navData.tvUpgradeToPro.visibility = View.GONE
                    }
                    binding.navData.tvFreeTill50Leads.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shown at most once. The flag is set before the dialog opens, so dismissing it still counts.
     * Developer logins never see it. Choosing the demo video switches to the contacts tab.
     */
    override fun showNeedDemoDialog() {
        if (!Singleton.getAppPrefInstance(this).isDemoPopUpOpenedFirstTime &&
            !Utils.isDeveloperLogin(this@DashboardActivity)
        ) {
            Singleton.getAppPrefInstance(this@DashboardActivity).setDemoPopUpOpenedFirstTime(true)
            DialogUtils.needDemoDialog(this@DashboardActivity, object : DialogUtils.Companion.Callback {
                override fun onWatchDemoVideoClicked() {
                    navHostFragment?.navController?.navigate(R.id.contacts)
                }
            })
        }
    }

    // <<< auto sync >>>>
    private val autoSyncTask = object : Runnable {
        // Each run checks the network and, when online, launches runAutoSync in lifecycleScope. It
        // always reschedules itself 120000 ms later, so being offline only skips that one turn.
        // lifecycleScope cancels a sync still running when the activity is destroyed.
        override fun run() {
            val isNetworkAvailable = Utils.isNetworkAvailable(this@DashboardActivity)
            if (isNetworkAvailable) {
                lifecycleScope.launch {
                    runAutoSync()
                }
            }
            syncHandler.postDelayed(this, AUTO_SYNC_INTERVAL)
        }
    }

    /**
     * Removes the pending repost before destruction. Without it, the handler would keep running
     * the task and holding a reference to this activity.
     */
    override fun onDestroy() {
        syncHandler.removeCallbacks(autoSyncTask)
        super.onDestroy()
    }

    /**
     * Only non-admins are checked. First, if Utils.checkIsPermissionChange reports a change and
     * the company remarks are 1 or 2, the stored sync timestamp is reset to 0 and the user is
     * offered a resync with the clear-data flag. Second, independently, if the user has lost
     * access to the company file, local tables and the stored key are cleared. Confirming that
     * dialog restarts at the company list, so both dialogs can appear in one call.
     */
    fun checkAlertForPermissionDenied() {
        val tableCompany = viewModel.getTableCompany()
        if (!Singleton.getAppPrefInstance(this).isAdmin) {
            if (Utils.checkIsPermissionChange(application, tableCompany)) {

                if (tableCompany != null) {
                    if (tableCompany.remarks != "0") {
                        if (tableCompany.remarks == "1" || tableCompany.remarks == "2") {
                            // Reset before the dialog opens, so it takes effect even if the user
                            // never taps the positive button.
                            Singleton.getAppPrefInstance(application).syncUpdatedTimeStamp = 0
                            DialogUtils.showDialog(
                                this@DashboardActivity,
                                getString(R.string.permission_changed),
                                getString(R.string.permission_changed_message),
                                object : DialogUtils.DialogClickListener {
                                    override fun onPositiveButtonClick() {
                                        val intent = Intent(
                                            this@DashboardActivity,
                                            SyncCompanyActivity::class.java
                                        )
                                        // Both extras are read by SyncCompanyActivity, one marking
                                        // the dashboard as the origin and the other asking for
                                        // local data to be cleared.
                                        intent.putExtra("arg_sync_from_dashboard", true)
                                        intent.putExtra("arg_sync_clear_data", true)
                                        startActivity(intent)
                                    }
                                })
                        }
                    }
                }
            }
        }

        if (!Singleton.getAppPrefInstance(this).isAdmin) {
            if (!Utils.hasPermissionToAccessCompanyFile(application, tableCompany)) {
                // Data and the stored key are cleared before the dialog opens, so dismissing it
                // does not leave access to the cleared tables.
                viewModel.clearTable()
                Singleton.getAppPrefInstance(this).key = null
                DialogUtils.showDialog(
                    this@DashboardActivity,
                    getString(R.string.permission_denied),
                    getString(R.string.pls_contact_to_admin),
                    object : DialogUtils.DialogClickListener {
                        override fun onPositiveButtonClick() {
                            val intent = Intent(
                                this@DashboardActivity,
                                MultipleCompaniesActivity::class.java
                            )
                            // NEW_TASK combined with CLEAR_TASK removes every activity in the
                            // task, so back cannot return to this company's screens.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                        }
                    })
            }
        }
    }

    /**
     * Uses the per-user contact count, with null counted as 0. The 30LeadCreated event is sent
     * once, guarded by a stored flag. Example: 29 contacts sends nothing, while 30 sends the event
     * and sets the flag so later starts skip it.
     */
    private fun sendLeadCountToMixPanel() {
        val mixpanel_leadCreatedEventCount = Singleton.getAppPrefInstance(
            this@DashboardActivity
        ).getLeadCreatedEventCountSentStatus()
        val contactCount = viewModel.getContactCountPerUser() ?: 0
        if (!mixpanel_leadCreatedEventCount && contactCount >= 30) {
            MixPanelUtils.track(this@DashboardActivity, "30LeadCreated")
            Singleton.getAppPrefInstance(this@DashboardActivity).setLeadCreatedEventCountSentStatus(
                true)
        }

        // ask for an in-app review once there are at least five contacts
        if (contactCount >= 5) {
            // Called on every dashboard creation with five or more contacts. How often a review
            // prompt actually appears is left to InAppReview.
            InAppReview.launchInAppReview(this@DashboardActivity)
        }
    }

    /**
     * Public entry for other code to switch to the contacts tab. Nothing happens if the nav host
     * was not found.
     */
    fun navigateToContactListScreen() {
        navHostFragment?.navController?.navigate(R.id.contacts)
    }

    /**
     * Runs only on API 33 and up, where POST_NOTIFICATIONS is a runtime permission, and only when
     * Utils.isOneDayCompleted accepts. The prompt time is stored in seconds before asking, so the
     * next prompt waits from this one.
     */
    private fun notificationPermissionRequest() {
        if (Utils.isDeveloperLogin(this@DashboardActivity)) {
            return
        }

        if (Build.VERSION.SDK_INT >= 33) {
            val permissions = PermissionsManager.getNotificationPermissions()
            val permissionsNotGranted =
                PermissionsManager.getPermissionsNotGranted(this@DashboardActivity, permissions)
            if (permissionsNotGranted != null && permissionsNotGranted.isNotEmpty()) {

                if (Utils.isOneDayCompleted(this@DashboardActivity)) {
                    val timeInSeconds = System.currentTimeMillis() / 1000
                    Singleton.getAppPrefInstance(this@DashboardActivity).notificationPopUpTime =
                        timeInSeconds

                    // shouldShowRequestPermissionRationale is false both before the first request
                    // and after the user chose not to be asked again. In those cases the app shows
                    // its own dialog leading to the app settings page. Otherwise it requests the
                    // permission directly with request code 6.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        DialogUtils.showDialogEvent(
                            this@DashboardActivity,
                            getString(R.string.allow_notification_permission),
                            getString(R.string.allow_notification_msg),
                            getString(R.string.app_info),
                            object : DialogUtils.DialogClickListener {
                                override fun onPositiveButtonClick() {
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // A package URI with this app's package name makes the
                                    // settings screen open on this app's details page.
                                    val uri: Uri = Uri.fromParts(
                                        "package",
                                        this@DashboardActivity.packageName,
                                        null
                                    )
                                    intent.data = uri
                                    this@DashboardActivity.startActivity(intent)
                                }
                            })
                    } else {
                        //request permission directly
                        requestPermissions(
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            6
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the country map only when Singleton has none or an empty one. The load runs on the IO
     * dispatcher inside lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    private fun setUpCountryHashMap() {
        if (Singleton.getCountryHashMap() == null || Singleton.getCountryHashMap()!!.isEmpty()) {
            //run on IO thread
            lifecycleScope.launchWhenCreated {
                withContext(Dispatchers.IO) {
                    loadCountryHashMap()
                }
            }
        }
    }

    /**
     * Covers three cases. An enabled column on a plan failing isActivePlanIsGoldPremium is written
     * back with status 0, its label or the given default, and the given input type; its row is
     * left as it is. An enabled column on a qualifying plan shows the row with the stored label. A
     * disabled column hides the row.
     */
    private fun setUpLeadTypeColumns(
        it: TableSettings,
        leadType: String,
        textType: String,
        textView: AppCompatTextView
    ) {
        if (it.status == 1 && !Utils.isActivePlanIsGoldPremium(application)) {
            updateSettings(
                it.name,
                it.label ?: leadType,
                0,
                textType
            )
        } else if (it.status == 1) {
            // Example: status 1 with the label Budget Range on a qualifying plan shows the row
            // reading Budget Range, and the drawer header then becomes visible.
            textView.text = it.label
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * The write runs in updateSettingsAsync on the IO dispatcher inside lifecycleScope. Callers
     * get no result, and a write still pending at destroy is cancelled.
     */
    override fun updateSettings(name: String, label: String, status: Int, remarks: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                updateSettingsAsync(
                    name,
                    label,
                    status,
                    remarks
                )
            }
        }
    }

    /**
     * Runs for admins only, and not for user names ending in the excluded domain, compared
     * case-insensitively. It reads the recordSentToMail setting, whose label holds a Unix
     * timestamp. A missing setting, or a label whose parsed value is 0, stores the current time
     * with status 1 and sends nothing.
     */
    fun sendMailApi() {
        if (!Singleton.getAppPrefInstance(this@DashboardActivity).isAdmin) {
            return
        }
        //this is our email not send weekly report mail
        if (Singleton.getAppPrefInstance(this@DashboardActivity).userName?.endsWith(
                "@company.example",
                true
            ) == true
        ) {
            return
        }
        val currentTimeStamp = DateUtils.getUnixEpochTimeStamp()
        this@DashboardActivity.let { act ->
            val thisMonthStartDate = DateUtils.thisMonthStartDate()
            // A separate SettingsViewModel is created through the factory only to look up this
            // setting by name.
            val setting = ViewModelProvider.AndroidViewModelFactory.getInstance(act.application)
                .create(SettingsViewModel::class.java).getSettingByName("recordSentToMail")
            if (setting != null) {
                val dbLocalTime = Utils.getIntFromString(setting.label)
                if (dbLocalTime != 0) {
                    // Example: the stored time falls in the middle of last month and a new month
                    // has begun, so stored is less than thisMonthStartDate and last month's
                    // start-to-end range is passed to the view model.
                    if (dbLocalTime < thisMonthStartDate) {
                        viewModel.sendPreviousMonthDataOnMail(
                            DateUtils.lastMonthStartDate(),
                            DateUtils.lastMonthEndDate()
                        )
                    }
                } else {
                    updateSettings(
                        "recordSentToMail",
                        currentTimeStamp.toString(),
                        1,
                        ""
                    )
                }
            } else {
                updateSettings(
                    "recordSentToMail",
                    currentTimeStamp.toString(),
                    1,
                    ""
                )
            }
        }
    }

    /**
     * Spins the sync icon one full turn every 1000 ms until cancelled. The animator is kept so
     * stopSyncAnimation can cancel it. Exceptions are caught and printed, so a failure leaves the
     * icon still.
     */
    internal fun startSyncAnimation() {
        try {
            val objectAnimator =
                ObjectAnimator.ofFloat(binding.imgViewSync, "rotation", 0F, 360F).apply {
                    duration = 1000 // Animation duration in milliseconds
                    repeatCount = ObjectAnimator.INFINITE // Loop indefinitely
                }
            objectAnimator.start()
            rotateAnimator = objectAnimator
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * cancel stops the rotation at its current angle rather than at 0 degrees. With no animator
     * started yet, the safe call does nothing.
     */
    internal fun stopSyncAnimation() {
        try {
            rotateAnimator?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
