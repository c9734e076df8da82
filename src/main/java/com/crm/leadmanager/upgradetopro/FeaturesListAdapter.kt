/*
 * Shows FeatureModel items as rows of a heading and a subheading inflated from
 * adapter_feature_list. Each text view is hidden when its text is blank, so a row with only one of
 * the two lines collapses to that line. onBindViewHolder reads items by position through getItem.
 */
package com.crm.leadmanager.upgradetopro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterFeatureListBinding
import com.crm.leadmanager.model.FeatureModel

/**
 * Must be built with the two-argument constructor: with the empty one, itemDetails stays null and
 * the !! in getItemCount and getItem fails.
 */
class FeaturesListAdapter() : RecyclerView.Adapter<FeaturesListAdapter.ViewHolder>() {
    var context: Context? = null
    var itemDetails: ArrayList<FeatureModel>? = null

    constructor(context: Context, itemDetails: ArrayList<FeatureModel>) : this() {
        this.context = context
        this.itemDetails = itemDetails
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterFeatureListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_feature_list, parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemDetails!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvHeading.text = getItem(position).heading
        holder.binding.tvSubHeading.text = getItem(position).subHeading
        // Both branches set visibility because holders are reused, and a row left GONE by a blank
        // heading would otherwise stay hidden; text such as "" or "  " counts as blank.
        if (getItem(position).heading.isBlank()) {
            holder.binding.tvHeading.visibility = View.GONE
        } else {
            holder.binding.tvHeading.visibility = View.VISIBLE
        }
        if (getItem(position).subHeading.isBlank()) {
            holder.binding.tvSubHeading.visibility = View.GONE
        } else {
            holder.binding.tvSubHeading.visibility = View.VISIBLE
        }
    }

    /**
     * Has no bounds check; the position comes from RecyclerView and is below getItemCount.
     */
    fun getItem(position: Int): FeatureModel {
        return itemDetails!![position]
    }

    class ViewHolder(var binding: AdapterFeatureListBinding) :
        RecyclerView.ViewHolder(binding.root)

}
