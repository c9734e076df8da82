/*
 * Binds the nav_header layout: inflate builds the view tree from R.layout.nav_header and hands its
 * root to bind, which looks up six child views by id and stores them, with the root, in final
 * fields of one immutable object. A caller that already holds the inflated header can call bind
 * directly. bind either returns a complete binding or throws, so every public view field is
 * non-null once construction succeeds.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

/**
 * View binding for nav_header, the drawer header: company logo, name, e-mail and role.
 */
public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAddChangeCompany;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgViewSettings;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvTitle;

  private NavHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnAddChangeCompany, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgViewSettings, @NonNull TextView tvEmail,
      @NonNull AppCompatTextView tvRole, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddChangeCompany = btnAddChangeCompany;
    this.imgLogo = imgLogo;
    this.imgViewSettings = imgViewSettings;
    this.tvEmail = tvEmail;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container until
    // something adds the view to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root and not the parent.
    // The parent is still passed so the root's layout params are built for it. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a missing view can be reported by resource name.
    missingId: {
      id = R.id.btnAddChangeCompany;
      AppCompatButton btnAddChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChangeCompany == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgViewSettings;
      AppCompatImageView imgViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSettings == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvRole;
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type fails with
      // ClassCastException, and only after all six lookups have succeeded.
      return new NavHeaderBinding((FrameLayout) rootView, btnAddChangeCompany, imgLogo,
          imgViewSettings, tvEmail, tvRole, tvTitle);
    }
    // This line is reached only through a break, so id still holds the one lookup that failed. For
    // example, a missing tvRole is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
