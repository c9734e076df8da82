/*
 * Lets the user view and edit a stored business profile and its logo. The profile is loaded from
 * the view model into data-bound views, and the industry spinner and chosen country write back
 * into the bound profile and the view model. For the logo, the user picks gallery or camera in a
 * dialog, and the image goes to a crop launcher whose output path becomes viewModel.logoPath. The
 * camera target URI is kept in imageUrl and survives recreation through the instance state. The
 * activity is the view model's ProfileListener, through which it receives field errors, toasts,
 * progress toggles and the request to finish.
 */
package com.crm.leadmanager.myprofile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.country.CountryListActivity
import com.crm.leadmanager.databinding.ActivityProfileBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import java.io.File
import java.util.Calendar

class ProfileActivity : BaseActivity(), ProfileListener, AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivityProfileBinding
    private lateinit var viewModel: ProfileViewModel
    /**
     * Counts calls to displayRefKey and is reset to 0 once the key dialog is shown.
     */
    private var tapped: Int = 0
    /**
     * Content URI the camera writes into, saved under "image_url" so the crop step can still find
     * it after the activity is recreated.
     */
    private var imageUrl: Uri? = null
    /**
     * Binds the included please-wait layout, whose rlProgress view is toggled by showProgress and
     * hideProgress.
     */
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        setContentView(binding.root)
        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)
        // Calling create on the factory directly builds a fresh view model each time onCreate
        // runs, rather than fetching a retained one.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(ProfileViewModel::class.java)
        imageUrl = savedInstanceState?.getParcelable("image_url")
        binding.activity = this
        viewModel.apply {
            // The view model uses this activity as its channel for errors, toasts, progress and
            // finishing.
            profileListener = this@ProfileActivity
        }

        binding.viewModel = viewModel

        initData()
    }

    /**
     * Fills the industry spinner; only when a stored profile exists does it bind it, copy its logo
     * into logoPath and show the saved logo. Bindings are flushed before the stored industry is
     * selected, and the listener is attached only after that selection. getPosition yields -1 when
     * the stored industry is not in the array.
     */
    override fun initData() {
        val industryArray = resources.getStringArray(R.array.industry_array)
        val spinnerArrayAdapter = ArrayAdapter(
            this, R.layout.spinner_drop_down_item,
            industryArray
        )
        binding.spIndustry.adapter = spinnerArrayAdapter
        val businessProfile = viewModel.getBusinessProfile()
        businessProfile?.let {
            binding.profileTable = businessProfile
            viewModel.logoPath = businessProfile.logo
            displayLogo()
            binding.executePendingBindings()
            binding.spIndustry.setSelection(spinnerArrayAdapter.getPosition(binding.profileTable?.industry))
            binding.spIndustry.onItemSelectedListener = this
        }
    }

    /**
     * Request code 105 ties this launch to the matching branch in onActivityResult.
     */
    fun pickCountry() {
        val intent = Intent(this, CountryListActivity::class.java)
        startActivityForResult(intent, 105)
    }

    /**
     * Accepts either a string resource id as Int or any other value, shown through toString; the
     * other error setters and showTostMessage follow the same rule.
     */
    override fun setBusinessNameError(any: Any) {
        if (any is Int)
            binding.etBusinessName.error = getString(any)
        else
            binding.etBusinessName.error = any.toString()

    }

    override fun setEmailError(any: Any) {
        if (any is Int)
            binding.etEmailId.error = getString(any)
        else
            binding.etEmailId.error = any.toString()

    }

    override fun setCityError(any: Any) {
        if (any is Int)
            binding.etCity.error = getString(any)
        else
            binding.etCity.error = any.toString()
    }

    override fun getTextString(id: Int): String {
        return getString(id)
    }

    override fun showTostMessage(any: Any) {
        if (any is Int)
            toastShort(this, getString(any))
        else
            toastShort(this, any.toString())
    }

    /**
     * Leaves through the normal back path instead of calling finish directly.
     */
    override fun finishActivity() {
        onBackPressed()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Writes the chosen industry straight into the bound profile; only the spIndustry spinner is
     * handled.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spIndustry -> {
                binding.profileTable?.industry = parent.selectedItem.toString()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A missing or empty country, as when the picker returns no data, leaves both the
            // label and the currency symbol unchanged.
            105 -> {
                val country = data?.getStringExtra("param_country")
                val currencySymbol = data?.getStringExtra("param_currency_symbol")
                if (!TextUtils.isEmpty(country)) {
                    binding.tvSelectCountry.text = country
                    viewModel.currencySymbol = currencySymbol
                }
            }
        }
    }

    fun displayRefKey() {
        // Needs at least seven taps and a non-blank bkRefKey; while the key is blank the count
        // keeps rising, so the first tap after a key exists shows it.
        if (++tapped >= 7 && !binding.profileTable?.bkRefKey.isNullOrBlank()) {
            tapped = 0
            val refKey = binding.profileTable?.bkRefKey!!
            // Pool of 36 characters, digits then uppercase letters, used for the three random
            // characters before and after the key.
            val one = ('0'..'9') + ('A'..'Z')
            val prefix1 = one.random()
            val prefix2 = one.random()
            val prefix3 = one.random()
            val suffix1 = one.random()
            val suffix2 = one.random()
            val suffix3 = one.random()
            // Shift characters alternately up and down, then pad with three random characters on each side
            var r = ""
            var i = 0
            for (ch in refKey.trim().toCharArray()) {
                // Even positions shift up one code point and odd ones down, but 'A' and 'Z' are
                // replaced at any position. Example: key "AB" gives '1' (not 'B') then 'A', so the
                // middle is "1A" and the dialog shows 8 characters in all.
                var newCh = if (i % 2 == 0) ch + 1 else ch - 1
                when {
                    ch == 'A' -> newCh = '1'
                    ch == 'Z' -> newCh = '2'
                }
                r += newCh
                i++
            }
            DialogUtils.referenceKeyDisplayDialog(this, "" + prefix1 + prefix2 + prefix3 + r + suffix1 + suffix2 + suffix3)
        }
    }

    fun logoPicker() {
        DialogUtils.chooseLogoDialog(this, object : DialogUtils.Companion.ImagePickerListener {
            override fun choose(logoPickBy: String) {
                when (logoPickBy) {
                    getString(R.string.gallery) -> {
                        imageFromGalleryResult.launch("image/*")
                    }
                    getString(R.string.camera) -> {
                        // The file is named from the current time in milliseconds and placed in
                        // the app's external "IMAGES" directory, then exposed through the
                        // FileProvider authority. The URI is stored first because TakePicture only
                        // returns a success flag.
                        val imagePath = File(
                            this@ProfileActivity.getExternalFilesDir("IMAGES"),
                            Calendar.getInstance().timeInMillis.toString() + ".png"
                        )
                        imageUrl = FileProvider.getUriForFile(
                            this@ProfileActivity,
                            "com.crm.leadmanager.FileProvider", imagePath
                        )
                        imageFromCameraResult.launch(imageUrl!!)
                    }
                }
            }
        })
    }

    /**
     * Launchers are property initializers, so they register during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val imageFromGalleryResult =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { cropImage(uri) }
        }

    /**
     * On success the image is already written at imageUrl, so that stored URI is what gets
     * cropped.
     */
    private val imageFromCameraResult =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                cropImage(imageUrl!!)
            } else {
                toastShort(this, "Failed to pick file, Try Again!")
            }
        }

    private fun cropImage(imageUri: Uri) {
        // Asks for a JPEG at quality 50, requested at 100 by 100 pixels, with a rectangular crop
        // and guidelines shown.
        val options = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            outputCompressFormat = Bitmap.CompressFormat.JPEG,
            outputCompressQuality = 50,
            outputRequestWidth = 100,
            outputRequestHeight = 100,
            cropShape = CropImageView.CropShape.RECTANGLE
        )
        cropImage.launch(CropImageContractOptions(uri = imageUri, cropImageOptions = options))
    }

    /**
     * On success the cropped file's path becomes logoPath, the value the view model will use for
     * the logo. The button switches to the red remove state only when a content URI is also
     * returned.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val uriContent = result.uriContent
            viewModel.logoPath = result.getUriFilePath(this)
            isFileSizeMoreThan700KB(viewModel.logoPath!!)
            uriContent?.let { imageUri ->
                binding.btnLogoHandle.text = getString(R.string.remove)
                binding.btnLogoHandle.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red
                    )
                )
                binding.imgLogo.setImageURI(imageUri)
            }
        } else {
            toastShort(this, "Failed to crop file. Try Again!")
        }
    }

    private fun isFileSizeMoreThan700KB(path: String): Boolean {
        val file = File(path)
        // Integer division truncates, so 716,800 bytes gives 700 and returns false, while 717,824
        // bytes gives 701 and returns true.
        val sizeInKb = file.length() / 1024
        println("File Size ->. $sizeInKb")
        return sizeInKb > 700
    }

    override fun hideProgress() {
        hide(plsWaitLayoutBinding.rlProgress)
    }

    override fun showProgress() {
        show(plsWaitLayoutBinding.rlProgress)
    }

    fun displayLogo() {
        // Reads logo.png from the app's lead manager directory; the button flips to remove only
        // when the file exists and decodes to a bitmap.
        val imgFile = Utils.getLeadManagerDirectory(this, "logo.png")
        if (imgFile.exists()) {
            val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
            if (myBitmap != null) {
                binding.imgLogo.setImageBitmap(myBitmap)
                binding.btnLogoHandle.text = getString(R.string.remove)
                binding.btnLogoHandle.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red
                    )
                )
            }
        }
    }

    fun addRemoveLogo() {
        // The button label doubles as state: when it reads add_logo a new logo is picked,
        // otherwise removal is confirmed first.
        if (binding.btnLogoHandle.text == getString(R.string.add_logo)) {
            logoPicker()
        } else {
            DialogUtils.showDialogEvent(this,
                getString(R.string.remove_logo_msg),
                getString(R.string.yes),
                object : DialogUtils.DialogClickListener {
                    override fun onPositiveButtonClick() {
                        // Clearing logoPath drops the logo from the view model, and the view
                        // returns to the default drawable with a green add button.
                        viewModel.logoPath = null
                        binding.imgLogo.setImageResource(R.drawable.company_logo)
                        binding.btnLogoHandle.text = getString(R.string.add_logo)
                        binding.btnLogoHandle.setBackgroundColor(
                            ContextCompat.getColor(
                                this@ProfileActivity,
                                R.color.green
                            )
                        )
                    }
                })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the pending camera URI so onCreate can restore it after process or configuration
        // recreation.
        outState.putParcelable("image_url", imageUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches all three launchers once the activity is destroyed.
        imageFromGalleryResult.unregister()
        imageFromCameraResult.unregister()
        cropImage.unregister()
    }
}
