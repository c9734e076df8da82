/*
 * Shows a bottom sheet with two choices for sharing, WhatsApp and WhatsApp Business, that act as a
 * single choice. On creation it checks the option that matches the stored whatsappShare value.
 * Each click tracks an event, stores that option's string resource as the new value, and checks it
 * while unchecking the other.
 */
package com.crm.leadmanager.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.FragmentWhatsappShareDialogBinding
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

class WhatsappShareDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentWhatsappShareDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.fragment_whatsapp_share_dialog,
            container,
            false
        )

        // Must run after inflation, because it reads and wires views through binding.
        onWhatsappShareClick()
        return binding.root
    }

    private fun onWhatsappShareClick() {
        // The stored value is compared with the string resources. If it matches neither, for
        // example when nothing has been stored yet, this code checks neither option.
        when (Singleton.getAppPrefInstance(requireContext()).whatsappShare) {
            getString(R.string.whatsapp) -> {
                binding.whatsapp.isChecked = true
            }
            getString(R.string.whatsapp_business) -> {
                binding.whatsappBusiness.isChecked = true
            }
        }
        // Both states are set by hand so that exactly one option stays checked after a click.
        binding.whatsapp.setOnClickListener {
            MixPanelUtils.track(requireContext(),"WhatsAppSelected", JSONObject().put("WhatsApp Share", "WhatsApp"))
            Singleton.getAppPrefInstance(requireContext()).whatsappShare = getString(R.string.whatsapp)
            binding.whatsapp.isChecked = true
            binding.whatsappBusiness.isChecked = false
        }
        binding.whatsappBusiness.setOnClickListener {
            MixPanelUtils.track(requireContext(),"WhatsAppSelected", JSONObject().put("WhatsApp Share", "WhatsApp Business"))
            // The stored value is the resource string itself, so the comparison on reopening
            // matches it.
            Singleton.getAppPrefInstance(requireContext()).whatsappShare = getString(R.string.whatsapp_business)
            binding.whatsapp.isChecked = false
            binding.whatsappBusiness.isChecked = true
        }

    }
}
