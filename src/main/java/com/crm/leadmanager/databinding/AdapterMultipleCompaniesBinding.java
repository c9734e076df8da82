/*
 * Holds the company shown in one picker row and creates or attaches that row from the
 * adapter_multiple_companies layout. The layout exposes no views to callers, so the company value
 * is the only public handle besides the root. All factories end in ViewDataBinding with the same
 * layout id, and the subclass's setter drives the redraw.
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
 * Binding for one company row of the company picker, shown from tableCompany.
 */
public abstract class AdapterMultipleCompaniesBinding extends ViewDataBinding {
    /**
     * The company currently bound. The subclass setter writes it, and the getter and each rebind
     * pass read it.
     */
    @Bindable
    protected com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany mTableCompany;

    protected AdapterMultipleCompaniesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the company and request a rebind. A null company leaves the row's text
     * empty.
     */
    public abstract void setTableCompany(@Nullable com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany tableCompany);

    @Nullable
    public com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany getTableCompany() {
        return mTableCompany;
    }

    @NonNull
    public static AdapterMultipleCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component on the caller's behalf.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMultipleCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params, and the caller adds the
        // row.
        return ViewDataBinding.<AdapterMultipleCompaniesBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_multiple_companies, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMultipleCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMultipleCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so no parent layout params are applied.
        return ViewDataBinding.<AdapterMultipleCompaniesBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_multiple_companies, null, false, component);
    }

    public static AdapterMultipleCompaniesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMultipleCompaniesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from adapter_multiple_companies, because bind
        // resolves the binding class by that layout id.
        return (AdapterMultipleCompaniesBinding)bind(component, view, com.crm.leadmanager.R.layout.adapter_multiple_companies);
    }
}
