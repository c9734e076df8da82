/*
 * Holds the views and variables of the activity_manage_location layout: the add button, the list
 * and the no-result text, plus an activity and a view model. Every static inflate or bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * layout-specific subclass returned from there fills the fields. The view fields are final and set
 * once in the constructor, so each keeps the same view object for the binding's whole life. The
 * two setters are abstract, so what a change to activity or view model does to the screen is
 * decided by the subclass, not here.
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
 * Binding for activity_manage_location: the location list, its add button and the no-result text.
 */
public abstract class ActivityManageLocationBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBtnAddTask;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoSearchFound;

    /**
     * Written by the subclass's setActivity; getActivity returns whatever was stored last, or null
     * if nothing was set.
     */
    @Bindable
    protected com.crm.leadmanager.managelocation.ManageLocationActivity mActivity;
    @Bindable
    protected com.crm.leadmanager.managelocation.ManageLocationViewModel mViewModel;

    /**
     * The subclass looks the views up and passes them in; _localFieldCount tells the base class
     * how many observable fields it tracks, and the shown subclass passes 0.
     */
    protected ActivityManageLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabBtnAddTask
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView tvNoSearchFound
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabBtnAddTask = fabBtnAddTask;
        this.recyclerView = recyclerView;
        this.tvNoSearchFound = tvNoSearchFound;
    }

    public abstract void setActivity(@Nullable com.crm.leadmanager.managelocation.ManageLocationActivity activity);

    @Nullable
    public com.crm.leadmanager.managelocation.ManageLocationActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable com.crm.leadmanager.managelocation.ManageLocationViewModel viewModel);

    @Nullable
    public com.crm.leadmanager.managelocation.ManageLocationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default binding component; with attachToRoot true the inflated tree is
     * also added to root.
     */
    @NonNull
    public static ActivityManageLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManageLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityManageLocationBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_manage_location, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, as the four-argument form with a null root and
     * false.
     */
    @NonNull
    public static ActivityManageLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManageLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityManageLocationBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_manage_location, null, false, component);
    }

    /**
     * The view must be the root of an activity_manage_location tree, since the result is cast to
     * this layout's binding type.
     */
    public static ActivityManageLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManageLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityManageLocationBinding)bind(component, view, com.crm.leadmanager.R.layout.activity_manage_location);
    }
}
