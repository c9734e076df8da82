/*
 * Holds the notification item for one history row and creates or attaches that row from the
 * adapter_notification layout. No views are exposed, so the item is the only public handle besides
 * the root. Every factory passes that layout id to ViewDataBinding, and the subclass's setter
 * schedules the redraw of the row's three texts.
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
 * Binding for one row of the notification history, shown from notificationData.
 */
public abstract class AdapterNotificationBinding extends ViewDataBinding {
    /**
     * The notification currently bound. The setter writes it, and the getter and each rebind pass
     * read it.
     */
    @Bindable
    protected com.crm.leadmanager.model.NotificationData mNotificationData;

    protected AdapterNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and request a rebind. Null empties the title, the body and
     * the date.
     */
    public abstract void setNotificationData(@Nullable com.crm.leadmanager.model.NotificationData notificationData);

    @Nullable
    public com.crm.leadmanager.model.NotificationData getNotificationData() {
        return mNotificationData;
    }

    @NonNull
    public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers pass only the inflater and parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false lets the parent supply layout params while the caller adds the row to
        // its list.
        return ViewDataBinding.<AdapterNotificationBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_notification, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated without parent layout params.
        return ViewDataBinding.<AdapterNotificationBinding>inflateInternal(inflater, com.crm.leadmanager.R.layout.adapter_notification, null, false, component);
    }

    public static AdapterNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from adapter_notification, because bind
        // chooses the class from that layout id.
        return (AdapterNotificationBinding)bind(component, view, com.crm.leadmanager.R.layout.adapter_notification);
    }
}
