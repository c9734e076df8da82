/*
 * Builds the pipeline tab. onCreateView inflates the layout. onViewCreated creates the view model,
 * attaches a PipelineAdapter with this fragment as its click listener, and passes every list the
 * status-count LiveData emits to setList. A tap then leaves the tab for TodaysActivity.
 */
package com.crm.leadmanager.dashboard.pipeline

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.home.todays.TodaysActivity
import com.crm.leadmanager.databinding.FragmentPipelineBinding
import com.crm.leadmanager.model.PipeLineModel
import com.crm.leadmanager.utils.MixPanelUtils

/**
 * The dashboard's pipeline tab: every lead status with how many leads are in it. Tapping a status
 * lists all its leads (TodaysActivity with arg_status_all_record, which ContactsFragment reads).
 */
class PipelineFragment : Fragment(), PipelineAdapter.OnItemClickListener {

    private lateinit var binding: FragmentPipelineBinding
    private lateinit var pipelineAdapter: PipelineAdapter
    lateinit var viewModel: PipelineViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_pipeline,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // factory.create builds a new PipelineViewModel each time the view is created. It is not
        // stored in a ViewModelStore, so it does not outlive the view.
        val factory = ViewModelProvider.AndroidViewModelFactory
            .getInstance(requireActivity().application)
        viewModel = factory.create(PipelineViewModel::class.java)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        pipelineAdapter = PipelineAdapter(this)
        binding.recyclerView.adapter = pipelineAdapter

        // When there is no company database the call returns null, nothing is observed and the
        // list stays empty. Observing with viewLifecycleOwner stops updates once the view is
        // destroyed, so setList never reaches the adapter of a torn-down view.
        viewModel.getStatusCount()?.observe(viewLifecycleOwner) { pipelineList ->
            pipelineAdapter.setList(pipelineList)
        }
    }

    override fun onItemClicked(pipelineModel: PipeLineModel) {
        MixPanelUtils.track(requireContext(), "PipelineStatusClicked")
        val intent = Intent(requireContext(), TodaysActivity::class.java)
        // Only this extra is set, so TodaysActivity uses the bare status name as its title (for
        // example "Converted"). The extras also become ContactsFragment's arguments.
        intent.putExtra("arg_status_all_record", pipelineModel.status)
        startActivity(intent)
    }
}
