/*
 * Holds typed references to the views of the bulk SMS screen layout, such as the message field,
 * send button, list and progress views, plus the screen object its click handlers call. The
 * inflate overloads create a new tree from R.layout.activity_bulk_sms, and bind attaches to one
 * that already exists. ViewDataBinding supplies the concrete subclass that finds the views and
 * fills these fields. setActivity stores the screen, and getActivity reads it back.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;
import com.crm.leadmanager.bulksms.BulkSmsActivity;

public abstract class ActivityBulkSmsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assignLoadingProgress;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText edMessage;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvProgressMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setActivity is called; the subclass reads it at click time, so handlers do nothing
   * while it is unset.
   */
  @Bindable
  protected BulkSmsActivity mActivity;

  /**
   * The subclass must pass arguments in this order; several share a type, so a swap would still
   * compile.
   */
  protected ActivityBulkSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assignLoadingProgress, AppCompatButton btnSend, AppCompatEditText edMessage,
      RelativeLayout header, AppCompatImageView imgViewBack, RelativeLayout llActionbar,
      LinearLayout llBottomView, ProgressBar progressBar, RecyclerView recyclerView,
      AppCompatTextView tvProgressMessage, AppCompatTextView tvTitle) {
    // The base class is set up first because it keeps the root and component used by later
    // rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignLoadingProgress = assignLoadingProgress;
    this.btnSend = btnSend;
    this.edMessage = edMessage;
    this.header = header;
    this.imgViewBack = imgViewBack;
    this.llActionbar = llActionbar;
    this.llBottomView = llBottomView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvProgressMessage = tvProgressMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this to mark the binding dirty and request a rebind, as well as
   * storing the screen.
   */
  public abstract void setActivity(@Nullable BulkSmsActivity activity);

  @Nullable
  public BulkSmsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBulkSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulkSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fixed activity_bulk_sms layout.
    return ViewDataBinding.<ActivityBulkSmsBinding>inflateInternal(inflater, R.layout.activity_bulk_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulkSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulkSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBulkSmsBinding>inflateInternal(inflater, R.layout.activity_bulk_sms, null, false, component);
  }

  /**
   * The view must be the root of an activity_bulk_sms tree inflated without this class.
   */
  public static ActivityBulkSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulkSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_bulk_sms from the view and narrows it to this type.
    return (ActivityBulkSmsBinding)bind(component, view, R.layout.activity_bulk_sms);
  }
}
