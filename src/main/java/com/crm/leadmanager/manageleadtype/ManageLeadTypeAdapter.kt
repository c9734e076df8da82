/*
 * Shows lead types as cards, marking items whose isSelected flag is set with a check icon and grey
 * background. Binding dereferences mContext and each isSelected with !!, so the secondary
 * constructor, or assigned fields, must supply them first. In single mode a tap goes to
 * Callback.onItemClicked. In multiple mode a tap or long press flips the item's own flag, updates
 * a running count and reports it via onLongPress.
 */
package com.crm.leadmanager.manageleadtype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterManageLeadTypeBinding
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show

class ManageLeadTypeAdapter() :
    RecyclerView.Adapter<ManageLeadTypeAdapter.ViewHolder>() {

    var mContext: Context? = null
    var mListType: List<TableMultipleTypeData>? = null
    var mCallback: Callback? = null
    private var mAllowMultipleSelection = false
    /**
     * Starts from the constructor's selectedSize and is only moved by toggles here, never
     * recounted from the list, so it stays right only if selectedSize matches the items already
     * flagged.
     */
    private var mSelectedCount = 0

    constructor(
        context: Context,
        list: List<TableMultipleTypeData>,
        callback: Callback,
        allowMultipleSelection: Boolean,
        selectedSize: Int
    ) : this() {
        mContext = context
        mListType = list
        mCallback = callback
        mAllowMultipleSelection = allowMultipleSelection
        mSelectedCount = selectedSize
    }

    class ViewHolder(var binding: AdapterManageLeadTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_manage_lead_type,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = mListType?.size ?: 0

    /**
     * Returns the whole list, unselected items included; callers pick selected ones by isSelected,
     * which toggles change in place.
     */
    fun getSelectedData(): List<TableMultipleTypeData>? {
        return mListType
    }

    interface Callback {
        fun onItemClicked(position: Int, multipleTypeData: TableMultipleTypeData)
        fun onLongPress(size: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tableMultipleTypeData = mListType?.get(position)
        if (mListType!![position].isSelected!!) {
            holder.binding.imgCheckedIcon.show()
            holder.binding.materialCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.lighter_gray
                )
            )
        } else {
            holder.binding.imgCheckedIcon.hide()
            holder.binding.materialCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.white
                )
            )
        }
        // In multiple selection mode a tap toggles the selection like a long press
        holder.binding.root.setOnClickListener {
            if (this.mAllowMultipleSelection) {
                // Routes the tap to the long-click listener set below, so both gestures share one
                // toggle path.
                holder.binding.root.performLongClick()
            } else {
                mCallback?.onItemClicked(position, mListType!![position])
            }
        }

        // Only multiple mode gets a long-click listener; single mode leaves long presses unhandled
        // here.
        if (this.mAllowMultipleSelection) {
            holder.binding.root.setOnLongClickListener {
                // Flips the flag on the shared list item, so later rebinds at the top of this
                // method show the same state. Example: with a starting count of 2, toggling an
                // unselected item makes it 3 and reports onLongPress(3); toggling it again reports
                // 2.
                mListType!![position].isSelected = !mListType!![position].isSelected!!
                if (mListType!![position].isSelected!!) {
                    mSelectedCount++
                    holder.binding.imgCheckedIcon.show()
                    holder.binding.materialCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.lighter_gray
                        )
                    )
                } else {
                    mSelectedCount--
                    holder.binding.imgCheckedIcon.hide()
                    holder.binding.materialCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.white
                        )
                    )
                }
                mCallback?.onLongPress(mSelectedCount)
                true
            }
        }
    }

}
