/*
 * Binds sales_view_yearly_item, one table row made of the LinearLayout linearItemView and the text
 * cells tvMonth, tvTarAmt, tvConAmt and tvPercentage. inflate creates the row from the layout and
 * delegates to bind. bind resolves the five child views in a fixed order and wraps them with the
 * FrameLayout root. A row that lacks any of them never yields a binding.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

/**
 * View binding for one row of the yearly sales-target table.
 */
public final class SalesViewYearlyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearItemView;

  @NonNull
  public final AppCompatTextView tvConAmt;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvTarAmt;

  private SalesViewYearlyItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearItemView, @NonNull AppCompatTextView tvConAmt,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvTarAmt) {
    this.rootView = rootView;
    this.linearItemView = linearItemView;
    this.tvConAmt = tvConAmt;
    this.tvMonth = tvMonth;
    this.tvPercentage = tvPercentage;
    this.tvTarAmt = tvTarAmt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesViewYearlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesViewYearlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that parent but leaves it
    // detached, so the returned view is the row itself. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.sales_view_yearly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesViewYearlyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a missing view can be reported by resource name.
    missingId: {
      // Lookups stop at the first missing view. If both tvMonth and tvTarAmt were absent, id would
      // still hold tvMonth's id when the block breaks.
      id = R.id.linearItemView;
      LinearLayout linearItemView = ViewBindings.findChildViewById(rootView, id);
      if (linearItemView == null) {
        break missingId;
      }

      id = R.id.tvConAmt;
      AppCompatTextView tvConAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvConAmt == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvTarAmt;
      AppCompatTextView tvTarAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTarAmt == null) {
        break missingId;
      }

      return new SalesViewYearlyItemBinding((FrameLayout) rootView, linearItemView, tvConAmt,
          tvMonth, tvPercentage, tvTarAmt);
    }
    // The failed id's resource name goes into the NullPointerException message. A root that is not
    // a FrameLayout fails instead at the cast in the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
