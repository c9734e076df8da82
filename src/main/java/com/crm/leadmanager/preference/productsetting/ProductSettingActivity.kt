/*
 * Lets an admin choose which product fields are turned on and what label each one uses, then saves
 * those choices to the server and the local database. onCreate binds the layout, gets a
 * ProductViewModel and loads the current settings into the binding. saveSettings turns away
 * non-admins. It then reads each checkbox as 1 or 0 and each text label, falling back to a string
 * resource when blank, and builds one TableProductSettings to send off the main thread. Only a
 * reply without an error stores the returned server id and inserts or updates the local row, after
 * which the screen closes with RESULT_OK.
 */
package com.crm.leadmanager.preference.productsetting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityProductSettingBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.roomdatabase.TableProductSettings
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductSettingActivity : BaseActivity(), ProductSettingsListener {

    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding
    lateinit var binding: ActivityProductSettingBinding
    lateinit var viewModel: ProductViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_setting)

        setContentView(binding.root)

        // Binds the included please-wait layout so that showProgress and hideProgress can toggle
        // its rlProgress view.
        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)
        // Calling create on the factory directly builds a new ProductViewModel instance each time
        // onCreate runs.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(ProductViewModel::class.java)

        // Gives the layout access to this activity through its activity variable.
        binding.activity = this

        init()



        MixPanelUtils.track(
            this,
            "ProductSettingOpen",
            "isAdmin",
            Singleton.getAppPrefInstance(this).isAdmin().toString()
        )

    }

    /**
     * Reads the stored settings synchronously from the view model and hands them to the layout's
     * productSettings variable.
     */
    fun init() {
        val settings = viewModel.getProductSettings()
        binding.productSettings = settings
    }

    fun saveSettings() {

        // Only admins may save; anyone else gets a permission dialog and nothing is sent or
        // stored.
        val isAdmin = Singleton.getAppPrefInstance(this).isAdmin()
        if (!isAdmin) {
            DialogUtils.showDialog(
                this,
                getString(R.string.permission_denied),
                getString(R.string.admin_only_permission)
            )
            return
        }


        // Each checkbox becomes 1 when checked and 0 otherwise through getValue(Boolean).
        val isProductCategory = getValue(binding.cbProductCategory.isChecked)
        val isProductSubCategory = getValue(binding.cbProductSubCategory.isChecked)
        val isProductMRP = getValue(binding.cbMRP.isChecked)
        val isProductSellingPrice = getValue(binding.cbSellingPrice.isChecked)
        val isWidth = getValue(binding.cbWidth.isChecked)
        val isHeight = getValue(binding.cbHeight.isChecked)
        val isSize = getValue(binding.cbSize.isChecked)
        val isWeight = getValue(binding.cbWeight.isChecked)
        val isProductColor = getValue(binding.cbColor.isChecked)
        val isProductDescription = getValue(binding.cbDescription.isChecked)

        // Blank labels fall back to their string resource; for example, an MRP field holding only
        // spaces trims to empty and is saved as the product_mrp resource text.
        val productName = getValue(
            binding.etProductName.text.toString().trim(),
            getString(R.string.product_name)
        )
        val productCategory = getValue(
            binding.etProductCategory.text.toString().trim(),
            getString(R.string.product_category)
        )
        val productSubCategory = getValue(
            binding.etProductSubCategory.text.toString().trim(),
            getString(R.string.product_sub_category)
        )
        var productMRP = getValue(
            binding.etProductMrp.text.toString().trim(),
            getString(R.string.product_mrp)
        )
        var productSellingPrice = getValue(
            binding.etProductSellingPrice.text.toString().trim(),
            getString(R.string.product_selling)
        )
        var width = getValue(
            binding.etProductWidth.text.toString().trim(),
            getString(R.string.product_width)
        )
        var height = getValue(
            binding.etProductHeight.text.toString().trim(),
            getString(R.string.product_height)
        )
        var size = getValue(
            binding.etProductSize.text.toString().trim(),
            getString(R.string.product_size)
        )
        var weight = getValue(
            binding.etProductWeight.text.toString().trim(),
            getString(R.string.product_weight)
        )
        val productColor = getValue(
            binding.etProductColor.text.toString().trim(),
            getString(R.string.product_color)
        )
        var productDescription = getValue(
            binding.etProductDescription.text.toString().trim(),
            getString(R.string.product_description)
        )

        // The constructor is positional, and color, size, height, width and weight are passed in a
        // different order from how they were read above, each value followed by its flag. The key
        // and userName from app prefs are forced non-null with !!, so a missing value throws here
        // before any network call.
        val product = TableProductSettings(
            Singleton.getAppPrefInstance(this).key!!,
            Singleton.getAppPrefInstance(this).userName!!,
            productName,
            productCategory,
            isProductCategory,
            productSubCategory,
            isProductSubCategory,
            productMRP,
            isProductMRP,
            productSellingPrice,
            isProductSellingPrice,
            productColor,
            isProductColor,
            size,
            isSize,
            height,
            isHeight,
            width,
            isWidth,
            weight,
            isWeight,
            productDescription,
            isProductDescription
        )

        // Runs in the activity's lifecycle scope, so the work is cancelled if the activity is
        // destroyed, and the progress, toast and finish calls stay on the main thread.
        lifecycleScope.launch {
            this@ProductSettingActivity.showProgress()

            // Written inside the IO block and read after it, which is safe because withContext
            // suspends until that block completes.
            var msg = ""
            var success = false

            withContext(Dispatchers.IO) {
                try {

                    // A null reply leaves msg empty and success false, so an empty toast is shown
                    // and the screen stays open.
                    val data = viewModel.addUpdateProductSettingsApi(product)

                    data?.let {

                        msg = it.message
                        if (!it.error) {
                            success = true
                            // The server id is recorded against the key first. The local row is
                            // then looked up to choose between insert and update, and an existing
                            // row's product_id is copied onto product so that the update targets
                            // that row.
                            viewModel.updateProductSettingsServerId(
                                it.data.id,
                                product.key
                            )

                            val settingProduct = viewModel.getProductSettingsFromDbOnly()

                            if (settingProduct == null) {
                                product.serverId = it.data.id
                                viewModel.insertSettings(product)
                            } else {
                                product.serverId = it.data.id
                                product.product_id = settingProduct.product_id
                                viewModel.updateSettings(product)
                            }

                        }

                    }

                } catch (e: Exception) {

                    // Any exception, including one from the database calls, shows its message or
                    // this fallback text and keeps the screen open.
                    msg = e.message ?: "Failed to Update Settings."
                    success = false

                }
            }
            this@ProductSettingActivity.hideProgress()

            this@ProductSettingActivity.toastMessage(msg)

            // Only a successful save reports RESULT_OK to the caller and closes the screen.
            if (success) {
                MixPanelUtils.track(
                    this@ProductSettingActivity,
                    "ProductSettingSaved"
                )
                setResult(RESULT_OK)
                finish()
            }

        }

    }

    /**
     * Returns data unless it is empty or whitespace only, in which case it returns defaultValue.
     */
    fun getValue(data: String, defaultValue: String): String {
        return if (data.isBlank()) defaultValue else data
    }

    fun getValue(checked: Boolean): Int {
        return if (checked) 1 else 0
    }

    override fun hideProgress() {
        plsWaitLayoutBinding.rlProgress.hide()
    }

    override fun showProgress() {
        plsWaitLayoutBinding.rlProgress.show()
    }

    /**
     * An Int is treated as a string resource id and resolved with getString; anything else, such
     * as the server message, is shown through toString.
     */
    override fun toastMessage(any: Any) {
        if (any is Int) {
            toastShort(getString(any))
        } else {
            toastShort(any.toString())
        }
    }

}
