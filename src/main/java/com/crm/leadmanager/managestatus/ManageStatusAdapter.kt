/*
 * Binds each TableAdditional in the list to a card through data binding and forwards taps and long
 * presses to the Callback with the item's position and value. Only the secondary constructor sets
 * the list, context and callback. The no-argument constructor leaves them null, which gives an
 * item count of 0.
 */
package com.crm.leadmanager.managestatus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterManageStatusBinding
import com.crm.leadmanager.roomdatabase.TableAdditional

class ManageStatusAdapter() :
    RecyclerView.Adapter<ManageStatusAdapter.ViewHolder>() {

    var mListStatus: List<TableAdditional>? = null
    var mContext: Context? = null
    var mCallback: Callback? = null


    constructor(context: Context, list: List<TableAdditional>, callback: Callback) : this() {
        mContext = context
        mListStatus = list
        mCallback = callback
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterManageStatusBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_manage_status,
            parent,
            false
        )
        return ViewHolder(binding)
    }


    override fun getItemCount() = if (mListStatus != null) mListStatus!!.size else 0


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tableAdditional = mListStatus?.get(position)

        // The position is captured when the card is bound and is used to index the list when the
        // card is tapped.
        holder.binding.cardView.setOnClickListener {
            if (mCallback != null)
                mCallback!!.onItemClicked(position, mListStatus!![position])
        }

        holder.binding.cardView.setOnLongClickListener {
            if (mCallback != null)
                mCallback!!.onItemLongClicked(position, mListStatus!![position])
            // Returning true consumes the long press, so it is not also handled as a click.
            true
        }
    }


    class ViewHolder(binding: AdapterManageStatusBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding = binding
    }


    /**
     * ManageStatusActivity implements this to receive item taps and long presses.
     */
    interface Callback {
        fun onItemClicked(position: Int, additional: TableAdditional)
        fun onItemLongClicked(position: Int, additional: TableAdditional)
    }

}
