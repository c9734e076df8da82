/*
 * Holds the views and bound values for one row of a sound list. The row has a play/pause button
 * and a checkable name label, and two values that fill them: a sound model and a channel id. The
 * subclass supplies the setters, which store a value and schedule a view update; the getters here
 * only return what was last stored. The static inflate overloads build the row from the
 * adapter_sound_list layout, and bind wraps a view already inflated from that layout.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.model.SoundModel;

public abstract class AdapterSoundListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonPlayPause;

  @NonNull
  public final CheckedTextView tvName;

  /**
   * The subclass compares this with the model's own channel id to decide whether the row is shown
   * as checked.
   */
  @Bindable
  protected String mChannelId;

  @Bindable
  protected SoundModel mSoundModel;

  /**
   * The two view arguments arrive already located by the subclass; the order of the parameters
   * must match the order the subclass passes them in.
   */
  protected AdapterSoundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonPlayPause, CheckedTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlayPause = buttonPlayPause;
    this.tvName = tvName;
  }

  public abstract void setChannelId(@Nullable String channelId);

  @Nullable
  public String getChannelId() {
    return mChannelId;
  }

  public abstract void setSoundModel(@Nullable SoundModel soundModel);

  @Nullable
  public SoundModel getSoundModel() {
    return mSoundModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row comes back
   * unattached, which is how a list adapter's view holder usually needs it.
   */
  @NonNull
  public static AdapterSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the overloads without a component pass the default component from
   * DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static AdapterSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSoundListBinding>inflateInternal(inflater, R.layout.adapter_sound_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSoundListBinding>inflateInternal(inflater, R.layout.adapter_sound_list, null, false, component);
  }

  /**
   * The two-argument form casts the result, so the view must have been inflated from
   * adapter_sound_list.
   */
  public static AdapterSoundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSoundListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSoundListBinding)bind(component, view, R.layout.adapter_sound_list);
  }
}
