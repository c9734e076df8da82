/*
 * Holds the views of the activity_profile layout and three bindable variables: the profile row,
 * the activity and the view model. The static inflate and bind methods all go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id; the object
 * returned is a subclass that implements the three setters and decides what each one changes on
 * screen. Views are final fields set once in the constructor. The please-wait area is a nested
 * binding object rather than a view, so its own views are reached through it.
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
 * Binding for activity_profile: the business profile form, its logo and the please-wait overlay.
 * The edit fields write back into profileTable.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnLogoHandle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etBusinessName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etEmailId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPhoneNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etWebsite;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgViewBack;
    /**
     * A binding for the included please-wait layout, not a plain view; its views and variables
     * belong to that binding.
     */
    @NonNull
    public final com.crm.leadmanager.databinding.PleaseWaitLayoutBinding includePleaseWait;
    @NonNull
    public final android.widget.LinearLayout llActionbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spIndustry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectCountry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Each variable is set through its own abstract setter and read back by a plain getter, which
     * returns null until the setter has run.
     */
    @Bindable
    protected com.crm.leadmanager.roomdatabase.TableBusinessProfile mProfileTable;
    @Bindable
    protected com.crm.leadmanager.myprofile.ProfileActivity mActivity;
    @Bindable
    protected com.crm.leadmanager.myprofile.ProfileViewModel mViewModel;

    /**
     * Takes fourteen views in a fixed order; five share the type AppCompatEditText and three share
     * AppCompatTextView, so passing two of the same type in swapped order would compile and fill
     * the wrong fields.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnLogoHandle
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , androidx.appcompat.widget.AppCompatEditText etBusinessName
        , androidx.appcompat.widget.AppCompatEditText etCity
        , androidx.appcompat.widget.AppCompatEditText etEmailId
        , androidx.appcompat.widget.AppCompatEditText etPhoneNum
        , androidx.appcompat.widget.AppCompatEditText etWebsite
        , com.google.android.material.imageview.ShapeableImageView imgLogo
        , androidx.appcompat.widget.AppCompatImageView imgViewBack
        , com.crm.leadmanager.databinding.PleaseWaitLayoutBinding includePleaseWait
        , android.widget.LinearLayout llActionbar
        , androidx.appcompat.widget.AppCompatSpinner spIndustry
        , androidx.appcompat.widget.AppCompatTextView tvSelectCountry
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogoHandle = btnLogoHandle;
        this.btnSubmit = btnSubmit;
        this.etBusinessName = etBusinessName;
        this.etCity = etCity;
        this.etEmailId = etEmailId;
        this.etPhoneNum = etPhoneNum;
        this.etWebsite = etWebsite;
        this.imgLogo = imgLogo;
        this.imgViewBack = imgViewBack;
        this.includePleaseWait = includePleaseWait;
        this.llActionbar = llActionbar;
        this.spIndustry = spIndustry;
        this.tvSelectCountry = tvSelectCountry;
        this.tvTitle = tvTitle;
    }

    /**
     * Each setter is abstract here; the subclass stores the value and decides whether anything is
     * redrawn.
     */
    public abstract void setProfileTable(@Nullable com.crm.leadmanager.roomdatabase.TableBusinessProfile profileTable);

    @Nullable
    public com.crm.leadmanager.roomdatabase.TableBusinessProfile getProfileTable() {
        return mProfileTable;
    }

    public abstract void setActivity(@Nullable com.crm.leadmanager.myprofile.ProfileActivity activity);

    @Nullable
    public com.crm.leadmanager.myprofile.ProfileActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable com.crm.leadmanager.myprofile.ProfileViewModel viewModel);

    @Nullable
    public com.crm.leadmanager.myprofile.ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component form; attachToRoot true adds the new tree to root.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_profile, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and false, so nothing is attached.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_profile, null, false, component);
    }

    /**
     * The view must be the root of an activity_profile tree, since the result is cast to this
     * type.
     */
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProfileBinding)bind(component, view, com.crm.leadmanager.R.layout.activity_profile);
    }
}
