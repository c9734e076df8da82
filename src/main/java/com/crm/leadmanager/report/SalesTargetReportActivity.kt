/*
 * Shows a sales-target report for one month or a whole year, and for one user or all users, as
 * totals, a target-versus-achieved bar chart, a per-user pie chart and a table. Three spinners
 * write the month, year and user into shared fields, and every change calls getSalesTargetDetails.
 * That method picks monthlyChart when a month is set and yearlyChart otherwise. Each of those
 * cancels the previous report job, reads the view model on the IO dispatcher, and sums conversion
 * and target amounts. It then feeds lineChart, displayPieChart and displayTable on the main
 * thread. displayTable also refills tableData, which shareButtonClicked later hands to the view
 * model together with chart bitmaps.
 */
package com.crm.leadmanager.report

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel
import com.crm.leadmanager.databinding.ActivitySalesTargetReportBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.databinding.SalesViewYearlyItemBinding
import com.crm.leadmanager.model.SaleTargetModel
import com.crm.leadmanager.model.UserFilterModel
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import ccom.crm.leadmanager.utils.HtmlConverter
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SalesTargetReportActivity : BaseActivity(), ReportListener {
    private lateinit var binding: ActivitySalesTargetReportBinding
    lateinit var viewModel: ContactDetailsViewModel
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding
    /**
     * Month as a 1-based number string, such as "3" for March. An empty string means all months
     * and switches getSalesTargetDetails to the yearly report.
     */
    var selectedMonth = ""
    var selectedYear = ""
    /**
     * Username to report on. An empty string means every user whose role is "user".
     */
    var selectedUser = ""
    /**
     * Rows of the table drawn last. displayTable refills it on every draw and shareButtonClicked
     * reads it, so a share always carries the most recently shown report.
     */
    private val tableData = ArrayList<SaleTargetModel>()
    /**
     * Current report coroutine. It is kept so that a newer spinner selection can cancel a load
     * that is still running.
     */
    private var reportJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_target_report)
        setContentView(binding.root)
        // Binds the included please-wait layout, whose rlProgress view showProgress and
        // hideProgress toggle.
        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)

        // Built directly by the factory's create call rather than fetched from a ViewModelProvider
        // store, so every run of onCreate gets a new instance.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application)
            .create(ContactDetailsViewModel::class.java)
        // Registers this activity as the view model's ReportListener, so the progress, toast and
        // export callbacks near the end of the class receive its events.
        viewModel.reportListener = this

        // Exposes the activity to the layout's data-binding expressions.
        binding.activity = this

        // set current month and year to spinner
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so March gives month 2 and selectedMonth becomes "3".
        selectedMonth = (month + 1).toString()
        selectedYear = year.toString()
        selectedUser = ""

        // The month and year are set before the user spinner is built, so its first selection
        // already reports on the current period.
        setMonthYearToSpinner(month, year)
        setTitleSpinnerAdapter()

    }

    private fun setMonthYearToSpinner(month: Int, year: Int) {
        val monthArray = resources.getStringArray(R.array.month_array)
        val yearArray = resources.getStringArray(R.array.year_array)

        // indexOf returns -1 when the current year is not listed in year_array.
        val currentIndex = yearArray.indexOf("" + year)
        // The month spinner is positioned one past Calendar.MONTH, so March (2) selects position
        // 3. Passing false applies the selection without animation.
        binding.spMonth.setSelection(month + 1, false)
        binding.spYear.setSelection(currentIndex, false)

        // The listeners are attached only after the initial selections are set.
        binding.spMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = parent?.selectedItem?.toString()
                val yearItem = binding.spYear.selectedItem?.toString()
                if (!item.isNullOrBlank()) {
                    // This is the entry's position in month_array. With the offset used above it
                    // equals the 1-based month number, so March gives 3.
                    val month = monthArray.indexOf(item)
                    if (item == getString(R.string.all_month)) {
                        selectedMonth = ""
                    } else {
                        println("Sales target month selection ->>> $month, $yearItem, ")
                        selectedMonth = month.toString()
                    }
                    // The year is read from the other spinner, so both fields match what is on
                    // screen when the report reloads.
                    selectedYear = yearItem.toString()
                    getSalesTargetDetails()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.spYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = parent?.selectedItem?.toString()
                val monthItem = binding.spMonth.selectedItem?.toString()

                if (!item.isNullOrBlank()) {
                    // Mirrors the month listener. The month now comes from the month spinner's
                    // current item, and the year comes from the item that was just picked.
                    val month = monthArray.indexOf(monthItem.toString())
                    if (monthItem == getString(R.string.all_month)) {
                        selectedMonth = ""
                    } else {
                        println("Sales target month selection ->>> $month, $item, ")
                        selectedMonth = month.toString()
                    }
                    selectedYear = item
                    getSalesTargetDetails()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

    }

    fun setTitleSpinnerAdapter() {
        val arrayItem = ArrayList<UserFilterModel>()
        // Admins can choose any user or the overall view. Everyone else sees only their own entry.
        val isAdmin = Singleton.getAppPrefInstance(this).isAdmin
        var usersList = viewModel.getUsers()

        if (isAdmin) {
            arrayItem.add(UserFilterModel(getString(R.string.overall), getString(R.string.overall)))
            usersList?.forEach {
                // Users with a blank role, or a role other than "user" in any letter case, are
                // left out of the list.
                if (!it.role.isBlank()) {
                    if (it.role.equals("user", true)) {
                        arrayItem.add(
                            UserFilterModel(
                                it.username,
                                Utils.getDisplayName(it.displayName, it.username)
                            )
                        )
                    }
                }
            }
        } else {
            val key = Singleton.getAppPrefInstance(this).userName
            val displayName = Utils.getDisplayName(key, usersList)
            // The non-admin entry is built from the stored username, and the !! requires that
            // username to be present.
            arrayItem.add(UserFilterModel(key!!, displayName ?: ""))
        }

        val adapter = UserSpinnerAdapter(this, android.R.layout.simple_spinner_item, arrayItem)
        adapter.setDropDownViewResource(R.layout.custom_spinner_item)
        binding.titleSpinner.adapter = adapter
        binding.titleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter was built from arrayItem, so spinner positions index the same list.
                val userModel = arrayItem[position]

                // Choosing the overall entry clears selectedUser, which makes both report methods
                // load every user.
                val userName =
                    if (userModel.username == getString(R.string.overall)) "" else userModel.username

                println("Sales target user selection ->>> $selectedMonth, $selectedYear, ")
                selectedUser = userName
                getSalesTargetDetails()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }
    }

    fun getSalesTargetDetails() {
        println("Sales target details ->>> $selectedMonth, $selectedYear, $selectedUser")

        // A blank month means the all-months entry was chosen, so the yearly breakdown is shown.
        if (selectedMonth.isNotBlank()) monthlyChart() else yearlyChart()
    }

    private fun yearlyChart() {


        // Cancels any earlier load first, so only the latest selection draws the views.
        reportJob?.cancel()
        reportJob = lifecycleScope.launch(Dispatchers.Main) {
            // The selection is copied now, so spinner changes made while loading cannot mix two
            // selections inside one report.
            val reportYear = selectedYear
            val reportUser = selectedUser
            var totalSalesTargetAmt = 0.0
            var totalConversionAmt = 0.0
            val currencySymbol =
                Singleton.getAppPrefInstance(applicationContext).currencySymbol
            val monthArray = resources.getStringArray(R.array.month_array)
            val hashMapTableData = LinkedHashMap<String, ArrayList<SaleTargetModel>>()

            showProgress()
            withContext(Dispatchers.IO) {
                // A named user must resolve through getUserManagement; the !! throws when it
                // returns null. Otherwise every user the view model knows about is loaded.
                val users = if (reportUser.isNotBlank()) arrayListOf(
                    viewModel.getUserManagement(
                        reportUser
                    )!!
                ) else viewModel.getUsers()
                users?.forEach {
                    // Only the role "user", in any letter case, is counted. Other roles get no row.
                    if (it.role.equals("user", true)) {
                        val displayName = Utils.getDisplayName(it.displayName, it.username)
                        val salesTargetModelList = ArrayList<SaleTargetModel>()
                        // Each user gets exactly 12 models, one per month, whether or not that
                        // month has report rows.
                        for (index in 1..12) {
                            // The map is created fresh for each month, so rows are merged within a
                            // month only.
                            val hashMap = LinkedHashMap<String, SaleTargetModel>()
                            val salesTargetData =
                                viewModel.getSalesTargetReport(
                                    index.toString(),
                                    reportYear,
                                    it.username
                                )
                            // Rows with the same username are merged into one model. The first row
                            // adds its target to the total. Later rows add only their conversion
                            // and overwrite the stored target. For example, rows of 500 and 300,
                            // both with a 10000 target, give one model of 800 and add 10000 to the
                            // target total once.
                            salesTargetData?.forEach { second ->
                                if (hashMap.containsKey(second.username)) {
                                    val get = hashMap[second.username]
                                    get?.conversion_amt =
                                        (get?.conversion_amt ?: 0.0) + (second.conversion_amt ?: 0.0)
                                    get?.sales_target_amt = second.sales_target_amt

                                    hashMap[second.username] = get!!

                                    totalConversionAmt += second.conversion_amt ?: 0.0
                                } else {
                                    val model =
                                        SaleTargetModel(
                                            second.username,
                                            displayName,
                                            second.conversion_amt,
                                            second.sales_target_amt
                                        )
                                    hashMap[second.username] = model

                                    totalConversionAmt += second.conversion_amt ?: 0.0
                                    totalSalesTargetAmt += second.sales_target_amt ?: 0.0
                                }
                            }

                            // When a month has no rows, a fallback model is built with zero
                            // conversion. Otherwise the merged model for this user is taken from
                            // the map.
                            val model = if (salesTargetData.isNullOrEmpty()) {
                                val monthIndex = (index - 1)
                                val year = reportYear.toInt()
                                // The calendar points to the first day of the report month and
                                // keeps the current time of day. For example, index 4 gives
                                // monthIndex 3, which is April.
                                val calendar = Calendar.getInstance().apply {
                                    set(Calendar.MONTH, monthIndex)
                                    set(Calendar.YEAR, year)
                                    set(Calendar.DAY_OF_MONTH, 1)
                                }
                                val getUnixEpochTimeStamp = DateUtils.getUnixEpochTimeStamp(
                                    calendar.timeInMillis
                                )
                                val previousSalesTarget = viewModel.getPreviousSaleTargetAmount(
                                    it.username,
                                    getUnixEpochTimeStamp
                                ) ?: 0.0

                                // The fallback target is the previous target when it is nonzero,
                                // otherwise the user's own salesTarget, otherwise 0.
                                var selectedTarget = previousSalesTarget
                                if (selectedTarget == 0.0) {
                                    selectedTarget = it.salesTarget ?: 0.0
                                }
                                val modelIndex = SaleTargetModel(
                                    it.username,
                                    displayName,
                                    0.0,
                                    selectedTarget
                                )
                                // Fallback targets count toward the total, so months without rows
                                // still raise the overall target.
                                totalSalesTargetAmt += selectedTarget
                                modelIndex
                            } else {
                                hashMap[it.username]!!
                            }

                            salesTargetModelList.add(model)
                        }
                        // The map is keyed by username. LinkedHashMap keeps users in load order,
                        // and displayTable shows them in that order.
                        hashMapTableData[it.username] = salesTargetModelList
                    }
                }
            }
            // withContext throws on return when the job was cancelled, so a superseded load never
            // reaches the progress view or the charts below.
            hideProgress()

            // The totals are drawn after the loop, so they cover every user and month that was
            // loaded.
            lineChart(totalConversionAmt, totalSalesTargetAmt)
            displayPieChart(null, hashMapTableData)
            displayTable(null, hashMapTableData)

            binding.tvAchievedAmt.text = currencySymbol + Singleton.numberFormat.format(totalConversionAmt)
            binding.tvSalesTargetAmt.text = currencySymbol + Singleton.numberFormat.format(totalSalesTargetAmt)
        }

    }

    private fun monthlyChart() {


        reportJob?.cancel()
        // Same flow as yearlyChart, but for a single month. It produces one model per user instead
        // of twelve.
        reportJob = lifecycleScope.launch(Dispatchers.Main) {
            val reportMonth = selectedMonth
            val reportYear = selectedYear
            val reportUser = selectedUser
            var totalSalesTargetAmt = 0.0
            var totalConversionAmt = 0.0
            val hashMapTableData = LinkedHashMap<String, SaleTargetModel>()
            val currencySymbol =
                Singleton.getAppPrefInstance(applicationContext).currencySymbol

            showProgress()

            withContext(Dispatchers.IO) {
                val users = if (reportUser.isNotBlank()) arrayListOf(
                    viewModel.getUserManagement(
                        reportUser
                    )!!
                ) else viewModel.getUsers()
                users?.forEach {
                    if (it.role.equals("user", true)) {

                        val displayName = Utils.getDisplayName(it.displayName, it.username)

                        val salesTargetData =
                            viewModel.getSalesTargetReport(
                                reportMonth,
                                reportYear,
                                it.username
                            )
                        // Same merge as the yearly loop. The display name is also refreshed on
                        // every later row.
                        salesTargetData?.forEach { second ->
                            if (hashMapTableData.containsKey(second.username)) {
                                val get = hashMapTableData[second.username]
                                get?.conversion_amt =
                                    (get?.conversion_amt ?: 0.0) + (second.conversion_amt ?: 0.0)
                                get?.sales_target_amt = second.sales_target_amt
                                get?.cust_name = displayName
                                hashMapTableData[second.username] = get!!

                                totalConversionAmt += second.conversion_amt ?: 0.0
                            } else {
                                val model = SaleTargetModel(
                                    second.username,
                                    displayName,
                                    second.conversion_amt,
                                    second.sales_target_amt
                                )

                                hashMapTableData[second.username] = model
                                totalConversionAmt += second.conversion_amt ?: 0.0
                                totalSalesTargetAmt += second.sales_target_amt ?: 0.0
                            }
                        }

                        // A user with no rows for this month still gets a table row, using the
                        // same fallback target chain as the yearly report.
                        if (salesTargetData.isNullOrEmpty()) {
                            // reportMonth is never blank here, because getSalesTargetDetails sends
                            // blank months to yearlyChart. "5" becomes Calendar month 4, which is
                            // May.
                            val monthIndex = reportMonth.toInt() - 1
                            val year = reportYear.toInt()
                            val calendar = Calendar.getInstance().apply {
                                set(Calendar.MONTH, monthIndex)
                                set(Calendar.YEAR, year)
                                set(Calendar.DAY_OF_MONTH, 1)
                            }
                            val getUnixEpochTimeStamp = DateUtils.getUnixEpochTimeStamp(
                                calendar.timeInMillis
                            )
                            val previousSalesTarget = viewModel.getPreviousSaleTargetAmount(
                                it.username,
                                getUnixEpochTimeStamp
                            ) ?: 0.0

                            var selectedTarget = previousSalesTarget
                            if (selectedTarget == 0.0) {
                                selectedTarget = it.salesTarget ?: 0.0
                            }

                            hashMapTableData[it.username] = SaleTargetModel(
                                it.username,
                                displayName,
                                0.0,
                                selectedTarget
                            )

                            totalSalesTargetAmt += selectedTarget
                        }
                    }
                }
            }
            hideProgress()

            lineChart(totalConversionAmt, totalSalesTargetAmt)
            displayPieChart(hashMapTableData, null)
            displayTable(hashMapTableData, null)

            binding.tvAchievedAmt.text = currencySymbol + Singleton.numberFormat.format(totalConversionAmt)
            binding.tvSalesTargetAmt.text = currencySymbol + Singleton.numberFormat.format(totalSalesTargetAmt)
        }

    }

    /**
     * Callers pass exactly one non-null map: the monthly map from monthlyChart or the yearly map
     * from yearlyChart.
     */
    private fun displayPieChart(
        hashmapMonthly: LinkedHashMap<String, SaleTargetModel>?,
        hashmapYearly: LinkedHashMap<String, ArrayList<SaleTargetModel>>?
    ) {

        // A single-user report hides the pie chart and its label. Only the all-users view shows
        // how users compare.
        if (selectedUser.isNotBlank()) {
            binding.rlPieChartView.visibility = View.GONE
            binding.tvTeamWiseLabel.visibility = View.GONE
            return
        } else {
            binding.rlPieChartView.visibility = View.VISIBLE
            binding.tvTeamWiseLabel.visibility = View.VISIBLE
        }

        val myRate: ArrayList<PieEntry> = ArrayList()
        val hashMap = HashMap<String, Double>()

        val typedArray = resources.getStringArray(R.array.pie_color)
        var colorIndex = 0
        val setData: MutableList<Int> = java.util.ArrayList()

        // Only users with a nonzero conversion get a slice. Each slice takes the next colour from
        // pie_color in order.
        if (hashmapMonthly != null) {
            for ((_, value) in hashmapMonthly.entries) {
                val conversionAmt = value.conversion_amt ?: 0.0
                val custName = value.cust_name
                if (conversionAmt != 0.0) {
                    // Slices are keyed by display name, so two users with the same name share one
                    // slice holding the later amount.
                    hashMap[custName!!] = conversionAmt
                    setData.add(Color.parseColor(typedArray[colorIndex]))
                    colorIndex += 1
                }
            }
        }

        // A user's twelve monthly conversions are summed into one slice. The name is taken from
        // the last month's row.
        if (hashmapYearly != null) {
            for ((_, value) in hashmapYearly.entries) {
                var totalConversionAmt = 0.0
                var displayName = ""
                value.forEach { data ->
                    displayName = Utils.getDisplayName(data.cust_name, data.username)
                    totalConversionAmt += data.conversion_amt ?: 0.0
                }

                if (totalConversionAmt != 0.0) {
                    hashMap[displayName] = totalConversionAmt
                    setData.add(Color.parseColor(typedArray[colorIndex]))
                    colorIndex += 1
                }
            }
        }

        // Entries come from a HashMap, so slice order follows the map's iteration order.
        for (entry in hashMap.keys.toSet()) {
            val value = hashMap[entry]!!
            val pieEntry = PieEntry(value.toFloat(), "")
            pieEntry.label = entry
            myRate.add(pieEntry)
        }
        val pieDataSet = PieDataSet(myRate, "")
        pieDataSet.valueTextSize = 12f

        pieDataSet.colors = setData
        val pieData = PieData(pieDataSet)
        pieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setDrawValues(true)

        binding.pieChartView.legend.isEnabled = false
        binding.pieChartView.animateY(1000, Easing.EaseInOutSine)
        binding.pieChartView.setHoleColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        binding.pieChartView.description.isEnabled = false
        binding.pieChartView.data = pieData
        binding.pieChartView.invalidate()
    }

    /**
     * Draws the achieved percentage and a grouped bar chart with one converted bar and one target
     * bar. For example, 2500 converted against a 10000 target shows 25%. A zero on either side
     * shows 0%, which also avoids dividing by zero.
     */
    private fun lineChart(convertedAmt: Double, salesTargetAmt: Double) {
        println("LineCart : ${convertedAmt}, ${salesTargetAmt}")
        // achieved percentage shown in the circle


        val percent =
            if (convertedAmt != 0.0 && salesTargetAmt != 0.0) {
                (convertedAmt / salesTargetAmt) * 100
            } else 0.0

        binding.tvPercentageInCircle.text = "${Singleton.numberFormat.format(percent)}%"

        // convert to Bar chart
        val barEntries: ArrayList<BarEntry> = ArrayList<BarEntry>()
        // Both data sets hold a single entry at x = 1, and groupBars later places them side by
        // side.
        barEntries.add(BarEntry(1f, convertedAmt.toFloat()))
        val barDataSet1 = BarDataSet(barEntries, "Converted")
        barDataSet1.color = ContextCompat.getColor(this, R.color.blue)

        val barEntries2: ArrayList<BarEntry> = ArrayList<BarEntry>()
        barEntries2.add(BarEntry(1f, salesTargetAmt.toFloat()))
        val barDataSet2 = BarDataSet(barEntries2, "Target")
        barDataSet2.color = ContextCompat.getColor(this, R.color.green)

        // A single group means a single x-axis label.
        val array = arrayOf(
            "Sales Target",
        )

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet1)
        dataSets.add(barDataSet2)

        val barData = BarData(dataSets)

        // after adding it to bardata
        // we are setting data to our bar chart.
        binding.barChartView.data = barData

        // below line is to remove description
        // label of our bar chart.
        binding.barChartView.description.isEnabled = false

        // below line is to get x axis
        // of our bar chart.
        val xAxis = binding.barChartView.xAxis

        // below line is to set value formatter to our x-axis.
        xAxis.valueFormatter = IndexAxisValueFormatter(array)

        // below line is to set center axis
        // labels to our bar chart.
        xAxis.setCenterAxisLabels(true)

        // below line is to set granularity
        // to our x axis labels.
        xAxis.granularity = 1f

        // below line is to enable
        // granularity to our x axis.
        xAxis.isGranularityEnabled = true

        // below line is to disable
        // dragging of our bar chart.
        binding.barChartView.isDragEnabled = false

        // Caps the visible x range at 3 units, which is wider than the one group drawn.
        binding.barChartView.setVisibleXRangeMaximum(3f)

        // below line is to add bar
        // space to our chart.
        val barSpace = 0.1f

        // With two bars, the group width is (0.3 + 0.1) × 2 + 0.5 group space = 1.3, starting at x
        // = 0.
        val barWidth = 0.3f

        // we are setting width of
        // bar in below line.
        barData.barWidth = barWidth

        // below line is to set minimum
        // axis to our chart.
        binding.barChartView.xAxis.axisMinimum = 0f

        binding.barChartView.axisRight.setDrawLabels(false)
        binding.barChartView.setPinchZoom(false)
        binding.barChartView.animate()

        // below line is to group bars
        // and add spacing to it.
        binding.barChartView.groupBars(0f, 0.5f, barSpace)

        // below line is to invalidate
        // our bar chart.
        binding.barChartView.invalidate()
    }

    /**
     * Rebuilds the table from scratch and refills tableData to match it. A header row is followed
     * by one row per user.
     */
    private fun displayTable(hashmapMonthly: LinkedHashMap<String, SaleTargetModel>?,
                             hashmapYearly: LinkedHashMap<String, ArrayList<SaleTargetModel>>?) {
        // Both the views and tableData are cleared first, so repeated reports never stack rows.
        binding.linearUsersData.removeAllViews()
        tableData.clear()
        // The header's first column reads "Year" for the yearly map and "Month" otherwise.
        val title = if (hashmapYearly != null) "Year" else "Month"
        var bindHeader = SalesViewYearlyItemBinding.inflate(layoutInflater)
        val rootHeader = bindHeader.root
        bindHeader.tvMonth.text = title
        bindHeader.tvTarAmt.text = "Sales Target"
        bindHeader.tvConAmt.text = "Target Achieved"
        bindHeader.tvPercentage.text = "% Achieved"
        bindHeader.linearItemView.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.orange))
        bindHeader.tvMonth.setTextColor(ContextCompat.getColor(applicationContext,R.color.white))
        bindHeader.tvTarAmt.setTextColor(ContextCompat.getColor(applicationContext,R.color.white))
        bindHeader.tvConAmt.setTextColor(ContextCompat.getColor(applicationContext,R.color.white))
        bindHeader.tvPercentage.setTextColor(ContextCompat.getColor(applicationContext,R.color.white))
        binding.linearUsersData.addView(rootHeader)

        if (hashmapMonthly != null) {
            for ((_, value) in hashmapMonthly.entries) {
                val conversionAmt = value.conversion_amt ?: 0.0
                val salesTargetAmt = value.sales_target_amt ?: 0.0
                val custName = value.cust_name

                // Percentage is conversion over target. For example, 1500 against 6000 gives 25,
                // and a zero on either side gives 0.
                val percent =
                    if (conversionAmt != 0.0 && salesTargetAmt != 0.0) {
                        (conversionAmt / salesTargetAmt) * 100
                    } else 0.0

                var binding1 = SalesViewYearlyItemBinding.inflate(layoutInflater)
                val root = binding1.root
                binding1.tvMonth.text = custName
                binding1.tvTarAmt.text = Singleton.numberFormat.format(salesTargetAmt)
                binding1.tvConAmt.text = Singleton.numberFormat.format(conversionAmt)
                binding1.tvPercentage.text = "${Singleton.numberFormat.format(percent)}%"
                binding.linearUsersData.addView(root)

                // The percentage string fills the first constructor slot, which elsewhere holds
                // the username. Consumers of tableData get the percentage there.
                tableData.add(
                    SaleTargetModel(
                        percent.toString(),
                        custName,
                        conversionAmt,
                        salesTargetAmt
                    )
                )
            }
        }

        // Yearly rows total the twelve monthly conversions and targets for each user. Fallback
        // months with zero conversion still add their targets.
        if (hashmapYearly != null) {
            for ((_, value) in hashmapYearly.entries) {
                var totalConversionAmt = 0.0
                var totalSalesTargetAmt = 0.0

                // The row name comes from the last of the user's monthly models. All of them
                // belong to the same user.
                var displayName = ""
                value.forEach { data ->
                    displayName = Utils.getDisplayName(data.cust_name, data.username)
                    totalConversionAmt += data.conversion_amt ?: 0.0
                    totalSalesTargetAmt += data.sales_target_amt ?: 0.0
                }

                val percent =
                    if (totalConversionAmt != 0.0 && totalSalesTargetAmt != 0.0) {
                        (totalConversionAmt / totalSalesTargetAmt) * 100
                    } else 0.0

                var binding1 = SalesViewYearlyItemBinding.inflate(layoutInflater)
                val root = binding1.root
                binding1.tvMonth.text = displayName
                binding1.tvTarAmt.text = Singleton.numberFormat.format(totalSalesTargetAmt)
                binding1.tvConAmt.text = Singleton.numberFormat.format(totalConversionAmt)
                binding1.tvPercentage.text = "${Singleton.numberFormat.format(percent)}%"
                binding.linearUsersData.addView(root)

                tableData.add(
                    SaleTargetModel(
                        percent.toString(),
                        displayName,
                        totalConversionAmt,
                        totalSalesTargetAmt
                    )
                )
            }
        }
    }

    override fun openExportedPdf(file: File?) {
        // The !! means the exported file must be non-null.
        HtmlConverter.postExportReportDialog(file!!, "PDF", this)
    }

    override fun onCsvExportSuccess(file: File?, fileType: String) {
    }

    override fun hideProgress() {
        // Hides the please-wait overlay bound in onCreate. Both report methods call it after
        // loading.
        hide(plsWaitLayoutBinding.rlProgress)
    }

    override fun setEmptyView(showView: Boolean) {

    }

    override fun showProgress() {
        show(plsWaitLayoutBinding.rlProgress)
    }

    override fun toastMessage(any: Any) {
        // An Int is treated as a string resource id. Any other value is shown through toString.
        if (any is Int) {
            val msg = getString(any)
            toastShort(this, msg)
        } else {
            toastShort(this, any.toString())
        }
    }

    /**
     * Builds the share payload from the current screen: the total texts as displayed, canvas
     * bitmaps of both chart containers, tableData and the current selection fields. The payload is
     * passed to the view model's loadHtml.
     */
    fun shareButtonClicked() {
        MixPanelUtils.track(this, "SalesTargetShareIconClicked")

        val totalConversion = binding.tvAchievedAmt.text.toString()
        val totalSalesTarget = binding.tvSalesTargetAmt.text.toString()

        val bitmapChart = Utils.getBitmapFromViewUsingCanvas(binding.rlBarChartView)
        val bitmapPie = Utils.getBitmapFromViewUsingCanvas(binding.rlPieChartView)

        viewModel.loadHtml(
            tableData,
            bitmapChart,
            bitmapPie,
            selectedMonth,
            selectedYear,
            selectedUser,
            totalConversion,
            totalSalesTarget
        )

    }
}
