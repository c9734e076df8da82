/*
 * Shows a list of color integers in a RecyclerView and marks one as selected with a check image.
 * Each bind sets the row's color and shows or hides the check by comparing its position with
 * mSelectedColorIndex. A tap moves the selection, redraws the old and new rows, then reports the
 * tapped position and color through Callback.
 */
package com.crm.leadmanager.managestatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterStatusColorBinding

class StatusColorAdapter() : RecyclerView.Adapter<StatusColorAdapter.ViewHolder>() {

    class ViewHolder(var binding: AdapterStatusColorBinding) : RecyclerView.ViewHolder(binding.root)

    var mListStatusColor: List<Int>? = null
    var mContext: Context? = null
    var mCallback: Callback? = null
    /**
     * Position of the checked color. It defaults to 0, so the first row starts checked unless the
     * secondary constructor passes another index.
     */
    var mSelectedColorIndex: Int = 0

    constructor(context: Context, list: List<Int>, selectedColorIndex: Int, callback: Callback) : this() {
        this.mContext = context
        this.mListStatusColor = list
        this.mCallback = callback
        mSelectedColorIndex = selectedColorIndex
    }

    interface Callback {
        fun onItemClicked(position: Int, color: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusColorAdapter.ViewHolder {
        val binding: AdapterStatusColorBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_status_color, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mListStatusColor?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        //Bind Value
        holder.binding.color = mListStatusColor!!.get(position)

        if (mSelectedColorIndex == position) {
            holder.binding.imgChecked.visibility = View.VISIBLE
        } else {
            holder.binding.imgChecked.visibility = View.INVISIBLE
        }


        holder.binding.root.setOnClickListener {
            // Saved before it is overwritten so both rows can be refreshed: moving from 2 to 5
            // redraws row 5 with the check and row 2 without it.
            val previouslySelectedIndex = mSelectedColorIndex
            mSelectedColorIndex = position
            notifyItemChanged(position)
            notifyItemChanged(previouslySelectedIndex)
            mCallback?.onItemClicked(position, mListStatusColor!!.get(position))
        }

    }

}
