/*
 * Exposes typed fields for the id-bearing views of activity_preview_deal, including a WebView and
 * a ProgressBar, plus one bindable PreviewDealActivity variable. It also offers static inflate and
 * bind entry points that hand that layout id to the data binding library. The constructor sets the
 * fields once, and the subclass supplies setActivity and the click wiring.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity;

public abstract class ActivityPreviewDealBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewEdit;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Null until setActivity is called; getActivity returns whatever was last stored there, null
   * included.
   */
  @Bindable
  protected PreviewDealActivity mActivity;

  /**
   * Argument order must follow the declared fields; imgViewBack and imgViewEdit share a type, so
   * swapping them would compile but bind the wrong views.
   */
  protected ActivityPreviewDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgViewBack, AppCompatImageView imgViewEdit, RelativeLayout llActionbar,
      LinearLayout llShare, ProgressBar progressBar, AppCompatTextView tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewBack = imgViewBack;
    this.imgViewEdit = imgViewEdit;
    this.llActionbar = llActionbar;
    this.llShare = llShare;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable PreviewDealActivity activity);

  @Nullable
  public PreviewDealActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ActivityPreviewDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewDealBinding>inflateInternal(inflater, R.layout.activity_preview_deal, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPreviewDealBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewDealBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewDealBinding>inflateInternal(inflater, R.layout.activity_preview_deal, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated activity_preview_deal view tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityPreviewDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewDealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewDealBinding)bind(component, view, R.layout.activity_preview_deal);
  }
}
