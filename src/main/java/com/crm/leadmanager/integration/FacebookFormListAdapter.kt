/*
 * Shows forms in a RecyclerView, each row with its name, an active or inactive status, an
 * activate/remove button and a map-column button that appears only for active forms. A tap on
 * either button goes to the OnItemClickListener with the row's model, and the activate button also
 * sends the row's position. The caller is expected to call updateList with that position to change
 * isActive and redraw that one row. setList sends no change notice, so the caller must refresh the
 * adapter itself.
 */
package com.crm.leadmanager.integration

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterFacebookFormListBinding
import com.crm.leadmanager.model.FacebookFormModel

class FacebookFormListAdapter(private var onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<FacebookFormListAdapter.ViewHolder>() {

    private var pageList: MutableList<FacebookFormModel> = ArrayList()

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes the caller makes
     * to it show up here once the adapter is refreshed.
     */
    fun setList(list: MutableList<FacebookFormModel>) {
        this.pageList = list
    }

    /**
     * Only active == 1 means active; any other value, such as updateList(0, 3), marks row 3
     * inactive. The position must be inside the list or the lookup throws.
     */
    fun updateList(active: Int, position: Int) {
        pageList[position].isActive = active == 1
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFacebookFormListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return pageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = pageList[position]
        holder.binding.tvFormName.text = model.name
        // Both branches set the same four views, so a recycled holder never keeps the look of the
        // row it showed before.
        if (model.isActive) {
            holder.binding.btnActivate.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.binding.root.context, R.color.grey))
            holder.binding.btnActivate.text = holder.binding.root.context.getString(R.string.remove)
            holder.binding.tvFormStatus.text = holder.binding.root.context.getString(R.string.active)
            holder.binding.tvFormStatus.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.green))
            holder.binding.btnMapColumn.visibility = View.VISIBLE
        } else {
            holder.binding.btnActivate.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.binding.root.context, R.color.red))
            holder.binding.btnActivate.text = holder.binding.root.context.getString(R.string.activate)
            holder.binding.tvFormStatus.text = holder.binding.root.context.getString(R.string.inactive)
            holder.binding.tvFormStatus.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.grey))
            holder.binding.btnMapColumn.visibility = View.GONE
        }

        holder.binding.btnActivate.setOnClickListener {
            // The position is the one captured when the row was bound, which is what the listener
            // should pass back to updateList.
            onItemClickListener.onItemClick(model, position)
        }

        holder.binding.btnMapColumn.setOnClickListener {
            onItemClickListener.onMapColumnClick(model)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(facebookFormModel: FacebookFormModel, position: Int)
        fun onMapColumnClick(facebookFormModel: FacebookFormModel)
        /**
         * Nothing in this adapter calls this method.
         */
        fun showNoResultView(show: Boolean)
    }

    class ViewHolder(var binding: AdapterFacebookFormListBinding) : RecyclerView.ViewHolder(binding.root)
}
