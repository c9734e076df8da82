/*
 * Binds please_wait_layout, whose FrameLayout root holds rlProgress and tvLoader. inflate turns
 * the layout resource into views and passes the root to bind, which finds both children by id.
 * bind returns a binding only when both exist.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

/**
 * View binding for please_wait_layout, the progress overlay that screens show while they work.
 */
public final class PleaseWaitLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvLoader;

  private PleaseWaitLayoutBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rlProgress,
      @NonNull AppCompatTextView tvLoader) {
    this.rootView = rootView;
    this.rlProgress = rlProgress;
    this.tvLoader = tvLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PleaseWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PleaseWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given. If attachToParent is true, the view is then added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.please_wait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PleaseWaitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a missing view can be reported by resource name.
    missingId: {
      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvLoader;
      AppCompatTextView tvLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvLoader == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. Lookups run in field order, so if both views
      // are missing, the error names rlProgress.
      return new PleaseWaitLayoutBinding((FrameLayout) rootView, rlProgress, tvLoader);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
