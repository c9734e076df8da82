/*
 * Shows a list of companies in a RecyclerView, inflating each row from a data-binding layout and
 * binding one company to it. Tapping a row passes its position and company to the
 * OnItemClickListener given to the constructor.
 */
package com.crm.leadmanager.multiplecompanies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterMultipleCompaniesBinding
import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany

class MultipleCompaniesAdapter(
    var it: List<TableCompany>,
    var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MultipleCompaniesAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int, tableCompany: TableCompany)
    }

    class ViewHolder(var binding: AdapterMultipleCompaniesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_multiple_companies,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // The row count follows whatever list `it` holds right now, so a new list assigned to it
        // shows only after the adapter is notified.
        return it.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tableCompany = it[position]
        // The position is fixed when the row is bound, and the company is read from the current
        // list only when the row is tapped.
        holder.binding.root.setOnClickListener { onItemClickListener.onItemClick(position, this.it[position]) }

    }


}
