/*
 * Exposes the lead-type row's card and check-icon views and holds the value shown in the row. Its
 * static factories either inflate the adapter_manage_lead_type layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the static bind with
 * that same layout id, so the data binding runtime picks the concrete subclass that finds the
 * views. The value comes in through the abstract setter, which the subclass implements to mark
 * itself dirty and schedule a rebind.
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
 * Binding for one lead-type value row: its card and the check icon shown when it is picked.
 */
public abstract class AdapterManageLeadTypeBinding extends ViewDataBinding {
    /**
     * Final and non-null: the subclass constructor supplies it once, and it stays the same view
     * for the life of the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCheckedIcon;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCard;

    /**
     * Holds the last value handed to the setter. The getter returns it, and the subclass reads it
     * when it rebinds.
     */
    @Bindable
    protected com.crm.leadmanager.roomdatabase.TableMultipleTypeData mTableMultipleTypeData;

    protected AdapterManageLeadTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgCheckedIcon
        , com.google.android.material.card.MaterialCardView materialCard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheckedIcon = imgCheckedIcon;
        this.materialCard = materialCard;
    }

    /**
     * Implementations store the value and request a rebind. Null is accepted, and the row's text
     * is then shown empty.
     */
    public abstract void setTableMultipleTypeData(@Nullable com.crm.leadmanager.roomdatabase.TableMultipleTypeData tableMultipleTypeData);

    @Nullable
    public com.crm.leadmanager.roomdatabase.TableMultipleTypeData getTableMultipleTypeData() {
        return mTableMultipleTypeData;
    }

    @NonNull
    public static AdapterManageLeadTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, so callers never need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterManageLeadTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // view itself, as a list adapter's row must be.
        return ViewDataBinding.<AdapterManageLeadTypeBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_manage_lead_type, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterManageLeadTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterManageLeadTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the row is inflated without any parent layout params.
        return ViewDataBinding.<AdapterManageLeadTypeBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_manage_lead_type, null, false, component);
    }

    public static AdapterManageLeadTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterManageLeadTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from adapter_manage_lead_type, because bind
        // chooses the binding class from that layout id.
        return (AdapterManageLeadTypeBinding)bind(component, view, com.crm.leadmanager.R.layout.adapter_manage_lead_type);
    }
}
