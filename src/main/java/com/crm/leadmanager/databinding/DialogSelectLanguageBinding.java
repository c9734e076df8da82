/*
 * Holds typed references to the root and to the English and Hindi text views of the
 * language-selection dialog layout. Both inflate overloads inflate that layout and pass its root
 * to bind. bind resolves each view by id, and if one is missing it throws a NullPointerException
 * carrying that id's resource name.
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
 * Defines the top-level View Binding class for the {@code /dialog_select_language.xml} layout file.
 */
public final class DialogSelectLanguageBinding implements ViewBinding {
  /**
   * The view for `/dialog_select_language.xml`
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view for `/dialog_select_language.xml`, typically for use by code that is view-agnostic.
   */
  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  public final AppCompatTextView tvEnglish;

  public final AppCompatTextView tvHindi;

  private DialogSelectLanguageBinding(@NonNull RelativeLayout rootView,
      AppCompatTextView tvEnglish, AppCompatTextView tvHindi) {
    this.rootView = rootView;
    this.tvEnglish = tvEnglish;
    this.tvHindi = tvHindi;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller receives a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout root itself and the parent
    // only supplies layout parameters. Adding the view by hand afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id set to the view that was not found, and the code
    // after the block reports its name.
    missingId: {
      id = R.id.tvEnglish;
      AppCompatTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvHindi;
      AppCompatTextView tvHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvHindi == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when both views are absent the error names tvEnglish.
      return new DialogSelectLanguageBinding((RelativeLayout) rootView, tvEnglish, tvHindi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
