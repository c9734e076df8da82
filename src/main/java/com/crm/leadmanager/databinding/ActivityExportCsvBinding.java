/*
 * Abstract data-binding base for the export-CSV screen. It holds final references to the submit
 * button, back image and action bar, plus the bindable ExportCsvActivity that the subclass's click
 * handling calls into. The static inflate and bind methods pass activity_export_csv to
 * ViewDataBinding, with either an explicit component or DataBindingUtil's default. A subclass must
 * supply setActivity.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.export.ExportCsvActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityExportCsvBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final LinearLayout llActionbar;

  /**
   * The field is protected so the implementation can assign it directly in setActivity. It stays
   * null until set, and getActivity returns it as stored.
   */
  @Bindable
  protected ExportCsvActivity mActivity;

  protected ActivityExportCsvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatImageView imgViewBack, LinearLayout llActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgViewBack = imgViewBack;
    this.llActionbar = llActionbar;
  }

  @Nullable
  public ExportCsvActivity getActivity() {
    return mActivity;
  }

  /**
   * This is abstract so the subclass can flag the change and request a rebind, not just store the
   * value.
   */
  public abstract void setActivity(@Nullable ExportCsvActivity activity);

  @NonNull
  public static ActivityExportCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller supplies none; both forms end in the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExportCsvBinding>inflateInternal(inflater, R.layout.activity_export_csv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportCsvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without layout parameters from any parent.
    return ViewDataBinding.<ActivityExportCsvBinding>inflateInternal(inflater, R.layout.activity_export_csv, null, false, component);
  }

  public static ActivityExportCsvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportCsvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_export_csv, and the result is cast to this
    // type.
    return (ActivityExportCsvBinding)bind(component, view, R.layout.activity_export_csv);
  }
}
