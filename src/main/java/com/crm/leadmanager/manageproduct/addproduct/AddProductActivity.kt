/*
 * Lets the user add a new product or edit an existing one, depending on the integer extra
 * "product_id_pref", where 0 means add. onCreate binds the layout, builds a ProductViewModel and
 * calls init, which loads the product settings, the product (or a blank TableProduct) and the
 * category suggestion lists into the binding. save runs permission, name, uniqueness, in-use and
 * plan checks, then writes the product locally and starts a server sync before closing the screen.
 * Deletion follows a similar permission and in-use gate, and returning OK from the product
 * settings screen runs init again.
 */
package com.crm.leadmanager.manageproduct.addproduct

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityAddProductBinding
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.preference.productsetting.ProductSettingActivity
import com.crm.leadmanager.preference.productsetting.ProductViewModel
import com.crm.leadmanager.roomdatabase.TableProduct
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.toastLong
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddProductActivity : BaseActivity() {
    lateinit var binding: ActivityAddProductBinding
    private var productId = 0 //if product id = 0 then add product otherwise update product
    /**
     * Holds the name as loaded, so save can tell a rename from an unchanged name; it stays "" when
     * adding.
     */
    private var oldProductName = ""  //for update product
    lateinit var viewModel: ProductViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_product)
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(ProductViewModel::class.java)
        // Gives the layout binding a reference to this activity.
        binding.activity = this@AddProductActivity
        productId = intent.getIntExtra("product_id_pref", 0)
        init()
    }

    /**
     * Runs from onCreate and again after product settings return OK, so it replaces the bound
     * product each time: a fresh copy from the view model when editing, or a new blank product
     * with a new unique row id when adding.
     */
    fun init() {
        binding.productSettings = viewModel.getProductSettings()
        if (productId != 0) {
            binding.btnDelete.visibility = View.VISIBLE
            binding.tvTitle.text = getString(R.string.edit_product)
            binding.product = viewModel.getProduct(productId)
            // Falls back to "" if the view model returns no product for this id.
            oldProductName = binding.product?.productName ?: ""
        } else {
            // Blank product for add mode: key and user name come from preferences and throw if
            // either is null; text fields start empty and numeric fields at 0.0.
            binding.product = TableProduct(
                Singleton.getAppPrefInstance(this).getKey()!!,
                Singleton.getAppPrefInstance(this).getUserName()!!,
                "",
                "",
                "",
                0.0,
                0.0,
                "",
                0.0,
                0.0,
                0.0,
                0.0,
                "",
                Utils.getUniqueRowId(this),
                0
            )
        }
        val categories = viewModel.getCategories()
        val subCategories = viewModel.getSubCategories()
        // If a list is null, the field gets no adapter and shows no suggestions.
        if (categories != null) {
            // Suggestions appear after one typed character.
            binding.etProductCategory.threshold = 1
            binding.etProductCategory.setAdapter(
                ArrayAdapter(
                    this,
                    R.layout.autocomplete_item,
                    categories
                )
            )
        }
        if (subCategories != null) {
            binding.etProductSubCategory.threshold = 1
            binding.etProductSubCategory.setAdapter(
                ArrayAdapter(
                    this,
                    R.layout.autocomplete_item,
                    subCategories
                )
            )
        }
    }

    fun save() {
        if (productId != 0) {
            // Only edits are gated by the edit permission here; adding a product skips this check.
            if (Utils.getPermissionStatus(
                    this,
                    Singleton.getAppPrefInstance(this).getUserOtherPermission(),
                    PermissionType.EDIT_PRODUCT
                ) == "0"
            ) {
                DialogUtils.showDialog(
                    this,
                    getString(R.string.permission_denied),
                    getString(R.string.edit_product_permission_denied_msg)
                )
                return
            }
        }
        // The name is read straight from the text field and trimmed, so " Pen " is checked as
        // "Pen".
        val productName = binding.etProductName.text.toString().trim()
        // Clears any earlier error before the checks run again.
        binding.tvProductNameErrorMsg.visibility = View.GONE
        if (productName.isBlank()) {
            binding.tvProductNameErrorMsg.text = getString(R.string.required_field)
            binding.tvProductNameErrorMsg.visibility = View.VISIBLE
            return
        }
        val isExistProductName = viewModel.isProductExist(productName)
        if (productId != 0) {
            // Keeping the same name apart from case skips the duplicate check, so renaming "Pen"
            // to "PEN" is not rejected even though the name exists.
            if (!oldProductName.equals(productName, ignoreCase = true)) {
                if (isExistProductName) {
                    binding.tvProductNameErrorMsg.text = getString(R.string.already_exist)
                    binding.tvProductNameErrorMsg.visibility = View.VISIBLE
                    return
                }
            }
        } else {
            if (isExistProductName) {
                binding.tvProductNameErrorMsg.text = getString(R.string.already_exist)
                binding.tvProductNameErrorMsg.visibility = View.VISIBLE
                return
            }
        }
        // Looked up by the old name; in add mode oldProductName is "" and the result is ignored
        // because productId is 0.
        val isProductInUse = viewModel.isProductInUse(oldProductName)
        // Blocks renaming a product that is in use: old "Pen" in use and new "Pencil" gives this
        // error, while saving it as "pen" passes.
        if (productId != 0
            && !oldProductName.equals(productName, ignoreCase = true)
            && isProductInUse
        ) {
            binding.tvProductNameErrorMsg.text = getString(R.string.product_already_in_use)
            binding.tvProductNameErrorMsg.visibility = View.VISIBLE
            return
        }
        // When the plan does not allow adding or updating products, admins get a dialog whose
        // button starts an upgrade email with the business profile, and other users get an HTML
        // message.
        if (!viewModel.canProductAddUpdate()) {
            if (Singleton.getAppPrefInstance(this).isAdmin()) {
                DialogUtils.showDialogEvent(
                    this,
                    getString(R.string.product_feature_disabled),
                    getString(R.string.product_feature_disabled_msg),
                    getString(R.string.email),
                    object : DialogUtils.DialogClickListener {
                        override fun onPositiveButtonClick() {
                            Utils.mailForUpgradePlan(
                                this@AddProductActivity,
                                viewModel.getBusinessProfileWithoutLiveData()
                            )
                        }
                    })
            } else {
                DialogUtils.showDialogWithHtmlContent(
                    this,
                    getString(R.string.product_feature_disabled),
                    getString(R.string.product_feature_disabled_msg_for_user)
                )
            }
            return
        }
        // The bound product object is the one written, so values entered through the binding go
        // into it.
        val product = binding.product
        if (product != null) {
            // The toast and finish run right after the coroutine is launched, not after the write
            // completes.
            if (productId == 0) {
                insertProductApi(product)
                MixPanelUtils.track(this, "ProductAdded")
                toastShort(this, getString(R.string.product_added))
                finish()
            } else {
                // Puts the screen's product id back on the object before updating it.
                product.product_id = productId
                updateProductApi(product)
                MixPanelUtils.track(this, "ProductUpdated")
                toastShort(this, getString(R.string.product_updated))
                finish()
            }
        }
    }

    /**
     * The add API is called only if the local insert returns a positive id, which then becomes the
     * product id.
     */
    private fun insertProductApi(tableProduct: TableProduct) {
        CoroutineScope(Dispatchers.Main).launch {
            tableProduct.apiUploadStatus = 0
            val insertId = viewModel.insertProduct(tableProduct)
            if (insertId != null && insertId > 0) {
                tableProduct.product_id = insertId.toInt()
                //Call Add API
                viewModel.addProductApi(tableProduct)
            }
        }
    }

    private fun updateProductApi(product: TableProduct) {
        CoroutineScope(Dispatchers.IO).launch {
            // A serverId of 0 sends the record through the add API; otherwise it goes through the
            // update API. apiUploadStatus is set to 0 or 1 before the local update in each branch.
            if (product.serverId == 0) {
                product.apiUploadStatus = 0
                //Update product
                viewModel.updateProduct(product)
                //Call Add Api
                viewModel.addProductApi(product)
            } else {
                product.apiUploadStatus = 1
                //Update product
                viewModel.updateProduct(product)
                //Call Update Api
                viewModel.updateProductApi(product)
            }
        }
    }


    /**
     * Checks the delete permission first, then refuses to delete a product that is in use under
     * its loaded name; otherwise it asks for confirmation.
     */
    fun deleteConfirmDialog() {
        if (Utils.getPermissionStatus(
                this,
                Singleton.getAppPrefInstance(this).getUserOtherPermission(),
                PermissionType.DELETE_PRODUCT
            ) == "0"
        ) {
            DialogUtils.showDialog(
                this,
                getString(R.string.permission_denied),
                getString(R.string.delete_product_permission_denied_msg)
            )
            return
        }

        if (viewModel.isProductInUse(oldProductName)) {
            toastLong(this, getString(R.string.product_not_delete))
        } else {
            DialogUtils.deleteConfirmationDialog(this, object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    onDeleteCancelButtonClick()
                }
            })
        }
    }

    /**
     * Runs from the confirmation's positive button; it throws if binding.product is null.
     */
    fun onDeleteCancelButtonClick() {
        MixPanelUtils.track(this, "ProductDeleted")
        val tableProduct = binding.product
        viewModel.deleteProductApi(tableProduct!!)
        finish()
    }

    fun productSettings() {
        val productSettings =
            Intent(this@AddProductActivity, ProductSettingActivity::class.java)
        // Request code 109 must match the check in onActivityResult.
        startActivityForResult(productSettings, 109)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //re-initialize On back from Product Settings
        if (requestCode == 109 && resultCode == Activity.RESULT_OK) {
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
