/*
 * Declares the typed view holder for the dialog_inputemail layout: two buttons, two edit texts
 * (etEmail, etPaswsord) and an error text, with no bound variables. Every inflate overload ends in
 * inflateInternal with that layout id, and both bind overloads end in the library bind call with
 * the same id. The public fields are filled only through the protected constructor.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public abstract class DialogInputemailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final AppCompatEditText etEmail;
    @NonNull
    public final AppCompatEditText etPaswsord;
    @NonNull
    public final TextView tvError;
    protected DialogInputemailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatEditText etEmail,
        AppCompatEditText etPaswsord, TextView tvError) {
        // _localFieldCount is the number of observable fields that the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etEmail = etEmail;
        this.etPaswsord = etPaswsord;
        this.tvError = tvError;
    }
    @NonNull
    public static DialogInputemailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogInputemailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogInputemailBinding>inflateInternal(inflater, R.layout.dialog_inputemail, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInputemailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogInputemailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<DialogInputemailBinding>inflateInternal(inflater, R.layout.dialog_inputemail, null, false, component);
    }
    public static DialogInputemailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInputemailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from this layout, cast to this
        // type.
        return (DialogInputemailBinding)bind(component, view, R.layout.dialog_inputemail);
    }
}
