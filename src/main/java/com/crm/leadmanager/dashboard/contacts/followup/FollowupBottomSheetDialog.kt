/*
 * A bottom sheet that creates, edits or deletes one follow-up task for one customer. newInstance
 * packs the optional existing follow-up and the customer id into arguments, and onCreate reads
 * them back. A non-null follow-up puts the sheet in edit mode; null means create mode. The date
 * and time pickers write into myCalendar, which the save paths then read. Saving stores a
 * TableFollowup through the view model, copies future reminders to the device calendar when that
 * is enabled and permitted, and schedules or cancels a notification; deleting removes the calendar
 * event, the row and the notification.
 */
package com.crm.leadmanager.dashboard.contacts.followup

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.R
import com.crm.leadmanager.common.PermissionsManager
import com.crm.leadmanager.databinding.DialogFollowupBinding
import com.crm.leadmanager.log.LogFile
import com.crm.leadmanager.model.FollowupTaskModel
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.permissions.PermissionsActivity
import com.crm.leadmanager.roomdatabase.TableFollowup
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expects init() to run before any picker or save method, because every one of them reads
 * myCalendar.
 */
class FollowupBottomSheetDialog : BottomSheetDialogFragment() {

    // ===========================================================
    // LATEINIT VALUES
    // ===========================================================

    lateinit var viewModel: FollowupListViewModel
    /**
     * Holds the reminder time the user has chosen. The picker listeners change it in place, and
     * the save paths read its timeInMillis. Reading it before init() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myCalendar: Calendar
    lateinit var binding: DialogFollowupBinding

    // ===========================================================
    // DECLARE AND INITIALIZE NON-CONST MEMBER VARIABLES
    // ===========================================================

    private var tableFollowup: FollowupTaskModel? = null
    /**
     * Stays 0 when no argument was supplied, because Bundle.getInt returns 0 for a missing key. It
     * becomes custId on insert and is the key for the customer lookup used in calendar text and
     * notifications.
     */
    var customerId: Int = 0

    // ===========================================================
    // COMPANION OBJECT
    // ===========================================================

    companion object {
        /**
         * Passes data through fragment arguments so it survives the framework recreating the
         * fragment. A null followup opens the sheet in create mode.
         */
        fun newInstance(tableFollowup: FollowupTaskModel?, customerId: Int): FollowupBottomSheetDialog {
            val frag = FollowupBottomSheetDialog()
            val args = Bundle()
            args.putSerializable("arg_followup", tableFollowup)
            args.putInt("arg_customer_id", customerId)
            frag.arguments = args
            return frag
        }
    }

