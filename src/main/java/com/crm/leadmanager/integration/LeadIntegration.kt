/*
 * Shows the pages handed over in the launching intent, refreshes the stored tokens of active
 * pages, and lets the user subscribe or unsubscribe each page for the leadgen field through a
 * Graph API call. Control runs from init, which reads the list and awaits updateToken for each
 * active page before building the adapter. From there the adapter callbacks open a confirmation
 * dialog and then subscribedPages. On a success, pageSubscribeUnsubscribe writes or updates the
 * local mapping row through the view model and mirrors the new state in the adapter. The activity
 * also acts as the view model's listener for progress, toasts and finishing.
 */
package com.crm.leadmanager.integration

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityLeadIntegrationBinding
import com.crm.leadmanager.enum_.AdditionalEnum
import com.crm.leadmanager.manageleadsource.ManageLeadSourceViewModel
import com.crm.leadmanager.manageleadtype.EnumPageFormStatus
import com.crm.leadmanager.model.FacebookPageModel
import com.crm.leadmanager.network.API_Constants
import com.crm.leadmanager.network.ApiAdapter
import com.crm.leadmanager.network.response.FacebookErrorResponse
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableMappingColumn
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements LeadIntegrationListener so the view model can drive the progress overlay, toasts and
 * closing the screen through this activity.
 */
