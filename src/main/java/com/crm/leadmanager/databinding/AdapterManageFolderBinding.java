/*
 * Declares the binding for one row of the folder list. It exposes the more icon and the created-by
 * text view, and it holds the tableFolderFiles variable whose fields the concrete subclass writes
 * into the row. The plain inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.adapter_manage_folder. Callers fill a row by calling setTableFolderFiles and let the
 * subclass's rebind update the text.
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
 * Binding for one folder row: the folder shown from tableFolderFiles, its creator and the more icon.
 */
public abstract class AdapterManageFolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCreatedBy;

    /**
     * The subclass's setTableFolderFiles sets this field, and getTableFolderFiles returns it
     * unchanged, null until set.
     */
    @Bindable
    protected com.crm.leadmanager.roomdatabase.TableFolderFiles mTableFolderFiles;

    /**
     * The subclass passes the icon and the text view in this order from slots 3 and 4 of its
     * mapped array.
     */
    protected AdapterManageFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageViewMore
        , androidx.appcompat.widget.AppCompatTextView tvCreatedBy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewMore = imageViewMore;
        this.tvCreatedBy = tvCreatedBy;
    }

    public abstract void setTableFolderFiles(@Nullable com.crm.leadmanager.roomdatabase.TableFolderFiles tableFolderFiles);

    @Nullable
    public com.crm.leadmanager.roomdatabase.TableFolderFiles getTableFolderFiles() {
        return mTableFolderFiles;
    }

    @NonNull
    public static AdapterManageFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterManageFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterManageFolderBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_manage_folder, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterManageFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterManageFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce a detached row with no layout parameters taken from a
        // parent.
        return ViewDataBinding.<AdapterManageFolderBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_manage_folder, null, false, component);
    }

    public static AdapterManageFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterManageFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding that matches a row view inflated
        // without binding.
        return (AdapterManageFolderBinding)bind(component, view, com.crm.leadmanager.R.layout.adapter_manage_folder);
    }
}
