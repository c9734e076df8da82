/*
 * Holds the views of the activity_manage_status layout (action bar, back arrow, title, list and
 * add button) and one bindable activity. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the object
 * they return is a subclass that implements setActivity. View fields are final and set once in the
 * constructor, so they name the same view objects for the binding's life. Unlike the location
 * screen, there is no view model variable.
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
 * Binding for activity_manage_status: the action bar, the list of statuses and the add button.
 */
public abstract class ActivityManageStatusBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBtnAddTask;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgViewBack;
    @NonNull
    public final android.widget.RelativeLayout llActionbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Filled only through the subclass's setActivity; getActivity returns null until that runs.
     */
    @Bindable
    protected com.crm.leadmanager.managestatus.ManageStatusActivity mActivity;

    /**
     * Parameter order must match what the subclass passes: imgViewBack and tvTitle are two
     * differently typed views, but both AppCompat widgets sit next to views whose swap would still
     * compile only if types matched.
     */
    protected ActivityManageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabBtnAddTask
        , androidx.appcompat.widget.AppCompatImageView imgViewBack
        , android.widget.RelativeLayout llActionbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabBtnAddTask = fabBtnAddTask;
        this.imgViewBack = imgViewBack;
        this.llActionbar = llActionbar;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivity(@Nullable com.crm.leadmanager.managestatus.ManageStatusActivity activity);

    @Nullable
    public com.crm.leadmanager.managestatus.ManageStatusActivity getActivity() {
        return mActivity;
    }

    /**
     * Default-component form; with attachToRoot true the new tree is added to root as well.
     */
    @NonNull
    public static ActivityManageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityManageStatusBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_manage_status, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and false, so the tree is returned
     * unattached.
     */
    @NonNull
    public static ActivityManageStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityManageStatusBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_manage_status, null, false, component);
    }

    /**
     * The view has to be the root of an activity_manage_status tree, because the result is cast to
     * this type.
     */
    public static ActivityManageStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManageStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityManageStatusBinding)bind(component, view, com.crm.leadmanager.R.layout.activity_manage_status);
    }
}
