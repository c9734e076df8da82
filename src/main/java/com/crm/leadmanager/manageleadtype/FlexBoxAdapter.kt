/*
 * Shows lead-type entries as colored tag chips in a RecyclerView. The adapter keeps the caller's
 * list and changes it in place: addNewItem appends to it and reports only that insertion, so only
 * the new chip is laid out. The displayInList flag picks one of two item layouts for all rows.
 * Each row's text and tint come from comparing the item's type code with the text values of
 * EnumLeadType.
 */
package com.crm.leadmanager.manageleadtype

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.model.LeadTypeData

/**
 * items is the caller's own list object, so additions made through addNewItem are visible to the
 * caller as well.
 */
class FlexBoxAdapter(
    private val context: Context,
    private val items: MutableList<LeadTypeData>,
    private val displayInList: Boolean,
) : RecyclerView.Adapter<FlexBoxAdapter.AdapterItemViewHolder>() {

    inner class AdapterItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both item layouts must contain a TextView with id btnItem, or the non-null assertion
         * throws when the holder is created.
         */
        private val tvItem = view.findViewById<TextView>(R.id.btnItem)!!
        fun bind(item: LeadTypeData, context: Context) {
            tvItem.text = item.label

            // Types are compared as strings. For example, a type of "3" matches BEDROOM and gets
            // white text on status_color6. A type that matches no category leaves the text color
            // and tint as they are.
            if (item.type == EnumLeadType.PROPERTY_TYPE.text) {
                tvItem.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvItem.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.status_color2
                    )
                )
            } else if (item.type == EnumLeadType.INTERESTED_IN.text) {
                tvItem.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvItem.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.status_color5
                    )
                )
            } else if (item.type == EnumLeadType.BEDROOM.text) {
                tvItem.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvItem.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.status_color6
                    )
                )
            } else if (item.type == EnumLeadType.CONSTRUCTION_STATUS.text) {
                tvItem.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvItem.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.status_color12
                    )
                )
            } else if (item.type == EnumLeadType.FURNISHING.text) {
                tvItem.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvItem.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.status_color18
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterItemViewHolder {
        // The flag is fixed for the adapter's lifetime, so viewType is ignored and every row uses
        // the same layout.
        return if (displayInList) {
            AdapterItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_flexbox_list,
                    parent,
                    false
                )
            )
        } else {
            AdapterItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_flexbox,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AdapterItemViewHolder, position: Int) {
        holder.bind(items[position], context)
    }

    fun addNewItem(itemName: LeadTypeData) {
        items.add(itemName)
        // Reports the new last index: a list of 4 grows to 5, and position 4 is reported. The add
        // must come first so that getItemCount already includes the new item.
        notifyItemInserted(items.size - 1)
    }
}
