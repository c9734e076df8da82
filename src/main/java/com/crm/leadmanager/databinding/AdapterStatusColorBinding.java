/*
 * Holds the views and bound value for one status colour swatch. It exposes the check-mark image as
 * a final field and keeps a single bindable value, the colour, as a nullable Integer. The subclass
 * supplies setColor, while getColor returns the last stored value. The inflate overloads build the
 * swatch from adapter_status_color, and bind wraps a view already inflated from that layout.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public abstract class AdapterStatusColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgChecked;

  /**
   * A colour int that the subclass uses as the root's background tint; null is allowed and is
   * unboxed to 0.
   */
  @Bindable
  protected Integer mColor;

  /**
   * imgChecked arrives already located by the subclass from the layout.
   */
  protected AdapterStatusColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChecked = imgChecked;
  }

  /**
   * Implementations store the value, notify observers and schedule a redraw of the tint.
   */
  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the swatch comes back
   * unattached.
   */
  @NonNull
  public static AdapterStatusColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStatusColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStatusColorBinding>inflateInternal(inflater, R.layout.adapter_status_color, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStatusColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStatusColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterStatusColorBinding>inflateInternal(inflater, R.layout.adapter_status_color, null, false, component);
  }

  /**
   * The cast in the two-argument form relies on the view having been inflated from
   * adapter_status_color.
   */
  public static AdapterStatusColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStatusColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStatusColorBinding)bind(component, view, R.layout.adapter_status_color);
  }
}
