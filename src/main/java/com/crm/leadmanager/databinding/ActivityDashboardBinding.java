/*
 * Declares the abstract binding for the activity_dashboard layout. It exposes final references to
 * the drawer, the side and bottom navigation, four toolbar icons, the title spinner and the title
 * text. It also holds two nested bindings for included navigation header and list layouts, and one
 * bindable DashboardActivity. Instances come from the static inflate overloads, or from bind on an
 * existing view. All of these resolve through ViewDataBinding with the activity_dashboard layout
 * id. The constructor fixes every reference once; the subclass implements setActivity, and
 * getActivity reads back what it stored.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.DashboardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Twelve references are exposed. navData and navHeader are bindings rather than views, so the
 * included layouts' child views are reached through them.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewNotification;

  @NonNull
  public final AppCompatImageView imgViewSearch;

  @NonNull
  public final AppCompatImageView imgViewSync;

  @NonNull
  public final RelativeLayout llActionbar;

  /**
   * The subclass builds this from the included view in its slot, and passes null if that slot is
   * empty.
   */
  @NonNull
  public final NavListdataBinding navData;

  @NonNull
  public final NavHeaderBinding navHeader;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatSpinner titleSpinner;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setActivity runs. The subclass's click handlers read this field at click time
   * rather than capturing it when the listeners are attached.
   */
  @Bindable
  protected DashboardActivity mActivity;

  /**
   * The two nested bindings arrive already bound. The parameter order is fixed and must match the
   * subclass's super call argument by argument.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, DrawerLayout drawerLayout,
      AppCompatImageView imgViewBack, AppCompatImageView imgViewNotification,
      AppCompatImageView imgViewSearch, AppCompatImageView imgViewSync,
      RelativeLayout llActionbar, NavListdataBinding navData, NavHeaderBinding navHeader,
      NavigationView navigationView, AppCompatSpinner titleSpinner, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.imgViewBack = imgViewBack;
    this.imgViewNotification = imgViewNotification;
    this.imgViewSearch = imgViewSearch;
    this.imgViewSync = imgViewSync;
    this.llActionbar = llActionbar;
    this.navData = navData;
    this.navHeader = navHeader;
    this.navigationView = navigationView;
    this.titleSpinner = titleSpinner;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this; its version also marks the binding dirty, notifies property
   * observers and requests a rebind.
   */
  public abstract void setActivity(@Nullable DashboardActivity activity);

  @Nullable
  public DashboardActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the component set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_dashboard and casts the result. If attachToRoot is true, the
    // hierarchy is added to root.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_dashboard hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup resolves the binding from the layout id before the cast. A view from another
    // layout is not a valid input.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
