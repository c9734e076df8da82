/*
 * Declares the typed view holder for the dialog_lead_manager_web layout: a share button, a logo
 * image, a close text and three label texts, with no bound variables. Instances come only from the
 * static inflate and bind overloads. All of them use the dialog_lead_manager_web layout id and
 * fall back to DataBindingUtil's default component when none is given. This binding attaches no
 * listeners, so any click handling on btnShareWebLink or tvClose has to be set on these public
 * fields.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public abstract class DialogLeadManagerWebBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnShareWebLink;
    @NonNull
    public final AppCompatImageView imgViewWebLogo;
    @NonNull
    public final AppCompatTextView tvClose;
    @NonNull
    public final AppCompatTextView tvLabel1;
    @NonNull
    public final AppCompatTextView tvLabel2;
    @NonNull
    public final AppCompatTextView tvLabel3;
    protected DialogLeadManagerWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnShareWebLink, AppCompatImageView imgViewWebLogo, AppCompatTextView tvClose,
        AppCompatTextView tvLabel1, AppCompatTextView tvLabel2, AppCompatTextView tvLabel3) {
        // _localFieldCount is the number of observable fields that the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareWebLink = btnShareWebLink;
        this.imgViewWebLogo = imgViewWebLogo;
        this.tvClose = tvClose;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
    }
    @NonNull
    public static DialogLeadManagerWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLeadManagerWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogLeadManagerWebBinding>inflateInternal(inflater, R.layout.dialog_lead_manager_web, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLeadManagerWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLeadManagerWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<DialogLeadManagerWebBinding>inflateInternal(inflater, R.layout.dialog_lead_manager_web, null, false, component);
    }
    public static DialogLeadManagerWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLeadManagerWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (DialogLeadManagerWebBinding)bind(component, view, R.layout.dialog_lead_manager_web);
    }
}
