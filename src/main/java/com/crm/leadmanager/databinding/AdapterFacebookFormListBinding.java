/*
 * Holds direct references to the views of one Facebook form list card. inflate loads the
 * adapter_facebook_form_list layout and hands its root to bind. bind looks up each required child
 * by id and builds the holder, or throws if any child is absent. Callers then use the two buttons,
 * the container and the two text views through the public final fields.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class AdapterFacebookFormListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final MaterialButton btnMapColumn;

  @NonNull
  public final LinearLayoutCompat linearView;

  @NonNull
  public final AppCompatTextView tvFormName;

  @NonNull
  public final AppCompatTextView tvFormStatus;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AdapterFacebookFormListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnActivate, @NonNull MaterialButton btnMapColumn,
      @NonNull LinearLayoutCompat linearView, @NonNull AppCompatTextView tvFormName,
      @NonNull AppCompatTextView tvFormStatus) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnMapColumn = btnMapColumn;
    this.linearView = linearView;
    this.tvFormName = tvFormName;
    this.tvFormStatus = tvFormStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFacebookFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFacebookFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply. Because the
    // root is attached by hand afterwards, bind receives the card itself and not the parent.
    View root = inflater.inflate(R.layout.adapter_facebook_form_list, parent, false);
    if (attachToParent) {
      // In the one-argument overload the parent is null, but attachToParent is false so this line
      // is not reached. Passing true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFacebookFormListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. The views are checked in order: btnActivate, btnMapColumn, linear_view, tvFormName,
    // tvFormStatus.
    missingId: {
      id = R.id.btnActivate;
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btnMapColumn;
      MaterialButton btnMapColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnMapColumn == null) {
        break missingId;
      }

      id = R.id.linear_view;
      LinearLayoutCompat linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.tvFormName;
      AppCompatTextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.tvFormStatus;
      AppCompatTextView tvFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFormStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView, otherwise it throws
      // ClassCastException.
      return new AdapterFacebookFormListBinding((MaterialCardView) rootView, btnActivate,
          btnMapColumn, linearView, tvFormName, tvFormStatus);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
