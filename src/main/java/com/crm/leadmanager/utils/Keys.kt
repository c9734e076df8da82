/*
 * Shared constants: column positions for customer rows, CSV header lines, request codes for
 * results and permissions, and string keys for intent extras, preferences, notification data and
 * database files. Everything lives in the companion object, so callers read each value as
 * Keys.NAME without an instance. A value stored or passed under one of these keys can only be
 * found again by code that uses the same constant.
 */
package com.crm.leadmanager.utils

class Keys {
    companion object {
        /**
         * Zero-based positions 0 to 11 follow the column order of CSV_SAMPLE_HEADER, with Name at
         * 0, Email at 1 and so on up to Country at 11, so a split sample row can be read with
         * these indexes.
         */
        const val CUSTOMER_NAME_IDX = 0
        const val CUSTOMER_EMAIL_IDX = 1
        const val CUSTOMER_PHONE_IDX = 2
        const val CUSTOMER_ALTERNATIVE_PHONE_IDX = 3
        const val CUSTOMER_ADDRESS_IDX = 4
        const val CUSTOMER_STATUS_IDX = 5
        const val CUSTOMER_LEAD_SOURCE_IDX = 6
        const val CUSTOMER_NOTES_IDX = 7
        const val CUSTOMER_REMARKS_IDX = 8
        const val CUSTOMER_ASSIGN_TO_IDX = 9
        const val CUSTOMER_PRODUCT_IDX = 10
        const val CUSTOMER_COUNTRY_IDX = 11
        const val CUSTOMER_DATE_TO_IDX = 12
        const val ARG_TABLE_CUSTOMER = "arg_table_customer"
        /**
         * Full header with 14 comma-separated column names, two more than the sample: Created By
         * and a date column whose label gives the dd-MM-yyyy pattern for that column; some names
         * follow a comma and a space and others a bare comma, so a reader matching names must trim
         * each one.
         */
        const val CSV_HEADER = "Name, Email, Phone Number, Alternative Phone Number, Address, Status, Lead Source, Notes, Remarks,Assign To,Product,Country,Created By,Date(dd-MM-yyyy)"
        /**
         * Holds the same first 12 columns as CSV_HEADER and ends at Country, without the creator
         * and date columns.
         */
        const val CSV_SAMPLE_HEADER = "Name, Email, Phone Number, Alternative Phone Number, Address, Status, Lead Source, Notes, Remarks,Assign To,Product,Country"
        /**
         * Request codes here fall in the range 100 to 111, and the binary literals below fill its
         * gaps: 0B1100111 is 103, 0B1101000 is 104 and 0B1101101 is 109, so no two codes in this
         * range repeat.
         */
        const val CHOOSE_FILE_REQUEST = 100
        /**
         * Codes written in binary take the small values 1 to 7 (0B1 is 1, 0B10 is 2, 0B11 is 3,
         * 0B100 is 4, 0B101 is 5, 0B110 is 6, 0B111 is 7), each used once, and all stay below 100,
         * so they never collide with the three-digit codes.
         */
        const val READ_CONTACT_PERMISSION_REQUEST = 0B1
        const val WRITE_STORAGE_PERMISSION_REQUEST = 0B10
        const val DOWNLOAD_SAMPLE_FILE_PERMISSION_REQUEST = 0B11
        const val PHONE_PERMISSION_REQUEST = 0B100
        const val CALENDAR_PERMISSION_REQUEST = 0B101
        /**
         * Declared before NOTIFICATION_PERMISSION_REQUEST although its value, 7, is one higher;
         * declaration order has no effect on the values.
         */
        const val ACTION_REQUEST_SCHEDULE_EXACT_ALARM = 0B111
        const val NOTIFICATION_PERMISSION_REQUEST = 0B110
        const val DISPLAY_OVER_OTHER_APPS_REQUEST = 0B1100111
        const val PERMISSION_REQUEST = 0B1101000
        const val COUNTRY_PICK_REQUEST = 105
        const val BULK_LEAD_ASSIGN_REQUEST = 106
        const val SELECT_SOUND = 107
        const val SELECT_PRODUCT = 108
        const val PRODUCT_SETTINGS_REQUEST = 0B1101101
        const val BULK_SMS_REQUEST = 110
        const val APP_INFO_OPEN_REQUEST = 111
        /**
         * Codes 101 and 102 sit here out of numeric order but stay distinct from every other
         * request code in this object.
         */
        const val FILTER_DIALOG_REQUEST = 101
        const val FETCH_CONTACT_REQUEST = 102
        /**
         * From here on most constants are string keys, so changing a key's text means data already
         * saved or passed under the old text is no longer found.
         */
        const val CALENDAR_EVENT_PREF="calendar_event_pref"
        const val LOGO_FILE_NAME = "logo.png"
        const val FREE_LEAD = 50
        const val LOCATION_ENABLE = "LocationEnable"
        const val COUNTRY_ENABLE = "country_enable"
        const val SALES_TARGET_ENABLE = "SalesTargetEnable"
        const val CALENDAR_EVENTS_REMINDER = "calendar_events_reminder"
        const val USERNAME = "user_name"
        const val COMPANY_KEY = "company_key"
        const val KEY = "key"
        const val ARG_SELECTED_PRODUCT = "arg_selected_product"
        const val REQUEST_CODE = "request_code"
        const val MAIL_LOG_FILE = "mail_log_file"
        const val CURRENCY_SYMBOL_READ = "currency_symbol_read"
        const val CURRENCY_SYMBOL = "currency_symbol"
        const val CURRENCY_CODE = "currency_code"
        const val LOCATION_LABEL = "location_label"
        const val AUTO_SYNC = "auto_sync"
        const val ARG_CONTACT_FILTER = "arg_contact_filter"
        const val ARG_CONTACT_LIST = "arg_contact_list"
        const val ARG_DUPLICATE_LEADS = "arg_duplicate_leads"
        const val WHATSAPP_SHARE = "whatsapp_share"
        const val ARG_FROM_CONTACT_DETAILS = "arg_from_contact_details"
        const val ARG_LEAD_COUNT = "arg_lead_count"
        const val ARG_ADDITIONAL_TABLE = "arg_additional_table"
        const val ARG_DEALS = "arg_deals"
        const val ARG_FETCH_CONTACT = "arg_fetch_contact"
        const val ARG_FETCH_COMPANY = "arg_fetch_company"
        const val ARG_FOLLOWUP = "arg_followup"
        const val ARG_SYNC_FROM_DASHBOARD = "arg_sync_from_dashboard"
        /**
         * Generic argument names whose text is only param1 and param2, without the arg_ prefix
         * used by the other argument keys.
         */
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
        const val ARG_COUNTRY_DETAILS_PICK = "arg_country_details_pick"
        const val ARG_LOCATION_PICK = "arg_location_pick"
        const val ARG_SELECT_PRODUCT = "arg_select_product"
        const val ARG_STATUS_ALL_RECORD = "arg_status_all_record"
        const val ARG_SYNC_CLEAR_DATA = "arg_sync_clear_data"
        /**
         * The text of these two keys ends at on_back, shorter than the constant names, so code
         * must use the constants rather than rebuild the text from the name.
         */
        const val ARG_OPEN_DASHBOARD_ON_BACK_PRESS = "arg_open_dashboard_on_back"
        const val ARG_OPEN_SPLASH_ON_BACK_PRESS = "arg_open_splash_on_back"
        const val ARG_CUSTOMER_NAME = "arg_customer_name"
        const val ARG_CUSTOMER_ID = "arg_customer_id"
        const val ARG_MAP_ID = "arg_map_id"
        const val ARG_FILTER_BY = "arg_filter_by"
        const val ARG_USER_ID = "arg_user_id"
        const val ARG_START_DATE = "arg_start_date"
        const val ARG_END_DATE = "arg_end_date"
        const val ARG_STATUS = "arg_status"
        const val ARG_MAPPING_LEAD = "arg_mapping_lead"
        const val ARG_SHOW_OVERALL = "arg_show_overall"
        const val ARG_PAGE_NAME = "arg_page_name"
        const val ARG_RELOAD = "arg_reload"
        const val ARG_CUSTOMER_NOTES = "arg_customer_notes"
        const val REACHED_TO_DASHBOARD = "reached_to_dashboard"
        /**
         * This key's text is camel case, unlike the snake case of the keys around it.
         */
        const val RECORD_SENT_MAIL = "recordSentToMail"
        const val SCHEDULE_DEMO = "schedule_demo"
        const val FCM_TOKEN = "fcm_token"
        const val USER_PERMISSION_PREF = "user_permission"
        const val USER_OTHER_PERMISSION_PREF = "user_other_permission"
        /**
         * The text differs from the constant name: it begins with schedule_demo_popup and ends
         * with _demo.
         */
        const val DEMO_POP_UP_OPENED_FIRST_TIME = "schedule_demo_popup_opened_demo"
        const val NUMBER_SYSTEM_PREF = "number_system_pref"
        const val ADMIN_PREF = "admin_pref"
        /**
         * The coupon code strings differ in letter case from one entry to the next, so any match
         * against entered text depends on how the caller treats case.
         */
        const val COUPON_CODE = "BKLM"
        const val YEARLY_DISC_10_COUPON_CODE = "LM10"
        const val YEARLY_DISC_15_COUPON_CODE = "CRM15"
        const val YEARLY_DISC_20_COUPON_CODE = "lead80"
        const val INDUSTRY_TYPE_PREF = "industry_type_pref"
        const val APP_OPEN_COUNT = "app_open_count"
        const val APP_OPEN_COUNT_EVENT_SENT = "app_open_count_event_sent"
        const val LAST_APP_OPEN_TIME = "last_app_open_time"
        const val LEAD_CREATED_COUNT_EVENT = "lead_created_count_event"
        const val FCM_TOKEN_UPDATE = "fcm_token_update"
        const val SYNC_TIME_STAMP = "sync_time_stamp"
        /**
         * Keys whose text is Pascal case and matches the constant name without its underscores.
         */
        const val LEAD_EXTRA_COLUMN_PROPERTY_TYPE = "LeadExtraColumnPropertyType"
        const val LEAD_EXTRA_COLUMN_INTERESTED_IN = "LeadExtraColumnInterestedIn"
        const val LEAD_EXTRA_COLUMN_BEDROOM = "LeadExtraColumnBedroom"
        const val LEAD_EXTRA_COLUMN_FURNISHING = "LeadExtraColumnFurnishing"
        const val LEAD_EXTRA_COLUMN_DETAIL1 = "LeadExtraColumnDetail1"
        const val LEAD_EXTRA_COLUMN_CONSTRUCTION_STATUS = "LeadExtraColumnConstructionStatus"
        const val PARAM_CURRENCY_SYMBOL = "param_currency_symbol"
        const val PARAM_COUNTRY = "param_country"
        const val ARG_FACEBOOK_PAGE_TOKEN = "arg_facebook_page_token"
        const val ARG_FACEBOOK_PAGE_TABLE = "arg_facebook_page_table"
        const val ARG_SUBSCRIPTION_URL = "arg_subscription_url"
        const val ARG_SUBSCRIBED_FORM = "arg_subscribed_form"
        const val ARG_DUPLICATE_MODE = "arg_duplicate_mode"
        const val BIOMETRIC_PREF = "biometric_pref"
        const val AMT_IN_WORDS_ENABLE_PREF = "amt_in_words_pref"
        const val PDF_SUPPORT_MULTI_LANGUAGE="pdf_support_multiple_language"
        const val ARG_IN_HINDI="arg_in_hindi"
        const val ARG_LEAD_TYPE = "arg_lead_type"
        /**
         * The text is arg_lead_label, not arg_lead_type_label as the name suggests.
         */
        const val ARG_LEAD_TYPE_LABEL = "arg_lead_label"
        const val ARG_MULTIPLE_TYPE_TABLE = "arg_multiple_type_table"
        const val ARG_LEAD_TYPE_SINGLE_SELECTION = "arg_lead_type_single_selection"
        const val ARG_LEAD_TYPE_MULTIPLE_SELECTION = "arg_lead_type_multiple_selection"
        const val ARG_LEAD_TYPE_SELECTED_DATA = "arg_lead_type_selected_data"
        const val ARG_LOCATION_TABLE = "arg_location_table"
        const val ARG_EXPIRY_AT = "arg_expiry_at"
        const val ARG_FOLDER_FILE_TABLE= "arg_folder_file_table"
        const val ARG_FOLDER_NAME= "arg_folder_name"
        const val ARG_NAVIGATE_TO_CONTACTS= "arg_navigate_to_contacts"
        const val PLAN_ID = "plan_id_pref"
        const val PRODUCT_ID = "product_id_pref"
        const val PURCHASE_TIME = "purchase_time_pref"
        const val PREMIUM_PREF = "premium_pref"
        const val REVIEW_TIME_PREF = "review_time_pref"
        
        const val CURRENCY_SUBUNIT_PREF = "currency_subunit_pref"

        const val SALES_TARGET_ENABLE_PREF = "sales_target_enable_pref"
        /**
         * The NOTIFICATION_TYPE_ constants below hold short values such as lead_assign, without
         * the notification_ prefix that the other keys in this group carry.
         */
        const val NOTIFICATION_TYPE = "notification_type"
        const val NOTIFICATION_KEY = "notification_key"
        const val NOTIFICATION_CLICK_ACTION = "notification_click_action"
        const val NOTIFICATION_TYPE_LEAD_ASSIGN = "lead_assign"
        const val NOTIFICATION_TYPE_BULK_LEAD_ASSIGN = "bulk_lead_assign"
        const val NOTIFICATION_TYPE_TASK_REMINDER = "task_reminder"
        const val NOTIFICATION_TYPE_DIALOG = "dialog"
        const val NOTIFICATION_TYPE_FACEBOOK_LEAD = "facebook_lead"
        const val NOTIFICATION_TITLE = "notification_title"
        const val NOTIFICATION_BODY = "notification_body"
        const val NOTIFICATION_IMAGE = "notification_image"
        const val NOTIFICATION_SOUND_NAME = "notification_sound_name"
        const val NOTIFICATION_SOUND_ID = "notification_sound_id"
        const val NOTIFICATION_SOUND_RAW = "notification_sound_raw"
        const val NOTIFICATION_DIALOG = "notification_dialog"
        const val NOTIFICATION_DIALOG_TITLE = "notification_dialog_title"
        const val NOTIFICATION_DIALOG_BODY = "notification_dialog_body"
        const val NOTIFICATION_DIALOG_IMAGE = "notification_dialog_image"
        const val NOTIFICATION_DIALOG_POSITIVE = "notification_dialog_positive"
        const val NOTIFICATION_DIALOG_NEGATIVE = "notification_dialog_negative"
        const val NOTIFICATION_DIALOG_CLICK_ACTION = "notification_dialog_click_action"
        const val NOTIFICATION_DIALOG_DATA = "notification_dialog_data"
        const val NOTIFICATION_CUSTOMER_PHONE_NUMBER = "notification_customer_phone_number"
        const val NOTIFICATION_POPUP = "notification_popup"
        const val NOTIFICATION_TASK_NAME = "notification_task_name"
        const val NOTIFICATION_TASK_DETAILS = "notification_task_details"
        const val NOTIFICATION_DATE = "notification_date"
        const val NOTIFICATION_CUSTOMER_NAME = "notification_customer_name"
        /**
         * The text is notification_customer, without the _id that the constant name has.
         */
        const val NOTIFICATION_CUSTOMER_ID = "notification_customer"
        /**
         * The text mixes cases: it ends in followupId.
         */
        const val NOTIFICATION_FOLLOWUP_ID = "notification_followupId"
        const val NOTIFICATION_DATA = "notification_data"
        
        /**
         * File names for two separate databases; they must stay different, or both names would
         * refer to one file.
         */
        const val GLOBAL_DATABASE_NAME = "global.db"
        const val DATABASE_NAME = "test.db"
    }

}
