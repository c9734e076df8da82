/*
 * Shows the leads held in Singleton.leadList and lets the user send one typed message to all of
 * them through a configured HTTP GET endpoint, or open SMS or WhatsApp for a single lead. onCreate
 * captures the list and the "messageApiEnable" setting, then observeData fills the RecyclerView
 * and prefills the text from the "messageTemplate" setting. sendSms checks the message, the API
 * switch and, for non-admins, the BULK_SMS permission, then builds the URL and runs the request on
 * the IO dispatcher. On success it finishes with RESULT_OK, and onDestroy clears the shared list
 * unless the screen is being recreated.
 */
package com.crm.leadmanager.bulksms

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.ContactsViewModel
import com.crm.leadmanager.databinding.ActivityBulkSmsBinding
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.toastShort
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class BulkSmsActivity : BaseActivity() {

    lateinit var binding: ActivityBulkSmsBinding
    lateinit var viewModel: ContactsViewModel
    /**
     * Read once in onCreate; sendSms treats null or any status other than 1 as the API being
     * disabled.
     */
    var settings: TableSettings? = null
    /**
     * Holds the same list object as Singleton.leadList; when it is null no adapter is set and
     * sendSms builds an empty number list.
     */
    private var selectedList: ArrayList<ContactsModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bulk_sms)
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        viewModel = factory.create(ContactsViewModel::class.java)
        binding.activity = this
        // Must be assigned before observeData runs, because observeData builds the adapter from
        // this list.
        selectedList = Singleton.leadList
        // Loaded only here, so a change to this setting while the screen is open is not seen by
        // sendSms.
        settings = AppDatabaseRepository(application).getSettingByName("messageApiEnable")


        MixPanelUtils.track(this, "BulkSmsScreenOpen")
        observeData()
    }

    private fun observeData() {
        selectedList?.let {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            // The adapter reports an action type: "sms" opens the SMS app, and every other value
            // goes to WhatsApp.
            val adapter = BulkSmsAdapter(this, it, object : BulkSmsAdapter.OnItemClickListener {
                override fun click(actionType: String, contactsModel: ContactsModel) {
                    if (actionType == "sms") {
                        smsAction(this@BulkSmsActivity, contactsModel)
                    } else {
                        whatsAppAction(this@BulkSmsActivity, contactsModel)
                    }

                }
            })
            binding.recyclerView.adapter = adapter
        }

        /** Prefill the message from the saved template **/
        viewModel.getSettingByName("messageTemplate")?.let {
            binding.edMessage.setText(it.label)
        }


    }


    /**
     * Checks run in order: blank message, API switch, then permission for non-admins. Each failure
     * shows a toast or dialog and returns before any network call.
     */
    fun sendSms() {
        if (binding.edMessage.text.toString().isBlank()) {
            toastShort(this, "Message can't be empty")
            return
        }
        /** Check Permission Enable or not **/
        val isAdmin = Singleton.getAppPrefInstance(application).isAdmin
        val permissionStr = Singleton.getAppPrefInstance(application).userOtherPermission
        // The permission value is compared as the string "1"; any other value counts as not
        // granted.
        val isPermissionGranted =
            Utils.getPermissionStatus(application, permissionStr, PermissionType.BULK_SMS) == "1"


        // if bulkSms is disabled then admin => message for admin and showing alert message with disable message action
        // if api is disable then user => message for user and showing alert message and disable message action
        val isApiEnable = settings?.status == 1
        // Admins skip the permission check but are still blocked when the API switch is off.
        if (isAdmin) {
            if (!isApiEnable) {
                DialogUtils.showDialog(
                    this,
                    getString(R.string.bulk_sms),
                    getString(R.string.bulk_sms_not_enable_admin_msg)
                )
                return
            }
        } else {
            if (!isApiEnable) {
                DialogUtils.showDialog(
                    this,
                    getString(R.string.bulk_sms),
                    getString(R.string.bulk_sms_not_enable_user_msg)
                )
                return
            }

            if (!isPermissionGranted) {
                DialogUtils.showDialog(
                    this,
                    getString(R.string.bulk_sms),
                    getString(R.string.bulk_sms_permission_msg)
                )
                return
            }
        }
        val smsApiURl = viewModel.getSettingByName("messageApiURL")
        val messageMobileSetting = viewModel.getSettingByName("messageMobile")
        // When the URL setting is missing or blank, the method ends without any message to the
        // user.
        if (smsApiURl != null && !smsApiURl.label.isNullOrBlank()) {
            var remarks = ""

            // The remarks text is put before each number. For example, remarks "00" and phones
            // "123" and "456" give "00123,00456" once the trailing comma is dropped.
            if (messageMobileSetting?.status == 1 && !messageMobileSetting.remarks.isNullOrBlank()) {
                remarks = messageMobileSetting.remarks.toString()
            }
            var mobileList = ""
            selectedList?.forEach {
                if (!it.cust_phone.isNullOrBlank()) {
                    mobileList = mobileList.plus("$remarks${it.cust_phone},")
                }
            }
            if (mobileList.isNotBlank()) {
                // Removes the trailing comma. The isNotBlank guard keeps an empty list from
                // calling substring(0, -1).
                mobileList = mobileList.substring(0, mobileList.length - 1)
            }
            lifecycleScope.launch {
                try {
                    MixPanelUtils.track(this@BulkSmsActivity, "BulkSmsApi", "API", "Request Call")
                    val message = binding.edMessage.text.toString()
                    // Only the message is URI-encoded; the number list goes in as is. Spaces left
                    // anywhere else in the template or numbers then become %20.
                    val apiUrl = smsApiURl.label!!
                        .replace("%%mobileNo%%", mobileList)
                        .replace("%%message%%", Uri.encode(message))
                        .replace(" ", "%20")

                    // The progress view is shown on the main thread and hidden again on success,
                    // failure and exception paths.
                    showProgress()
                    // execute blocks until the response arrives, so it runs on the IO dispatcher.
                    // Network or URL errors thrown here reach the catch block.
                    val response = withContext(Dispatchers.IO) {
                        val client = OkHttpClient().newBuilder().build()
                        val request = Request.Builder().url(apiUrl).method("GET", null).build()
                        FirebasePerfOkHttpClient.execute(client.newCall(request))
                    }
                    hideProgress()
                    if (response.isSuccessful) {
                        // The body is read off the main thread in a separate scope that is not
                        // tied to this activity's lifecycle.
                        CoroutineScope(Dispatchers.IO).launch {
                            println(response.body()?.string())
                        }
                        MixPanelUtils.track(this@BulkSmsActivity, "BulkSmsApi", "API", "Success")
                        toastShort(this@BulkSmsActivity, "Message Sent.")
                        val mIntent = Intent()
                        // RESULT_OK tells the calling screen that the request succeeded before
                        // this screen finishes.
                        setResult(RESULT_OK, mIntent)
                        this@BulkSmsActivity.finish()
                    } else {
                        // Handle unsuccessful response
                        response.close()
                        // The response is closed on this path because its body is never read here.
                        MixPanelUtils.track(this@BulkSmsActivity, "BulkSmsApi", "API", "Failed")
                        toastShort(this@BulkSmsActivity, getString(R.string.some_error_try_later))
                    }
                } catch (e: Exception) {
                    // Covers errors from building the request, such as a malformed URL after the
                    // placeholders are replaced, as well as network failures.
                    hideProgress()
                    MixPanelUtils.track(this@BulkSmsActivity, "BulkSmsApi", "API", "Failed")
                    toastShort(this@BulkSmsActivity, getString(R.string.some_error_try_later))
                    e.printStackTrace()
                }
            }
        }
    }

    fun smsAction(context: Context, customer: ContactsModel?) {
        // Leads without a phone number are ignored without any feedback.
        if (!customer?.cust_phone.isNullOrBlank()) {
            MixPanelUtils.track(context, "BulkSmsIconClicked")
            val message = binding.edMessage.text.toString()
            try {
                val smsIntent =
                    Intent("android.intent.action.VIEW", Uri.parse("sms:" + customer?.cust_phone))
                smsIntent.putExtra("sms_body", message)
                startActivity(smsIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun whatsAppAction(context: Context, customer: ContactsModel?) {
        if (!customer?.cust_phone.isNullOrBlank()) {
            MixPanelUtils.track(context, "BulkWhatsAppIconClicked")
            val message = binding.edMessage.text.toString()
            // The phone value was checked as non-blank above, so the !! here follows from that
            // check.
            Utils.shareWhatsApp(this, customer?.cust_phone!!, message)
        }
    }

    /**
     * Toggles the loading view that is shown while the bulk request runs.
     */
    fun showProgress() {
        binding.assignLoadingProgress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.assignLoadingProgress.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared list so a later bulk screen does not pick up this selection. The list
        // is kept when the screen is recreated after a configuration change.
        if (!isChangingConfigurations) Singleton.leadList = ArrayList()
    }

}
