/*
 * Renders TableProduct rows in a RecyclerView, hides optional fields according to the product
 * settings, highlights the row whose name matches the selected one and forwards taps through
 * Callback. The settings and the selected name come from setters that have to be called before
 * rows bind, because onBindViewHolder reads them. The secondary constructor supplies the context
 * used to resolve colours, along with the callback. Diff treats items with the same product_id as
 * the same item and compares contents by equality, so submitList rebinds only the rows that
 * changed.
 */
package com.crm.leadmanager.manageproduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterProductListBinding
import com.crm.leadmanager.roomdatabase.TableProduct
import com.crm.leadmanager.roomdatabase.TableProductSettings

class ProductListAdapter() : ListAdapter<TableProduct, ProductListAdapter.ViewHolder>(Diff()) {

    /**
     * Receives the row's position at click time together with its product; ProductListActivity
     * implements it.
     */
    interface Callback {
        fun onItemClicked(position: Int, tableProduct: TableProduct)
    }

    var mCallback: Callback? = null
    private var productSettings: TableProductSettings? = null
    /**
     * getBackColor uses this to resolve colour resources; only the secondary constructor sets it.
     */
    var mContext: Context? = null
    /**
     * Name of the row to highlight, compared ignoring case in getBackColor.
     */
    private var selectedProduct: String? = null

    constructor(context: Context, callback: Callback) : this() {
        mContext = context
        mCallback = callback
    }

    fun setTableProductSettings(productSettings: TableProductSettings?) {
        this.productSettings = productSettings
    }

    fun setSelectedProductName(selectedProduct: String?) {
        this.selectedProduct = selectedProduct
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterProductListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_product_list,
                parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both values are stored on the binding first, because the visibility checks below read
        // them back from it.
        holder.binding.tableProduct = getItem(position)
        holder.binding.productSettings = productSettings

        // An optional row is shown only when its status is not 0 and the product has a non-blank
        // value; for example, status 1 with an empty category gives GONE.
        holder.binding.llProductCategory.visibility = getVisibility(
            holder.binding.productSettings!!.productCategoryStatus, holder.binding.tableProduct!!.productCategory
        )

        holder.binding.llProductSubCategory.visibility = getVisibility(
            holder.binding.productSettings!!.productSubCategoryStatus, holder.binding.tableProduct!!.productSubCategory
        )

        holder.binding.llProductColor.visibility = getVisibility(
            holder.binding.productSettings!!.productColorStatus, holder.binding.tableProduct!!.productColor
        )

        holder.binding.llProductDescription.visibility = getVisibility(
            holder.binding.productSettings!!.productDescriptionStatus, holder.binding.tableProduct!!.productDescription
        )

        holder.binding.root.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time,
            // because rows can move after later submitList calls; NO_POSITION, seen while an item
            // is being removed, is ignored.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                mCallback?.onItemClicked(pos, getItem(pos))
            }
        }

        // if productName is null( not entered yet) we assume it as none selected also
        // if productName and selectedProduct both not null then we compare them
        // else selected product is null
        holder.binding.card.setCardBackgroundColor(
            getBackColor(
                holder.binding.tableProduct!!.productName, selectedProduct
            )
        )
    }

    class ViewHolder(var binding: AdapterProductListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only an exact 0 hides the field; a null status counts as enabled, as long as the data is not
     * blank.
     */
    private fun getVisibility(status: Int?, data: String?): Int {
        return if (status == 0 || data.isNullOrBlank()) {
            View.GONE
        } else View.VISIBLE
    }

    /**
     * For example, "Pen" against "pen" gives lighter_gray, while "Pen" against a null or blank
     * selection, or against "Pencil", gives white.
     */
    private fun getBackColor(data1: String?, data2: String?): Int {
        return if (data1.isNullOrBlank() || data2.isNullOrBlank()) {
            ContextCompat.getColor(mContext!!, R.color.white)
        } else if (data1.equals(data2, ignoreCase = true)) {
            ContextCompat.getColor(mContext!!, R.color.lighter_gray)
        } else ContextCompat.getColor(mContext!!, R.color.white)
    }

    class Diff : DiffUtil.ItemCallback<TableProduct>() {
        override fun areItemsTheSame(oldItem: TableProduct, newItem: TableProduct): Boolean {
            // Rows count as the same item when their product_id matches, even if other fields have
            // changed.
            return oldItem.product_id == newItem.product_id
        }

        override fun areContentsTheSame(oldItem: TableProduct, newItem: TableProduct): Boolean {
            // Uses TableProduct's equals, so any difference it detects causes that row to be
            // rebound.
            return oldItem == newItem
        }
    }

}
