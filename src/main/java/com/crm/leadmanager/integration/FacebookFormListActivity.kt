/*
 * Lists the lead forms of one page passed in through the intent, marks which are active in the
 * local mapping table, and lets the user activate or remove a form or open its column mapping.
 * onCreate binds the layout and the view model. fetchPageList then reads the page, gathers the
 * local form states, fetches the page's forms over the network and hands the active ones to
 * setUpAdapter. Tapping a row asks for confirmation, and formActivateDeactivate sends the mapping
 * row to the server, stores it locally on success and updates the adapter row. The click handlers
 * and the update path rely on the page model read from the intent being non-null.
 */
package com.crm.leadmanager.integration

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.R
import androidx.appcompat.app.AppCompatActivity
import com.crm.leadmanager.databinding.ActivityFacebookFormListBinding
import com.crm.leadmanager.manageleadtype.EnumPageFormStatus
import com.crm.leadmanager.model.FacebookFormModel
import com.crm.leadmanager.model.FacebookPageModel
import com.crm.leadmanager.network.API_Constants
import com.crm.leadmanager.network.ApiAdapter
import com.crm.leadmanager.roomdatabase.TableMappingColumn
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Acts as the view model's LeadIntegrationListener, so progress, toasts and finishing requested by
 * the view model are carried out here.
 */
class FacebookFormListActivity : AppCompatActivity(), LeadIntegrationListener {

    private lateinit var viewModel: LeadIntegrationViewModel
    lateinit var binding: ActivityFacebookFormListBinding

