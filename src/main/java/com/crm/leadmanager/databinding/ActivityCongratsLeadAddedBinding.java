/*
 * Holds typed references to the eight named views of the activity_congrats_lead_added layout
 * (three cards, an image, three text views and a VideoView) and to the CongratsLeadAddedActivity
 * bound as its variable, and offers factories that inflate that layout or bind an existing tree.
 * The overloads without a component pass DataBindingUtil's default component on to the overloads
 * that hand the layout id to ViewDataBinding. The view fields are set once in the constructor, and
 * setActivity is left for a subclass to store mActivity and schedule a rebind.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityCongratsLeadAddedBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvBackToDashboard;

  @NonNull
  public final VideoView videoView;

  /**
   * Stays null until setActivity is called; getActivity returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected CongratsLeadAddedActivity mActivity;

  /**
   * View arguments are stored in the order given, with no null checks, so a subclass must resolve
   * each view first.
   */
  protected ActivityCongratsLeadAddedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card1, MaterialCardView card2, MaterialCardView card3,
      AppCompatImageView img1, AppCompatTextView tv1, AppCompatTextView tv2,
      AppCompatTextView tvBackToDashboard, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.img1 = img1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBackToDashboard = tvBackToDashboard;
    this.videoView = videoView;
  }

  public abstract void setActivity(@Nullable CongratsLeadAddedActivity activity);

  @Nullable
  public CongratsLeadAddedActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCongratsLeadAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCongratsLeadAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the mapper builds; the cast to this type holds
    // only if that binding extends this class.
    return ViewDataBinding.<ActivityCongratsLeadAddedBinding>inflateInternal(inflater, R.layout.activity_congrats_lead_added, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCongratsLeadAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCongratsLeadAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a window
    // or container itself.
    return ViewDataBinding.<ActivityCongratsLeadAddedBinding>inflateInternal(inflater, R.layout.activity_congrats_lead_added, null, false, component);
  }

  public static ActivityCongratsLeadAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of activity_congrats_lead_added; a view from another layout makes the
   * cast fail.
   */
  @Deprecated
  public static ActivityCongratsLeadAddedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCongratsLeadAddedBinding)bind(component, view, R.layout.activity_congrats_lead_added);
  }
}
