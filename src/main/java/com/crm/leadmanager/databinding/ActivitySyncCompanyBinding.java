/*
 * Defines the binding type for the activity_sync_company layout. It holds the layout's progress
 * bar and message text view along with a bindable SyncCompanyActivity. Its static inflate and bind
 * methods create an instance through the data binding library or attach one to an existing view.
 * setActivity is left for the implementing class.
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

import com.crm.leadmanager.sync.SyncCompanyActivity;

public abstract class ActivitySyncCompanyBinding extends ViewDataBinding {

    /**
     * Protected so the implementing class can assign it directly. getActivity returns null until
     * an activity is set.
     */
    @Bindable
    protected SyncCompanyActivity mActivity;

    public final androidx.appcompat.widget.AppCompatTextView tvMessage;
    public final android.widget.ProgressBar progressBar;
    // getters
    @Nullable
    public SyncCompanyActivity getActivity() { return mActivity; }
    // setters
    public abstract void setActivity(@Nullable SyncCompanyActivity activity) ;

    /**
     * Stores the view references that the subclass pulls out of its bindings array. Note that the
     * parameter order is progressBar, then tvMessage.
     */
    protected ActivitySyncCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView tvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ActivitySyncCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySyncCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding. root and
        // attachToRoot behave as they do for LayoutInflater.inflate.
        return (ActivitySyncCompanyBinding) ViewDataBinding.<ActivitySyncCompanyBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_sync_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySyncCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySyncCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the new root gets no layout params
        // from a container.
        return (ActivitySyncCompanyBinding) ViewDataBinding.<ActivitySyncCompanyBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.activity_sync_company, null, false, bindingComponent);
    }
    public static ActivitySyncCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySyncCompanyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on a view that is already inflated and casts the
        // result to this type.
        return (ActivitySyncCompanyBinding)bind(bindingComponent, view, com.crm.leadmanager.R.layout.activity_sync_company);
    }
}
