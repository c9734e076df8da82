/*
 * Declares the typed view holder for the dialog_lead_source layout: cancel and save buttons, one
 * edit text and a bindable ManageLeadSourceBottomSheetDialog variable. setDialog is left to the
 * concrete binding. getDialog reads mDialog, so the implementation has to assign that field.
 * Instances come from the static inflate and bind overloads, all pointing at the
 * dialog_lead_source layout id.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.manageleadsource.ManageLeadSourceBottomSheetDialog;

public abstract class DialogLeadSourceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final AppCompatEditText etLeadSource;
    /**
     * Bindable and protected, so only the implementing subclass writes it and observers can be
     * notified of its changes.
     */
    @Bindable
    protected ManageLeadSourceBottomSheetDialog mDialog;
    protected DialogLeadSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatEditText etLeadSource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etLeadSource = etLeadSource;
    }
    /**
     * Implementations must assign mDialog here, because getDialog returns that field.
     */
    public abstract void setDialog(@Nullable ManageLeadSourceBottomSheetDialog Dialog);
    @Nullable
    public ManageLeadSourceBottomSheetDialog getDialog() {
        return mDialog;
    }
    @NonNull
    public static DialogLeadSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLeadSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogLeadSourceBinding>inflateInternal(inflater, R.layout.dialog_lead_source, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLeadSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLeadSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return ViewDataBinding.<DialogLeadSourceBinding>inflateInternal(inflater, R.layout.dialog_lead_source, null, false, component);
    }
    public static DialogLeadSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLeadSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from dialog_lead_source, cast to this
        // type.
        return (DialogLeadSourceBinding)bind(component, view, R.layout.dialog_lead_source);
    }
}
