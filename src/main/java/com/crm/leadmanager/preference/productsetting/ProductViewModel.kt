/*
 * Mediates product and product-settings data between the screens, the local database repository
 * and the remote API repository, both inherited from BaseAndroidViewModel. Most methods are direct
 * synchronous delegations to the database repository. Settings reads fall back to a default set of
 * labels built from string resources when nothing is stored. Product add, update and delete launch
 * work in viewModelScope on the IO dispatcher, call the API, then record the outcome locally: the
 * server id after an add, an upload status after an update, or a pending deletion record when a
 * server delete fails. canProductAddUpdate gates editing on the premium flag and the current plan
 * id.
 */
package com.crm.leadmanager.preference.productsetting

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.MyApplication
import com.crm.leadmanager.R
import com.crm.leadmanager.network.response.ApiResponseData
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.TableDeletedData
import com.crm.leadmanager.roomdatabase.TableProduct
import com.crm.leadmanager.roomdatabase.TableProductSettings
import com.crm.leadmanager.utils.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Starts as an empty MutableLiveData with no value and is replaced by the repository's
     * LiveData on every getAllProducts call.
     */
    private var productModelList: LiveData<List<TableProduct>> = MutableLiveData()


    fun insertSettings(tableProductSettings: TableProductSettings) {
        appDatabaseRepository.insertProductSettings(tableProductSettings)
    }

    fun updateSettings(tableProductSettings: TableProductSettings) {
        appDatabaseRepository.updateProductSettings(tableProductSettings)
    }

    /**
     * Passes through the repository's returned id, which may be null.
     */
    fun insertProduct(tableProduct: TableProduct): Long? {

        return appDatabaseRepository.insertProduct(tableProduct)
    }

    fun updateProduct(tableProduct: TableProduct) {

        appDatabaseRepository.updateProduct(tableProduct)
    }

    /**
     * Returns null when no settings row exists, unlike getProductSettings, which substitutes
     * defaults.
     */
    fun getProductSettingsFromDbOnly(): TableProductSettings? {
        return appDatabaseRepository.getProductSettings()
    }

    fun getProductSettings(): TableProductSettings? {
        var tableProductSettings: TableProductSettings? =
            appDatabaseRepository.getProductSettings()

        // The defaults are only returned, not saved; a caller must pass them to insertSettings to
        // persist them. The stored key and userName must be non-null, or the !! throws. Each label
        // is followed by an int, which is 0 for every field except the description, which gets 1.
        if (tableProductSettings == null) {
            // Product settings not created yet, build the default settings
            val tableSettings =
                TableProductSettings(
                    Singleton.getAppPrefInstance(getApplication<Application>()).key!!,
                    Singleton.getAppPrefInstance(getApplication<Application>()).userName!!,
                    (getApplication<Application>() as MyApplication).getString(R.string.product_name), // product_name

                    (getApplication<Application>() as MyApplication).getString(R.string.product_category), // product_category
                    0,
                    (getApplication<Application>() as MyApplication).getString(R.string.product_sub_category), // product_sub_category
                    0,
                    (getApplication<Application>() as MyApplication).getString(R.string.product_mrp), // product_MRP
                    0,
                    (getApplication<Application>() as MyApplication).getString(R.string.product_selling),// product_selling
                    0,
                    (getApplication<Application>() as MyApplication).getString(R.string.product_color),//product_color
                    0,
                    (getApplication<Application>() as MyApplication).getString(R.string.product_size),//product_size
                    0,
                    (getApplication<Application>() as MyApplication).getString(R.string.product_height),//product_height
                    0,
                    (getApplication<Application>() as MyApplication).getString(R.string.product_width),//product_width
                    0,
                    (getApplication<Application>() as MyApplication).getString(R.string.product_weight),//product_weight
                    0,
                    (getApplication<Application>() as MyApplication).getString(R.string.product_description),//product_description
                    1
                )

            tableProductSettings = tableSettings


        }
        return tableProductSettings
    }

    fun getProduct(productId: Int): TableProduct? {
        return appDatabaseRepository.getProduct(productId)
    }


    fun getAllProducts(): LiveData<List<TableProduct>> {

        // Throws if the repository returns null; otherwise observers receive updates from the
        // returned LiveData.
        productModelList = appDatabaseRepository.getAllProducts()!!
        return productModelList
    }

    fun getCategories(): List<String> {
        return appDatabaseRepository.getCategories()!!
    }

    fun getSubCategories(): List<String> {
        return appDatabaseRepository.getSubCategories()!!
    }

    fun isProductExist(productName: String): Boolean {
        return appDatabaseRepository.isProductExist(productName)
    }

    /**
     * Returns the raw response without touching the database; storing the resulting server id is
     * left to the caller via updateProductSettingsServerId.
     */
    suspend fun addUpdateProductSettingsApi(productSettings: TableProductSettings): ApiResponseData? {

        return apiRepository.addUpdateProductSettingsResponse(productSettings)
    }


    fun updateProductSettingsServerId(id: Int, key: String) {

        appDatabaseRepository.updateProductSettingsServerId(id, key)
    }

    fun isProductInUse(productName: String): Boolean {

        return appDatabaseRepository.isProductInUse(productName)
    }

    //PRODUCT
    suspend fun addProductApi(tableProduct: TableProduct) {
        // launch returns immediately, so this function finishes before the network call does,
        // despite being suspend.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                try {

                    val apiResponseData = apiRepository.addProductResponse(tableProduct)

                    if (apiResponseData != null) {
                        // The local row receives the server id only when the response exists and
                        // reports no error; on failure or an exception, the row is left unchanged
                        // and the exception is only printed.
                        if (!apiResponseData.error) {
                            appDatabaseRepository.updateProductServerId(
                                apiResponseData.data.id,
                                tableProduct.product_id
                            )
                        }
                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }
        }
    }

    suspend fun updateProductApi(tableProduct: TableProduct) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                try {
                    val apiResponseData = apiRepository.updateProductResponse(tableProduct)

                    if (apiResponseData != null) {
                        if (!apiResponseData.error)
                            // The status is written only on a non-error response; an exception
                            // leaves it unchanged.
                            appDatabaseRepository.updateProductUploadStatus(-1, tableProduct.product_id)
                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }
        }
    }

    fun deleteProductApi(product: TableProduct) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The local row is removed first, whatever the server later answers.
                appDatabaseRepository.deleteProduct(product)
                // Only products that already hold a server id are deleted remotely; a serverId of
                // 0 or below means a local-only delete.
                if (product.serverId > 0) {
                    try {

                        val apiResponseData = apiRepository.deleteProductResponse(
                            product.serverId, product.key
                        )

                        // Remember the deletion so it can be synced later
                        if (apiResponseData.error) {
                            appDatabaseRepository.insert(
                                TableDeletedData(
                                    product.serverId,
                                    "PRODUCT"
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // A thrown exception, such as a failed request, is recorded the same way
                        // as an error response, with the server id and the "PRODUCT" tag.
                        appDatabaseRepository.insert(
                            TableDeletedData(
                                product.serverId,
                                "PRODUCT"
                            )
                        )
                    }
                }
            }
        }
    }

    fun canProductAddUpdate(): Boolean {
        // Only premium users outside plans 2, 21 and 31 can add or update products
        val premium = Singleton.getAppPrefInstance(getApplication<Application>()).isPremium
        val currentPlanId = appDatabaseRepository.getCurrentPlanId()
        // For example, a premium user on plan 21 gets false, a premium user on plan 5 gets true,
        // and a non-premium user gets false on any plan.
        return premium && currentPlanId != 2 && currentPlanId != 21 && currentPlanId != 31
    }


    /**
     * Returns a one-off read rather than LiveData, so the result does not update afterwards.
     */
    fun getBusinessProfileWithoutLiveData(): TableBusinessProfile? {
        return appDatabaseRepository.getBusinessProfileWithoutLiveData()
    }

}
