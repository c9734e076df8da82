/*
 * Gives typed access to the views of one Facebook page list card: the more icon, the subscribe
 * button, the container, and the expiry date and page name texts. inflate creates the
 * adapter_facebook_page_list layout without attaching it, attaches it by hand if asked, then calls
 * bind. bind resolves every child by id and fails with NullPointerException naming the first
 * missing id.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class AdapterFacebookPageListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final LinearLayoutCompat linearView;

  @NonNull
  public final AppCompatTextView tvExpiryDate;

  @NonNull
  public final AppCompatTextView tvPageName;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private AdapterFacebookPageListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView btnMore, @NonNull MaterialButton btnSubscribe,
      @NonNull LinearLayoutCompat linearView, @NonNull AppCompatTextView tvExpiryDate,
      @NonNull AppCompatTextView tvPageName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSubscribe = btnSubscribe;
    this.linearView = linearView;
    this.tvExpiryDate = tvExpiryDate;
    this.tvPageName = tvPageName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFacebookPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFacebookPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the card root. With true, LayoutInflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.adapter_facebook_page_list, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent. The no-parent overload always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFacebookPageListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first view that cannot be found. Checks run in order:
    // btnMore, btnSubscribe, linear_view, tvExpiryDate, tvPageName.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.linear_view;
      LinearLayoutCompat linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      AppCompatTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      AppCompatTextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      // Assumes the layout's root is a MaterialCardView, because the cast throws otherwise.
      return new AdapterFacebookPageListBinding((MaterialCardView) rootView, btnMore, btnSubscribe,
          linearView, tvExpiryDate, tvPageName);
    }
    // getResourceName converts the id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
