/*
 * Declares the row binding for the country list: one non-null text view for the country name, plus
 * static inflate and bind helpers that build the binding from the adapter_country_list layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which hand off to ViewDataBinding's inflateInternal or bind.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public abstract class AdapterCountryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCountryName;

  /**
   * The subclass passes in the view found in the layout; the field is final, so it stays fixed for
   * the life of the binding.
   */
  protected AdapterCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountryName = tvCountryName;
  }

  @NonNull
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCountryListBinding>inflateInternal(inflater, R.layout.adapter_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back unattached, and the caller has to
    // add it where it belongs.
    return ViewDataBinding.<AdapterCountryListBinding>inflateInternal(inflater, R.layout.adapter_country_list, null, false, component);
  }

  @NonNull
  public static AdapterCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the adapter_country_list layout id, and the cast assumes view is
    // the root of that layout.
    return (AdapterCountryListBinding)bind(component, view, R.layout.adapter_country_list);
  }
}
