/*
 * Turns Android layout resource ids into data-binding objects for 105 layouts, and answers the
 * reverse lookups the binding library asks of a mapper. For a single root view, getDataBinder
 * translates the R.layout value into a compact internal id through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires the view to carry a tag. It then picks one of three builder methods by groups of fifty,
 * and the matching case compares the tag with that layout's expected string before constructing
 * the binding class. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. Within this class the three tables are written only in their static
 * blocks and only read afterwards.
 */
package com.crm.leadmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.databinding.ActivityAboutUsBindingImpl;
import com.crm.leadmanager.databinding.ActivityAddContactBindingImpl;
import com.crm.leadmanager.databinding.ActivityAddLeadColumnBindingImpl;
import com.crm.leadmanager.databinding.ActivityAddProductBindingImpl;
import com.crm.leadmanager.databinding.ActivityAddUserBindingImpl;
import com.crm.leadmanager.databinding.ActivityBulkSmsBindingImpl;
import com.crm.leadmanager.databinding.ActivityConfigureBindingImpl;
import com.crm.leadmanager.databinding.ActivityCongratsLeadAddedBindingImpl;
import com.crm.leadmanager.databinding.ActivityContactDetailsBindingImpl;
import com.crm.leadmanager.databinding.ActivityCountryListBindingImpl;
import com.crm.leadmanager.databinding.ActivityCreateFirstLeadBindingImpl;
import com.crm.leadmanager.databinding.ActivityDashboardBindingImpl;
import com.crm.leadmanager.databinding.ActivityDealsListBindingImpl;
import com.crm.leadmanager.databinding.ActivityDuplicateListBindingImpl;
import com.crm.leadmanager.databinding.ActivityExportCsvBindingImpl;
import com.crm.leadmanager.databinding.ActivityFacebookFormListBindingImpl;
import com.crm.leadmanager.databinding.ActivityFacebookLoginBindingImpl;
import com.crm.leadmanager.databinding.ActivityFollowupListBindingImpl;
import com.crm.leadmanager.databinding.ActivityImportContactsBindingImpl;
import com.crm.leadmanager.databinding.ActivityImportCsvBindingImpl;
import com.crm.leadmanager.databinding.ActivityLeadAssignBindingImpl;
import com.crm.leadmanager.databinding.ActivityLeadIntegrationBindingImpl;
import com.crm.leadmanager.databinding.ActivityManageFilesBindingImpl;
import com.crm.leadmanager.databinding.ActivityManageFolderBindingImpl;
import com.crm.leadmanager.databinding.ActivityManageLeadSourceBindingImpl;
import com.crm.leadmanager.databinding.ActivityManageLeadTypeBindingImpl;
import com.crm.leadmanager.databinding.ActivityManageLocationBindingImpl;
import com.crm.leadmanager.databinding.ActivityManageStatusBindingImpl;
import com.crm.leadmanager.databinding.ActivityMappingLeadBindingImpl;
import com.crm.leadmanager.databinding.ActivityMultipleCompaniesBindingImpl;
import com.crm.leadmanager.databinding.ActivityNewUpgradeToProBindingImpl;
import com.crm.leadmanager.databinding.ActivityNotificationListBindingImpl;
import com.crm.leadmanager.databinding.ActivityPermissionsBindingImpl;
import com.crm.leadmanager.databinding.ActivityPreviewDealBindingImpl;
import com.crm.leadmanager.databinding.ActivityProductListBindingImpl;
import com.crm.leadmanager.databinding.ActivityProductSettingBindingImpl;
import com.crm.leadmanager.databinding.ActivityProfileBindingImpl;
import com.crm.leadmanager.databinding.ActivityRedeemCouponBindingImpl;
import com.crm.leadmanager.databinding.ActivityRegistrationBindingImpl;
import com.crm.leadmanager.databinding.ActivityReportBindingImpl;
import com.crm.leadmanager.databinding.ActivitySalesTargetReportBindingImpl;
import com.crm.leadmanager.databinding.ActivitySearchFilterBindingImpl;
import com.crm.leadmanager.databinding.ActivitySocialLoginBindingImpl;
import com.crm.leadmanager.databinding.ActivitySplashBindingImpl;
import com.crm.leadmanager.databinding.ActivitySyncCompanyBindingImpl;
import com.crm.leadmanager.databinding.ActivityTaskSoundListBindingImpl;
import com.crm.leadmanager.databinding.ActivityTodaysBindingImpl;
import com.crm.leadmanager.databinding.ActivityUpgradeToProBindingImpl;
import com.crm.leadmanager.databinding.ActivityUserListBindingImpl;
import com.crm.leadmanager.databinding.ActivityVideoPlayBindingImpl;
import com.crm.leadmanager.databinding.AdapterBulkSmsBindingImpl;
import com.crm.leadmanager.databinding.AdapterContactBindingImpl;
import com.crm.leadmanager.databinding.AdapterContactListBindingImpl;
import com.crm.leadmanager.databinding.AdapterCountryListBindingImpl;
import com.crm.leadmanager.databinding.AdapterDealsBindingImpl;
import com.crm.leadmanager.databinding.AdapterDuplicateLeadsBindingImpl;
import com.crm.leadmanager.databinding.AdapterFeatureListBindingImpl;
import com.crm.leadmanager.databinding.AdapterImportCsvBindingImpl;
import com.crm.leadmanager.databinding.AdapterLeadAssignToBindingImpl;
import com.crm.leadmanager.databinding.AdapterManageFilesBindingImpl;
import com.crm.leadmanager.databinding.AdapterManageFolderBindingImpl;
import com.crm.leadmanager.databinding.AdapterManageLeadSourceBindingImpl;
import com.crm.leadmanager.databinding.AdapterManageLeadTypeBindingImpl;
import com.crm.leadmanager.databinding.AdapterManageLocationBindingImpl;
import com.crm.leadmanager.databinding.AdapterManageStatusBindingImpl;
import com.crm.leadmanager.databinding.AdapterMultipleCompaniesBindingImpl;
import com.crm.leadmanager.databinding.AdapterNotificationBindingImpl;
import com.crm.leadmanager.databinding.AdapterPipelineBindingImpl;
import com.crm.leadmanager.databinding.AdapterProductListBindingImpl;
import com.crm.leadmanager.databinding.AdapterReportBindingImpl;
import com.crm.leadmanager.databinding.AdapterScheduleDateBindingImpl;
import com.crm.leadmanager.databinding.AdapterScheduleTaskBindingImpl;
import com.crm.leadmanager.databinding.AdapterSearchFilterBindingImpl;
import com.crm.leadmanager.databinding.AdapterSoundListBindingImpl;
import com.crm.leadmanager.databinding.AdapterStatusColorBindingImpl;
import com.crm.leadmanager.databinding.AdapterTaskBindingImpl;
import com.crm.leadmanager.databinding.AdapterUserListBindingImpl;
import com.crm.leadmanager.databinding.CallViewBindingImpl;
import com.crm.leadmanager.databinding.DialogAddSalesTargetBindingImpl;
import com.crm.leadmanager.databinding.DialogAmtInWordsBindingImpl;
import com.crm.leadmanager.databinding.DialogDealsBindingImpl;
import com.crm.leadmanager.databinding.DialogFilterContactsBindingImpl;
import com.crm.leadmanager.databinding.DialogFilterDateBindingImpl;
import com.crm.leadmanager.databinding.DialogFollowupBindingImpl;
import com.crm.leadmanager.databinding.DialogInputemailBindingImpl;
import com.crm.leadmanager.databinding.DialogLeadAssignToBindingImpl;
import com.crm.leadmanager.databinding.DialogLeadManagerWebBindingImpl;
import com.crm.leadmanager.databinding.DialogLeadSourceBindingImpl;
import com.crm.leadmanager.databinding.DialogLeadTypeBindingImpl;
import com.crm.leadmanager.databinding.DialogLocationBindingImpl;
import com.crm.leadmanager.databinding.DialogManageFilesBindingImpl;
import com.crm.leadmanager.databinding.DialogManageFolderBindingImpl;
import com.crm.leadmanager.databinding.DialogNeedDemoBindingImpl;
import com.crm.leadmanager.databinding.DialogNotesBindingImpl;
import com.crm.leadmanager.databinding.DialogStatusBindingImpl;
import com.crm.leadmanager.databinding.EmptyViewBindingImpl;
import com.crm.leadmanager.databinding.EmptyViewContactsBindingImpl;
import com.crm.leadmanager.databinding.EmptyViewFollowupsBindingImpl;
import com.crm.leadmanager.databinding.FragmentCalendarEventsReminderBindingImpl;
import com.crm.leadmanager.databinding.FragmentContactBindingImpl;
import com.crm.leadmanager.databinding.FragmentHomeBindingImpl;
import com.crm.leadmanager.databinding.FragmentPipelineBindingImpl;
import com.crm.leadmanager.databinding.FragmentScheduleBindingImpl;
import com.crm.leadmanager.databinding.FragmentTaskBindingImpl;
import com.crm.leadmanager.databinding.FragmentWhatsappShareDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables, so instances have no fields of their own and any two instances
 * answer every call the same way. The public overrides are the only ways in. The three numbered
 * builder methods are private and called only from the single-view getDataBinder. The two private
 * nested classes are reached only from getLayoutId and convertBrIdToString, one each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 105 with no gaps, in the same order as the cases of the three
   * lookup methods. They are private to this class and unrelated to the values in R.layout;
   * INTERNAL_LAYOUT_ID_LOOKUP translates one into the other. Zero is never used because it is the
   * miss value of that table. Adding or removing a layout means changing four things together: the
   * numbering, the table, the grouping by fifty in getDataBinder, and the method each case sits
   * in. If they drift apart, a layout is routed to a method that returns null for it.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each constant is the previous one plus one, and only the numeric value matters, since switch
   * labels and table values compare plain ints. Two constants that share a value are a compile
   * error only when both are labels in the same switch. If they sit in different builder methods,
   * the clash compiles and one of the two layouts quietly resolves to the wrong group.
   */
  private static final int LAYOUT_ACTIVITYADDCONTACT = 2;

  private static final int LAYOUT_ACTIVITYADDLEADCOLUMN = 3;

  private static final int LAYOUT_ACTIVITYADDPRODUCT = 4;

  private static final int LAYOUT_ACTIVITYADDUSER = 5;

  private static final int LAYOUT_ACTIVITYBULKSMS = 6;

  private static final int LAYOUT_ACTIVITYCONFIGURE = 7;

  private static final int LAYOUT_ACTIVITYCONGRATSLEADADDED = 8;

  private static final int LAYOUT_ACTIVITYCONTACTDETAILS = 9;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 10;

  private static final int LAYOUT_ACTIVITYCREATEFIRSTLEAD = 11;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 12;

  private static final int LAYOUT_ACTIVITYDEALSLIST = 13;

  private static final int LAYOUT_ACTIVITYDUPLICATELIST = 14;

  private static final int LAYOUT_ACTIVITYEXPORTCSV = 15;

  private static final int LAYOUT_ACTIVITYFACEBOOKFORMLIST = 16;

  private static final int LAYOUT_ACTIVITYFACEBOOKLOGIN = 17;

  private static final int LAYOUT_ACTIVITYFOLLOWUPLIST = 18;

  private static final int LAYOUT_ACTIVITYIMPORTCONTACTS = 19;

  private static final int LAYOUT_ACTIVITYIMPORTCSV = 20;

  private static final int LAYOUT_ACTIVITYLEADASSIGN = 21;

  private static final int LAYOUT_ACTIVITYLEADINTEGRATION = 22;

  private static final int LAYOUT_ACTIVITYMANAGEFILES = 23;

  private static final int LAYOUT_ACTIVITYMANAGEFOLDER = 24;

  private static final int LAYOUT_ACTIVITYMANAGELEADSOURCE = 25;

  private static final int LAYOUT_ACTIVITYMANAGELEADTYPE = 26;

  private static final int LAYOUT_ACTIVITYMANAGELOCATION = 27;

  private static final int LAYOUT_ACTIVITYMANAGESTATUS = 28;

  private static final int LAYOUT_ACTIVITYMAPPINGLEAD = 29;

  private static final int LAYOUT_ACTIVITYMULTIPLECOMPANIES = 30;

  /**
   * Id 31 belongs to activity_new_upgrade_to_pro and is a different layout from
   * LAYOUT_ACTIVITYUPGRADETOPRO at 105. The two have separate tags, separate binding classes and
   * cases in different builder methods, so an edit meant for one must not be copied onto the
   * other.
   */
  private static final int LAYOUT_ACTIVITYNEWUPGRADETOPRO = 31;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 32;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 33;

  private static final int LAYOUT_ACTIVITYPREVIEWDEAL = 34;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 35;

  private static final int LAYOUT_ACTIVITYPRODUCTSETTING = 36;

  private static final int LAYOUT_ACTIVITYPROFILE = 37;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 38;

  private static final int LAYOUT_ACTIVITYREPORT = 39;

  private static final int LAYOUT_ACTIVITYSALESTARGETREPORT = 40;

  private static final int LAYOUT_ACTIVITYSEARCHFILTER = 41;

  private static final int LAYOUT_ACTIVITYSOCIALLOGIN = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYSYNCCOMPANY = 44;

  private static final int LAYOUT_ACTIVITYTASKSOUNDLIST = 45;

  private static final int LAYOUT_ACTIVITYTODAYS = 46;

  private static final int LAYOUT_ACTIVITYUSERLIST = 47;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 48;

  private static final int LAYOUT_ADAPTERBULKSMS = 49;

  private static final int LAYOUT_ADAPTERCONTACT = 50;

  /**
   * Id 51 opens the second group, so adapter_contact_list is built by internalGetViewDataBinding1
   * while adapter_contact, its neighbour by name at 50, is built by internalGetViewDataBinding0.
   * The split follows the numbers, not the kind or name of the layout.
   */
  private static final int LAYOUT_ADAPTERCONTACTLIST = 51;

  private static final int LAYOUT_ADAPTERCOUNTRYLIST = 52;

  private static final int LAYOUT_ADAPTERDEALS = 53;

  private static final int LAYOUT_ADAPTERDUPLICATELEADS = 54;

  private static final int LAYOUT_ADAPTERFEATURELIST = 55;

  private static final int LAYOUT_ADAPTERIMPORTCSV = 56;

  private static final int LAYOUT_ADAPTERLEADASSIGNTO = 57;

  private static final int LAYOUT_ADAPTERMANAGEFILES = 58;

  private static final int LAYOUT_ADAPTERMANAGEFOLDER = 59;

  private static final int LAYOUT_ADAPTERMANAGELEADSOURCE = 60;

  private static final int LAYOUT_ADAPTERMANAGELEADTYPE = 61;

  private static final int LAYOUT_ADAPTERMANAGELOCATION = 62;

  private static final int LAYOUT_ADAPTERMANAGESTATUS = 63;

  private static final int LAYOUT_ADAPTERMULTIPLECOMPANIES = 64;

  private static final int LAYOUT_ADAPTERNOTIFICATION = 65;

  private static final int LAYOUT_ADAPTERPIPELINE = 66;

  private static final int LAYOUT_ADAPTERPRODUCTLIST = 67;

  private static final int LAYOUT_ADAPTERREPORT = 68;

  private static final int LAYOUT_ADAPTERSCHEDULEDATE = 69;

  private static final int LAYOUT_ADAPTERSCHEDULETASK = 70;

  private static final int LAYOUT_ADAPTERSEARCHFILTER = 71;

  private static final int LAYOUT_ADAPTERSOUNDLIST = 72;

  private static final int LAYOUT_ADAPTERSTATUSCOLOR = 73;

  private static final int LAYOUT_ADAPTERTASK = 74;

  private static final int LAYOUT_ADAPTERUSERLIST = 75;

  private static final int LAYOUT_CALLVIEW = 76;

  private static final int LAYOUT_DIALOGADDSALESTARGET = 77;

  private static final int LAYOUT_DIALOGAMTINWORDS = 78;

  private static final int LAYOUT_DIALOGDEALS = 79;

  private static final int LAYOUT_DIALOGFILTERCONTACTS = 80;

  private static final int LAYOUT_DIALOGFILTERDATE = 81;

  private static final int LAYOUT_DIALOGFOLLOWUP = 82;

  private static final int LAYOUT_DIALOGINPUTEMAIL = 83;

  private static final int LAYOUT_DIALOGLEADASSIGNTO = 84;

  private static final int LAYOUT_DIALOGLEADMANAGERWEB = 85;

  private static final int LAYOUT_DIALOGLEADSOURCE = 86;

  private static final int LAYOUT_DIALOGLEADTYPE = 87;

  private static final int LAYOUT_DIALOGLOCATION = 88;

  private static final int LAYOUT_DIALOGMANAGEFILES = 89;

  private static final int LAYOUT_DIALOGMANAGEFOLDER = 90;

  private static final int LAYOUT_DIALOGNEEDDEMO = 91;

  private static final int LAYOUT_DIALOGNOTES = 92;

  private static final int LAYOUT_DIALOGSTATUS = 93;

  private static final int LAYOUT_EMPTYVIEW = 94;

  private static final int LAYOUT_EMPTYVIEWCONTACTS = 95;

  private static final int LAYOUT_EMPTYVIEWFOLLOWUPS = 96;

  private static final int LAYOUT_FRAGMENTCALENDAREVENTSREMINDER = 97;

  private static final int LAYOUT_FRAGMENTCONTACT = 98;

  private static final int LAYOUT_FRAGMENTHOME = 99;

  /**
   * Id 100 is the last one in the second group. The boundary falls between fragment_pipeline here
   * and fragment_schedule at 101, in the middle of the fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTPIPELINE = 100;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 101;

  private static final int LAYOUT_FRAGMENTTASK = 102;

  /**
   * Last of the run in which names are sorted. The layouts for ids 1 to 103 appear in sorted order
   * of their resource names (activity, adapter, call, dialog, empty, fragment), and only 104 and
   * 105 break that order.
   */
  private static final int LAYOUT_FRAGMENTWHATSAPPSHAREDIALOG = 103;

  /**
   * Added after the alphabetical run, so that no other id moves.
   */
  private static final int LAYOUT_ACTIVITYREDEEMCOUPON = 104;

  /**
   * Highest internal id. The value 105 also appears as the capacity of INTERNAL_LAYOUT_ID_LOOKUP
   * and of InnerLayoutIdLookup.sKeys. A new layout numbered 106 would fall in group (106 - 1) / 50
   * = 2 and raise the entry count of both tables to 106.
   */
  private static final int LAYOUT_ACTIVITYUPGRADETOPRO = 105;

  /**
   * Maps each R.layout resource id to the internal id declared above. The initial capacity equals
   * the 105 entries put in the static block, so the table does not grow while being filled. Every
   * internal id appears once. Two resource ids mapped to the same internal id would both be bound
   * with that id's class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Runs once, when the class is initialized. SparseIntArray keeps its keys sorted and finds
    // them by binary search, so the order of these puts has no effect on lookups. Every value put
    // lies between 1 and 105, and each R.layout constant names a distinct resource, so each layout
    // resolves to exactly one builder case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_lead_column, LAYOUT_ACTIVITYADDLEADCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product, LAYOUT_ACTIVITYADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user, LAYOUT_ACTIVITYADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulk_sms, LAYOUT_ACTIVITYBULKSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configure, LAYOUT_ACTIVITYCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congrats_lead_added, LAYOUT_ACTIVITYCONGRATSLEADADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_details, LAYOUT_ACTIVITYCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_first_lead, LAYOUT_ACTIVITYCREATEFIRSTLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deals_list, LAYOUT_ACTIVITYDEALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_list, LAYOUT_ACTIVITYDUPLICATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_csv, LAYOUT_ACTIVITYEXPORTCSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facebook_form_list, LAYOUT_ACTIVITYFACEBOOKFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facebook_login, LAYOUT_ACTIVITYFACEBOOKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followup_list, LAYOUT_ACTIVITYFOLLOWUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_contacts, LAYOUT_ACTIVITYIMPORTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_csv, LAYOUT_ACTIVITYIMPORTCSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead_assign, LAYOUT_ACTIVITYLEADASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead_integration, LAYOUT_ACTIVITYLEADINTEGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_files, LAYOUT_ACTIVITYMANAGEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_folder, LAYOUT_ACTIVITYMANAGEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_lead_source, LAYOUT_ACTIVITYMANAGELEADSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_lead_type, LAYOUT_ACTIVITYMANAGELEADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_location, LAYOUT_ACTIVITYMANAGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_status, LAYOUT_ACTIVITYMANAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mapping_lead, LAYOUT_ACTIVITYMAPPINGLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_companies, LAYOUT_ACTIVITYMULTIPLECOMPANIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_upgrade_to_pro, LAYOUT_ACTIVITYNEWUPGRADETOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_deal, LAYOUT_ACTIVITYPREVIEWDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_setting, LAYOUT_ACTIVITYPRODUCTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_target_report, LAYOUT_ACTIVITYSALESTARGETREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_filter, LAYOUT_ACTIVITYSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_login, LAYOUT_ACTIVITYSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_company, LAYOUT_ACTIVITYSYNCCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_sound_list, LAYOUT_ACTIVITYTASKSOUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todays, LAYOUT_ACTIVITYTODAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bulk_sms, LAYOUT_ADAPTERBULKSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact, LAYOUT_ADAPTERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact_list, LAYOUT_ADAPTERCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_country_list, LAYOUT_ADAPTERCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_deals, LAYOUT_ADAPTERDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_duplicate_leads, LAYOUT_ADAPTERDUPLICATELEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feature_list, LAYOUT_ADAPTERFEATURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_import_csv, LAYOUT_ADAPTERIMPORTCSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_lead_assign_to, LAYOUT_ADAPTERLEADASSIGNTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_manage_files, LAYOUT_ADAPTERMANAGEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_manage_folder, LAYOUT_ADAPTERMANAGEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_manage_lead_source, LAYOUT_ADAPTERMANAGELEADSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_manage_lead_type, LAYOUT_ADAPTERMANAGELEADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_manage_location, LAYOUT_ADAPTERMANAGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_manage_status, LAYOUT_ADAPTERMANAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_multiple_companies, LAYOUT_ADAPTERMULTIPLECOMPANIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification, LAYOUT_ADAPTERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pipeline, LAYOUT_ADAPTERPIPELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_list, LAYOUT_ADAPTERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report, LAYOUT_ADAPTERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_schedule_date, LAYOUT_ADAPTERSCHEDULEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_schedule_task, LAYOUT_ADAPTERSCHEDULETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_filter, LAYOUT_ADAPTERSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sound_list, LAYOUT_ADAPTERSOUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_status_color, LAYOUT_ADAPTERSTATUSCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task, LAYOUT_ADAPTERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_list, LAYOUT_ADAPTERUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_view, LAYOUT_CALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_sales_target, LAYOUT_DIALOGADDSALESTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_amt_in_words, LAYOUT_DIALOGAMTINWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deals, LAYOUT_DIALOGDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_contacts, LAYOUT_DIALOGFILTERCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_date, LAYOUT_DIALOGFILTERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_followup, LAYOUT_DIALOGFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inputemail, LAYOUT_DIALOGINPUTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lead_assign_to, LAYOUT_DIALOGLEADASSIGNTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lead_manager_web, LAYOUT_DIALOGLEADMANAGERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lead_source, LAYOUT_DIALOGLEADSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lead_type, LAYOUT_DIALOGLEADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_files, LAYOUT_DIALOGMANAGEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_folder, LAYOUT_DIALOGMANAGEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_demo, LAYOUT_DIALOGNEEDDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notes, LAYOUT_DIALOGNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_status, LAYOUT_DIALOGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_contacts, LAYOUT_EMPTYVIEWCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_followups, LAYOUT_EMPTYVIEWFOLLOWUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_events_reminder, LAYOUT_FRAGMENTCALENDAREVENTSREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pipeline, LAYOUT_FRAGMENTPIPELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whatsapp_share_dialog, LAYOUT_FRAGMENTWHATSAPPSHAREDIALOG);
    // These two entries come last to match their ids 104 and 105. If one of them were missing, get
    // would fall back to 0 for that layout. The > 0 test in getDataBinder would then fail, and the
    // layout would silently get null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_coupon, LAYOUT_ACTIVITYREDEEMCOUPON);
    // SparseIntArray.put replaces the value of a key that is already present. If the same R.layout
    // constant were put twice, only the internal id from the later put would survive, and the
    // earlier case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_to_pro, LAYOUT_ACTIVITYUPGRADETOPRO);
  }

  /**
   * Builds bindings for internal ids 1 to 50. getDataBinder calls it only after finding a positive
   * internal id and a non-null tag. Each case either returns a new binding when the tag matches or
   * throws IllegalArgumentException naming the layout and the received tag. Every case block ends
   * in return or throw, so control never falls from one case into the next.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels are the constants declared above, so any internal id outside 1 to 50 matches no
    // case here and drops to the final return.
    switch(internalId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is on the left, so the comparison works for a tag of any type. A
          // non-String tag, or a String with any other text such as "layout/activity_about_us_1",
          // is not equal and reaches the throw below instead of this return.
          if ("layout/activity_about_us_0".equals(tag)) {
            // A new binding object is constructed on every call, and this class keeps no reference
            // to it. Calling getDataBinder twice for the same view therefore yields two separate
            // instances.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Throwing instead of returning null separates a known layout with a mismatched tag from
          // an unknown layout, which gets null. The message embeds the received tag through string
          // concatenation, so it shows the tag's toString text.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCONTACT: {
          if ("layout/activity_add_contact_0".equals(tag)) {
            return new ActivityAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDLEADCOLUMN: {
          if ("layout/activity_add_lead_column_0".equals(tag)) {
            return new ActivityAddLeadColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_lead_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPRODUCT: {
          if ("layout/activity_add_product_0".equals(tag)) {
            return new ActivityAddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDUSER: {
          if ("layout/activity_add_user_0".equals(tag)) {
            return new ActivityAddUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBULKSMS: {
          if ("layout/activity_bulk_sms_0".equals(tag)) {
            return new ActivityBulkSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bulk_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURE: {
          if ("layout/activity_configure_0".equals(tag)) {
            return new ActivityConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONGRATSLEADADDED: {
          if ("layout/activity_congrats_lead_added_0".equals(tag)) {
            return new ActivityCongratsLeadAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_congrats_lead_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTDETAILS: {
          if ("layout/activity_contact_details_0".equals(tag)) {
            return new ActivityContactDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYLIST: {
          if ("layout/activity_country_list_0".equals(tag)) {
            return new ActivityCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFIRSTLEAD: {
          if ("layout/activity_create_first_lead_0".equals(tag)) {
            return new ActivityCreateFirstLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_first_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALSLIST: {
          if ("layout/activity_deals_list_0".equals(tag)) {
            return new ActivityDealsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deals_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUPLICATELIST: {
          if ("layout/activity_duplicate_list_0".equals(tag)) {
            return new ActivityDuplicateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duplicate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORTCSV: {
          if ("layout/activity_export_csv_0".equals(tag)) {
            return new ActivityExportCsvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export_csv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEBOOKFORMLIST: {
          if ("layout/activity_facebook_form_list_0".equals(tag)) {
            return new ActivityFacebookFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facebook_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEBOOKLOGIN: {
          if ("layout/activity_facebook_login_0".equals(tag)) {
            return new ActivityFacebookLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facebook_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWUPLIST: {
          if ("layout/activity_followup_list_0".equals(tag)) {
            return new ActivityFollowupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_followup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTCONTACTS: {
          if ("layout/activity_import_contacts_0".equals(tag)) {
            return new ActivityImportContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTCSV: {
          if ("layout/activity_import_csv_0".equals(tag)) {
            return new ActivityImportCsvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_csv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADASSIGN: {
          if ("layout/activity_lead_assign_0".equals(tag)) {
            return new ActivityLeadAssignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead_assign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADINTEGRATION: {
          if ("layout/activity_lead_integration_0".equals(tag)) {
            return new ActivityLeadIntegrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead_integration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEFILES: {
          if ("layout/activity_manage_files_0".equals(tag)) {
            return new ActivityManageFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEFOLDER: {
          if ("layout/activity_manage_folder_0".equals(tag)) {
            return new ActivityManageFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGELEADSOURCE: {
          if ("layout/activity_manage_lead_source_0".equals(tag)) {
            return new ActivityManageLeadSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_lead_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGELEADTYPE: {
          if ("layout/activity_manage_lead_type_0".equals(tag)) {
            return new ActivityManageLeadTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_lead_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGELOCATION: {
          if ("layout/activity_manage_location_0".equals(tag)) {
            return new ActivityManageLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGESTATUS: {
          if ("layout/activity_manage_status_0".equals(tag)) {
            return new ActivityManageStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPPINGLEAD: {
          if ("layout/activity_mapping_lead_0".equals(tag)) {
            return new ActivityMappingLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mapping_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLECOMPANIES: {
          if ("layout/activity_multiple_companies_0".equals(tag)) {
            return new ActivityMultipleCompaniesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_companies is invalid. Received: " + tag);
        }
        // This case handles activity_new_upgrade_to_pro at id 31. It is unrelated to the
        // activity_upgrade_to_pro case at id 105 in internalGetViewDataBinding2, and each checks
        // only its own tag string.
        case  LAYOUT_ACTIVITYNEWUPGRADETOPRO: {
          if ("layout/activity_new_upgrade_to_pro_0".equals(tag)) {
            return new ActivityNewUpgradeToProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_upgrade_to_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONS: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ActivityPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWDEAL: {
          if ("layout/activity_preview_deal_0".equals(tag)) {
            return new ActivityPreviewDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSETTING: {
          if ("layout/activity_product_setting_0".equals(tag)) {
            return new ActivityProductSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESTARGETREPORT: {
          if ("layout/activity_sales_target_report_0".equals(tag)) {
            return new ActivitySalesTargetReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_target_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFILTER: {
          if ("layout/activity_search_filter_0".equals(tag)) {
            return new ActivitySearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALLOGIN: {
          if ("layout/activity_social_login_0".equals(tag)) {
            return new ActivitySocialLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCCOMPANY: {
          if ("layout/activity_sync_company_0".equals(tag)) {
            return new ActivitySyncCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKSOUNDLIST: {
          if ("layout/activity_task_sound_list_0".equals(tag)) {
            return new ActivityTaskSoundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_sound_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYS: {
          if ("layout/activity_todays_0".equals(tag)) {
            return new ActivityTodaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todays is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIST: {
          if ("layout/activity_user_list_0".equals(tag)) {
            return new ActivityUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // First adapter layout in the numbering. The switch looks only at the id, so activity,
        // adapter, dialog and fragment layouts share a builder method purely by number.
        case  LAYOUT_ADAPTERBULKSMS: {
          if ("layout/adapter_bulk_sms_0".equals(tag)) {
            return new AdapterBulkSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bulk_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONTACT: {
          if ("layout/adapter_contact_0".equals(tag)) {
            return new AdapterContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contact is invalid. Received: " + tag);
        }
    }
    // Reached only when an id outside 1 to 50 is routed here. With the grouping in getDataBinder,
    // ids 1 to 50 are the only ones sent to this method, and each has a case, so this null does
    // not arise from the current tables.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same tag comparison and exception rule as
   * internalGetViewDataBinding0. For the grouping in getDataBinder to stay correct, this switch
   * must list exactly the constants whose value satisfies (id - 1) / 50 = 1.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        case  LAYOUT_ADAPTERCONTACTLIST: {
          if ("layout/adapter_contact_list_0".equals(tag)) {
            return new AdapterContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOUNTRYLIST: {
          if ("layout/adapter_country_list_0".equals(tag)) {
            return new AdapterCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDEALS: {
          if ("layout/adapter_deals_0".equals(tag)) {
            return new AdapterDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDUPLICATELEADS: {
          if ("layout/adapter_duplicate_leads_0".equals(tag)) {
            return new AdapterDuplicateLeadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_duplicate_leads is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEATURELIST: {
          if ("layout/adapter_feature_list_0".equals(tag)) {
            return new AdapterFeatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feature_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMPORTCSV: {
          if ("layout/adapter_import_csv_0".equals(tag)) {
            return new AdapterImportCsvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_import_csv is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLEADASSIGNTO: {
          if ("layout/adapter_lead_assign_to_0".equals(tag)) {
            return new AdapterLeadAssignToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_lead_assign_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMANAGEFILES: {
          if ("layout/adapter_manage_files_0".equals(tag)) {
            return new AdapterManageFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_manage_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMANAGEFOLDER: {
          if ("layout/adapter_manage_folder_0".equals(tag)) {
            return new AdapterManageFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_manage_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMANAGELEADSOURCE: {
          if ("layout/adapter_manage_lead_source_0".equals(tag)) {
            return new AdapterManageLeadSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_manage_lead_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMANAGELEADTYPE: {
          if ("layout/adapter_manage_lead_type_0".equals(tag)) {
            return new AdapterManageLeadTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_manage_lead_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMANAGELOCATION: {
          if ("layout/adapter_manage_location_0".equals(tag)) {
            return new AdapterManageLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_manage_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMANAGESTATUS: {
          if ("layout/adapter_manage_status_0".equals(tag)) {
            return new AdapterManageStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_manage_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMULTIPLECOMPANIES: {
          if ("layout/adapter_multiple_companies_0".equals(tag)) {
            return new AdapterMultipleCompaniesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_multiple_companies is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATION: {
          if ("layout/adapter_notification_0".equals(tag)) {
            return new AdapterNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPIPELINE: {
          if ("layout/adapter_pipeline_0".equals(tag)) {
            return new AdapterPipelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pipeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRODUCTLIST: {
          if ("layout/adapter_product_list_0".equals(tag)) {
            return new AdapterProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORT: {
          if ("layout/adapter_report_0".equals(tag)) {
            return new AdapterReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCHEDULEDATE: {
          if ("layout/adapter_schedule_date_0".equals(tag)) {
            return new AdapterScheduleDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_schedule_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCHEDULETASK: {
          if ("layout/adapter_schedule_task_0".equals(tag)) {
            return new AdapterScheduleTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_schedule_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHFILTER: {
          if ("layout/adapter_search_filter_0".equals(tag)) {
            return new AdapterSearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSOUNDLIST: {
          if ("layout/adapter_sound_list_0".equals(tag)) {
            return new AdapterSoundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sound_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTATUSCOLOR: {
          if ("layout/adapter_status_color_0".equals(tag)) {
            return new AdapterStatusColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_status_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTASK: {
          if ("layout/adapter_task_0".equals(tag)) {
            return new AdapterTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUSERLIST: {
          if ("layout/adapter_user_list_0".equals(tag)) {
            return new AdapterUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_list is invalid. Received: " + tag);
        }
        // The tag follows the same pattern as every other case: "layout/", the layout name, then
        // "_0". A view of this layout whose tag has any other text is rejected here with an
        // exception, not with null.
        case  LAYOUT_CALLVIEW: {
          if ("layout/call_view_0".equals(tag)) {
            return new CallViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDSALESTARGET: {
          if ("layout/dialog_add_sales_target_0".equals(tag)) {
            return new DialogAddSalesTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_sales_target is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAMTINWORDS: {
          if ("layout/dialog_amt_in_words_0".equals(tag)) {
            return new DialogAmtInWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_amt_in_words is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEALS: {
          if ("layout/dialog_deals_0".equals(tag)) {
            return new DialogDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERCONTACTS: {
          if ("layout/dialog_filter_contacts_0".equals(tag)) {
            return new DialogFilterContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERDATE: {
          if ("layout/dialog_filter_date_0".equals(tag)) {
            return new DialogFilterDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOLLOWUP: {
          if ("layout/dialog_followup_0".equals(tag)) {
            return new DialogFollowupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_followup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTEMAIL: {
          if ("layout/dialog_inputemail_0".equals(tag)) {
            return new DialogInputemailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inputemail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEADASSIGNTO: {
          if ("layout/dialog_lead_assign_to_0".equals(tag)) {
            return new DialogLeadAssignToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lead_assign_to is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEADMANAGERWEB: {
          if ("layout/dialog_lead_manager_web_0".equals(tag)) {
            return new DialogLeadManagerWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lead_manager_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEADSOURCE: {
          if ("layout/dialog_lead_source_0".equals(tag)) {
            return new DialogLeadSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lead_source is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEADTYPE: {
          if ("layout/dialog_lead_type_0".equals(tag)) {
            return new DialogLeadTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lead_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATION: {
          if ("layout/dialog_location_0".equals(tag)) {
            return new DialogLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANAGEFILES: {
          if ("layout/dialog_manage_files_0".equals(tag)) {
            return new DialogManageFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manage_files is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANAGEFOLDER: {
          if ("layout/dialog_manage_folder_0".equals(tag)) {
            return new DialogManageFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manage_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEEDDEMO: {
          if ("layout/dialog_need_demo_0".equals(tag)) {
            return new DialogNeedDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_need_demo is invalid. Received: " + tag);
        }
        // Reached through group 1, because id 92 gives (92 - 1) / 50 = 1. The resulting binding is
        // built only if the tag is exactly "layout/dialog_notes_0".
        case  LAYOUT_DIALOGNOTES: {
          if ("layout/dialog_notes_0".equals(tag)) {
            return new DialogNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTATUS: {
          if ("layout/dialog_status_0".equals(tag)) {
            return new DialogStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_status is invalid. Received: " + tag);
        }
        // Tags are matched whole, not by prefix. The tag "layout/empty_view_contacts_0" does not
        // satisfy this case even though it starts with the same letters, and a view passed with
        // this layout id but carrying that tag gets IllegalArgumentException.
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWCONTACTS: {
          if ("layout/empty_view_contacts_0".equals(tag)) {
            return new EmptyViewContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWFOLLOWUPS: {
          if ("layout/empty_view_followups_0".equals(tag)) {
            return new EmptyViewFollowupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_followups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAREVENTSREMINDER: {
          if ("layout/fragment_calendar_events_reminder_0".equals(tag)) {
            return new FragmentCalendarEventsReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_events_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Last case of this method: id 100 gives (100 - 1) / 50 = 1. Id 101 gives 2, so its case
        // has to live in internalGetViewDataBinding2, not here.
        case  LAYOUT_FRAGMENTPIPELINE: {
          if ("layout/fragment_pipeline_0".equals(tag)) {
            return new FragmentPipelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pipeline is invalid. Received: " + tag);
        }
    }
    // Returned for any id without a case here. Only ids 51 to 100 are routed to this method and
    // each of them has a case, so with the current tables getDataBinder does not receive null from
    // this line.
    return null;
  }

  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Handles internal ids 101 to 105. This group is only partly filled, so new layouts numbered
    // 106 to 150 would belong here. From 151 on, a fourth method and a case 3 in getDataBinder
    // would be needed, because any group index of 3 or more currently falls through to null.
    switch(internalId) {
        // The cases for 101 to 103 keep the sorted order of the earlier groups. The two after them
        // are the out-of-order ids 104 and 105.
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSAPPSHAREDIALOG: {
          if ("layout/fragment_whatsapp_share_dialog_0".equals(tag)) {
            return new FragmentWhatsappShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whatsapp_share_dialog is invalid. Received: " + tag);
        }
        // The id and the tag are checked independently. For example, a view tagged
        // "layout/activity_splash_0" passed with R.layout.activity_redeem_coupon reaches this case
        // through id 104, fails the comparison and gets IllegalArgumentException rather than a
        // splash binding.
        case  LAYOUT_ACTIVITYREDEEMCOUPON: {
          if ("layout/activity_redeem_coupon_0".equals(tag)) {
            return new ActivityRedeemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_coupon is invalid. Received: " + tag);
        }
        // Last case in all three methods. A layout numbered 106 would need its own case after this
        // one. It would also need its own tag string in InnerLayoutIdLookup, or getLayoutId would
        // return 0 for it while getDataBinder could still build it.
        case  LAYOUT_ACTIVITYUPGRADETOPRO: {
          if ("layout/activity_upgrade_to_pro_0".equals(tag)) {
            return new ActivityUpgradeToProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade_to_pro is invalid. Received: " + tag);
        }
    }
    // Reached for any id routed here other than 101 to 105.
    return null;
  }

  /**
   * Overrides the library lookup for a layout with one root view. Traced example:
   * R.layout.dialog_notes becomes 92, the view's tag must be non-null, (92 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, and its dialog_notes case returns a new DialogNotesBindingImpl if
   * the tag is "layout/dialog_notes_0". An unknown layout id yields null, while a known id with a
   * missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The incoming id is an R.layout value. It is translated to the compact internal id before
    // dispatch, so the switch below works on 1 to 105 rather than on resource ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for a key that was never put. A resource id outside the 105
    // layouts therefore fails this test, and the method returns null without reading the view's
    // tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of layouts this class does not handle are
      // never required to carry one.
      final Object tag = view.getTag();
      // A known layout with an untagged root view is treated as an error, not as a miss. There is
      // no path that builds a binding from a view without a tag.
      if(tag == null) {
        // This path throws a plain RuntimeException, whereas a wrong tag throws
        // IllegalArgumentException from the chosen case. The two failures differ in exception type
        // and message.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // The group index is (id - 1) / 50 in integer division, so ids 1 to 50 go to
        // internalGetViewDataBinding0, 51 to 100 to internalGetViewDataBinding1, and 101 to 105 to
        // internalGetViewDataBinding2. For example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1,
        // and 105 gives 104 / 50 = 2. Subtracting one keeps id 50 in the first group. Without it,
        // 50 / 50 would send the last entry of group 0 to a method with no case for it, and the
        // call would return null instead of a binding.
        case 0: {
          // The tag already read and checked above is handed over, so the builder compares the
          // same object that passed the null test. The view itself is used only as the binding's
          // constructor argument.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: R.layout.adapter_task maps to 74, and (74 - 1) / 50 = 1 selects this branch.
        // The method's own switch then finds the exact case for 74.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Example: R.layout.activity_redeem_coupon maps to 104, and (104 - 1) / 50 = 2 selects
        // this branch, even though its name sorts among the activities built in the first group.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any group index without a case. It is not reached
    // after a tag mismatch, because the selected case throws before returning.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. For a known layout it requires the first
   * view to carry a tag and throws otherwise. Every path that does not throw ends in return null,
   * so no layout in this class gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the table is consulted, so views[0] below is always
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout is not one of the 105 known
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not inspected, so
      // their tags may be anything, including null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, and also for known layouts whose first view does carry a tag.
    return null;
  }

  /**
   * Returns the R.layout id for a tag string such as "layout/activity_splash_0". It returns 0 when
   * the tag is null or is not one of the 105 known tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered at once. No null key is ever put in the map, so a lookup would have
    // produced the same 0.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss comes back as null rather than 0. Example:
    // "layout/activity_splash_0" yields R.layout.activity_splash, while "layout/activity_splash_1"
    // finds nothing and becomes 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing tmpVal without this test would throw NullPointerException for every unknown tag.
    // The ternary instead maps a miss to 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. For example, 54 gives
   * "viewModel" and 0 gives "_all". Any id outside 0 to 55 gives null, because SparseArray.get
   * returns null for a missing key and nothing here replaces it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, no default value is substituted, so a caller of this method receives
    // null for an unknown id and must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the library's
   * base-adapters mapper. No list or mapper object is reused between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because its simple name is the same as this class's. An import
    // of it would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that its table is built only when convertBrIdToString first reads
   * sKeys, not when the outer class loads; Java initializes a static nested class on first use.
   * The keys run from 0 to 55 with no gaps. The names are in order of character code, which is why
   * "tableFollowUp" with an uppercase U precedes "tableFollowup".
   */
  private static class InnerBrLookup {
    /**
     * Capacity 56 equals the number of puts below, keys 0 to 55.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // The underscore in "_all" has a lower character code than any lowercase letter, so key 0
      // still fits the sorted order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bedroomLabel");
      sKeys.put(3, "canSendBulkSms");
      sKeys.put(4, "channelId");
      sKeys.put(5, "color");
      sKeys.put(6, "constructionStatusLabel");
      sKeys.put(7, "contactModel");
      sKeys.put(8, "createTime");
      sKeys.put(9, "currencySymbol");
      sKeys.put(10, "custName");
      sKeys.put(11, "customerTable");
      sKeys.put(12, "customers");
      sKeys.put(13, "day");
      sKeys.put(14, "deals");
      sKeys.put(15, "details1Label");
      sKeys.put(16, "dialog");
      sKeys.put(17, "enumLeadType");
      sKeys.put(18, "extraColumn");
      sKeys.put(19, "filterableSearchModel");
      sKeys.put(20, "fragment");
      sKeys.put(21, "fromContactDetails");
      sKeys.put(22, "furnishingLabel");
      sKeys.put(23, "interestedInLabel");
      sKeys.put(24, "isAdmin");
      sKeys.put(25, "isCountryEnable");
      sKeys.put(26, "isDetails1Enable");
      sKeys.put(27, "isMultipleUser");
      sKeys.put(28, "locationLabel");
      sKeys.put(29, "loginUserName");
      sKeys.put(30, "notificationData");
      sKeys.put(31, "phoneContact");
      sKeys.put(32, "pipelineModel");
      sKeys.put(33, "position");
      sKeys.put(34, "product");
      sKeys.put(35, "productSettings");
      sKeys.put(36, "profileTable");
      sKeys.put(37, "propertyTypeLabel");
      sKeys.put(38, "selectedDay");
      sKeys.put(39, "selectedProduct");
      sKeys.put(40, "soundModel");
      sKeys.put(41, "tableAdditional");
      sKeys.put(42, "tableCompany");
      sKeys.put(43, "tableCustomer");
      sKeys.put(44, "tableDeals");
      sKeys.put(45, "tableFolderFiles");
      sKeys.put(46, "tableFollowUp");
      // "tableFollowUp" and "tableFollowup" differ only in the case of one letter. They are
      // separate entries under ids 46 and 47, and convertBrIdToString returns each exactly as
      // written here.
      sKeys.put(47, "tableFollowup");
      sKeys.put(48, "tableLocation");
      sKeys.put(49, "tableMultipleTypeData");
      sKeys.put(50, "tableProduct");
      sKeys.put(51, "tintColor");
      sKeys.put(52, "upcomingPosition");
      sKeys.put(53, "userManagement");
      sKeys.put(54, "viewModel");
      // Highest key, so convertBrIdToString(56) or any larger id returns null.
      sKeys.put(55, "weekDay");
    }
  }

  /**
   * Nested like InnerBrLookup, so its 105 string keys are stored only when getLayoutId first reads
   * sKeys. Each key has the form "layout/" + layout name + "_0", the same strings the builder
   * cases compare tags against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 105 entries, one per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP. A tag listed
     * here but missing there would resolve in getLayoutId yet get no binding from getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // With HashMap's default load factor of 0.75, capacity 105 gives 128 buckets and a threshold
      // of 96. The 97th put below therefore triggers one resize to 256 buckets. Unlike the sized
      // SparseIntArray above, the capacity argument here does not keep the table from growing
      // while it is filled.
      sKeys.put("layout/activity_about_us_0", com.crm.leadmanager.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_contact_0", com.crm.leadmanager.R.layout.activity_add_contact);
      sKeys.put("layout/activity_add_lead_column_0", com.crm.leadmanager.R.layout.activity_add_lead_column);
      sKeys.put("layout/activity_add_product_0", com.crm.leadmanager.R.layout.activity_add_product);
      sKeys.put("layout/activity_add_user_0", com.crm.leadmanager.R.layout.activity_add_user);
      sKeys.put("layout/activity_bulk_sms_0", com.crm.leadmanager.R.layout.activity_bulk_sms);
      sKeys.put("layout/activity_configure_0", com.crm.leadmanager.R.layout.activity_configure);
      sKeys.put("layout/activity_congrats_lead_added_0", com.crm.leadmanager.R.layout.activity_congrats_lead_added);
      sKeys.put("layout/activity_contact_details_0", com.crm.leadmanager.R.layout.activity_contact_details);
      sKeys.put("layout/activity_country_list_0", com.crm.leadmanager.R.layout.activity_country_list);
      sKeys.put("layout/activity_create_first_lead_0", com.crm.leadmanager.R.layout.activity_create_first_lead);
      sKeys.put("layout/activity_dashboard_0", com.crm.leadmanager.R.layout.activity_dashboard);
      sKeys.put("layout/activity_deals_list_0", com.crm.leadmanager.R.layout.activity_deals_list);
      sKeys.put("layout/activity_duplicate_list_0", com.crm.leadmanager.R.layout.activity_duplicate_list);
      sKeys.put("layout/activity_export_csv_0", com.crm.leadmanager.R.layout.activity_export_csv);
      sKeys.put("layout/activity_facebook_form_list_0", com.crm.leadmanager.R.layout.activity_facebook_form_list);
      sKeys.put("layout/activity_facebook_login_0", com.crm.leadmanager.R.layout.activity_facebook_login);
      sKeys.put("layout/activity_followup_list_0", com.crm.leadmanager.R.layout.activity_followup_list);
      sKeys.put("layout/activity_import_contacts_0", com.crm.leadmanager.R.layout.activity_import_contacts);
      sKeys.put("layout/activity_import_csv_0", com.crm.leadmanager.R.layout.activity_import_csv);
      sKeys.put("layout/activity_lead_assign_0", com.crm.leadmanager.R.layout.activity_lead_assign);
      sKeys.put("layout/activity_lead_integration_0", com.crm.leadmanager.R.layout.activity_lead_integration);
      sKeys.put("layout/activity_manage_files_0", com.crm.leadmanager.R.layout.activity_manage_files);
      sKeys.put("layout/activity_manage_folder_0", com.crm.leadmanager.R.layout.activity_manage_folder);
      sKeys.put("layout/activity_manage_lead_source_0", com.crm.leadmanager.R.layout.activity_manage_lead_source);
      sKeys.put("layout/activity_manage_lead_type_0", com.crm.leadmanager.R.layout.activity_manage_lead_type);
      sKeys.put("layout/activity_manage_location_0", com.crm.leadmanager.R.layout.activity_manage_location);
      sKeys.put("layout/activity_manage_status_0", com.crm.leadmanager.R.layout.activity_manage_status);
      sKeys.put("layout/activity_mapping_lead_0", com.crm.leadmanager.R.layout.activity_mapping_lead);
      sKeys.put("layout/activity_multiple_companies_0", com.crm.leadmanager.R.layout.activity_multiple_companies);
      sKeys.put("layout/activity_new_upgrade_to_pro_0", com.crm.leadmanager.R.layout.activity_new_upgrade_to_pro);
      sKeys.put("layout/activity_notification_list_0", com.crm.leadmanager.R.layout.activity_notification_list);
      sKeys.put("layout/activity_permissions_0", com.crm.leadmanager.R.layout.activity_permissions);
      sKeys.put("layout/activity_preview_deal_0", com.crm.leadmanager.R.layout.activity_preview_deal);
      sKeys.put("layout/activity_product_list_0", com.crm.leadmanager.R.layout.activity_product_list);
      sKeys.put("layout/activity_product_setting_0", com.crm.leadmanager.R.layout.activity_product_setting);
      sKeys.put("layout/activity_profile_0", com.crm.leadmanager.R.layout.activity_profile);
      sKeys.put("layout/activity_registration_0", com.crm.leadmanager.R.layout.activity_registration);
      sKeys.put("layout/activity_report_0", com.crm.leadmanager.R.layout.activity_report);
      sKeys.put("layout/activity_sales_target_report_0", com.crm.leadmanager.R.layout.activity_sales_target_report);
      sKeys.put("layout/activity_search_filter_0", com.crm.leadmanager.R.layout.activity_search_filter);
      sKeys.put("layout/activity_social_login_0", com.crm.leadmanager.R.layout.activity_social_login);
      sKeys.put("layout/activity_splash_0", com.crm.leadmanager.R.layout.activity_splash);
      sKeys.put("layout/activity_sync_company_0", com.crm.leadmanager.R.layout.activity_sync_company);
      sKeys.put("layout/activity_task_sound_list_0", com.crm.leadmanager.R.layout.activity_task_sound_list);
      sKeys.put("layout/activity_todays_0", com.crm.leadmanager.R.layout.activity_todays);
      sKeys.put("layout/activity_user_list_0", com.crm.leadmanager.R.layout.activity_user_list);
      sKeys.put("layout/activity_video_play_0", com.crm.leadmanager.R.layout.activity_video_play);
      sKeys.put("layout/adapter_bulk_sms_0", com.crm.leadmanager.R.layout.adapter_bulk_sms);
      sKeys.put("layout/adapter_contact_0", com.crm.leadmanager.R.layout.adapter_contact);
      sKeys.put("layout/adapter_contact_list_0", com.crm.leadmanager.R.layout.adapter_contact_list);
      sKeys.put("layout/adapter_country_list_0", com.crm.leadmanager.R.layout.adapter_country_list);
      sKeys.put("layout/adapter_deals_0", com.crm.leadmanager.R.layout.adapter_deals);
      sKeys.put("layout/adapter_duplicate_leads_0", com.crm.leadmanager.R.layout.adapter_duplicate_leads);
      sKeys.put("layout/adapter_feature_list_0", com.crm.leadmanager.R.layout.adapter_feature_list);
      sKeys.put("layout/adapter_import_csv_0", com.crm.leadmanager.R.layout.adapter_import_csv);
      sKeys.put("layout/adapter_lead_assign_to_0", com.crm.leadmanager.R.layout.adapter_lead_assign_to);
      sKeys.put("layout/adapter_manage_files_0", com.crm.leadmanager.R.layout.adapter_manage_files);
      sKeys.put("layout/adapter_manage_folder_0", com.crm.leadmanager.R.layout.adapter_manage_folder);
      sKeys.put("layout/adapter_manage_lead_source_0", com.crm.leadmanager.R.layout.adapter_manage_lead_source);
      sKeys.put("layout/adapter_manage_lead_type_0", com.crm.leadmanager.R.layout.adapter_manage_lead_type);
      sKeys.put("layout/adapter_manage_location_0", com.crm.leadmanager.R.layout.adapter_manage_location);
      sKeys.put("layout/adapter_manage_status_0", com.crm.leadmanager.R.layout.adapter_manage_status);
      sKeys.put("layout/adapter_multiple_companies_0", com.crm.leadmanager.R.layout.adapter_multiple_companies);
      sKeys.put("layout/adapter_notification_0", com.crm.leadmanager.R.layout.adapter_notification);
      sKeys.put("layout/adapter_pipeline_0", com.crm.leadmanager.R.layout.adapter_pipeline);
      sKeys.put("layout/adapter_product_list_0", com.crm.leadmanager.R.layout.adapter_product_list);
      sKeys.put("layout/adapter_report_0", com.crm.leadmanager.R.layout.adapter_report);
      sKeys.put("layout/adapter_schedule_date_0", com.crm.leadmanager.R.layout.adapter_schedule_date);
      sKeys.put("layout/adapter_schedule_task_0", com.crm.leadmanager.R.layout.adapter_schedule_task);
      sKeys.put("layout/adapter_search_filter_0", com.crm.leadmanager.R.layout.adapter_search_filter);
      sKeys.put("layout/adapter_sound_list_0", com.crm.leadmanager.R.layout.adapter_sound_list);
      sKeys.put("layout/adapter_status_color_0", com.crm.leadmanager.R.layout.adapter_status_color);
      sKeys.put("layout/adapter_task_0", com.crm.leadmanager.R.layout.adapter_task);
      sKeys.put("layout/adapter_user_list_0", com.crm.leadmanager.R.layout.adapter_user_list);
      sKeys.put("layout/call_view_0", com.crm.leadmanager.R.layout.call_view);
      sKeys.put("layout/dialog_add_sales_target_0", com.crm.leadmanager.R.layout.dialog_add_sales_target);
      sKeys.put("layout/dialog_amt_in_words_0", com.crm.leadmanager.R.layout.dialog_amt_in_words);
      sKeys.put("layout/dialog_deals_0", com.crm.leadmanager.R.layout.dialog_deals);
      sKeys.put("layout/dialog_filter_contacts_0", com.crm.leadmanager.R.layout.dialog_filter_contacts);
      sKeys.put("layout/dialog_filter_date_0", com.crm.leadmanager.R.layout.dialog_filter_date);
      sKeys.put("layout/dialog_followup_0", com.crm.leadmanager.R.layout.dialog_followup);
      sKeys.put("layout/dialog_inputemail_0", com.crm.leadmanager.R.layout.dialog_inputemail);
      sKeys.put("layout/dialog_lead_assign_to_0", com.crm.leadmanager.R.layout.dialog_lead_assign_to);
      sKeys.put("layout/dialog_lead_manager_web_0", com.crm.leadmanager.R.layout.dialog_lead_manager_web);
      sKeys.put("layout/dialog_lead_source_0", com.crm.leadmanager.R.layout.dialog_lead_source);
      sKeys.put("layout/dialog_lead_type_0", com.crm.leadmanager.R.layout.dialog_lead_type);
      sKeys.put("layout/dialog_location_0", com.crm.leadmanager.R.layout.dialog_location);
      sKeys.put("layout/dialog_manage_files_0", com.crm.leadmanager.R.layout.dialog_manage_files);
      sKeys.put("layout/dialog_manage_folder_0", com.crm.leadmanager.R.layout.dialog_manage_folder);
      sKeys.put("layout/dialog_need_demo_0", com.crm.leadmanager.R.layout.dialog_need_demo);
      sKeys.put("layout/dialog_notes_0", com.crm.leadmanager.R.layout.dialog_notes);
      sKeys.put("layout/dialog_status_0", com.crm.leadmanager.R.layout.dialog_status);
      sKeys.put("layout/empty_view_0", com.crm.leadmanager.R.layout.empty_view);
      sKeys.put("layout/empty_view_contacts_0", com.crm.leadmanager.R.layout.empty_view_contacts);
      sKeys.put("layout/empty_view_followups_0", com.crm.leadmanager.R.layout.empty_view_followups);
      sKeys.put("layout/fragment_calendar_events_reminder_0", com.crm.leadmanager.R.layout.fragment_calendar_events_reminder);
      sKeys.put("layout/fragment_contact_0", com.crm.leadmanager.R.layout.fragment_contact);
      sKeys.put("layout/fragment_home_0", com.crm.leadmanager.R.layout.fragment_home);
      sKeys.put("layout/fragment_pipeline_0", com.crm.leadmanager.R.layout.fragment_pipeline);
      sKeys.put("layout/fragment_schedule_0", com.crm.leadmanager.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_task_0", com.crm.leadmanager.R.layout.fragment_task);
      sKeys.put("layout/fragment_whatsapp_share_dialog_0", com.crm.leadmanager.R.layout.fragment_whatsapp_share_dialog);
      // Same two late additions as in INTERNAL_LAYOUT_ID_LOOKUP, placed last. Order does not
      // affect a HashMap, but if either entry were missing, getLayoutId would return 0 for that
      // tag.
      sKeys.put("layout/activity_redeem_coupon_0", com.crm.leadmanager.R.layout.activity_redeem_coupon);
      // HashMap.put replaces the value for an equal key, so a repeated tag string would keep only
      // the later layout id. Each string here matches, character for character, the literal tested
      // in the activity_upgrade_to_pro case of internalGetViewDataBinding2.
      sKeys.put("layout/activity_upgrade_to_pro_0", com.crm.leadmanager.R.layout.activity_upgrade_to_pro);
    }
  }
}
