/*
 * Declares the typed handle for the lead-assign layout: public final fields for the three views
 * the subclass finds, a bindable LeadAssignActivity slot, and static factories. The inflate
 * overloads inflate R.layout.activity_lead_assign through ViewDataBinding.inflateInternal, and
 * bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setActivity and decides whether a
 * change reaches any view.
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
 * Binding for activity_lead_assign: the selected leads, the user spinner and the progress view.
 */
public abstract class ActivityLeadAssignBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout assignLoadingProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spLeadAssignTo;

    /**
     * Set only through setActivity; it is null until then, and getActivity returns it as stored.
     */
    @Bindable
    protected com.crm.leadmanager.leadassign.LeadAssignActivity mActivity;

    protected ActivityLeadAssignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout assignLoadingProgress
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatSpinner spLeadAssignTo
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.assignLoadingProgress = assignLoadingProgress;
        this.recyclerView = recyclerView;
        this.spLeadAssignTo = spLeadAssignTo;
    }

    public abstract void setActivity(@Nullable com.crm.leadmanager.leadassign.LeadAssignActivity activity);

    @Nullable
    public com.crm.leadmanager.leadassign.LeadAssignActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityLeadAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the view comes back
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLeadAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeadAssignBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_lead_assign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLeadAssignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLeadAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root view gets no layout parameters from a container and is not
        // attached.
        return ViewDataBinding.<ActivityLeadAssignBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_lead_assign, null, false, component);
    }

    public static ActivityLeadAssignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeadAssignBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library builds for this layout id over the given view, cast to
        // this type.
        return (ActivityLeadAssignBinding)bind(component, view, com.crm.leadmanager.R.layout.activity_lead_assign);
    }
}
