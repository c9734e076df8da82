/*
 * Holds direct references to the views of the duplicate-contacts screen. The static inflate
 * methods create the layout and pass its root to bind, which looks up each required child by id
 * and builds this immutable holder. getRoot hands back the top-level ConstraintLayout. There are
 * no observable variables and no rebind step; every field is final and set once in the
 * constructor.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

public final class ActivityDuplicateContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final EmptyViewBinding incEmptyView;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityDuplicateContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgViewBack, @NonNull EmptyViewBinding incEmptyView,
      @NonNull RelativeLayout llActionbar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgViewBack = imgViewBack;
    this.incEmptyView = incEmptyView;
    this.llActionbar = llActionbar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters and attaching is done by hand below. That manual step needs a non-null parent
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_duplicate_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labeled block on
    // the first null leaves that view's id behind. For example, a layout without recyclerView
    // reaches the throw with R.id.recyclerView, and the message carries its resource name.
    missingId: {
      id = R.id.imgViewBack;
      AppCompatImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.incEmptyView;
      View incEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyView == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and wrapped in its own binding before
      // the remaining lookups run.
      EmptyViewBinding binding_incEmptyView = EmptyViewBinding.bind(incEmptyView);

      id = R.id.llActionbar;
      RelativeLayout llActionbar = ViewBindings.findChildViewById(rootView, id);
      if (llActionbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree whose root is another type
      // fails with ClassCastException.
      return new ActivityDuplicateContactsBinding((ConstraintLayout) rootView, imgViewBack,
          binding_incEmptyView, llActionbar, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
