package com.crm.leadmanager.dashboard.contacts.deals.preview

/**
 * Selects which export route PreviewDealViewModel.exportFile takes.
 */
enum class PreviewEnum {
    MAIL, WHATSAPP, SHARE,
}