    // ===========================================================
    // LIFECYCLE: onCreate()
    // ===========================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because setStyle only takes effect before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // The nullable cast keeps null for create mode instead of throwing.
        arguments?.let { it ->
            tableFollowup = it.getSerializable("arg_followup") as FollowupTaskModel?
            customerId = it.getInt("arg_customer_id")
        }
    }

    // ===========================================================
    // LIFECYCLE: onCreateView()
    // ===========================================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Changes the dim amount on the host activity's window, not on this sheet's own dialog
        // window.
        requireActivity().window?.setDimAmount(0.7F)
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_followup, container, false)
        // With ADJUST_RESIZE the keyboard shrinks the sheet instead of covering the input fields.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    // ===========================================================
    // LIFECYCLE: onViewCreated()
    // ===========================================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding variable this fragment, so layout expressions can reach
        // its methods.
        binding.dialog = this

        // Calling create on the factory builds a new view model directly instead of taking one
        // from a ViewModelStore, so this instance belongs to this fragment alone.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application).create(
            FollowupListViewModel::class.java
        )

        // Must run first so that myCalendar exists before the warning setup or any click handler.
        init()
        setUpPermissionStatusMessage()
    }

    // ===========================================================
    // INITIALISATION
    // ===========================================================

    fun init() {
        // Starts at the current time; edit mode replaces it below.
        myCalendar = Calendar.getInstance()
        val datetime: Array<String>
        if (tableFollowup != null) {
            // getDateTimeFormat returns the date text at index 0 and the time text at index 1, as
            // the labels below use them.
            datetime = DateUtils.getDateTimeFormat(tableFollowup!!.followupReminderDate)
            binding.etTaskName.setText(tableFollowup!!.followupName)
            binding.etTaskDetails.setText(tableFollowup!!.followupDetails)
            // Moves the calendar to the saved reminder so both pickers open at the stored time,
            // not at now.
            myCalendar!!.timeInMillis = DateUtils.getUnixTimeMultiply(tableFollowup!!.followupReminderDate)
            // In edit mode the cancel button becomes a delete button; deleteConfirmDialog branches
            // on the same null test.
            binding.btnCancel.text = getString(R.string.delete)
            binding.btnCancel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape_delete)
            binding.btnCancel.setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light))
        } else {
            // In create mode the labels show the current timestamp, which matches the fresh
            // Calendar.
            datetime = DateUtils.getDateTimeFormat(DateUtils.unixEpochTimeStamp)
        }
        binding.tvDate.text = datetime[0]
        binding.tvTime.text = datetime[1]
    }

    // ===========================================================
    // CLICK EVENTS
    // ===========================================================

    var onDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar!!.set(Calendar.YEAR, year)
            // The picker gives a zero-based month, which is the scale Calendar uses, so it is
            // stored as it is. The hour and minute are left unchanged.
            myCalendar!![Calendar.MONTH] = monthOfYear
            myCalendar!![Calendar.DAY_OF_MONTH] = dayOfMonth

            // Only the date label is refreshed from the round-tripped timestamp; the time label
            // keeps its text.
            val datetime = DateUtils.getDateTimeFormat(DateUtils.getUnixEpochTimeStamp(myCalendar!!.timeInMillis))
            binding.tvDate.text = datetime[0]
        }

    // Open the picker at the currently selected date
    fun openDatePicker() {
        // Seeded from myCalendar so the picker opens at the current selection.
        DatePickerDialog(
            requireContext(),
            onDateSetListener,
            myCalendar!![Calendar.YEAR],
            myCalendar!![Calendar.MONTH],
            myCalendar!![Calendar.DAY_OF_MONTH]
        ).show()
    }

    /**
     * Reaches onSaveButtonClick only through myCalendar; the label shows the new time at once.
     */
    var onTimeSetListener = TimePickerDialog.OnTimeSetListener { p0, hours, minutes ->
        myCalendar!![Calendar.HOUR_OF_DAY] = hours
        myCalendar!![Calendar.MINUTE] = minutes
        // Seconds are cleared so the reminder lands on the minute: a pick of 14:30 on a calendar
        // holding 14:12:47 becomes 14:30:00.
        myCalendar!![Calendar.SECOND] = 0

        // Only index 1, the time text, is shown; the date label is left as it was.
        val datetime = DateUtils.getDateTimeFormat(DateUtils.getUnixEpochTimeStamp(myCalendar!!.timeInMillis))
        binding.tvTime.text = datetime[1]
    }

    // Open the picker at the currently selected time
    fun openTimePicker() {
        // The false argument selects the 12-hour clock layout.
        TimePickerDialog(
            requireContext(),
            onTimeSetListener,
            myCalendar!![Calendar.HOUR_OF_DAY],
            myCalendar!![Calendar.MINUTE],
            false
        ).show()
    }

    /**
     * Does nothing inside the coroutine when there is no existing follow-up, but the sheet is
     * still dismissed.
     */
    fun onDeleteCancelButtonClick() {
        CoroutineScope(Dispatchers.Main).launch {

            tableFollowup?.let {
                //LOG-FILE
                val context: Context = requireContext()
                // Delete from local storage and api
                val isCalendarEventsEnable = Singleton.getAppPrefInstance(requireContext()).isCalendarEventsEnable == true
                // The calendar event is removed only when the calendar preference is on and every
                // calendar permission is granted; otherwise the event is left in the calendar.
                if (isCalendarEventsEnable) {
                    val appPermissions = PermissionsManager.getCalendarPermissions()
                    val permissionsNotGranted = PermissionsManager.getPermissionsNotGranted(requireContext(), appPermissions)
                    val isPermissionGranted = permissionsNotGranted.isNullOrEmpty()
                    if (isPermissionGranted)
                        deleteCalendarEvent(tableFollowup!!.event_id)
                }

                // Passes the local id, the server id and the key so the view model can remove the
                // row.
                viewModel.deleteFollowup(it.followupId, it.serverFollowupId, it.key)

                // Cancels the notification by the local followupId, the same id that the update
                // and insert paths schedule under.
                MyNotification.cancelFollowupNotification(requireContext(), it.followupId)
                requireActivity().toastShort("Followup Deleted : ${it.followupName}")
                MixPanelUtils.track(requireContext(), "FollowupDeleted")

                //LOG-FILE
                LogFile.writeLog(
                    context,
                    "${DateUtils.getTimeForLog()} " + " Delete Followup " + " <---> FollowUp Id : ${it.followupId}, <---> Calender Event Id : ${tableFollowup?.event_id}" + "\n"
                )

            }
        }

        // Runs right after the coroutine is launched, not after its body has finished.
        dismiss()
    }

    /**
     * The name is required and the details may be empty.
     */
    fun onSaveButtonClick() {
        val taskName = binding.etTaskName.text.toString().trim()
        val taskDetails = binding.etTaskDetails.text.toString().trim()

        // Trimming first means input of only spaces counts as blank and shows the field error.
        if (taskName.isBlank()) {
            binding.etTaskName.error = "Can't be left blank."
        } else {
            // The presence of an existing follow-up decides between update and insert.
            if (tableFollowup != null) updateFollowupTask(taskName, taskDetails, tableFollowup!!)
            else insertFollowupTask(taskName, taskDetails)
        }

    }

    /**
     * Runs on the main thread until the database work, which moves to IO; the sheet is dismissed
     * only after that work returns.
     */
    private fun updateFollowupTask(taskName: String, taskDetails: String, tableFollowup: FollowupTaskModel) {
        val context: Context = requireContext()
        CoroutineScope(Dispatchers.Main).launch {
            //whether already uploaded (on server)
            tableFollowup.apiUploadStatus = if (tableFollowup.serverFollowupId > 0) 1 else 0
            // Only a future time touches the calendar; a past time leaves any existing event
            // unchanged.
            if (myCalendar.timeInMillis > Calendar.getInstance().timeInMillis) { //future date
                // An event_id of 0 means there is no calendar event yet, either because the
                // reminder was in the past on insert or because addEvent declined. In that case
                // one is created now, and it stays 0 if addEvent declines again.
                if (tableFollowup.event_id == 0) {
                    tableFollowup.event_id = addEvent(myCalendar!!.timeInMillis, taskName, taskDetails)
                } else {
                    updateCalendarEvent(myCalendar!!.timeInMillis, tableFollowup.event_id, taskName, taskDetails)
                }
            }
            //update only name, timestamp, details (server_followup_id)
            val followup = TableFollowup(
                custId = tableFollowup.custId,
                key = tableFollowup.key,
                username = tableFollowup.username,
                followupName = taskName,
                followupReminderDate = DateUtils.getUnixEpochTimeStamp(myCalendar!!.timeInMillis),
                followupDetails = taskDetails,
                followupCreateTime = tableFollowup.followupCreateTime,
                apiUploadStatus = tableFollowup.apiUploadStatus,
                partialHidden = tableFollowup.partialHidden,
                uniqueRowId = tableFollowup.uniqueRowId
            )
            // These ids are not constructor parameters, so they are copied afterwards. The update
            // then targets the same row and keeps its server and calendar links.
            followup.followupId = tableFollowup.followupId
            followup.serverFollowupId = tableFollowup.serverFollowupId
            followup.event_id = tableFollowup.event_id
            // Keeps the database update, the customer lookup and the log-file write off the main
            // thread.
            withContext(Dispatchers.IO) {
                viewModel.updateFollowup(followup)

                //LOG-FILE
                LogFile.writeLog(context, "${DateUtils.getTimeForLog()} " + " Update Followup Successfully, " + "<---> Followup Id : ${followup.followupId}" + ".\n")

                // Compares against a fresh now, which can differ from the check made before the
                // calendar step.
                if (myCalendar.timeInMillis > Calendar.getInstance().timeInMillis) { //future date
                    val customer = viewModel.getCustomerById2(customerId)

                    // Schedules under the existing followupId, with the customer looked up by this
                    // sheet's customerId.
                    MyNotification.followupNotification(
                        context,
                        myCalendar!!.timeInMillis,
                        tableFollowup.followupId,
                        taskName,
                        taskDetails,
                        customer
                    )

                    //LOG-FILE
                    LogFile.writeLog(
                        context,
                        "${DateUtils.getTimeForLog()} " + " Update Followup Reminder : ${
                            DateUtils.getFullDateTime(followup.followupReminderDate.toLong() * 1000)
                        }, " + "<---> FollowUp Id : ${tableFollowup.followupId}, <---> Calender Event Id : ${tableFollowup.event_id}" + "\n"
                    )
                } else {
                    // A reminder moved into the past loses its pending notification.
                    MyNotification.cancelFollowupNotification(context, tableFollowup.followupId)

                    //LOG-FILE
                    LogFile.writeLog(
                        context, "${DateUtils.getTimeForLog()} " + " Update Followup Reminder : ${
                            DateUtils.getFullDateTime(
                                followup.followupReminderDate.toLong() * 1000
                            )
                        }" + "  (PAST DATE), " + " <---> FollowUp Id : ${tableFollowup.followupId}" + "\n"
                    )
                }
            }
            // This runs back on the main thread after withContext returns, so the toast and
            // dismiss follow the saved update.
            requireActivity().toastShort("Followup Updated")
            MixPanelUtils.track(requireContext(), "FollowupUpdate")
            dismiss()
        }
    }

    /**
     * Builds a new row from the form, the stored preferences and myCalendar, then saves it
     * locally, posts it to the API and schedules a notification.
     */
    private fun insertFollowupTask(taskName: String, taskDetails: String) {
        val context: Context = requireContext()
        CoroutineScope(Dispatchers.Main).launch {
            // Both values must be present in preferences, or the !! in the constructor below
            // throws NullPointerException.
            val key = Singleton.getAppPrefInstance(context).key
            val username = Singleton.getAppPrefInstance(context).userName
            // Captured once, so the calendar event, the stored date and the notification all use
            // the same instant.
            val reminder_time = myCalendar!!.timeInMillis
            val followupReminderDate = DateUtils.getUnixEpochTimeStamp(reminder_time)

            // Stays 0 for a past time or when addEvent declines; the update path later treats 0 as
            // having no calendar event yet.
            var event_id = 0
            if (reminder_time > Calendar.getInstance().timeInMillis) { //future date
                val id = addEvent(reminder_time, taskName, taskDetails)
                event_id = id
            }
            // Sets the creation time to the current timestamp, separately from the reminder date.
            val followupCreateTime = DateUtils.unixEpochTimeStamp
            val uniqueRowId = Utils.getUniqueRowId(context)

            val followup = TableFollowup(
                custId = customerId,
                key = key!!,
                username = username!!,
                followupName = taskName,
                followupReminderDate = followupReminderDate,
                followupDetails = taskDetails,
                followupCreateTime = followupCreateTime,
                apiUploadStatus = 0, //whether already uploaded (on server)
                partialHidden = 0,
                uniqueRowId = uniqueRowId
            )

            followup.event_id = event_id
            withContext(Dispatchers.IO) {
                // The API call and the notification happen only when the insert returns a positive
                // row id.
                val id = viewModel.insertFollowup(followup)
                if (id != null && id > 0) {
                    //LOG-FILE
                    LogFile.writeLog(context, "${DateUtils.getTimeForLog()} " + " Insert Followup Successfully, " + "<---> Followup Id : $id" + ".\n")

                    // The new row id is set before the API call and the notification so that both
                    // use it.
                    followup.followupId = id.toInt()
                    //insert followup at api
                    viewModel.insertFollowupApi(followup)

                    // Checks the time against a fresh now again before scheduling.
                    if (reminder_time > Calendar.getInstance().timeInMillis) //future date
                    {
                        val customer = viewModel.getCustomerById2(customerId)
                        MyNotification.followupNotification(context, reminder_time, id.toInt(), taskName, taskDetails, customer)

                        //LOG-FILE
                        LogFile.writeLog(
                            context,
                            "${DateUtils.getTimeForLog()} " + " Insert Followup Reminder : ${DateUtils.getFullDateTime(reminder_time)}, " + " <---> FollowUp Id : $id, <---> Calender Event Id : $event_id" + "\n"
                        )
                    } else {
                        //LOG-FILE
                        LogFile.writeLog(
                            context,
                            "${DateUtils.getTimeForLog()} " + " Insert Followup Reminder : ${DateUtils.getFullDateTime(reminder_time)}" + "  (PAST DATE)," + " <---> FollowUp Id : $id" + "\n"
                        )
                    }
                }
            }
        }
        // These run as soon as the coroutine is launched, so the toast, tracking and dismiss do
        // not wait for the insert.
        requireActivity().toastShort("Followup Added")
        MixPanelUtils.track(requireContext(), "FollowupSaved")
        dismiss()
    }

    /**
     * In edit mode the delete waits for the confirmation's positive button. In create mode the
     * button acts as cancel: it tracks the event and closes.
     */
    fun deleteConfirmDialog() {
        if (tableFollowup != null) {
            DialogUtils.deleteConfirmationDialog(requireContext(), object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    onDeleteCancelButtonClick()
                }
            })
        } else {
            MixPanelUtils.track(requireContext(), "FollowupDialogCancelled")
            dismiss()
        }
    }

    /**
     * Builds the calendar event text as a title at index 0 and a description at index 1. With a
     * customer named N and a task T, the title is the app name, " : ", N, "  - ", T. Each
     * non-blank customer field adds its own line to the description.
     */
    fun getTaskDetails(taskName: String, taskDetails: String): Array<String> {
        var taskTitle: String = taskName
        var taskDescription: String = taskDetails

        //---------- Adding Customer Details ----------
        val customer = viewModel.getCustomerById2(customerId)
        if (customer != null) {
            if (!customer.custName.isNullOrBlank()) taskTitle = getString(R.string.app_name) + " : " + customer.custName + "  - " + taskTitle

            // When either phone field is set, both fields are written, joined by a comma.
            if (!customer.custPhone.isNullOrBlank() || !customer.custAlternativePhone.isNullOrBlank()) {
                val phone = "${customer.custPhone}, ${customer.custAlternativePhone}"
                taskDescription += " \nCALL/SMS : $phone"
            }
            if (!customer.custEmail.isNullOrBlank()) taskDescription += " \nEMAIL : ${customer.custEmail}"

            if (!customer.custStatus.isNullOrBlank()) taskDescription += " \nSTATUS : ${customer.custStatus}"

            if (!customer.custLeadSource.isNullOrBlank()) taskDescription += " \nLEAD SOURCE : ${customer.custLeadSource}"

            if (!customer.custAddress.isNullOrBlank()) taskDescription += " \nADDRESS : ${customer.custAddress}"
        }
        return arrayOf(taskTitle, taskDescription)
    }

    /**
     * Returns 0 without touching the calendar when the preference is off or any calendar
     * permission is missing. Otherwise it inserts a zero-length event, with start equal to end, in
     * the calendar chosen by Utils.getCalenderId, plus one alert reminder.
     */
    fun addEvent(reminderTimeInMillis: Long, taskName: String, taskDetails: String): Int {

        val isCalendarEventsEnable = Singleton.getAppPrefInstance(requireContext()).isCalendarEventsEnable == true
        if (!isCalendarEventsEnable) return 0
        val appPermissions = PermissionsManager.getCalendarPermissions()
        val permissionsNotGranted = PermissionsManager.getPermissionsNotGranted(requireContext(), appPermissions)
        val isPermissionGranted = permissionsNotGranted.isNullOrEmpty()
        if (!isPermissionGranted) return 0

        val taskNameDetails = getTaskDetails(taskName, taskDetails)

        val values = ContentValues()
        values.put(CalendarContract.Events.DTSTART, reminderTimeInMillis)
        values.put(CalendarContract.Events.DTEND, reminderTimeInMillis)
        values.put(CalendarContract.Events.TITLE, taskNameDetails[0])
        values.put(CalendarContract.Events.DESCRIPTION, taskNameDetails[1])
        values.put(CalendarContract.Events.CALENDAR_ID, Utils.getCalenderId(requireContext()))
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        // Uses the activity's resolver, so the result is null when the fragment is detached.
        val uri = activity?.contentResolver?.insert(CalendarContract.Events.CONTENT_URI, values)

        // get the event ID that is the last element in the Uri
        val eventID: Long = uri?.lastPathSegment?.toLong() ?: 0L

        // The reminder preference gives the minutes before the start at which the alert fires; 0
        // fires it at the start time.
        val alarmTime0 = Singleton.getAppPrefInstance(requireContext()).getReminderTime()
        val reminders = ContentValues()
        if (alarmTime0 != 0) {
            reminders.put(CalendarContract.Reminders.MINUTES, alarmTime0)
        } else {
            reminders.put(CalendarContract.Reminders.MINUTES, 0)
        }
        // Links the reminder to the event just created.
        reminders.put(CalendarContract.Reminders.EVENT_ID, eventID)
        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        activity?.contentResolver?.insert(CalendarContract.Reminders.CONTENT_URI, reminders)

        // The Long id is narrowed to Int to fit the follow-up's event_id field.
        return eventID.toInt()
    }

    /**
     * Checks the same preference and permissions as addEvent and silently returns when either
     * fails. Only the title, description, start and end change, so the calendar and the existing
     * reminder stay as they are.
     */
    fun updateCalendarEvent(dateTime: Long, eventId: Int, taskName: String, taskDetails: String) {
        val isCalendarEventsEnable = Singleton.getAppPrefInstance(requireContext()).isCalendarEventsEnable == true
        if (!isCalendarEventsEnable) return
        val appPermissions = PermissionsManager.getCalendarPermissions()
        val permissionsNotGranted = PermissionsManager.getPermissionsNotGranted(requireContext(), appPermissions)
        val isPermissionGranted = permissionsNotGranted.isNullOrEmpty()
        if (!isPermissionGranted) return

        val values = ContentValues()
        val taskNameDetails = getTaskDetails(taskName, taskDetails)

        values.put(CalendarContract.Events.TITLE, taskNameDetails[0])
        values.put(CalendarContract.Events.DESCRIPTION, taskNameDetails[1])
        values.put(CalendarContract.Events.DTSTART, dateTime)
        values.put(CalendarContract.Events.DTEND, dateTime)
        // Targets the single event row by appending its id to the events URI.
        val updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId.toLong())

        val rows = activity?.contentResolver?.update(updateUri, values, null, null)
        // Prints the count of updated rows, or null when the activity is gone.
        println("Event id update : $eventId : $rows")
    }

    /**
     * Checks neither the preference nor the permissions; the caller is expected to have checked
     * them.
     */
    fun deleteCalendarEvent(eventId: Int) {
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId.toLong())
        requireContext().contentResolver.delete(uri, null, null)
    }

    //================ Notification Warning =========================
    fun setUpPermissionStatusMessage() {
        // Collects the notification permissions that are still missing.
        val notificationPermissions = PermissionsManager.getNotificationPermissions()
        val permissionsNotGranted = PermissionsManager.getPermissionsNotGranted(requireContext(), notificationPermissions)
        // prepare message
        var message = ""
        // The verb agrees with the message: "is" for the notification alone and "are" whenever the
        // alarm part is added. Both missing gives "Notification and Schedule Alarm" with "are".
        var verb = ""
        var showWarning = false
        // if notification permissions are not granted, add 'Notification' to the message
        if (!permissionsNotGranted.isNullOrEmpty()) {
            message += "Notification"
            verb += "is"
            showWarning = true
        }

        // for SDK 31+, if exact alarm scheduling is disabled, add ' and Schedule Alarm' to the message
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // get alarm manager
            val am = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            // can alarms be scheduled exactly?
            if (am != null) {
                // canScheduleExactAlarms exists only from API 31, which is why the SDK guard is
                // needed.
                val canScheduleExactAlarms = am.canScheduleExactAlarms()
                if (!canScheduleExactAlarms) {
                    // can't schedule alarms exactly
                    message += if (message.isEmpty()) "Schedule Alarm" else " and Schedule Alarm"
                    showWarning = true
                    verb = "are"
                }
            }
        }
        // With nothing to warn about, the warning view keeps the visibility set in its layout.
        if (!showWarning) return

        binding.tvWarningMessage.visibility = View.VISIBLE

        // The string resource receives the message and the verb as its two format arguments.
        val htmlString = requireContext().getString(R.string.notification_permission_warning, message, verb)
        // The overload that takes flags needs API 24; older versions use the one-argument form.
        val text = if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(htmlString)

        val span = SpannableStringBuilder(text)
        val subText = span.toString()
        // Searches the rendered plain text, so the resource must contain this phrase; a result of
        // -1 would give an invalid span range.
        val clickableTextIndex = subText.indexOf("Manage Permission")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Opens the permissions screen for a result that is delivered back to this
                // fragment.
                startActivityForResult(Intent(requireContext(), PermissionsActivity::class.java), 104)
            }
        }

        //"Manage Permission".length = 17

        span.setSpan(clickableSpan, clickableTextIndex, clickableTextIndex + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Sets the spanned text so the clickable range stays attached.
        binding.tvWarningMessage.text = span
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvWarningMessage.movementMethod = LinkMovementMethod.getInstance()
    }

}
