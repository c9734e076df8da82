/*
 * Shows the stored products in a list and, depending on how it was launched, either opens a tapped
 * product for editing or returns its name to the caller. onCreate reads the selection-mode extras
 * before setUpAdapter, because the adapter gets the selected name and the product settings only
 * once, at setup. observeData then passes each list emission to the adapter and switches the empty
 * view on or off. Adding a product first checks a permission, and the add button hides while
 * scrolling down and comes back when scrolling up.
 */
package com.crm.leadmanager.manageproduct

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityProductListBinding
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.manageproduct.addproduct.AddProductActivity
import com.crm.leadmanager.preference.productsetting.ProductViewModel
import com.crm.leadmanager.roomdatabase.TableProduct
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort

class ProductListActivity : BaseActivity(), ProductListener, ProductListAdapter.Callback {

    private lateinit var binding: ActivityProductListBinding
    private lateinit var viewModel: ProductViewModel
    var productListAdapter: ProductListAdapter? = null
    /**
     * True when the caller asked for a product to be picked, which makes a tap return a result
     * instead of opening the editor.
     */
    private var selectProduct = false
    /**
     * Name the caller marked as current, passed to the adapter so that row's card is highlighted;
     * it stays null outside selection mode.
     */
    private var selectedProduct: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list)
        // The factory's create builds a new ProductViewModel on every onCreate, since it is not
        // obtained through a ViewModelProvider tied to this activity.
        val viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        viewModel = viewModelFactory.create(ProductViewModel::class.java)
        binding.activity = this
        binding.viewModel = viewModel
        // Both extras must be read before setUpAdapter runs; a missing selected name is bound to
        // the layout as an empty string.
        selectProduct = intent.getBooleanExtra("arg_select_product", false)
        if (selectProduct) {
            binding.tvTitle.text = getString(R.string.select_product)
            selectedProduct = intent.getStringExtra("arg_selected_product")
            binding.selectedProduct = selectedProduct ?: ""
        }
        setUpAdapter()
        observeData()
    }

    override fun observeData() {
        // If the ViewModel returns no LiveData, the safe call attaches no observer. Each emission
        // replaces the whole list, and the adapter diffs it by product_id.
        viewModel.getAllProducts()?.observe(this, Observer { list ->
            setEmptyView(list.isEmpty())
            productListAdapter?.submitList(list)
        })
    }

    override fun toastMessage(any: Any) {
        // An Int is treated as a string resource id, such as R.string.permission_denied; any other
        // value is shown through toString().
        if (any is Int) {
            toastShort(context = this, this.getString(any))
        } else {
            toastShort(context = this, any.toString())
        }
    }

    fun addProduct() {
        val userOtherPermission = Singleton.getAppPrefInstance(this).userOtherPermission
        val addProduct =
            Utils.getPermissionStatus(this, userOtherPermission, PermissionType.ADD_PRODUCT)
        // A status of "0" means adding is denied, so a dialog is shown and neither the tracking
        // event nor the navigation happens.
        if (addProduct == "0") {
            DialogUtils.showDialog(
                this, getString(R.string.permission_denied),
                getString(R.string.add_product_permission_denied_msg)
            )
            return
        }
        MixPanelUtils.track(
            this@ProductListActivity, "fabAddProductClicked"
        )
        val intent = Intent(this@ProductListActivity, AddProductActivity::class.java)
        this.startActivity(intent)
    }

    override fun hideFabWhenScroll() {
        // This listener is registered once, from setUpAdapter. A positive dy (scrolling down)
        // hides the button, a negative dy shows it, and zero leaves it unchanged.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) { // When scroll down, hide the FAB
                    if (binding.fabBtnAddTask.isShown) {
                        binding.fabBtnAddTask.hide()
                    }
                } else if (dy < 0) { // When scroll up, show the FAB
                    if (!binding.fabBtnAddTask.isShown) {
                        binding.fabBtnAddTask.show()
                    }
                }
            }
        })
    }

    override fun setUpAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        productListAdapter = ProductListAdapter(this, this)
        // The settings and the selected name are read only here, so the rows keep these values
        // until the adapter is built again.
        productListAdapter?.setTableProductSettings(viewModel.getProductSettings())
        productListAdapter?.setSelectedProductName(selectedProduct)
        binding.recyclerView.adapter = productListAdapter
        hideFabWhenScroll()
    }


    override fun onItemClicked(position: Int, tableProduct: TableProduct) {
        // In selection mode the launching intent is reused as the result, with
        // arg_selected_product overwritten by the tapped product's name, and then the screen
        // closes.
        if (selectProduct) {
            intent.putExtra("arg_selected_product", tableProduct.productName)
            this.setResult(RESULT_OK, intent)
            this.finish()
        } else {
            // Outside selection mode the product opens in AddProductActivity, identified by its
            // product_id under the product_id_pref key.
            val intent = Intent(
                this@ProductListActivity, AddProductActivity::class.java
            )
            intent.putExtra(
                "product_id_pref", tableProduct.product_id
            )
            startActivity(intent)
        }
    }

    /**
     * Sends an empty name under the same key with RESULT_OK, so the caller gets a cleared choice
     * rather than a cancellation.
     */
    fun removeSelection() {
        intent.putExtra("arg_selected_product", "")
        this.setResult(RESULT_OK, intent)
        this.finish()
    }

    /**
     * Called with true when the observed list is empty; false hides the placeholder.
     */
    override fun setEmptyView(showView: Boolean) {
        if (showView) {
            binding.incEmptyView.tvTitle.text = "No Products Yet"
            binding.incEmptyView.tvDescription.text =
                "Tap + to Add New Product"
            binding.incEmptyView.emptyView.show()
        } else {
            binding.incEmptyView.emptyView.hide()
        }
    }
}