class LeadIntegration : AppCompatActivity(), LeadIntegrationListener {
    lateinit var binding: ActivityLeadIntegrationBinding
    /**
     * Stays null until setUpAdapter receives a non-null list, which is why later updates go
     * through a safe call.
     */
    private var facebookPageListAdapter: FacebookPageListAdapter? = null
    private lateinit var viewModel: LeadIntegrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lead_integration)
        binding.setActivity(this)
        // Calling create on the factory builds a fresh view model each time onCreate runs, instead
        // of fetching one kept in the activity's ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(LeadIntegrationViewModel::class.java)
        // Set before init so any listener callback raised during the token refresh reaches this
        // activity.
        viewModel.leadIntegrationListener = this
        init()
    }

    fun init() {
        // Hidden until setUpAdapter shows it, so a missing page list leaves the section invisible.
        binding.linearPageView.visibility = View.GONE
        // Runs in a coroutine because updateToken suspends; the pages are refreshed one after
        // another before the list is drawn.
        lifecycleScope.launchWhenCreated {
            // API 33 added the typed overload; older releases only have the deprecated generic
            // form.
            val facebookPageList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(
                    "arg_facebook_page_token",
                    FacebookPageModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<FacebookPageModel>(
                    "arg_facebook_page_token"
                )
            }

            showProgress()
            // A null extra skips the token refresh; setUpAdapter then does nothing with null, so
            // only the progress overlay is cleared.
            if (facebookPageList == null) {
                hideProgress()
                setUpAdapter(facebookPageList)
                return@launchWhenCreated
            }
            // Inactive pages are skipped; for example, three pages with two active lead to two
            // awaited updateToken calls before the list appears.
            for (facebookModel in facebookPageList) {
                if (facebookModel.isActive) {
                    updateToken(facebookModel)
                }
            }
            hideProgress()
            setUpAdapter(facebookPageList)
        }
    }

    private fun setUpAdapter(facebookPageList: List<FacebookPageModel>?) {
        // Only a non-null list builds the adapter and shows the page section.
        if (facebookPageList != null) {
            binding.linearPageView.visibility = View.VISIBLE
            binding.recyclerViewFbPage.layoutManager = LinearLayoutManager(this)
            facebookPageListAdapter =
                FacebookPageListAdapter(object : FacebookPageListAdapter.OnItemClickListener {
                    override fun onSubscribeUnsubscribeClick(
                        facebookModel: FacebookPageModel,
                        position: Int
                    ) {
                        val facebookPageName = facebookModel.name
                        val message: String
                        val positiveBtnText: String
                        // The dialog offers the opposite of the page's current state: an active
                        // page is offered unsubscribe, an inactive one subscribe.
                        if (facebookModel.isActive) {
                            message = "Do you want to unsubscribe the page?"
                            positiveBtnText = getString(R.string.unsubscribe)
                        } else {
                            message = "Do you want to subscribe the page?"
                            positiveBtnText = getString(R.string.subscribe)
                        }
                        DialogUtils.showDialogEvent(
                            this@LeadIntegration,
                            facebookPageName, message, positiveBtnText,
                            object : DialogUtils.DialogClickListener {
                                override fun onPositiveButtonClick() {
                                    // Launched as a coroutine because subscribedPages suspends; it
                                    // starts only after the user confirms.
                                    this@LeadIntegration.lifecycleScope.launchWhenCreated {
                                        subscribedPages(facebookModel, position)
                                    }
                                }
                            }
                        )
                    }

                    override fun onItemClick(facebookModel: FacebookPageModel, position: Int) {
                        // Only active pages open the form list; taps on inactive pages are
                        // ignored.
                        if (facebookModel.isActive) {
                            startActivity(
                                Intent(
                                    this@LeadIntegration,
                                    FacebookFormListActivity::class.java
                                ).putExtra("arg_facebook_page_table", facebookModel)
                            )
                        }
                    }

                    override fun showNoResultView(shouldShow: Boolean) {}
                })
            // toMutableList hands the adapter its own list, which updateList later changes by
            // position.
            facebookPageListAdapter!!.setList(facebookPageList.toMutableList())
            binding.recyclerViewFbPage.adapter = facebookPageListAdapter
        }
    }

    override fun onDestroy() {
        // Releases the binding before the activity is torn down.
        binding.unbind()
        super.onDestroy()
    }

    /**
     * The call direction comes from isActive at click time: an active page gets the unsubscribe
     * request, an inactive page the subscribe request, both against the same URL.
     */
    suspend fun subscribedPages(facebookModel: FacebookPageModel, position: Int) {
        showProgress()

        // The page id and its page access token travel in the query string of the subscribed_apps
        // endpoint.
        val url =
            API_Constants.GRAPH_BASE_URL + "v20.0/${facebookModel.id}/subscribed_apps?subscribed_fields=leadgen&access_token=${facebookModel.pageAccessToken}"
        val apiInterface = ApiAdapter().apiClient
        val getSubscribedApps = if (facebookModel.isActive) {
            MixPanelUtils.track(
                this@LeadIntegration,
                "FacebookIntegration",
                "FacebookLead",
                "PageUnsubscribeClicked"
            )
            apiInterface.getUnsubscribedApps(url)
        } else {
            MixPanelUtils.track(
                this@LeadIntegration,
                "FacebookIntegration",
                "FacebookLead",
                "PageSubscribeClicked"
            )
            apiInterface.getSubscribedApps(url)
        }

        // execute blocks, so it runs on the IO dispatcher; any exception there hides the overlay
        // and returns without touching local data.
        val response = try {

            withContext(Dispatchers.IO) {
                getSubscribedApps.execute()
            }

        } catch (ex: Exception) {
            hideProgress()
            ex.printStackTrace()
            return
        }
        try {

            hideProgress()
            if (response != null && response.isSuccessful) {
                val data = response.body()


                // Only a body whose success field is true changes anything; a false value ends
                // here silently.
                if (data != null && data["success"].asBoolean) {
                    if (facebookModel.isActive) {

                        MixPanelUtils.track(
                            this@LeadIntegration,
                            "FacebookIntegration",
                            "FacebookLead",
                            "PageUnsubscribeSuccess"
                        )
                        pageSubscribeUnsubscribe(
                            facebookModel,
                            EnumPageFormStatus.PAGE_ID_INACTIVE.text,
                            position
                        )


                    } else {

                        MixPanelUtils.track(
                            this@LeadIntegration,
                            "FacebookIntegration",
                            "FacebookLead",
                            "PageSubscribeSuccess"
                        )

                        //Create the Facebook lead source if it doesn't exist yet.
                        checkLeadSource()
                        // Runs after checkLeadSource so the lead source exists before the active
                        // mapping is saved.
                        pageSubscribeUnsubscribe(
                            facebookModel,
                            EnumPageFormStatus.PAGE_ID_ACTIVE.text,
                            position
                        )
                    }
                }
            } else {
                // A failed response has its error body parsed into FacebookErrorResponse.
                try {
                    val gson = Gson()
                    val errorResponse: FacebookErrorResponse? =
                        gson.fromJson(response?.errorBody()?.string(), FacebookErrorResponse::class.java)
                    if (errorResponse != null) {
                        // Error code 100 while unsubscribing an active page still marks the page
                        // inactive locally; any other error is only logged.
                        if (errorResponse.error.code == 100 && facebookModel.isActive) {
                            pageSubscribeUnsubscribe(
                                facebookModel,
                                EnumPageFormStatus.PAGE_ID_INACTIVE.text,
                                position
                            )
                        } else {
                            val errorMessage = errorResponse.error.message
                            Log.e("Error", "Other error: $errorMessage")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }


            }
        } catch (ex: Exception) {
            hideProgress()
            ex.printStackTrace()
        }
    }

    /**
     * Saves the page's new state on the server and then locally; active is one of the
     * EnumPageFormStatus text values.
     */
    private suspend fun pageSubscribeUnsubscribe(
        pageData: FacebookPageModel,
        active: Int,
        position: Int
    ) {
        //Look up an existing mapping for this page in the local database.
        var subscribeUnSubscribePageData = viewModel.getSubscribeUnSubscribePageData(pageData.id)
        // Captured before the variable is replaced, because it decides later between inserting and
        // updating the local row.
        val isAlreadyMapped = subscribeUnSubscribePageData != null

        if (subscribeUnSubscribePageData == null) {
            // A new row maps customer fields to fixed source field names, takes status and lead
            // source from string resources, and leaves form fields empty; it requires a stored key
            // and username.
            subscribeUnSubscribePageData =
                TableMappingColumn(
                    key = Singleton.getAppPrefInstance(this).key!!,
                    username = Singleton.getAppPrefInstance(this).userName!!,
                    custName = "full_name",
                    custPhone = "phone_number",
                    custEmail = "email",
                    custAlternativePhone = "work_phone_number",
                    custAddress = "street_address",
                    custStatus = getString(R.string.status_new_lead),
                    custLeadSource = getString(R.string.ls_facebook),
                    custRemarks = "",
                    custNotes = "",
                    active = active,
                    product = "",
                    country = "country",
                    pageId = pageData.id,
                    pageName = pageData.name,
                    formName = "",
                    formId = "",
                    pageToken = pageData.pageAccessToken,
                    userToken = pageData.userAccessToken,
                    expiryAt = pageData.expiryDate.toInt(),
                    uniqueRowId = Utils.getUniqueRowId(context = this)
                )
        } else {
            //if data get from database then update except status and lead source.
            subscribeUnSubscribePageData.pageName = pageData.name
            // An existing row keeps its status and lead source and only refreshes name, tokens,
            // expiry and active state.
            subscribeUnSubscribePageData.pageToken = pageData.pageAccessToken
            subscribeUnSubscribePageData.userToken = pageData.userAccessToken
            subscribeUnSubscribePageData.expiryAt = pageData.expiryDate.toInt()
            subscribeUnSubscribePageData.active = active
        }

        try {

            showProgress()
            val getMappingColumnResponse =
                subscribeUnSubscribePageData.let { viewModel.mappingColumnApi(it) }
            val jsonObject = getMappingColumnResponse as JsonObject
            // A missing error field counts as an error, so nothing is saved locally.
            val isError = jsonObject["error"]?.asBoolean ?: true
            hideProgress()
            if (!isError) {

                // A new row needs the server id read from data.id before it is inserted, linking
                // the local row to the server record.
                if (!isAlreadyMapped) {
                    //new mapping: keep the server id and insert it locally
                    val id = jsonObject["data"].asJsonObject["id"].asInt
                    subscribeUnSubscribePageData.serverId = id
                    subscribeUnSubscribePageData.let { viewModel.insertIntoMapColumn(it) }
                } else {
                    subscribeUnSubscribePageData.let { viewModel.updateMappingColumn(it) }
                }

                // The list row changes only after the server accepted the mapping.
                facebookPageListAdapter?.updateList(position = position, active = active)

                // After a subscribe, pageData is marked active before being passed on, so the form
                // list screen receives the current state.
                if (subscribeUnSubscribePageData.active == EnumPageFormStatus.PAGE_ID_ACTIVE.text) {
                    toastShort(this, "Subscribe successfully")
                    pageData.isActive = true
                    startActivity(
                        Intent(
                            this,
                            FacebookFormListActivity::class.java
                        ).putExtra("arg_facebook_page_table", pageData)
                    )
                } else {
                    //Page unsubscribed: cancel its token expiry notification.
                    MyNotification.cancelFacebookTokenExpiryNotification(
                        this,
                        subscribeUnSubscribePageData.mapId
                    )

                    toastShort(this, "Unsubscribe successfully")
                }
            }
        } catch (ex: Exception) {
            hideProgress()
            ex.printStackTrace()
        }
    }


    /**
     * Pushes the page's current name, tokens and expiry into its stored mapping; pages with no
     * local mapping are skipped.
     */
    private suspend fun updateToken(tableFacebook: FacebookPageModel) {

        //First select the column from the localDb.
        val item = viewModel.getMappingData(tableFacebook.id) ?: return
        item.pageName = tableFacebook.name
        item.pageToken = tableFacebook.pageAccessToken
        item.userToken = tableFacebook.userAccessToken
        item.expiryAt = tableFacebook.expiryDate.toInt()

        try {
            val getMappingColumnResponse = viewModel.getUpdateMappingTokenResponse(item)
            val jsonObject = getMappingColumnResponse as JsonObject
            // The local row is updated only when the server returns error false; a missing or true
            // error field leaves it unchanged, and exceptions are only printed.
            if (jsonObject.get("error")?.asBoolean == false) {
                viewModel.updateMappingColumn(item)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds its own ManageLeadSourceViewModel and inserts the lead source only when the existence
     * check finds none with this name under the LEAD_SOURCE ordinal, so repeated subscriptions
     * skip the insert.
     */
    private fun checkLeadSource() {
        val manageLeadSourceViewModel = ViewModelProvider.AndroidViewModelFactory(application)
            .create(ManageLeadSourceViewModel::class.java)

        val fbLeadSource = getString(R.string.ls_facebook)

        if (!manageLeadSourceViewModel.isLeadSourceExist(
                fbLeadSource, AdditionalEnum.LEAD_SOURCE.ordinal
            )
        ) {
            //If lead source not exist then create Lead source.
            val tableLeadSource = TableAdditional(
                Singleton.getAppPrefInstance(this).key!!, fbLeadSource,
                AdditionalEnum.LEAD_SOURCE.ordinal, 0, null
            )
            manageLeadSourceViewModel.insertLeadSource(tableLeadSource)
        }
    }

    override fun hideProgress() {
        binding.includePleaseWait.rlProgress.hide()
    }

    override fun showProgress() {
        binding.includePleaseWait.rlProgress.show()
    }

    override fun toastMessage(any: Any) {
        // An Int is treated as a string resource id and resolved with getString; any other value
        // is shown through toString.
        val message = if (any is Int) {
            getString(any)
        } else {
            any.toString()
        }
        toastShort(this, message)
    }

    override fun finishActivity() {
        finish()
    }
}
