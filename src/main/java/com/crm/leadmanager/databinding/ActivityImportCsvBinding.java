/*
 * Gives typed access to the views of the activity_import_csv layout and holds one variable, an
 * ImportCsvActivity, that the layout's expressions read. The please-wait section is exposed as its
 * own PleaseWaitLayoutBinding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_import_csv, using
 * DataBindingUtil.getDefaultComponent() when no component is given. setActivity is abstract, so a
 * concrete subclass controls what setting the activity triggers; getActivity only returns the
 * stored field.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.leadmanager.R;
import com.crm.leadmanager.importdata.csv.ImportCsvActivity;

public abstract class ActivityImportCsvBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadSampleFile;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewScv;

  /**
   * A nested binding for the please-wait layout, not a plain view. Its views are reached through
   * it.
   */
  @NonNull
  public final PleaseWaitLayoutBinding includePleaseWait;

  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvImportCount;

  @NonNull
  public final AppCompatTextView tvImportedContactsMessage;

  /**
   * Protected so the subclass setter can store it. getActivity returns null until setActivity has
   * been called.
   */
  @Bindable
  protected ImportCsvActivity mActivity;

  /**
   * Every view is passed in already resolved and stored as is. _localFieldCount tells the base
   * class how many observed fields the subclass tracks.
   */
  protected ActivityImportCsvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownloadSampleFile, AppCompatButton btnSubmit, AppCompatImageView imgViewBack,
      AppCompatImageView imgViewScv, PleaseWaitLayoutBinding includePleaseWait,
      LinearLayout llActionbar, RecyclerView recyclerView, AppCompatTextView tvImportCount,
      AppCompatTextView tvImportedContactsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadSampleFile = btnDownloadSampleFile;
    this.btnSubmit = btnSubmit;
    this.imgViewBack = imgViewBack;
    this.imgViewScv = imgViewScv;
    this.includePleaseWait = includePleaseWait;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.tvImportCount = tvImportCount;
    this.tvImportedContactsMessage = tvImportedContactsMessage;
  }

  /**
   * Abstract so the concrete binding decides how a new activity marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setActivity(@Nullable ImportCsvActivity activity);

  @Nullable
  public ImportCsvActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityImportCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged to the inflation of activity_import_csv.
    return ViewDataBinding.<ActivityImportCsvBinding>inflateInternal(inflater, R.layout.activity_import_csv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportCsvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityImportCsvBinding>inflateInternal(inflater, R.layout.activity_import_csv, null, false, component);
  }

  public static ActivityImportCsvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportCsvBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base bind. The view must come from
    // activity_import_csv.
    return (ActivityImportCsvBinding)bind(component, view, R.layout.activity_import_csv);
  }
}
