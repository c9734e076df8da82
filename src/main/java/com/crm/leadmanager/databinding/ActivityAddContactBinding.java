/*
 * Declares typed references to the lead form's views and to the five variables the form binds,
 * plus the static ways to get a binding for the activity_add_contact layout. The views are handed
 * in once through the constructor and never change. The variables go through abstract setters that
 * a subclass implements, and the getters here only read back the protected fields. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin passes the layout id to ViewDataBinding's shared
 * inflate or bind logic.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_add_contact: the lead form with its action bar, the contact fields, the
 * lead-type sections and the submit button. tableCustomer is the lead being edited; the form
 * writes its text fields back into it.
 */
public abstract class ActivityAddContactBinding extends ViewDataBinding {
    /**
     * Five lead-type sections (bedroom, construction status, furnishing, interested in, property
     * type) each have an add button, a clear button, a container layout and a list. Fields are
     * sorted by id name, so the parts of one section are spread across these groups.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddBedroom;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddConstructionStatus;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddFurnishing;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddInterestedIn;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddProperty;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClearBedroom;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClearConstructionStatus;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClearFurnishing;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClearInterestedIn;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClearProperty;
    /**
     * btnSubmit is an AppCompatButton, not a MaterialButton like the section buttons, so code that
     * treats every button here as a MaterialButton must leave it out.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etAlternateNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etDetail1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etEmailId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPhoneNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etRemarks;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgContacts;
    /**
     * imgRemoveCountry is an AppCompatImageButton while the other images are AppCompatImageView.
     * The two types are sibling subclasses of ImageView, so casting one to the other fails.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imgRemoveCountry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgViewBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgViewUserIcon;
    @NonNull
    public final android.widget.LinearLayout llActionbar;
    @NonNull
    public final android.widget.LinearLayout llAlternativeNumber;
    @NonNull
    public final android.widget.LinearLayout llBedroom;
    @NonNull
    public final android.widget.LinearLayout llConstructionStatus;
    @NonNull
    public final android.widget.LinearLayout llDetail1;
    @NonNull
    public final android.widget.LinearLayout llFurnishing;
    @NonNull
    public final android.widget.LinearLayout llInterestedIn;
    @NonNull
    public final android.widget.LinearLayout llLeadAssignTo;
    @NonNull
    public final android.widget.LinearLayout llPropertyType;
    @NonNull
    public final android.widget.LinearLayout llRemarks;
    /**
     * The interested-in section's list is named recyclerviewInterestIn, while its button and
     * container say InterestedIn, so search for both spellings when changing that section.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewBedroom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewConstructionStatus;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewFurnishing;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewInterestIn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewPropertyType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spLeadAssignTo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spLeadSource;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spStatus;
    /**
     * statusView is a plain View, so only View members reach it without a cast.
     */
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBulkImport;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabelLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectCountry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectProduct;

    /**
     * Each bindable field takes its BR id from its name without the m prefix: activity 1,
     * extraColumn 18, enumLeadType 17, tableCustomer 43, viewModel 54. These ids are the ones
     * setVariable receives. The fields are protected so the implementing subclass can assign them,
     * and each stays null until its setter runs.
     */
    @Bindable
    protected com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity mActivity;
    @Bindable
    protected com.crm.leadmanager.model.ExtraColumnModel mExtraColumn;
    @Bindable
    protected com.crm.leadmanager.manageleadtype.EnumLeadType mEnumLeadType;
    @Bindable
    protected com.crm.leadmanager.roomdatabase.TableCustomer mTableCustomer;
    @Bindable
    protected com.crm.leadmanager.dashboard.contacts.addcontact.AddContactViewModel mViewModel;

