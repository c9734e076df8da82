/*
 * Shows each parsed customer row from a file import in a RecyclerView, using data binding. Every
 * row gets the same location label.
 */
package com.crm.leadmanager.importdata.csv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterImportCsvBinding
import com.crm.leadmanager.roomdatabase.TableCustomer

class ImportsCsvAdapter(var mContactList: List<TableCustomer>?, var locationLabel: String) : RecyclerView.Adapter<ImportsCsvAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImportsCsvAdapter.ViewHolder {

        val binding: AdapterImportCsvBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_import_csv, parent, false)
        return ImportsCsvAdapter.ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is only reached when the list is
        // non-null.
        return mContactList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ImportsCsvAdapter.ViewHolder, position: Int) {
        // Both variables are set on every bind because holders are recycled across positions.
        holder.binding.locationLabel = locationLabel
        holder.binding.tableCustomer = mContactList!![position]

    }

    class ViewHolder(var binding: AdapterImportCsvBinding) : RecyclerView.ViewHolder(binding.root)
}
