/*
 * Exposes the location row's edit icon and holds the location shown in the row. Its static
 * factories either inflate adapter_manage_location or attach to a view built from it. Each
 * overload passes the same layout id down to ViewDataBinding, so the matching subclass is created
 * and finds the views. The abstract setter is the single way the displayed location changes.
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
 * Binding for one location row and its edit icon.
 */
public abstract class AdapterManageLocationBinding extends ViewDataBinding {
    /**
     * Final and non-null: the subclass supplies it once from the mapped view array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgViewEdit;

    /**
     * The current location, written by the subclass setter and read back by the getter and by each
     * rebind pass.
     */
    @Bindable
    protected com.crm.leadmanager.roomdatabase.TableLocation mTableLocation;

    protected AdapterManageLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgViewEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgViewEdit = imgViewEdit;
    }

    /**
     * Implementations keep the value and schedule a rebind. Passing null empties the row's text.
     */
    public abstract void setTableLocation(@Nullable com.crm.leadmanager.roomdatabase.TableLocation tableLocation);

    @Nullable
    public com.crm.leadmanager.roomdatabase.TableLocation getTableLocation() {
        return mTableLocation;
    }

    @NonNull
    public static AdapterManageLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so most callers use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterManageLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only provides layout params, and the caller adds
        // the returned root to the list.
        return ViewDataBinding.<AdapterManageLocationBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_manage_location, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterManageLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterManageLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout params.
        return ViewDataBinding.<AdapterManageLocationBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_manage_location, null, false, component);
    }

    public static AdapterManageLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterManageLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from adapter_manage_location, since bind
        // chooses the binding class by that layout id.
        return (AdapterManageLocationBinding)bind(component, view, com.crm.leadmanager.R.layout.adapter_manage_location);
    }
}
