/*
 * Hosts the export screen and acts as the export view model's listener, so results come back to it
 * as callbacks. It binds itself into the layout, and a successful export opens a dialog for
 * sending the file. Errors and other messages are shown as short toasts.
 */
package com.crm.leadmanager.export

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityExportCsvBinding
import com.crm.leadmanager.report.ReportActivity
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.toastShort
import java.io.File

class ExportCsvActivity : BaseActivity(), ExportCsvListener {
    private lateinit var viewModel: ExportCsvViewModel
    private lateinit var binding: ActivityExportCsvBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export_csv)
        viewModel = ViewModelProviders.of(this).get(ExportCsvViewModel::class.java)
        binding.activity = this@ExportCsvActivity
        // Registered only after the view model exists; the view model calls the listener through a
        // null-safe reference, so anything sent before this is dropped.
        viewModel.exportCsvListener = this

    }

    override fun exportClicked() {
        // Finishing here removes this screen from the back stack, so Back from the report screen
        // skips it.
        startActivity(Intent(this, ReportActivity::class.java))
        finish()
    }

    override fun finishActivity() {
        onBackPressed()
    }


    override fun onCsvExportSuccess(file: File?, fileType: String) {
        MixPanelUtils.track(this, "ExportSuccess")
        // The non-null assertion throws if success is reported with a null file.
        DialogUtils.sendCsvFileDialog(this, file!!, fileType)
    }

    override fun toastMessage(any: Any) {
        // An Int is taken as a string resource id; any other value is shown via toString().
        if (any is Int)
            toastShort(this, getString(any))
        else
            toastShort(this, any.toString())
    }
}
