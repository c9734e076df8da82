/*
 * Gives typed, non-null references to the views of the nav_listdata layout so callers avoid
 * repeated id lookups and casts. Either inflate overload creates the root view and hands it to
 * bind. bind looks up every required child by id in a fixed order and passes them all to the
 * private constructor. The resulting object holds only final references into the view tree and
 * keeps no other state. A missing required child stops binding with a NullPointerException naming
 * that id, so a binding object never exists with a field unset.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Several fields carry a prefix that does not match their type, so the declared type, not
 * the name, decides which methods a caller can use on them.
 */
public final class NavListdataBinding implements ViewBinding {
    /**
     * The outermost view of the tree; bind casts the view it receives to RelativeLayout, so a
     * layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * btnCall, btnMail and btnWhatsApp are all image views and bind requires each one, so removing
     * any of them from the layout makes every bind call throw.
     */
    @NonNull
    public final AppCompatImageView btnCall;

    @NonNull
    public final AppCompatImageView btnMail;

    @NonNull
    public final AppCompatImageView btnWhatsApp;

    @NonNull
    public final AppCompatImageView img;

    /**
     * Declared as a text view despite its img prefix, so text methods apply and image ones do not.
     */
    @NonNull
    public final AppCompatTextView imgCommingSoon;

    @NonNull
    public final AppCompatImageView imgProIcon;

    @NonNull
    public final AppCompatImageView imgProIconForFb;

    @NonNull
    public final AppCompatImageView imgWeeklyReport;

    /**
     * A LinearLayoutCompat container rather than a single widget; this class binds none of its
     * children, so they must be reached through it.
     */
    @NonNull
    public final LinearLayoutCompat listLeadType;

    @NonNull
    public final AppCompatTextView tvAboutUs;

    @NonNull
    public final AppCompatTextView tvBedroom;

    @NonNull
    public final AppCompatTextView tvConfigure;

    @NonNull
    public final AppCompatTextView tvConstructionStatus;

    /**
     * One of seven RelativeLayout fields with a tv prefix (tvExportData, tvFacebookIntegration,
     * tvMultiUser, tvReport, tvSalesTargetReport, tvSupport, tvWeeklyReport); they offer no
     * setText, and this class binds no child views they hold.
     */
    @NonNull
    public final RelativeLayout tvExportData;

    @NonNull
    public final RelativeLayout tvFacebookIntegration;

    @NonNull
    public final AppCompatTextView tvFreeTill50Leads;

    @NonNull
    public final AppCompatTextView tvFurnishing;

    @NonNull
    public final AppCompatTextView tvImportContacts;

    @NonNull
    public final AppCompatTextView tvInterestedIn;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvLeadManagerWeb;

    @NonNull
    public final AppCompatTextView tvLogout;

    @NonNull
    public final AppCompatTextView tvManageLeadSource;

    @NonNull
    public final AppCompatTextView tvManageLeadType;

    @NonNull
    public final AppCompatTextView tvManageLocation;

    @NonNull
    public final AppCompatTextView tvManageProducts;

    @NonNull
    public final AppCompatTextView tvManageStatus;

    @NonNull
    public final AppCompatTextView tvMissingPermission;

    @NonNull
    public final RelativeLayout tvMultiUser;

    @NonNull
    public final AppCompatTextView tvMyProfile;

    @NonNull
    public final AppCompatTextView tvNeedDemo;

    @NonNull
    public final AppCompatTextView tvPropertyType;

    @NonNull
    public final RelativeLayout tvReport;

    @NonNull
    public final RelativeLayout tvSalesTargetReport;

    @NonNull
    public final RelativeLayout tvSupport;

    @NonNull
    public final AppCompatTextView tvUpgradeToPro;

    @NonNull
    public final RelativeLayout tvWeeklyReport;