    /**
     * Views arrive positionally in field order, 45 in all. Adjacent parameters often share a type
     * (five add MaterialButtons, then five clear ones), so a swapped argument still compiles and
     * only shows at run time as the wrong view behind a field.
     */
    protected ActivityAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAddBedroom
        , com.google.android.material.button.MaterialButton btnAddConstructionStatus
        , com.google.android.material.button.MaterialButton btnAddFurnishing
        , com.google.android.material.button.MaterialButton btnAddInterestedIn
        , com.google.android.material.button.MaterialButton btnAddProperty
        , com.google.android.material.button.MaterialButton btnClearBedroom
        , com.google.android.material.button.MaterialButton btnClearConstructionStatus
        , com.google.android.material.button.MaterialButton btnClearFurnishing
        , com.google.android.material.button.MaterialButton btnClearInterestedIn
        , com.google.android.material.button.MaterialButton btnClearProperty
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , androidx.appcompat.widget.AppCompatEditText etAddress
        , androidx.appcompat.widget.AppCompatEditText etAlternateNum
        , androidx.appcompat.widget.AppCompatEditText etDetail1
        , androidx.appcompat.widget.AppCompatEditText etEmailId
        , androidx.appcompat.widget.AppCompatEditText etName
        , androidx.appcompat.widget.AppCompatEditText etPhoneNum
        , androidx.appcompat.widget.AppCompatEditText etRemarks
        , androidx.appcompat.widget.AppCompatImageView imgContacts
        , androidx.appcompat.widget.AppCompatImageButton imgRemoveCountry
        , androidx.appcompat.widget.AppCompatImageView imgViewBack
        , androidx.appcompat.widget.AppCompatImageView imgViewUserIcon
        , android.widget.LinearLayout llActionbar
        , android.widget.LinearLayout llAlternativeNumber
        , android.widget.LinearLayout llBedroom
        , android.widget.LinearLayout llConstructionStatus
        , android.widget.LinearLayout llDetail1
        , android.widget.LinearLayout llFurnishing
        , android.widget.LinearLayout llInterestedIn
        , android.widget.LinearLayout llLeadAssignTo
        , android.widget.LinearLayout llPropertyType
        , android.widget.LinearLayout llRemarks
        , androidx.recyclerview.widget.RecyclerView recyclerviewBedroom
        , androidx.recyclerview.widget.RecyclerView recyclerviewConstructionStatus
        , androidx.recyclerview.widget.RecyclerView recyclerviewFurnishing
        , androidx.recyclerview.widget.RecyclerView recyclerviewInterestIn
        , androidx.recyclerview.widget.RecyclerView recyclerviewPropertyType
        , androidx.appcompat.widget.AppCompatSpinner spLeadAssignTo
        , androidx.appcompat.widget.AppCompatSpinner spLeadSource
        , androidx.appcompat.widget.AppCompatSpinner spStatus
        , android.view.View statusView
        , androidx.appcompat.widget.AppCompatTextView tvBulkImport
        , androidx.appcompat.widget.AppCompatTextView tvLabelLocation
        , androidx.appcompat.widget.AppCompatTextView tvSelectCountry
        , androidx.appcompat.widget.AppCompatTextView tvSelectProduct
        ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
        // listening; the count comes from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBedroom = btnAddBedroom;
        this.btnAddConstructionStatus = btnAddConstructionStatus;
        this.btnAddFurnishing = btnAddFurnishing;
        this.btnAddInterestedIn = btnAddInterestedIn;
        this.btnAddProperty = btnAddProperty;
        this.btnClearBedroom = btnClearBedroom;
        this.btnClearConstructionStatus = btnClearConstructionStatus;
        this.btnClearFurnishing = btnClearFurnishing;
        this.btnClearInterestedIn = btnClearInterestedIn;
        this.btnClearProperty = btnClearProperty;
        this.btnSubmit = btnSubmit;
        this.etAddress = etAddress;
        this.etAlternateNum = etAlternateNum;
        this.etDetail1 = etDetail1;
        this.etEmailId = etEmailId;
        this.etName = etName;
        this.etPhoneNum = etPhoneNum;
        this.etRemarks = etRemarks;
        this.imgContacts = imgContacts;
        this.imgRemoveCountry = imgRemoveCountry;
        this.imgViewBack = imgViewBack;
        this.imgViewUserIcon = imgViewUserIcon;
        this.llActionbar = llActionbar;
        this.llAlternativeNumber = llAlternativeNumber;
        this.llBedroom = llBedroom;
        this.llConstructionStatus = llConstructionStatus;
        this.llDetail1 = llDetail1;
        this.llFurnishing = llFurnishing;
        this.llInterestedIn = llInterestedIn;
        this.llLeadAssignTo = llLeadAssignTo;
        this.llPropertyType = llPropertyType;
        this.llRemarks = llRemarks;
        this.recyclerviewBedroom = recyclerviewBedroom;
        this.recyclerviewConstructionStatus = recyclerviewConstructionStatus;
        this.recyclerviewFurnishing = recyclerviewFurnishing;
        this.recyclerviewInterestIn = recyclerviewInterestIn;
        this.recyclerviewPropertyType = recyclerviewPropertyType;
        this.spLeadAssignTo = spLeadAssignTo;
        this.spLeadSource = spLeadSource;
        this.spStatus = spStatus;
        this.statusView = statusView;
        this.tvBulkImport = tvBulkImport;
        this.tvLabelLocation = tvLabelLocation;
        this.tvSelectCountry = tvSelectCountry;
        this.tvSelectProduct = tvSelectProduct;
    }

    /**
     * Abstract: the subclass decides how a new value is stored and when the views refresh.
     * getActivity only returns what was stored in mActivity.
     */
    public abstract void setActivity(@Nullable com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity activity);

    @Nullable
    public com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity getActivity() {
        return mActivity;
    }

    /**
     * Null is allowed here, and the getter then returns null.
     */
    public abstract void setExtraColumn(@Nullable com.crm.leadmanager.model.ExtraColumnModel extraColumn);

    @Nullable
    public com.crm.leadmanager.model.ExtraColumnModel getExtraColumn() {
        return mExtraColumn;
    }

    /**
     * enumLeadType (17) has a lower BR id than extraColumn (18), which is declared before it,
     * because BR numbers follow name order and not declaration order.
     */
    public abstract void setEnumLeadType(@Nullable com.crm.leadmanager.manageleadtype.EnumLeadType enumLeadType);

    @Nullable
    public com.crm.leadmanager.manageleadtype.EnumLeadType getEnumLeadType() {
        return mEnumLeadType;
    }

    /**
     * tableCustomer has BR id 43, which is also the number setVariable receives for this variable.
     */
    public abstract void setTableCustomer(@Nullable com.crm.leadmanager.roomdatabase.TableCustomer tableCustomer);

    @Nullable
    public com.crm.leadmanager.roomdatabase.TableCustomer getTableCustomer() {
        return mTableCustomer;
    }

    /**
     * viewModel has BR id 54, the highest of the five variables because its name sorts last among
     * them.
     */
    public abstract void setViewModel(@Nullable com.crm.leadmanager.dashboard.contacts.addcontact.AddContactViewModel viewModel);

    @Nullable
    public com.crm.leadmanager.dashboard.contacts.addcontact.AddContactViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated root is added to root, and the call still returns the
     * binding, not the parent.
     */
    @NonNull
    public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_add_contact, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout_ attributes on the root apply only once the caller adds the
     * view to a parent.
     */
    @NonNull
    public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_add_contact, null, false, component);
    }

    /**
     * Binds an already inflated activity_add_contact root, and the result is cast to this abstract
     * type.
     */
    public static ActivityAddContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Like the other component overloads, this is deprecated, and its component is typed as
     * Object.
     */
    @Deprecated
    public static ActivityAddContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddContactBinding)bind(component, view, com.crm.leadmanager.R.layout.activity_add_contact);
    }
}
