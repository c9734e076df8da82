/*
 * Shows lead statuses and their counts in a RecyclerView. PipelineFragment passes each list it
 * observes to setList, rows are inflated through data binding, and a tap on a row hands that row's
 * PipeLineModel to the listener given at construction.
 */
package com.crm.leadmanager.dashboard.pipeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterPipelineBinding
import com.crm.leadmanager.model.PipeLineModel

/**
 * One row per lead status: the status name and its lead count. A tap hands the row to the
 * listener.
 */
class PipelineAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<PipelineAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until the first setList.
     */
    private var pipelineList: List<PipeLineModel> = ArrayList()

    fun setList(list: List<PipeLineModel>) {
        pipelineList = list
        // Keeps the caller's list by reference and redraws every row, because there is no diff
        // between the old and new lists.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterPipelineBinding>(
            LayoutInflater.from(parent.context), R.layout.adapter_pipeline, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = pipelineList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pipelineModel = pipelineList[position]
        // Sets the bound variable and also writes both texts directly, so the row shows the status
        // and count whatever the layout binds.
        holder.binding.pipelineModel = pipelineModel
        holder.binding.tvStatus.text = pipelineModel.status
        holder.binding.tvCount.text = pipelineModel.count.toString()
        // The listener is replaced on each bind, so a recycled row reports the model it now shows
        // and not the one it was first bound to.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClicked(pipelineModel)
        }
    }

    class ViewHolder(var binding: AdapterPipelineBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClicked(pipelineModel: PipeLineModel)
    }
}
