/*
 * Declares the typed view holder for the dialog_lead_assign_to layout: two buttons, a spinner and
 * two text views, plus one bindable LeadAssignToBottomSheetDialog variable. The dialog is read
 * through getDialog and written through the abstract setDialog, which the concrete binding must
 * implement. The static inflate and bind overloads differ only in whether a parent, an attach flag
 * and a component are passed. They all resolve against the same layout id.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.addcontact.LeadAssignToBottomSheetDialog;

public abstract class DialogLeadAssignToBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final AppCompatSpinner spLeadAssignTo;
    @NonNull
    public final AppCompatTextView tvAssigned;
    @NonNull
    public final AppCompatTextView tvName;
    /**
     * Marked bindable so observers receive change notifications for the dialog property. It is
     * protected so that only the implementing subclass writes it.
     */
    @Bindable
    protected LeadAssignToBottomSheetDialog mDialog;
    protected DialogLeadAssignToBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnCancel, AppCompatButton btnSubmit, AppCompatSpinner spLeadAssignTo,
        AppCompatTextView tvAssigned, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.spLeadAssignTo = spLeadAssignTo;
        this.tvAssigned = tvAssigned;
        this.tvName = tvName;
    }
    /**
     * Implementations must store the dialog in mDialog, because getDialog returns that field.
     */
    public abstract void setDialog(@Nullable LeadAssignToBottomSheetDialog Dialog);
    @Nullable
    public LeadAssignToBottomSheetDialog getDialog() {
        return mDialog;
    }
    @NonNull
    public static DialogLeadAssignToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLeadAssignToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<DialogLeadAssignToBinding>inflateInternal(inflater, R.layout.dialog_lead_assign_to, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLeadAssignToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLeadAssignToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return ViewDataBinding.<DialogLeadAssignToBinding>inflateInternal(inflater, R.layout.dialog_lead_assign_to, null, false, component);
    }
    public static DialogLeadAssignToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLeadAssignToBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from dialog_lead_assign_to, cast to this
        // type.
        return (DialogLeadAssignToBinding)bind(component, view, R.layout.dialog_lead_assign_to);
    }
}
