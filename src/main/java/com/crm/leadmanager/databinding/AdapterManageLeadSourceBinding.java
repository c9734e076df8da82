/*
 * Declares the binding for one lead-source row. It exposes no views and holds only the
 * tableAdditional variable, whose name the concrete subclass shows. The plain inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.adapter_manage_lead_source.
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
 * Binding for one lead-source row, shown from tableAdditional.
 */
public abstract class AdapterManageLeadSourceBinding extends ViewDataBinding {
    /**
     * The subclass's setTableAdditional sets this field, and getTableAdditional returns it
     * unchanged, null until set.
     */
    @Bindable
    protected com.crm.leadmanager.roomdatabase.TableAdditional mTableAdditional;

    /**
     * No views are passed up because the row's only bound view is held privately by the subclass.
     */
    protected AdapterManageLeadSourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTableAdditional(@Nullable com.crm.leadmanager.roomdatabase.TableAdditional tableAdditional);

    @Nullable
    public com.crm.leadmanager.roomdatabase.TableAdditional getTableAdditional() {
        return mTableAdditional;
    }

    @NonNull
    public static AdapterManageLeadSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterManageLeadSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterManageLeadSourceBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_manage_lead_source, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterManageLeadSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterManageLeadSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached row view.
        return ViewDataBinding.<AdapterManageLeadSourceBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_manage_lead_source, null, false, component);
    }

    public static AdapterManageLeadSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterManageLeadSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding create the matching binding for a row view inflated
        // on its own.
        return (AdapterManageLeadSourceBinding)bind(component, view, com.crm.leadmanager.R.layout.adapter_manage_lead_source);
    }
}
