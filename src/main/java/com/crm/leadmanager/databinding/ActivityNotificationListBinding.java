/*
 * Declares the typed view handles, the included empty-view binding and the activity variable for
 * the notification list layout, plus static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_notification_list, and bind ends
 * in the base bind. Each uses a passed component or DataBindingUtil's default. The concrete
 * subclass supplies the views through the protected constructor and implements setActivity.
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

import com.crm.leadmanager.R;
import com.crm.leadmanager.notifications.list.NotificationListActivity;

public abstract class ActivityNotificationListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected NotificationListActivity mActivity;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgViewBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgViewSearch;
    /**
     * A binding for the included empty_view layout rather than a plain view, so its own views and
     * variables are reached through it.
     */
    @NonNull
    public final EmptyViewBinding incEmptyViewNotification;
    @NonNull
    public final android.widget.RelativeLayout llActionbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * subclass passes 1, for the included binding.
     */
    protected ActivityNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView imgViewBack
      , androidx.appcompat.widget.AppCompatImageView imgViewSearch
      , EmptyViewBinding incEmptyViewNotification
      , android.widget.RelativeLayout llActionbar
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgViewBack = imgViewBack;
        this.imgViewSearch = imgViewSearch;
        this.incEmptyViewNotification = incEmptyViewNotification;
        this.llActionbar = llActionbar;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass implements this and also marks the activity dirty and requests a rebind.
     */
    public abstract void setActivity(@Nullable NotificationListActivity Activity);
    @Nullable
    public NotificationListActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNotificationListBinding)ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, root, attachToRoot, component);
    }

    @NonNull
public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return (ActivityNotificationListBinding)ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, null, false, component);
    }
    @NonNull
    public static ActivityNotificationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that already exists, instead of inflating one.
        return (ActivityNotificationListBinding)bind(component, view, R.layout.activity_notification_list);
    }
}
