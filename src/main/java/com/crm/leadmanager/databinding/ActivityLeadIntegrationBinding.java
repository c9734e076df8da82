/*
 * Declares the typed handle for the lead-integration layout. It holds the please-wait include as
 * its own PleaseWaitLayoutBinding, the page container and the page list, plus a bindable
 * LeadIntegration slot. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_lead_integration, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setActivity.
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
 * Binding for activity_lead_integration: the Facebook page list and the please-wait overlay.
 */
public abstract class ActivityLeadIntegrationBinding extends ViewDataBinding {
    /**
     * A child binding, so the include's own views are reached through it rather than as fields of
     * this class.
     */
    @NonNull
    public final com.crm.leadmanager.databinding.PleaseWaitLayoutBinding includePleaseWait;
    @NonNull
    public final android.widget.LinearLayout linearPageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFbPage;

    /**
     * Null until setActivity is called; getActivity returns it as stored.
     */
    @Bindable
    protected com.crm.leadmanager.integration.LeadIntegration mActivity;

    protected ActivityLeadIntegrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.crm.leadmanager.databinding.PleaseWaitLayoutBinding includePleaseWait
        , android.widget.LinearLayout linearPageView
        , androidx.recyclerview.widget.RecyclerView recyclerViewFbPage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includePleaseWait = includePleaseWait;
        this.linearPageView = linearPageView;
        this.recyclerViewFbPage = recyclerViewFbPage;
    }

    public abstract void setActivity(@Nullable com.crm.leadmanager.integration.LeadIntegration activity);

    @Nullable
    public com.crm.leadmanager.integration.LeadIntegration getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityLeadIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLeadIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeadIntegrationBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_lead_integration, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLeadIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLeadIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, and nothing is attached.
        return ViewDataBinding.<ActivityLeadIntegrationBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_lead_integration, null, false, component);
    }

    public static ActivityLeadIntegrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeadIntegrationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library builds for this layout id over the given view.
        return (ActivityLeadIntegrationBinding)bind(component, view, com.crm.leadmanager.R.layout.activity_lead_integration);
    }
}