    /**
     * Set from the intent in fetchPageList; if the extra is missing it stays null, nothing is
     * loaded and the progress overlay shown there is not hidden.
     */
    private var facebookPageModel: FacebookPageModel? = null
    /**
     * Created only when the fetched list is non-empty; later updates reach it through a safe call
     * and do nothing if no list was shown.
     */
    private var facebookFormListAdapter: FacebookFormListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facebook_form_list)
        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook_form_list)
        // Exposes this activity to the layout's data-binding expressions.
        binding.activity = this
        // Calling create on the factory directly builds a new view model on every onCreate.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(LeadIntegrationViewModel::class.java)
        // Registered before fetchPageList so callbacks from the view model reach this activity.
        viewModel.leadIntegrationListener = this
        fetchPageList()
    }

    private fun fetchPageList() {
        // The typed getParcelableExtra overload exists only from API 33 (TIRAMISU), so older
        // versions fall back to the deprecated untyped one.
        facebookPageModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "arg_facebook_page_table", FacebookPageModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<FacebookPageModel>("arg_facebook_page_table")
        }
        showProgress()
        facebookPageModel?.let { pageTable ->
            lifecycleScope.launchWhenCreated {
                // Form ids already mapped locally, with their active state
                val formColumnIds = HashMap<String, Int>()
                // Builds a map from form id to active state out of the local mapping rows; if a
                // form id appears twice, the first row's state is kept because later duplicates
                // are skipped.
                val column = viewModel.getActiveMappingData()
                column?.forEach {
                    if (!formColumnIds.containsKey(it.formId)) {
                        formColumnIds[it.formId!!] = it.active
                    }
                }
                binding.tvTitle.text = pageTable.name
                val list = ArrayList<FacebookFormModel>()
                // The page id goes into the path and the page access token into the query string
                // of the form-list request.
                val url =
                    API_Constants.GRAPH_BASE_URL + "v20.0/${pageTable.id}/leadgen_forms?access_token=${pageTable.pageAccessToken}"
                val apiClient = ApiAdapter().getApiClient()
                val formList = apiClient.getFormList(url)
                try {
                    // execute() blocks, so it runs on the IO dispatcher; the coroutine then
                    // resumes in lifecycleScope on the main thread before touching views.
                    val response = withContext(Dispatchers.IO) {
                        formList.execute()
                    }
                    // A response that is not successful leaves list empty and shows no message, so
                    // setUpAdapter sets nothing up.
                    if (response?.isSuccessful == true) {
                        val responseData = response.body()
                        responseData?.let { resData ->
                            resData["data"].asJsonArray?.let { data ->
                                for (dataIds in data) {
                                    // Only forms whose status is ACTIVE are listed, and isActive
                                    // is true only if the id is mapped locally with
                                    // FORM_ID_ACTIVE. Example: an ACTIVE form missing from
                                    // formColumnIds is listed as inactive, while a form with any
                                    // other status is dropped.
                                    var isActive = false
                                    val dataObject = dataIds.asJsonObject
                                    // A missing name, id or status throws here and lands in the
                                    // catch; forms already added to list are still shown.
                                    val name = dataObject["name"].asString
                                    val id = dataObject["id"].asString
                                    val status = dataObject["status"].asString
                                    if (status == "ACTIVE") {
                                        val findId = formColumnIds.containsKey(id)
                                        if (findId) {
                                            if (formColumnIds[id] == EnumPageFormStatus.FORM_ID_ACTIVE.text)
                                                isActive = true
                                        }
                                        list.add(
                                            FacebookFormModel(
                                                id, name, status, isActive
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any network or parse failure is printed, reported to Crashlytics and shown
                    // as a generic error message.
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    toastMessage(R.string.some_error_try_later)
                }
                // Reached after success and after a caught failure alike, so the overlay is hidden
                // and whatever was collected is passed on.
                hideProgress()
                setUpAdapter(list)
            }
        }

    }

    /**
     * Does nothing for an empty list, leaving the recycler view without a layout manager or
     * adapter.
     */
    fun setUpAdapter(list: List<FacebookFormModel>) {
        if (list.isNotEmpty()) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            facebookFormListAdapter =
                FacebookFormListAdapter(object : FacebookFormListAdapter.OnItemClickListener {
                    // The prompt and target state depend on the row's current state: an active row
                    // offers removal with FORM_ID_INACTIVE, an inactive row offers activation with
                    // FORM_ID_ACTIVE.
                    override fun onItemClick(facebookFormModel: FacebookFormModel, position: Int) {
                        var message = ""
                        var value = 0
                        var mBtnText = ""
                        val title = facebookFormModel.name
                        if (facebookFormModel.isActive) {
                            mBtnText = getString(R.string.remove)
                            value = EnumPageFormStatus.FORM_ID_INACTIVE.text
                            message = "Do you want to remove form?"
                        } else {
                            mBtnText = getString(R.string.activate)
                            value = EnumPageFormStatus.FORM_ID_ACTIVE.text
                            message = "Do you want to activate the form?"
                        }
                        DialogUtils.showDialogEvent(
                            this@FacebookFormListActivity, title,
                            message, mBtnText, object : DialogUtils.DialogClickListener {
                                override fun onPositiveButtonClick() {
                                    // Runs only after the user confirms, and is launched in
                                    // lifecycleScope because formActivateDeactivate suspends on
                                    // the server call.
                                    lifecycleScope.launchWhenCreated {
                                        formActivateDeactivate(
                                            facebookFormModel, value, position
                                        )
                                    }
                                }
                            })
                    }

                    override fun showNoResultView(aBoolean: Boolean) {

                    }

                    override fun onMapColumnClick(facebookFormModel: FacebookFormModel) {
                        // Looks up the stored mapping row for this page and form, refreshes its
                        // tokens and expiry from the page model, and passes it to
                        // MappingLeadActivity; when no row exists yet, the extra is null.
                        var mapColumn = viewModel.getMappingData(
                            facebookPageModel!!.id, facebookFormModel.id
                        )
                        mapColumn?.expiryAt = facebookPageModel!!.expiryDate.toInt()
                        mapColumn?.userToken = facebookPageModel!!.userAccessToken
                        mapColumn?.pageToken = facebookPageModel!!.pageAccessToken
                        val intent = Intent(this@FacebookFormListActivity,
                            MappingLeadActivity::class.java)
                        intent.putExtra("arg_mapping_lead", mapColumn as Serializable?)
                        startActivity(intent)
                    }
                })
            // The adapter receives a mutable copy, so later updateList calls change that copy and
            // not list.
            facebookFormListAdapter!!.setList(list.toMutableList())
            binding.recyclerView.adapter = facebookFormListAdapter
        }
    }

    /**
     * Sends the desired active state for one form to the server and mirrors it locally. An
     * existing mapping row is updated in place with the current page and form data. Otherwise a
     * new row is built with default field names, the new-lead status and the source label. The
     * local row is updated or inserted, and the adapter row changed at position, only when the
     * server reply has error set to false.
     */
    private suspend fun formActivateDeactivate(
        facebookFormModel: FacebookFormModel, value: Int, position: Int
    ) {

        // Records whether the row came from the local table, which decides update versus insert
        // after the server call.
        var isUpdate = false
        var mapColumn = viewModel.getMappingData(facebookPageModel!!.id, facebookFormModel.id)
        if (mapColumn != null) {
            isUpdate = true
            mapColumn.pageId = facebookPageModel!!.id
            mapColumn.pageName = facebookPageModel!!.name
            mapColumn.pageToken = facebookPageModel!!.pageAccessToken
            mapColumn.userToken = facebookPageModel!!.userAccessToken
            mapColumn.expiryAt = facebookPageModel!!.expiryDate.toInt()

            mapColumn.formId = facebookFormModel.id
            mapColumn.formName = facebookFormModel.name

            mapColumn.active = value
        } else {
            // A new row takes the stored app key and user name; if either is null, !! throws
            // before the try block, so that failure is not caught in this method.
            mapColumn = TableMappingColumn(
                Singleton.getAppPrefInstance(this).key!!,
                Singleton.getAppPrefInstance(this).userName!!,
                "full_name",
                "phone_number",
                "email",
                "work_phone_number",
                "street_address",
                getString(R.string.status_new_lead),
                getString(R.string.ls_facebook),
                "",
                "",
                value,
                "",
                "country",
                facebookPageModel!!.id,
                facebookPageModel!!.name,
                facebookFormModel.id,
                facebookFormModel.name,
                facebookPageModel!!.pageAccessToken,
                facebookPageModel!!.userAccessToken,
                facebookPageModel!!.expiryDate.toInt(),
                Utils.getUniqueRowId(this)
            )
        }
        try {
            // Click events are tracked before the request; success events are tracked only after
            // an error-free reply.
            if (value == EnumPageFormStatus.FORM_ID_ACTIVE.text) {
                MixPanelUtils.track(
                    this, "FacebookIntegration", "FacebookLead",
                    value = "FormActivateClicked"
                )
            } else if (value == EnumPageFormStatus.FORM_ID_INACTIVE.text) {
                MixPanelUtils.track(
                    this, "FacebookIntegration", "FacebookLead",
                    value = "FormRemoveClicked"
                )
            }
            showProgress()
            val response = mapColumn.let { viewModel.mappingColumnApi(it) }
            hideProgress()
            // Any reply that is not a JsonObject throws ClassCastException and is caught below.
            val jsonRes = response as JsonObject
            // A missing error field counts as an error, so an error reply or a reply without that
            // field stores nothing and shows no message.
            val status = jsonRes["error"]?.asBoolean ?: true
            if (!status) {
                if (value == EnumPageFormStatus.FORM_ID_ACTIVE.text) {
                    MixPanelUtils.track(
                        this, "FacebookIntegration", "FacebookLead",
                        value = "FormActivateSuccess"
                    )
                } else if (value == EnumPageFormStatus.FORM_ID_INACTIVE.text) {
                    MixPanelUtils.track(
                        this, "FacebookIntegration", "FacebookLead",
                        value = "FormRemoveSuccess"
                    )
                }
                if (isUpdate) {
                    mapColumn.let { viewModel.updateMappingColumn(it) }
                } else {
                    // For a new row, the server id is read from data.id in the reply and set on
                    // the row before it is inserted.
                    mapColumn.serverId = jsonRes["data"].asJsonObject["id"].asInt
                    mapColumn.let { viewModel.insertIntoMapColumn(it) }
                }
                facebookFormListAdapter?.updateList(value, position)
                // The toast follows the state stored on the row, which equals value in both
                // branches.
                if (mapColumn.active == EnumPageFormStatus.FORM_ID_ACTIVE.text) {
                    toastShort(this, "Activate successfully")
                } else {
                    toastShort(this, "Remove successfully")
                }
            }
        } catch (e: Exception) {
            // Also hides the overlay here, because an exception from the API call skips the
            // hideProgress call above.
            hideProgress()
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun hideProgress() {
        hide(binding.includePleaseWait.rlProgress)
    }

    override fun showProgress() {
        show(binding.includePleaseWait.rlProgress)
    }

    override fun toastMessage(message: Any) {
        // Int messages are treated as string resource ids; anything else is shown through
        // toString().
        if (message is Int) {
            toastShort(this, getString(message))
        } else {
            toastShort(this, message.toString())
        }
    }

    override fun finishActivity() {
        // Lets the view model close this screen through the listener.
        finish()
    }
}
