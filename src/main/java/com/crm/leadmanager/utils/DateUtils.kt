/*
 * Turns wall-clock boundaries in the device's default time zone into unix timestamps in whole
 * seconds, held as Int, and formats such timestamps back into display strings. Each range builder
 * (today, yesterday, week, month, custom day) takes a fresh Calendar and moves it to the wanted
 * day. It then pins the time to 00:00:00 or 23:59:59 through HOUR plus AM_PM, logs the result via
 * printTime and returns timeInMillis divided by 1000. Formatters multiply the seconds back by
 * 1000L and hand them to a Locale.US SimpleDateFormat. The relative helpers classify a timestamp
 * as today, yesterday or tomorrow through the platform's DateUtils.isToday, and no state is kept
 * between calls.
 */
package com.crm.leadmanager.utils

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.InverseMethod
import com.crm.leadmanager.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateUtils {

    companion object {

        /**
         * Start of the current day: HOUR 0 with AM gives 00:00:00. Milliseconds keep their current
         * value, but the division by 1000 drops them, so the result is an exact second.
         */
        fun getTodayStartDate(): Int {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("getTodayStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * End of the current day: HOUR 11 with PM is hour-of-day 23, so the result is 23:59:59
         * today, one second short of the next day's start.
         */
        fun getTodayEndDate(): Int {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR] = 11
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.AM_PM] = Calendar.PM
            printTime("getTodayEndDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        fun getYesterdayStartDate(): Int {
            val calendar = Calendar.getInstance()
            // Stepping the day first lets Calendar roll back across month and year boundaries,
            // e.g. the 1st of a month becomes the last day of the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("getYesterdayStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        fun getYesterdayEndDate(): Int {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            calendar[Calendar.HOUR] = 11
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.AM_PM] = Calendar.PM
            printTime("getYesterdayEndDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        fun thisMonthStartDate(): Int {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DATE] = 1
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("thisMonthStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        fun thisMonthEndDate(): Int {
            val calendar = Calendar.getInstance()
            // getActualMaximum gives the real length of this month, e.g. 28 or 29 for February, so
            // the end lands on its last day at 23:59:59.
            calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
            calendar[Calendar.HOUR] = 11
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.AM_PM] = Calendar.PM
            printTime("thisMonthEndDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        fun lastMonthStartDate(): Int {
            val calendar = Calendar.getInstance()
            // Moving the month before setting the day keeps the range inside the previous month;
            // from January this lands on December of the previous year.
            calendar.add(Calendar.MONTH, -1)
            calendar[Calendar.DATE] = 1
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("lastMonthStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        fun lastMonthEndDate(): Int {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            // Read after the month step, so the maximum is that of the previous month, e.g. 30
            // when the previous month is April.
            calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
            calendar[Calendar.HOUR] = 11
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.AM_PM] = Calendar.PM
            printTime("lastMonthEndDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        fun getStartDateOfWeek(): Int {
            val calendar = Calendar.getInstance()
            // Saturday of the current week, then six days back to its Sunday
            calendar.firstDayOfWeek = Calendar.SUNDAY
            calendar[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            // Example: on a Wednesday the 10th, the Saturday is the 13th, and six days back gives
            // Sunday the 7th at 00:00:00.
            calendar.add(Calendar.DAY_OF_MONTH, -6)
            printTime("getStartDateOfWeek", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        fun getEndDateOfWeek(): Int {
            val calendar = Calendar.getInstance()
            // This is Saturday of the current week, with the week taken as Sunday to Saturday,
            // at 23:59:59.
            calendar.firstDayOfWeek = Calendar.SUNDAY
            calendar[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
            calendar[Calendar.HOUR] = 11
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.AM_PM] = Calendar.PM
            printTime("getEndDateOfWeek", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * Start of a chosen day. The month is zero-based as Calendar expects (0 is January) and is
         * set together with the year and day in one call.
         */
        fun dateRangeStartDate(year: Int, month: Int, dayOfMonth: Int): Int {
            val calendar = Calendar.getInstance()
            calendar[year, month] = dayOfMonth
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("dateRangeStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * Same as dateRangeStartDate but pinned to 23:59:59, so the two together bound a custom
         * day range inclusively.
         */
        fun dateRangeEndDate(year: Int, month: Int, dayOfMonth: Int): Int {
            val calendar = Calendar.getInstance()
            calendar[year, month] = dayOfMonth
            calendar[Calendar.HOUR] = 11
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.AM_PM] = Calendar.PM
            printTime("dateRangeEndDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * Seven days back from today at 00:00:00; a range from here to getTodayEndDate spans eight
         * calendar days, today included.
         */
        fun getLast7DaysStartDate(): Int {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, -7)
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("getLast7DaysStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * Copies the instant into a new Calendar so the caller's object is not modified, then pins
         * it to 00:00:00 of that day. The log tag reads dateRangeStartDate.
         */
        fun getStartDate(calendar: Calendar): Int {
            val calendar1 = Calendar.getInstance()
            calendar1.timeInMillis = calendar.timeInMillis
            calendar1[Calendar.HOUR] = 0
            calendar1[Calendar.MINUTE] = 0
            calendar1[Calendar.SECOND] = 0
            calendar1[Calendar.AM_PM] = Calendar.AM
            printTime("dateRangeStartDate", (calendar1.timeInMillis / 1000).toInt())
            return (calendar1.timeInMillis / 1000).toInt()
        }

        /**
         * Counterpart of getStartDate(Calendar), giving 23:59:59 of the same day and again leaving
         * the argument untouched.
         */
        fun getEndDate(calendar: Calendar): Int {
            val calendar1 = Calendar.getInstance()
            calendar1.timeInMillis = calendar.timeInMillis
            calendar1[Calendar.HOUR] = 11
            calendar1[Calendar.MINUTE] = 59
            calendar1[Calendar.SECOND] = 59
            calendar1[Calendar.AM_PM] = Calendar.PM
            printTime("dateRangeEndDate", (calendar1.timeInMillis / 1000).toInt())
            return (calendar1.timeInMillis / 1000).toInt()
        }

        /**
         * The second argument is seconds, as returned by the range builders. Output goes to
         * standard out through println in dd/MM/yyyy hh:mm:ss AM/PM form.
         */
        fun printTime(tag: String, milliSeconds: Int) {
            val formatter = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US)
            val calendar = Calendar.getInstance()
            // Multiplying by 1000L makes the product Long, so second counts above about 2.1
            // million do not overflow Int.
            calendar.timeInMillis = milliSeconds * 1000L
            println("$tag : ${formatter.format(calendar.time)}")
        }

        @InverseMethod("getDate")
        fun getDate(milliSeconds: Int): String {
            val formatter = SimpleDateFormat("EE, dd MMM yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds * 1000L
            return formatter.format(calendar.time)
        }

        /**
         * Returns a two-element array: index 0 is the date as dd MMM, yyyy and index 1 is the
         * 12-hour time with AM/PM, both taken from the same instant.
         */
        fun getDateTimeFormat(milliSeconds: Int): Array<String> {
            val dateFormatter = SimpleDateFormat("dd MMM, yyyy", Locale.US)
            val timeFormatter = SimpleDateFormat("hh:mm aa", Locale.US)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds * 1000L
            var date = dateFormatter.format(calendar.time)
            var time = timeFormatter.format(calendar.time)

            return arrayOf(date, time)
        }

        fun getDateFormat(milliSeconds: Int): String {
            val formatter = SimpleDateFormat("dd MMM, yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds * 1000L
            return formatter.format(calendar.time)
        }

        fun getExcelDateFormat(milliSeconds: Int): String {
            val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds * 1000L
            return formatter.format(calendar.time)
        }

        fun getMonthlySummaryDateFormat(milliSeconds: Int): String {
            val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds * 1000L
            return formatter.format(calendar.time)
        }

        fun getTimeFormat(milliSeconds: Int): String {
            val formatter = SimpleDateFormat("hh:mm aa", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds * 1000L
            return formatter.format(calendar.time)
        }

        fun getDateTime(milliSeconds: Int): String {
            val formatter = SimpleDateFormat("MMM dd yyyy, hh:mm aa", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds * 1000L
            return formatter.format(calendar.time)
        }

        fun getDateTime2(milliSeconds: Int): String {
            val formatter = SimpleDateFormat("MMM dd yyyy, hh:mm:ss aa", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds * 1000L
            return formatter.format(calendar.time)
        }

        /**
         * Same pattern as getTimeFormat, so both give identical output for the same input.
         */
        fun getTime(milliSeconds: Int): String {
            val formatter = SimpleDateFormat("hh:mm aa", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds * 1000L
            return formatter.format(calendar.time)
        }

        /**
         * Current time in whole seconds; integer division drops the sub-second part.
         */
        fun getUnixEpochTimeStamp(): Int {
            return (System.currentTimeMillis() / 1000).toInt()
        }

        // Property forms of getUnixEpochTimeStamp(), getTimeForLog() and getDateForLog(), as several callers write them.
        val unixEpochTimeStamp: Int @JvmName("unixEpochTimeStampProperty") get() = getUnixEpochTimeStamp()
        val timeForLog: String @JvmName("timeForLogProperty") get() = getTimeForLog()
        val dateForLog: String @JvmName("dateForLogProperty") get() = getDateForLog()

        /**
         * Converts a milliseconds Long, such as System.currentTimeMillis(), to whole seconds as
         * Int.
         */
        fun getUnixEpochTimeStamp(system: Long): Int {
            return (system / 1000).toInt()
        }

        /**
         * Picks a label by relative day. Today yields the platform's relative phrase measured from
         * now. Yesterday and tomorrow yield the word plus the 12-hour time. Any other day falls
         * back to getDateTime.
         */
        fun calculateDate(milliSeconds: Int): String {
            val unixTime = getUnixTimeMultiply(milliSeconds)
            return when {
                isToday(unixTime) -> android.text.format.DateUtils.getRelativeTimeSpanString(unixTime).toString()
                isYesterday(unixTime) -> "Yesterday, ${getTimeFormat(milliSeconds)}"
                isTomorrow(unixTime) -> "Tomorrow, ${getTimeFormat(milliSeconds)}"
                else -> getDateTime(milliSeconds)
            }
        }

        /**
         * Returns a color resource id. Any timestamp before now is red. A future one is orange
         * when it falls later today and grey when it falls on a later day.
         */
        fun getColor(milliSeconds: Int): Int {
            val unixTime = getUnixTimeMultiply(milliSeconds)
            val systemTime = Calendar.getInstance().timeInMillis
            return when {
                isToday(unixTime) -> {
                    if (systemTime > unixTime) {
                        R.color.red
                    } else {
                        R.color.orange
                    }
                }
                else -> {
                    if (systemTime > unixTime) {
                        R.color.red
                    } else {
                        R.color.grey
                    }
                }
            }
        }

        /**
         * Delegates to the platform check, which compares the calendar day in the default time
         * zone with today's.
         */
        fun isToday(whenInMillis: Long): Boolean {
            return android.text.format.DateUtils.isToday(whenInMillis)
        }

        /**
         * Shifts the instant back 24 hours and asks whether that lands today; 86400000 is one day
         * in milliseconds.
         */
        fun isTomorrow(whenInMillis: Long): Boolean {
            return android.text.format.DateUtils.isToday(whenInMillis - 86400000)
        }

        /**
         * Mirror of isTomorrow: adding 24 hours lands today only if the instant was yesterday.
         */
        fun isYesterday(whenInMillis: Long): Boolean {
            return android.text.format.DateUtils.isToday(whenInMillis + 86400000)
        }

        fun getScheduleMonthYear(calendar: Calendar): String {
            val monthFormatter = SimpleDateFormat("MMM yyyy", Locale.US)
            return monthFormatter.format(calendar.time)
        }

        /**
         * Unlike the other formatters, this takes milliseconds directly, so no multiplication is
         * done.
         */
        fun getSubscriptionDateFormat(milliSeconds: Long): String {
            val formatter = SimpleDateFormat("dd MMM, yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds
            return formatter.format(calendar.time)
        }

        fun getFilterDateFormat(milliSeconds: Int): String {
            val formatter = SimpleDateFormat("dd MMM yy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds * 1000L
            return formatter.format(calendar.time)
        }


        /**
         * Null or zero means no follow-up is set and gives black. Otherwise the result is orange
         * only when the follow-up falls today, and black for any other day, past or future.
         */
        fun getFollowupColor(followupTime: Int?): Int {
            return if (followupTime == null || followupTime == 0) {
                R.color.black
            } else {
                val unixTime = getUnixTimeMultiply(followupTime)
                if (isToday(unixTime)) {
                    R.color.orange
                } else {
                    R.color.black
                }
            }
        }

        /**
         * Returns null for a missing or zero follow-up. Today and tomorrow get a word prefix with
         * the time only, e.g. Today @ 03:30 PM, while other days get the full day, month and year
         * with the time.
         */
        fun getFollowupDateTime(followupTime: Int?): String? {
            return if (followupTime == null || followupTime == 0) {
                null
            } else {
                val unixTime = getUnixTimeMultiply(followupTime)
                when {
                    isToday(unixTime) -> filterFollowupDate(true, "Today", unixTime)
                    isTomorrow(unixTime) -> filterFollowupDate(true, "Tomorrow", unixTime)
                    else -> filterFollowupDate(false, null, unixTime)
                }
            }
        }

        @SuppressLint("SimpleDateFormat")
        private fun filterFollowupDate(
            isTodayTomorrow: Boolean,
            txt: String?,
            savedInMillis: Long,
        ): String {
            // The time-only pattern is used whenever a prefix word is added, since the word
            // already names the day.
            val currentDateFormatter: SimpleDateFormat = if (isTodayTomorrow) {
                SimpleDateFormat("hh:mm aa", Locale.US)
            } else {
                SimpleDateFormat("dd/MMM/yyyy @ hh:mm aa", Locale.US)
            }

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = savedInMillis
            val date: String = currentDateFormatter.format(calendar.time)
            return if (isTodayTomorrow) {
                txt + " @ " + date
            } else {
                date
            }
        }

        fun getAppliedTime(): String {
            val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
            val calendar = Calendar.getInstance()
            return formatter.format(calendar.time)
        }

        /**
         * Builds August 1 of the current year at the present time of day and returns true while
         * now is still before it. From that moment until the year ends, the result is false.
         */
        fun canApplyForCoupon(): Boolean {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.MONTH, Calendar.AUGUST)
            calendar.set(Calendar.DATE, 1)

            val calendar1 = Calendar.getInstance()

            return calendar.timeInMillis > calendar1.timeInMillis
        }
        /**
         * Matches dateBy against localized resource strings, so it must be the same text as those
         * resources. Today and this-week map to their builders, and any other value, null
         * included, falls back to the month start.
         */
        fun getStartDate(application: Application, dateBy: String?): Int {
            return when(dateBy){
                application.getString(R.string.today) -> {
                    getTodayStartDate()
                }
                application.getString(R.string.this_week) -> {
                    getStartDateOfWeek()
                }
                else ->{
                    thisMonthStartDate()
                }
            }
        }
        /**
         * Same selection as getStartDate(Application, String?), so the two yield matching bounds
         * for one dateBy value.
         */
        fun getEndDate(application: Application, dateBy: String?): Int {
            return when(dateBy){
                application.getString(R.string.today) -> {
                    getTodayEndDate()
                }
                application.getString(R.string.this_week) -> {
                    getEndDateOfWeek()
                }
                else ->{
                    thisMonthEndDate()
                }
            }
        }
        /**
         * Unlike the range builders, the month here is one-based and is shifted down by one. The
         * time of day is left at the current time rather than pinned.
         */
        fun getDateInMillisFromDate(day: Int, month: Int, year: Int): Int {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DATE] = day
            calendar[Calendar.MONTH] = month - 1
            calendar[Calendar.YEAR] = year
            printTime("getDateInMillisFromDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        fun getDateForLog(): String {
            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            return formatter.format(calendar.time)
        }

        fun getTimeForLog(): String {
            // HH is the 24-hour clock, unlike the hh patterns used by most formatters here.
            val formatter = SimpleDateFormat("HH:mm:ss", Locale.US)
            val calendar = Calendar.getInstance()
            return formatter.format(calendar.time)
        }

        /**
         * Takes milliseconds directly and prints a 24-hour clock, the same pattern getAppliedTime
         * uses for the current moment.
         */
        fun getFullDateTime(savedInMillis: Long): String {
            val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = savedInMillis
            return formatter.format(calendar.time)
        }

        // Converts a unix timestamp in seconds to milliseconds
        fun getUnixTimeMultiply(milliSeconds: Int): Long {
            return milliSeconds * 1000L
        }
    }
}
