/*
 * Declares the data-binding base for a feature list row with three views: rlMain, tvHeading and
 * tvSubHeading. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). They all funnel into ViewDataBinding.inflateInternal or
 * bind with the adapter_feature_list layout, which return the concrete subclass. No bindable
 * variables are declared, so the row only exposes views.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public abstract class AdapterFeatureListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  /**
   * A subclass supplies the views in this order, and the local field count tells ViewDataBinding
   * how many observables it tracks.
   */
  protected AdapterFeatureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMain, TextView tvHeading, TextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMain = rlMain;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @NonNull
  public static AdapterFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged, so true attaches the row to
    // root.
    return ViewDataBinding.<AdapterFeatureListBinding>inflateInternal(inflater, R.layout.adapter_feature_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is returned unattached.
    return ViewDataBinding.<AdapterFeatureListBinding>inflateInternal(inflater, R.layout.adapter_feature_list, null, false, component);
  }

  public static AdapterFeatureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeatureListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for this layout id. The cast narrows
    // its result to this type.
    return (AdapterFeatureListBinding)bind(component, view, R.layout.adapter_feature_list);
  }
}
