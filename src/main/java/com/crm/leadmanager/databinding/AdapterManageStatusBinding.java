/*
 * Exposes the status row's card view and holds the status item shown in the row. Its static
 * factories inflate adapter_manage_status or attach to a view already built from it, and all of
 * them go through ViewDataBinding with that one layout id. The abstract setter is how the row's
 * item is replaced. The subclass that implements it schedules the rebind that redraws the text.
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
 * Binding for one status row: the card the adapter makes clickable.
 */
public abstract class AdapterManageStatusBinding extends ViewDataBinding {
    /**
     * Final and non-null. It is set once from the subclass's mapped views and never reassigned.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * The status item currently bound. The setter writes it, and the getter and the rebind pass
     * read it.
     */
    @Bindable
    protected com.crm.leadmanager.roomdatabase.TableAdditional mTableAdditional;

    protected AdapterManageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    /**
     * Implementations store the item and request a rebind. Null leaves the row's text empty.
     */
    public abstract void setTableAdditional(@Nullable com.crm.leadmanager.roomdatabase.TableAdditional tableAdditional);

    @Nullable
    public com.crm.leadmanager.roomdatabase.TableAdditional getTableAdditional() {
        return mTableAdditional;
    }

    @NonNull
    public static AdapterManageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers need only the inflater and parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterManageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false lets the parent give layout params while the caller, such as a list
        // adapter, adds the view.
        return ViewDataBinding.<AdapterManageStatusBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_manage_status, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterManageStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterManageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so no parent layout params are applied.
        return ViewDataBinding.<AdapterManageStatusBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_manage_status, null, false, component);
    }

    public static AdapterManageStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterManageStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from adapter_manage_status, because bind picks
        // the binding class by that layout id.
        return (AdapterManageStatusBinding)bind(component, view, com.crm.leadmanager.R.layout.adapter_manage_status);
    }
}
