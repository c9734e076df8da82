/*
 * Wraps one item view from adapter_flexbox_list: a LinearLayoutCompat root holding a
 * MaterialTextView named btnItem. inflate creates the view unattached, optionally adds it to the
 * parent, and passes it to bind. bind either returns the holder or throws NullPointerException
 * naming the missing id.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;
import com.google.android.material.textview.MaterialTextView;

public final class AdapterFlexboxListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView btnItem;

  /**
   * Private constructor, so the only way to get an instance is through bind, which checks btnItem
   * first.
   */
  private AdapterFlexboxListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlexboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlexboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the return value as this item's root instead of the
    // parent.
    View root = inflater.inflate(R.layout.adapter_flexbox_list, parent, false);
    if (attachToParent) {
      // Runs only for a true flag, and a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlexboxListBinding bind(@NonNull View rootView) {
    int id;
    // If btnItem is absent the block breaks out with id still set to R.id.btnItem.
    missingId: {
      id = R.id.btnItem;
      MaterialTextView btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new AdapterFlexboxListBinding((LinearLayoutCompat) rootView, btnItem);
    }
    // The resource name, not the raw number, appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
