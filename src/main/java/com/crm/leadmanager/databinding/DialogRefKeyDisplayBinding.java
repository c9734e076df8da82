/*
 * Holds typed references to the root and the three text views of the reference-key dialog layout,
 * so callers read fields instead of searching the tree. inflate builds the view tree and passes it
 * to bind. bind looks up each child by id and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

/**
 * Defines the top-level View Binding class for the {@code /dialog_ref_key_display.xml} layout file.
 */
public final class DialogRefKeyDisplayBinding implements ViewBinding {
  /**
   * The view for `/dialog_ref_key_display.xml`
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view for `/dialog_ref_key_display.xml`, typically for use by code that is view-agnostic.
   */
  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  public final AppCompatTextView imgCopy;

  public final AppCompatTextView labelRefKey;

  public final AppCompatTextView tvRefKey;

  private DialogRefKeyDisplayBinding(@NonNull RelativeLayout rootView,
      AppCompatTextView imgCopy, AppCompatTextView labelRefKey, AppCompatTextView tvRefKey) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.labelRefKey = labelRefKey;
    this.tvRefKey = tvRefKey;
  }

  @NonNull
  public static DialogRefKeyDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, and the caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefKeyDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root rather
    // than the parent. When attachToParent is true, the parent must be non-null, because the view
    // is added to it on the next line.
    View root = inflater.inflate(R.layout.dialog_ref_key_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefKeyDisplayBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one failure path. id always holds the id searched last, so after a break
    // it names the missing view.
    missingId: {
      id = R.id.imgCopy;
      AppCompatTextView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.labelRefKey;
      AppCompatTextView labelRefKey = ViewBindings.findChildViewById(rootView, id);
      if (labelRefKey == null) {
        break missingId;
      }

      id = R.id.tvRefKey;
      AppCompatTextView tvRefKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRefKey == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws a
      // ClassCastException here.
      return new DialogRefKeyDisplayBinding((RelativeLayout) rootView, imgCopy, labelRefKey,
          tvRefKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
