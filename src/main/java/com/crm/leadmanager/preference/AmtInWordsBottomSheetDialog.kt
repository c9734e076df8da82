/*
 * Bottom sheet that edits three stored preferences: the amount-in-words flag, the number system
 * and the currency subunit. onViewCreated exposes the dialog to the layout binding, then init
 * copies the stored values into the checkbox, spinner and text field. onSaveButtonClick writes the
 * widget values back through the same preference instance and closes the sheet.
 */
package com.crm.leadmanager.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.DialogAmtInWordsBinding
import com.crm.leadmanager.utils.Singleton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AmtInWordsBottomSheetDialog : BottomSheetDialogFragment() {
    
    private lateinit var binding: DialogAmtInWordsBinding
    
    companion object {
        fun newInstance() = AmtInWordsBottomSheetDialog()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_amt_in_words, container, false)
        // With ADJUST_RESIZE the sheet resizes when the keyboard opens instead of being covered by
        // it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.dialog = this
        
        init()
        // Applies the dialog variable to the layout at once, not on the next frame.
        binding.executePendingBindings()
    }
    
    
    fun init() {
        val isAmtInWordsEnable = Singleton.getAppPrefInstance(requireContext()).isAmountInWordsEnable
        val numberSystem = Singleton.getAppPrefInstance(requireContext()).numberSystem
        val currencySubunit = Singleton.getAppPrefInstance(requireContext()).currencySubunit
        
        binding.cbAmtInWords.isChecked = isAmtInWordsEnable
        // Position 1 is chosen only when the stored value equals the english_number_system string;
        // null or any other value selects position 0, so the spinner's item order must match this
        // mapping.
        binding.spNumberSystem.setSelection(if (numberSystem != null && numberSystem == getString(R.string.english_number_system)) 1 else 0)
        binding.etSubunit.setText(currencySubunit)
    }
    
    fun dismissDialog() {
        dismiss()
    }
    
    
    fun onSaveButtonClick() {
        val appPrefInstance = Singleton.getAppPrefInstance(requireContext())
        
        //Amount in words
        val isAmtInWordsEnable = binding.cbAmtInWords.isChecked
        appPrefInstance.setAmountInWordsEnable(isAmtInWordsEnable)
        
        //Number system
        val numberSystem = binding.spNumberSystem.selectedItem.toString()
        // Stores the spinner's displayed text, which init later compares against
        // english_number_system, so the two must stay in step.
        appPrefInstance.numberSystem = numberSystem
        
        //Currency subunit
        val currencySubunit = binding.etSubunit.text.toString().trim()
        appPrefInstance.currencySubunit = currencySubunit
        
        dismissDialog()
    }
    
    
}
