/*
 * Shows a screen where the user picks a csv or xls file, previews the parsed leads in a list, and
 * then saves them. The file goes to ImportCsvViewModel, which reports back through the
 * ImportCsvListener methods this activity implements. The submit button's text holds the screen's
 * state. While it reads "browse", a tap opens the file picker. Once setAdapter has switched it to
 * the import text, a tap saves the leads through importToDatabase. The view model's listener is
 * set in onCreate before any view-model call is made.
 */
package com.crm.leadmanager.importdata.csv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityImportCsvBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import java.io.File

class ImportCsvActivity : BaseActivity(), ImportCsvListener {

    private lateinit var viewModel: ImportCsvViewModel
    private lateinit var binding: ActivityImportCsvBinding
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_import_csv)
        setContentView(binding.root)
        // Binds the included please-wait layout so that showProgress and finishActivity can show
        // and hide its rlProgress view.
        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)

        viewModel = ViewModelProviders.of(this).get(ImportCsvViewModel::class.java)
        // Without this assignment, the view model's parse, progress and finish callbacks would
        // have no screen to reach.
        viewModel.importCsvListener = this

        // Exposes this activity to the layout's data-binding expressions.
        binding.activity = this@ImportCsvActivity

        setTrialUserMessage()

    }

    /**
     * Only non-premium users see this message, which shows what is left of a 50-lead allowance.
     * For example, a leadImportCount of 12 shows "38", and a count of 50 or more shows "0" rather
     * than a negative number. It runs only in onCreate, so it is not refreshed after an import.
     */
    private fun setTrialUserMessage() {
        if (!Singleton.getAppPrefInstance(application).isPremium()) {
            binding.tvImportedContactsMessage.visibility = View.VISIBLE
            val leadsLeft = viewModel.leadImportCount

            val message = if (leadsLeft >= 50) {
                getString(R.string.left_insert_leads, "0")
            } else {
                getString(R.string.left_insert_leads, "${(50 - leadsLeft)}")
            }

            binding.tvImportedContactsMessage.text = message

        }
    }

    override fun showProgress() {
        plsWaitLayoutBinding.tvLoader.text = getString(R.string.importing_leads)
        plsWaitLayoutBinding.rlProgress.show()
    }

    /**
     * Users without a purchased plan are sent to the upgrade screen, and nothing else happens.
     */
    fun browseCsvFile() {
        if (!Utils.isPlanPurchased(application)) {
            Utils.openUpgradeToProActivity(this)
            return
        }

        // The button text decides the action. The browse text opens the picker, and any other
        // text, set by setAdapter, imports the previewed rows.
        if (binding.btnSubmit.text.equals(getString(R.string.browse))) {
            MixPanelUtils.track(this, "BrowseImportClicked")
            chooseFileRequest()
        } else {
            viewModel.importToDatabase()
        }
    }

    fun downloadSampleFile() {
        viewModel.createSample()

    }

    private fun chooseFileRequest() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Every MIME type is allowed here, and onActivityResult filters by file extension. The
        // request code 100 must match the check there.
        intent.type = "*/*"
        startActivityForResult(intent, 100)
    }

    override fun isPermissionGranted(isGranted: Boolean, permission: String, requestCode: Int) {
        super.isPermissionGranted(isGranted, permission, requestCode)

        // 2: pick a file to import, 3: create the sample file
        when (requestCode) {
            2 -> {
                if (isGranted) {
                    chooseFileRequest()
                } else {
                    toastShort(this@ImportCsvActivity, "Permission not Granted")
                    // A denied permission closes the screen instead of leaving it without a usable
                    // action. Request codes other than 2 and 3 are ignored.
                    onBackPressed()
                }
            }

            3 -> {
                if (isGranted) {
                    viewModel.createSample()
                } else {
                    toastShort(this@ImportCsvActivity, "Permission not Granted")
                    onBackPressed()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes, a cancelled picker and a missing result all fall through, and
        // nothing happens.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data ?: return
            // The provider is queried only for the display name. The File object is never opened
            // and is used only to read the extension, which is matched case-insensitively, so
            // "Leads.CSV" is accepted.
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                val file = File(cursor.getString(nameIndex))
                val fileExtenstion = file.extension
                if (fileExtenstion.equals("csv", true) || fileExtenstion.equals("xls", true)) {
                    viewModel.importCsv(uri, fileExtenstion)
                } else {
                    toastMessage("You can import only csv or xls file.")
                }
            }
        }
    }

    /**
     * Called after a file is parsed. It hides the intro image and the sample button, and it
     * switches the button text so the next tap imports. The location label falls back to the
     * country string when no preference is stored.
     */
    override fun setAdapter(contactList: List<TableCustomer>) {
        val locationPref = Singleton.getAppPrefInstance(this).getLocationLabel()
        val location = locationPref ?: getString(R.string.country)
        binding.imgViewScv.visibility = View.GONE
        binding.btnDownloadSampleFile.visibility = View.GONE
        binding.btnSubmit.text = getString(R.string.import_data)
        binding.recyclerView.layoutManager = LinearLayoutManager(this@ImportCsvActivity)
        binding.recyclerView.adapter = ImportsCsvAdapter(contactList, location)

        // Both counts are read from the view model, which sets them during parsing.
        binding.tvImportCount.text = "Import : ${viewModel.importedCount}    UnImport : ${viewModel.unImportedCount}"
    }

    /**
     * Premium users return to the previous screen at once. Other users first see the existing and
     * imported counts, and the dialog closes the screen on OK unless it is already finishing.
     */
    override fun finishActivity(importedLead: Int, existingLead: Int) {
        plsWaitLayoutBinding.rlProgress.hide()
        if (Singleton.getAppPrefInstance(application).isPremium()) {
            onBackPressed()
        } else {
            val message = "Existing Leads $existingLead, Imported  $importedLead"
            DialogUtils.showDialog(this, message, object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    if (!isFinishing)
                        onBackPressed()
                }
            })
        }
    }

    /**
     * An Int is treated as a string resource id, so it must be a valid one. Any other value is
     * shown through toString.
     */
    override fun toastMessage(any: Any) {
        if (any is Int)
            toastShort(this@ImportCsvActivity, getString(any))
        else
            toastShort(this@ImportCsvActivity, any.toString())
    }

    override fun sampleFileDownloadSuccess(file: File?) {
        DialogUtils.shareSampleFileDialog(this, file!!)
    }
}