    /**
     * viewLine1 to viewLine3 are typed as plain View, so their lookups accept a view of any class
     * with that id and only the base View API is offered.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Private, so bind is the only way to create an instance and every argument has already passed
     * its null check. The parameter order must match the argument order of the call in bind,
     * because many adjacent parameters share a type and a swap would still compile.
     */
    private NavListdataBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnCall,
            @NonNull AppCompatImageView btnMail, @NonNull AppCompatImageView btnWhatsApp,
            @NonNull AppCompatImageView img, @NonNull AppCompatTextView imgCommingSoon,
            @NonNull AppCompatImageView imgProIcon, @NonNull AppCompatImageView imgProIconForFb,
            @NonNull AppCompatImageView imgWeeklyReport, @NonNull LinearLayoutCompat listLeadType,
            @NonNull AppCompatTextView tvAboutUs, @NonNull AppCompatTextView tvBedroom,
            @NonNull AppCompatTextView tvConfigure, @NonNull AppCompatTextView tvConstructionStatus,
            @NonNull RelativeLayout tvExportData, @NonNull RelativeLayout tvFacebookIntegration,
            @NonNull AppCompatTextView tvFreeTill50Leads, @NonNull AppCompatTextView tvFurnishing,
            @NonNull AppCompatTextView tvImportContacts, @NonNull AppCompatTextView tvInterestedIn,
            @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLeadManagerWeb,
            @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvManageLeadSource,
            @NonNull AppCompatTextView tvManageLeadType, @NonNull AppCompatTextView tvManageLocation,
            @NonNull AppCompatTextView tvManageProducts, @NonNull AppCompatTextView tvManageStatus,
            @NonNull AppCompatTextView tvMissingPermission, @NonNull RelativeLayout tvMultiUser,
            @NonNull AppCompatTextView tvMyProfile, @NonNull AppCompatTextView tvNeedDemo,
            @NonNull AppCompatTextView tvPropertyType, @NonNull RelativeLayout tvReport,
            @NonNull RelativeLayout tvSalesTargetReport, @NonNull RelativeLayout tvSupport,
            @NonNull AppCompatTextView tvUpgradeToPro, @NonNull RelativeLayout tvWeeklyReport,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
        // Stores references only; the views stay in the tree under rootView.
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnMail = btnMail;
        this.btnWhatsApp = btnWhatsApp;
        this.img = img;
        this.imgCommingSoon = imgCommingSoon;
        this.imgProIcon = imgProIcon;
        this.imgProIconForFb = imgProIconForFb;
        this.imgWeeklyReport = imgWeeklyReport;
        this.listLeadType = listLeadType;
        this.tvAboutUs = tvAboutUs;
        this.tvBedroom = tvBedroom;
        this.tvConfigure = tvConfigure;
        this.tvConstructionStatus = tvConstructionStatus;
        this.tvExportData = tvExportData;
        this.tvFacebookIntegration = tvFacebookIntegration;
        this.tvFreeTill50Leads = tvFreeTill50Leads;
        this.tvFurnishing = tvFurnishing;
        this.tvImportContacts = tvImportContacts;
        this.tvInterestedIn = tvInterestedIn;
        this.tvLabel = tvLabel;
        this.tvLeadManagerWeb = tvLeadManagerWeb;
        this.tvLogout = tvLogout;
        this.tvManageLeadSource = tvManageLeadSource;
        this.tvManageLeadType = tvManageLeadType;
        this.tvManageLocation = tvManageLocation;
        this.tvManageProducts = tvManageProducts;
        this.tvManageStatus = tvManageStatus;
        this.tvMissingPermission = tvMissingPermission;
        this.tvMultiUser = tvMultiUser;
        this.tvMyProfile = tvMyProfile;
        this.tvNeedDemo = tvNeedDemo;
        this.tvPropertyType = tvPropertyType;
        this.tvReport = tvReport;
        this.tvSalesTargetReport = tvSalesTargetReport;
        this.tvSupport = tvSupport;
        this.tvUpgradeToPro = tvUpgradeToPro;
        this.tvWeeklyReport = tvWeeklyReport;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    /**
     * Returns the same RelativeLayout instance on every call, the one bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root starts detached and no LayoutParams are generated from
     * its root element's layout attributes.
     */
    @NonNull
    public static NavListdataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavListdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach argument is always false, even when the caller asks to attach, so the
        // inflater returns the inflated root rather than the parent. parent, when non-null, is
        // still passed so LayoutParams are generated for it.
        View root = inflater.inflate(R.layout.nav_listdata, parent, false);
        // Attaching happens by hand after inflation; a true flag with a null parent reaches
        // addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // In both branches the binding wraps the inflated root, never the parent.
        return bind(root);
    }

    /**
     * Works on a view inflated elsewhere as well as on one from inflate. Checks run in field order
     * and stop at the first absence. For example, if the layout lacks btnMail, btnCall is found,
     * id becomes R.id.btnMail and the lookup yields null; the exception then names btnMail even if
     * later views are also absent.
     */
    @NonNull
    public static NavListdataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id must be set before each lookup because after a break it is the only record of
            // which view was absent; a lookup added without its own assignment would report the
            // previous id.
            id = R.id.btnCall;
            // findChildViewById returns null when no view under rootView has the id. If a view is
            // found but is of another class, the implicit cast at this assignment throws
            // ClassCastException instead of breaking.
            AppCompatImageView btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btnMail;
            AppCompatImageView btnMail = ViewBindings.findChildViewById(rootView, id);
            if (btnMail == null) {
                break missingId;
            }

            id = R.id.btnWhatsApp;
            AppCompatImageView btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsApp == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.imgCommingSoon;
            AppCompatTextView imgCommingSoon = ViewBindings.findChildViewById(rootView, id);
            if (imgCommingSoon == null) {
                break missingId;
            }

            id = R.id.imgProIcon;
            AppCompatImageView imgProIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgProIcon == null) {
                break missingId;
            }

            id = R.id.imgProIconForFb;
            AppCompatImageView imgProIconForFb = ViewBindings.findChildViewById(rootView, id);
            if (imgProIconForFb == null) {
                break missingId;
            }

            id = R.id.imgWeeklyReport;
            AppCompatImageView imgWeeklyReport = ViewBindings.findChildViewById(rootView, id);
            if (imgWeeklyReport == null) {
                break missingId;
            }

            id = R.id.listLeadType;
            LinearLayoutCompat listLeadType = ViewBindings.findChildViewById(rootView, id);
            if (listLeadType == null) {
                break missingId;
            }

            id = R.id.tvAboutUs;
            AppCompatTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }

            id = R.id.tvBedroom;
            AppCompatTextView tvBedroom = ViewBindings.findChildViewById(rootView, id);
            if (tvBedroom == null) {
                break missingId;
            }

            id = R.id.tvConfigure;
            AppCompatTextView tvConfigure = ViewBindings.findChildViewById(rootView, id);
            if (tvConfigure == null) {
                break missingId;
            }

            id = R.id.tvConstructionStatus;
            AppCompatTextView tvConstructionStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvConstructionStatus == null) {
                break missingId;
            }

            // Same pattern for a RelativeLayout field; a view with this id of any other class
            // fails the cast here.
            id = R.id.tvExportData;
            RelativeLayout tvExportData = ViewBindings.findChildViewById(rootView, id);
            if (tvExportData == null) {
                break missingId;
            }

            id = R.id.tvFacebookIntegration;
            RelativeLayout tvFacebookIntegration = ViewBindings.findChildViewById(rootView, id);
            if (tvFacebookIntegration == null) {
                break missingId;
            }

            id = R.id.tvFreeTill50Leads;
            AppCompatTextView tvFreeTill50Leads = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTill50Leads == null) {
                break missingId;
            }

            id = R.id.tvFurnishing;
            AppCompatTextView tvFurnishing = ViewBindings.findChildViewById(rootView, id);
            if (tvFurnishing == null) {
                break missingId;
            }

            id = R.id.tvImportContacts;
            AppCompatTextView tvImportContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvImportContacts == null) {
                break missingId;
            }

            id = R.id.tvInterestedIn;
            AppCompatTextView tvInterestedIn = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestedIn == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvLeadManagerWeb;
            AppCompatTextView tvLeadManagerWeb = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadManagerWeb == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvManageLeadSource;
            AppCompatTextView tvManageLeadSource = ViewBindings.findChildViewById(rootView, id);
            if (tvManageLeadSource == null) {
                break missingId;
            }

            id = R.id.tvManageLeadType;
            AppCompatTextView tvManageLeadType = ViewBindings.findChildViewById(rootView, id);
            if (tvManageLeadType == null) {
                break missingId;
            }

            id = R.id.tvManageLocation;
            AppCompatTextView tvManageLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvManageLocation == null) {
                break missingId;
            }

            id = R.id.tvManageProducts;
            AppCompatTextView tvManageProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvManageProducts == null) {
                break missingId;
            }

            id = R.id.tvManageStatus;
            AppCompatTextView tvManageStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvManageStatus == null) {
                break missingId;
            }

            id = R.id.tvMissingPermission;
            AppCompatTextView tvMissingPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvMissingPermission == null) {
                break missingId;
            }

            id = R.id.tvMultiUser;
            RelativeLayout tvMultiUser = ViewBindings.findChildViewById(rootView, id);
            if (tvMultiUser == null) {
                break missingId;
            }

            id = R.id.tvMyProfile;
            AppCompatTextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvMyProfile == null) {
                break missingId;
            }

            id = R.id.tvNeedDemo;
            AppCompatTextView tvNeedDemo = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedDemo == null) {
                break missingId;
            }

            id = R.id.tvPropertyType;
            AppCompatTextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
            if (tvPropertyType == null) {
                break missingId;
            }

            id = R.id.tvReport;
            RelativeLayout tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tvSalesTargetReport;
            RelativeLayout tvSalesTargetReport = ViewBindings.findChildViewById(rootView, id);
            if (tvSalesTargetReport == null) {
                break missingId;
            }

            id = R.id.tvSupport;
            RelativeLayout tvSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvSupport == null) {
                break missingId;
            }

            id = R.id.tvUpgradeToPro;
            AppCompatTextView tvUpgradeToPro = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeToPro == null) {
                break missingId;
            }

            id = R.id.tvWeeklyReport;
            RelativeLayout tvWeeklyReport = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyReport == null) {
                break missingId;
            }

            // A plain View lookup accepts any view class, so only absence can fail it.
            id = R.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Last required lookup; passing it means every field has a non-null view.
            id = R.id.viewLine3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The RelativeLayout cast throws
            // ClassCastException if rootView is of another type, after all child lookups have
            // already succeeded.
            return new NavListdataBinding((RelativeLayout) rootView, btnCall, btnMail, btnWhatsApp, img,
                    imgCommingSoon, imgProIcon, imgProIconForFb, imgWeeklyReport, listLeadType, tvAboutUs, tvBedroom,
                    tvConfigure, tvConstructionStatus, tvExportData, tvFacebookIntegration, tvFreeTill50Leads,
                    tvFurnishing, tvImportContacts, tvInterestedIn, tvLabel, tvLeadManagerWeb, tvLogout,
                    tvManageLeadSource, tvManageLeadType, tvManageLocation, tvManageProducts, tvManageStatus,
                    tvMissingPermission, tvMultiUser, tvMyProfile, tvNeedDemo, tvPropertyType, tvReport,
                    tvSalesTargetReport, tvSupport, tvUpgradeToPro, tvWeeklyReport, viewLine1, viewLine2, viewLine3);
        }
        // Runs only after a break. getResourceName turns the numeric id into a readable name of
        // the form package:id/btnMail for the earlier example.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returned as null, so callers never receive a partly bound object; the
        // message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
