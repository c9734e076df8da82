/*
 * Shows one numbered day cell for each entry in a weekday-name list and tracks which day is
 * selected. setMaxSize rebuilds that list from Utils.getWeekDayList and redraws every cell. A tap
 * moves the selection, redraws the old and new cells, and passes the 0-based position to the
 * listener.
 */
package com.crm.leadmanager.dashboard.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterScheduleDateBinding
import com.crm.leadmanager.utils.Utils

class ScheduleDayListAdapter(var onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<ScheduleDayListAdapter.ViewHolder>() {

    private var maxSize: Int = 30
    /**
     * 1-based day number: the cell at position p shows day p + 1.
     */
    var selectedDay: Int = 1
        private set
    private var selectedWeekdayList: ArrayList<String> = ArrayList()

    fun setMaxSize(maxSize: Int, selectedWeek: Int) {
        this.maxSize = maxSize
        selectedWeekdayList = Utils.getWeekDayList(selectedWeek, maxSize)
        notifyDataSetChanged()
    }

    /**
     * Sets the selection without notifying, so cells already drawn keep their old state until they
     * are rebound.
     */
    fun selectedDay(selectedDay: Int) {
        this.selectedDay = selectedDay
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_schedule_date,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return selectedWeekdayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.day = position + 1
        holder.binding.selectedDay = selectedDay
        holder.binding.weekDay = selectedWeekdayList[position]

        holder.binding.root.setOnClickListener {
            // Example: with day 3 selected, a tap at position 5 gives oldSelected 2 and
            // selectedDay 6. Positions 5 and 2 are redrawn, then the listener receives 5.
            val oldSelected = selectedDay - 1
            selectedDay = position + 1
            notifyItemChanged(position)
            notifyItemChanged(oldSelected)
            onItemClickListener.onItemClicked(position)
        }
    }

    class ViewHolder(var binding: AdapterScheduleDateBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClicked(position: Int)
    }
}
