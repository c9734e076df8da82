/*
 * Bundles many typed record lists and an optional timestamp into one immutable value, reusing
 * TransactionModel from the model package for transactions.
 */
package com.crm.leadmanager.network.response

import com.crm.leadmanager.model.TransactionModel

/**
 * Every list property is non-null, so absent data still needs an empty list; only
 * updated_timestamp may be null.
 */
data class SyncCompanyData(
    val additional: List<Additional>,
    val business_profile: List<BusinessProfile>,
    val customers: List<Customer>,
    val deals: List<Deal>,
    val followup: List<Followup>,

    val user_management: List<UserManagement>,
    val transaction: List<TransactionModel>,
    val product_settings: List<ProductSettings>,
    val product: List<Product>,
    val settings: List<Settings>,
    val location: List<Location>,
    val sales_target: List<SalesTarget>,
    val multiple_type_data: List<MultipleTypeData>,
    val mapping_column: List<MappingColumn>,
    val folder_files: List<FolderFiles>,
    val updated_timestamp: Int?
)
