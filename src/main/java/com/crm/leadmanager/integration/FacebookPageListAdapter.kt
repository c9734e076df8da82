/*
 * Lists pages in a RecyclerView, each row with its name. Active pages hide the subscribe button
 * and show a more button whose popup offers unsubscribe, plus an expiry line when an expiry date
 * is set. Inactive pages show only the subscribe button. Subscribe, unsubscribe and row taps all
 * go to the OnItemClickListener with the page and its bound position, and updateList then changes
 * isActive and redraws that row. The backing list may be null, and every reader of it checks for
 * that.
 */
package com.crm.leadmanager.integration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterFacebookPageListBinding
import com.crm.leadmanager.model.FacebookPageModel
import com.crm.leadmanager.utils.DateUtils

class FacebookPageListAdapter(private var onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<FacebookPageListAdapter.ViewHolder>() {

    /**
     * When this is null, getItemCount returns 0, so no row is bound.
     */
    private var pageList: MutableList<FacebookPageModel>? = ArrayList()

    fun setList(list: MutableList<FacebookPageModel>) {
        this.pageList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFacebookPageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The arguments come in the order (position, active), the reverse of the form adapter's
     * updateList. If the list is null, only the redraw runs.
     */
    fun updateList(position: Int, active: Int) {
        val model = if (pageList != null) pageList!![position] else null
        model?.isActive = active == 1
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return if (pageList != null) pageList!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset first because only the active branch can make the expiry line visible. Without it,
        // a recycled row from an expiring page would keep its old line.
        holder.binding.tvExpiryDate.visibility = View.GONE
        val model: FacebookPageModel? = pageList?.get(position)
        holder.binding.tvPageName.text = model?.name
        if (model != null && model.isActive) {
            holder.binding.btnSubscribe.visibility = View.GONE
            holder.binding.btnMore.visibility = View.VISIBLE
            // A value of 0 means no expiry line is shown.
            if (model.expiryDate.toInt() != 0) {
                holder.binding.tvExpiryDate.visibility = View.VISIBLE
                holder.binding.tvExpiryDate.text = "Token expired on " + DateUtils.getDateTime2(model.expiryDate.toInt())
            }
        } else {
            holder.binding.btnSubscribe.visibility = View.VISIBLE
            holder.binding.btnMore.visibility = View.GONE
        }

        holder.binding.btnSubscribe.setOnClickListener {
            // model can only be null when pageList is null, and then getItemCount is 0, so no row
            // reaches this point.
            onItemClickListener.onSubscribeUnsubscribeClick(
                model!!,
                position
            )
        }

        holder.binding.btnMore.setOnClickListener {
            showPopUpMenu(holder.binding.btnMore, model!!, position)
        }

        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(
                model!!,
                position
            )
        }
    }

    /**
     * Only the unsubscribe item is handled and returns true; any other item returns false. It
     * sends the same callback as the subscribe button, so the call carries no direction of its
     * own, only the page and its position.
     */
    private fun showPopUpMenu(view: View, page: FacebookPageModel, position: Int) {
        val menu = PopupMenu(view.context, view)
        menu.menuInflater.inflate(R.menu.fb_menu, menu.menu)
        menu.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.unsubscribe -> {
                    onItemClickListener.onSubscribeUnsubscribeClick(page, position)
                    true
                }
                else -> false
            }
        }
        menu.show()
    }

    interface OnItemClickListener {
        fun onItemClick(facebookModel: FacebookPageModel, position: Int)
        fun onSubscribeUnsubscribeClick(facebookModel: FacebookPageModel, position: Int)
        fun showNoResultView(show: Boolean)
    }

    class ViewHolder(var binding: AdapterFacebookPageListBinding) : RecyclerView.ViewHolder(binding.root)
}
