/*
 * Declares the typed handle for the manage-lead-type layout. It has public final fields for the
 * add button, the value list, the selection bar, the selection-count text and the title, plus
 * bindable slots for a ManageLeadTypeActivity and a ManageLeadTypeViewModel. The static inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_manage_lead_type, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. The subclass implements both setters and decides which changes reach the
 * views.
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
 * Binding for activity_manage_lead_type: the values of one lead-type column, the add button and
 * the selection bar shown while values are picked.
 */
public abstract class ActivityManageLeadTypeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBtnAddTask;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlSelectionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectionCountDisplay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Both slots start null; getActivity and getViewModel return whatever the setters last stored.
     */
    @Bindable
    protected com.crm.leadmanager.manageleadtype.ManageLeadTypeActivity mActivity;
    @Bindable
    protected com.crm.leadmanager.manageleadtype.ManageLeadTypeViewModel mViewModel;

    protected ActivityManageLeadTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabBtnAddTask
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlSelectionView
        , androidx.appcompat.widget.AppCompatTextView tvSelectionCountDisplay
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        // Each view field is final and set once here, so it keeps the view the subclass found when
        // the binding was built.
        super(_bindingComponent, _root, _localFieldCount);
        this.fabBtnAddTask = fabBtnAddTask;
        this.recyclerView = recyclerView;
        this.rlSelectionView = rlSelectionView;
        this.tvSelectionCountDisplay = tvSelectionCountDisplay;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivity(@Nullable com.crm.leadmanager.manageleadtype.ManageLeadTypeActivity activity);

    @Nullable
    public com.crm.leadmanager.manageleadtype.ManageLeadTypeActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable com.crm.leadmanager.manageleadtype.ManageLeadTypeViewModel viewModel);

    @Nullable
    public com.crm.leadmanager.manageleadtype.ManageLeadTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityManageLeadTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManageLeadTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityManageLeadTypeBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_manage_lead_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityManageLeadTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManageLeadTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, and nothing is attached.
        return ViewDataBinding.<ActivityManageLeadTypeBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_manage_lead_type, null, false, component);
    }

    public static ActivityManageLeadTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManageLeadTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library builds for this layout id over the given view.
        return (ActivityManageLeadTypeBinding)bind(component, view, com.crm.leadmanager.R.layout.activity_manage_lead_type);
    }
}
