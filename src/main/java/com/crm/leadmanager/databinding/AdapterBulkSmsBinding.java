/*
 * Declares the binding for one row of the bulk SMS list. It exposes the SMS button, the WhatsApp
 * button and the share container, and it holds the contactModel variable that the concrete
 * subclass binds. The plain inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.adapter_bulk_sms, so each row view is tied to the layout it was inflated from.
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
 * Binding for one row of the bulk SMS list: the contact shown from contactModel and its SMS and
 * WhatsApp buttons.
 */
public abstract class AdapterBulkSmsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSmsClick;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgWhatsAppClick;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat viewShare;

    /**
     * The subclass's setContactModel sets this field, and getContactModel returns it unchanged,
     * null until set.
     */
    @Bindable
    protected com.crm.leadmanager.model.ContactsModel mContactModel;

    /**
     * The subclass constructor passes these views in this order from its mapped view array; the
     * order must match the parameter list.
     */
    protected AdapterBulkSmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgSmsClick
        , androidx.appcompat.widget.AppCompatImageView imgWhatsAppClick
        , androidx.appcompat.widget.LinearLayoutCompat viewShare
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSmsClick = imgSmsClick;
        this.imgWhatsAppClick = imgWhatsAppClick;
        this.viewShare = viewShare;
    }

    public abstract void setContactModel(@Nullable com.crm.leadmanager.model.ContactsModel contactModel);

    @Nullable
    public com.crm.leadmanager.model.ContactsModel getContactModel() {
        return mContactModel;
    }

    @NonNull
    public static AdapterBulkSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBulkSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterBulkSmsBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_bulk_sms, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterBulkSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBulkSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce a detached row view with no layout parameters taken from
        // a parent.
        return ViewDataBinding.<AdapterBulkSmsBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_bulk_sms, null, false, component);
    }

    public static AdapterBulkSmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterBulkSmsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is how ViewDataBinding knows which binding to create for an existing row
        // view.
        return (AdapterBulkSmsBinding)bind(component, view, com.crm.leadmanager.R.layout.adapter_bulk_sms);
    }
}
