/*
 * Bottom sheet where the user picks how early task reminders fire: on time, or 5, 10 or 15 minutes
 * before. When the view is created it reads the stored minutes from the app preferences and checks
 * the matching option. It then wires one click listener per option. Each click logs a Mixpanel
 * event, saves the new minutes and sets the four checked states by hand so that only the clicked
 * option stays checked.
 */
package com.crm.leadmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.crm.leadmanager.databinding.FragmentCalendarEventsReminderBinding
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.json.JSONObject

class CalendarEventsReminderFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView before onCalenderEventsClick runs, which reads it.
     */
    lateinit var binding: FragmentCalendarEventsReminderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentCalendarEventsReminderBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.fragment_calendar_events_reminder,
            container,
            false
        )
        onCalenderEventsClick()
        return binding.root
    }


    /**
     * A stored value other than 0, 5, 10 or 15 matches no branch, so the sheet opens with no
     * option checked.
     */
    private fun onCalenderEventsClick() {
        when (Singleton.getAppPrefInstance(requireContext()).getReminderTime()) {
            0 -> {
                binding.onTime.isChecked = true
            }
            5 -> {
                binding.fiveMinutes.isChecked = true
            }
            10 -> {
                binding.tenMinutes.isChecked = true
            }
            15 -> {
                binding.fifteenMinutes.isChecked = true
            }
        }
        binding.onTime.setOnClickListener {
            MixPanelUtils.track(
                requireContext(), "taskReminderSelected",
                JSONObject().put("Reminder Time", "On Time")
            )
            // The preference is saved before the checkboxes update, so the new minutes persist
            // even if the sheet is dismissed right away. For example, tapping fiveMinutes stores
            // 5, and the next time the sheet opens the 5 branch checks fiveMinutes.
            Singleton.getAppPrefInstance(requireContext()).setReminderTime(0)
            binding.onTime.isChecked = true
            // The other three options are cleared explicitly, because the code does not rely on a
            // radio group to make the choice exclusive.
            binding.fiveMinutes.isChecked = false
            binding.tenMinutes.isChecked = false
            binding.fifteenMinutes.isChecked = false
        }
        binding.fiveMinutes.setOnClickListener {
            MixPanelUtils.track(
                requireContext(), "taskReminderSelected",
                JSONObject().put("Reminder Time", "5 Minutes before")
            )
            Singleton.getAppPrefInstance(requireContext()).setReminderTime(5)
            binding.onTime.isChecked = false
            binding.fiveMinutes.isChecked = true
            binding.tenMinutes.isChecked = false
            binding.fifteenMinutes.isChecked = false
        }
        binding.tenMinutes.setOnClickListener {
            MixPanelUtils.track(
                requireContext(), "taskReminderSelected",
                JSONObject().put("Reminder Time", "10 Minutes before")
            )
            Singleton.getAppPrefInstance(requireContext()).setReminderTime(10)
            binding.onTime.isChecked = false
            binding.fiveMinutes.isChecked = false
            binding.tenMinutes.isChecked = true
            binding.fifteenMinutes.isChecked = false
        }
        binding.fifteenMinutes.setOnClickListener {
            MixPanelUtils.track(
                requireContext(), "taskReminderSelected",
                JSONObject().put("Reminder Time", "15 Minutes before")
            )
            Singleton.getAppPrefInstance(requireContext()).setReminderTime(15)
            binding.onTime.isChecked = false
            binding.fiveMinutes.isChecked = false
            binding.tenMinutes.isChecked = false
            binding.fifteenMinutes.isChecked = true
        }

    }


}
