/*
 * Typed handle for fragment_whatsapp_share_dialog that exposes its two CompoundButtons, whatsapp
 * and whatsappBusiness, as final fields; it has no layout variables. The concrete subclass passes
 * both buttons into the constructor. The static inflate and bind overloads default to
 * DataBindingUtil's default component and all resolve through
 * R.layout.fragment_whatsapp_share_dialog.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the WhatsApp / WhatsApp Business choice.
 */
public abstract class FragmentWhatsappShareDialogBinding extends ViewDataBinding {
    /**
     * Typed as CompoundButton, so callers can read and set its checked state whatever concrete
     * button the layout uses.
     */
    @NonNull
    public final android.widget.CompoundButton whatsapp;
    @NonNull
    public final android.widget.CompoundButton whatsappBusiness;

    protected FragmentWhatsappShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CompoundButton whatsapp
        , android.widget.CompoundButton whatsappBusiness
        ) {
        // Called only by the concrete subclass with local field count 0, since nothing in this
        // layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.whatsapp = whatsapp;
        this.whatsappBusiness = whatsappBusiness;
    }

    @NonNull
    public static FragmentWhatsappShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWhatsappShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated against root so it gets root's layout params; attachToRoot decides
        // whether it is also added to root.
        return ViewDataBinding.<FragmentWhatsappShareDialogBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.fragment_whatsapp_share_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWhatsappShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWhatsappShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view is returned detached and without parent layout params.
        return ViewDataBinding.<FragmentWhatsappShareDialogBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.fragment_whatsapp_share_dialog, null, false, component);
    }

    public static FragmentWhatsappShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWhatsappShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this dialog's layout.
        return (FragmentWhatsappShareDialogBinding)bind(component, view, com.crm.leadmanager.R.layout.fragment_whatsapp_share_dialog);
    }
}
