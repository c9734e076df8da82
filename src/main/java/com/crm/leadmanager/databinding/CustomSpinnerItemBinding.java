/*
 * Binds the custom_spinner_item layout, a RelativeLayout holding two text views, using view
 * binding. No variables, dirty flags or rebinds are involved. inflate produces the root and passes
 * it to bind, which looks up each child by id and fails at once if one is absent.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

public final class CustomSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDropDown;

  private CustomSpinnerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
      @NonNull TextView textViewDropDown) {
    this.rootView = rootView;
    this.textView = textView;
    this.textViewDropDown = textViewDropDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while this method handles attachment
    // itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    TextView textView;
    // The labelled block lets each failed lookup jump to the error path, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.textView;
      textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewDropDown;
      TextView textViewDropDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewDropDown == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast assumes the layout's root is a
      // RelativeLayout.
      return new CustomSpinnerItemBinding((RelativeLayout) rootView, textView, textViewDropDown);
    }
    // Turns the numeric id into its resource name so the exception names the missing view, for
    // example the textViewDropDown id when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
