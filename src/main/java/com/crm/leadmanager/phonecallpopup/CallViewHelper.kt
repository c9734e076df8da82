/*
 * Shows a draggable overlay card for a phone number on top of other apps. The card names the
 * caller from the device contacts and shows the lead status stored for that number.
 * displayCallViewPopUp removes any earlier card, builds window parameters, inflates and fills the
 * view, attaches the drag listener and adds the view to the window manager. startCountDownTimer
 * should be called after it, because the countdown writes to a binding that exists only after
 * inflation. The card's button either opens the stored customer's details or saves the number as a
 * new customer, with a limit for free users, and touching the card cancels the 15-second
 * auto-close.
 */
package com.crm.leadmanager.phonecallpopup

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.ContactsContract
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.Toast
import com.crm.leadmanager.R
import com.crm.leadmanager.common.PermissionsManager
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.databinding.CallViewBinding
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.printMsg
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CallViewHelper() {
    var mWindowManager: WindowManager? = null
    var mCallView: View? = null
    var mParams: WindowManager.LayoutParams? = null
    private var mContext: Context? = null
    private var binding: CallViewBinding? = null
    /**
     * Counts down 15 seconds in 1-second ticks and shows the whole seconds left, so 14999 ms shows
     * 14. When it finishes, it closes the card only if the countdown label is still visible.
     */
    var countDownTimer: CountDownTimer? = object : CountDownTimer (15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding?.tvCountDown?.setText("${millisUntilFinished/1000}")
        }

        override fun onFinish() {
            if (binding?.tvCountDown?.visibility == View.VISIBLE) {
                removeCallViewPopUp()
            }
        }
    }

    /**
     * Stores the context for later string, database and contacts lookups, and takes the window
     * manager that the card is added to and removed from.
     */
    constructor(context: Context?) : this() {
        mContext = context
        mWindowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    fun displayCallViewPopUp(phoneNumber: String?) {
        // Removing first keeps a single card on screen when a new call arrives while one is
        // already showing.
        removeCallViewPopUp()
        setLayoutParams()
        inflateCallView(phoneNumber)
        mCallView?.setOnTouchListener(onTouchListener)
        // If addView fails, the exception is only reported to Crashlytics and the card stays off
        // screen.
        try {
            mWindowManager?.addView(mCallView, mParams)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setLayoutParams() {
        // TYPE_APPLICATION_OVERLAY is the overlay window type from Android O onward, and
        // TYPE_PHONE is used before it. FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL leaves key
        // input with the app below and lets touches outside the card reach the windows behind it.
        mParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                LayoutParams.TYPE_APPLICATION_OVERLAY, LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSPARENT)
        } else {
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                LayoutParams.TYPE_PHONE, LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSPARENT)
        }
        // These replace the sizing and format given to the constructor. The card spans the screen
        // width, is as tall as its content and starts centred, and x and y act as offsets from the
        // centre that the drag listener changes.
        mParams?.height = LayoutParams.WRAP_CONTENT
        mParams?.width = LayoutParams.MATCH_PARENT
        mParams?.format = PixelFormat.TRANSLUCENT
        mParams?.gravity = Gravity.CENTER
    }

    /**
     * Window position and finger position are saved at ACTION_DOWN, and each ACTION_MOVE offsets
     * the saved window position by the distance the finger has moved.
     */
    private var initialX = 0
    private var initialY = 0
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private fun inflateCallView(phoneNumber: String?) {
        val tempPhoneNumber = Utils.getConvertedPhoneNumber(phoneNumber)
        val contactName = getContactName(tempPhoneNumber)
        // The status stays the new-lead string only when no stored customer matches the number. A
        // stored new-lead status is shown as the lead string instead, so the button below can tell
        // stored numbers from unknown ones by this value.
        var tvStatus = mContext?.getString(R.string.status_new_lead)
        var customerId = 0

        val appDatabaseRepository = AppDatabaseRepository(mContext)
        appDatabaseRepository.let {
            val tableCustomers = it.getContactsByNumber(tempPhoneNumber)
            if (!tableCustomers.isNullOrEmpty()) {
                // Only the first matching customer is used when several share the number.
                tvStatus = tableCustomers[0].custStatus
                customerId = tableCustomers[0].custId
                if (tvStatus != null) {
                    if (tvStatus == mContext?.getString(R.string.status_new_lead)) {
                        tvStatus = mContext?.getString(R.string.lead)
                    }
                }
            }
        }

        binding = CallViewBinding.inflate(LayoutInflater.from(mContext))
        mCallView = binding?.root
        binding?.tvTitle?.setText(contactName)
        binding?.tvStatus?.setText(tvStatus)
        // Stored numbers get the add/edit notes prompt, while unknown numbers keep the layout's
        // default text.
        if (tvStatus != null) {
            if (tvStatus != mContext?.getString(R.string.status_new_lead)) {
                binding?.tvAdd?.setText(mContext?.getString(R.string.tap_add_edit_notes))
            }
        }

        binding?.imageButtonClose?.setOnClickListener {
            removeCallViewPopUp()
        }

        binding?.btnAddLead?.setOnClickListener {
            // For a stored number, this opens its details by customer id. FLAG_ACTIVITY_NEW_TASK
            // is required when an activity is started from a context outside an activity.
            if (tvStatus != null) {
                if (tvStatus != mContext?.getString(R.string.status_new_lead)) {
                    mContext?.let { context ->
                        val intent = Intent(context, ContactDetailsActivity::class.java)
                        intent.putExtra("arg_customer_id", customerId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                    removeCallViewPopUp()
                    return@setOnClickListener
                }
            }

            // Limit check in free version
            mContext!!.let { context ->
                if (!Singleton.getAppPrefInstance(context).isPremium) {
                    // Free users may store at most 50 customers: a count of 49 still inserts,
                    // while 50 or more shows the limit message, and a null count is treated as 0.
                    // Premium users insert without this check.
                    val globalDatabaseRepository = GlobalDatabaseRepository(mContext)
                    val customerRows: Int? = globalDatabaseRepository.getCustomerCount()
                    if ((customerRows ?: 0) >= 50) {
                        Toast.makeText(context, context.getString(R.string.limit_over_message), Toast.LENGTH_LONG).show()
                    } else {
                        insertContact(appDatabaseRepository, contactName, tempPhoneNumber, tvStatus)
                    }
                } else {
                    insertContact(appDatabaseRepository, contactName, tempPhoneNumber, tvStatus)
                }
            }
            // The card closes after the button press whichever branch ran, including when the
            // limit blocked the insert.
            removeCallViewPopUp()
        }
    }

    /**
     * Builds a customer row for the number using the account key and user name from preferences.
     * The row is marked as assigned and not yet uploaded, with creation and update times both set
     * to now.
     */
    private fun insertContact(appDatabaseRepository: AppDatabaseRepository, contactName: String?, phoneNumber: String?, status: String?) {
        mContext!!.let { context ->
            val key = Singleton.getAppPrefInstance(context).key
            val userName = Singleton.getAppPrefInstance(context).userName

            // Without a stored key or user name, nothing is inserted and no message is shown.
            if (key.isNullOrBlank() || userName.isNullOrBlank()) {
                return
            }
            val tableCustomer = TableCustomer(
                key = key,
                username = userName,
                custName = contactName!!,
                custPhone = phoneNumber,
                custEmail = null,
                custAlternativePhone = null,
                custAddress = null,
                custStatus = status,
                custLeadSource = null,
                custRemarks = null,
                custNotes = null,
                custCreateTime = DateUtils.getUnixEpochTimeStamp(),
                custUpdateTime = DateUtils.getUnixEpochTimeStamp(),
                leadAssigned = 1,
                apiUploadStatus = 0,
                assignTo = null,
                uniqueRowId = Utils.getUniqueRowId(context),
                product = null,
                country = null,
                detail1 = null, detail2 = null, detail3 = null, detail4 = null, detail5 = null, detail6 = null
            )
            val result = appDatabaseRepository.insertCustomer(tableCustomer)
            // The success toast appears only for a positive insert result, and a null or
            // non-positive result stays silent.
            if (result != null && result > 0) {
                Toast.makeText(context, context.getString(R.string.lead_insert_success), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every touch, even a tap, cancels the auto-close, so the card then stays until it is closed
     * by hand. As a drag example, with params.x at 0, a press at rawX 300 followed by a move to
     * rawX 340 sets x to 40 and re-lays out the window.
     */
    private val onTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            printMsg ("CallReceiver OnTouchListener call")
            // stopCountDownTimer makes the label visible, so hideCountDownTimer must run after it
            // to leave the label hidden.
            stopCountDownTimer()
            hideCountDownTimer()

            if (event == null) {
                return true
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mParams?.let { params ->
                        initialX = params.x
                        initialY = params.y
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    mParams?.let { params ->
                        params.x = initialX + (event.rawX - initialTouchX).toInt()
                        params.y = initialY + (event.rawY - initialTouchY).toInt()
                        mWindowManager!!.updateViewLayout(mCallView, params)
                    }
                }
            }
            return true
        }
    }

    /**
     * Errors from removeView, such as the view no longer being attached, are ignored. This lets
     * the method be called repeatedly, which displayCallViewPopUp and the close paths rely on.
     */
    fun removeCallViewPopUp() {
        try {
            mCallView?.let {
                mWindowManager?.removeView(it)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Looks up the display name through ContactsContract PhoneLookup, reading only the first row,
     * and only when all contacts permissions are granted. Otherwise, or when there is no match, it
     * returns the phone number itself, so the title shows the number.
     */
    private fun getContactName(phoneNumber: String?): String? {
        var contactName: String? = null
        val contactsPermissions = PermissionsManager.getContactsPermissions()
        val permissionsNotGranted = PermissionsManager.getPermissionsNotGranted(mContext, contactsPermissions)
        // Contact tab permissions granted
        if (permissionsNotGranted == null || permissionsNotGranted.isEmpty()) {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber))
            val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)
            val cursor = mContext?.contentResolver?.query(uri, projection, null, null, null)
            if (cursor != null) {
                while (cursor.moveToFirst()) {
                    contactName = cursor.getString(0)
                    break
                }
                cursor.close()
            }
        }
        return contactName ?: phoneNumber
    }

    /**
     * Shows the countdown label and restarts the single shared timer. Label and tick updates have
     * no effect until displayCallViewPopUp has inflated the binding.
     */
    fun startCountDownTimer() {
        binding?.tvCountDown?.visibility = View.VISIBLE
        countDownTimer?.start()
    }

    private fun hideCountDownTimer() {
        binding?.tvCountDown?.visibility = View.GONE
    }

    private fun stopCountDownTimer() {
        binding?.tvCountDown?.visibility = View.VISIBLE
        countDownTimer?.cancel()
    }
}
