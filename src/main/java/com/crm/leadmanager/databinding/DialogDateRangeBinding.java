/*
 * Builds a view binding for the date-range dialog. bind looks up five required child views by id
 * and wraps them with the RelativeLayout root, throwing if any is absent. inflate inflates
 * dialog_date_range and funnels into bind, so both paths share the same checks.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

public final class DialogDateRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final DatePicker datePickerEndDate;

  @NonNull
  public final DatePicker datePickerStartDate;

  @NonNull
  public final AppCompatImageView imgViewClose;

  @NonNull
  public final LinearLayout llDateRange;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogDateRangeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull DatePicker datePickerEndDate,
      @NonNull DatePicker datePickerStartDate, @NonNull AppCompatImageView imgViewClose,
      @NonNull LinearLayout llDateRange) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.datePickerEndDate = datePickerEndDate;
    this.datePickerStartDate = datePickerStartDate;
    this.imgViewClose = imgViewClose;
    this.llDateRange = llDateRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get its layout params, but the inflater never
    // attaches it. Attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.datePickerEndDate;
      DatePicker datePickerEndDate = ViewBindings.findChildViewById(rootView, id);
      if (datePickerEndDate == null) {
        break missingId;
      }

      id = R.id.datePickerStartDate;
      DatePicker datePickerStartDate = ViewBindings.findChildViewById(rootView, id);
      if (datePickerStartDate == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      AppCompatImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.ll_date_range;
      LinearLayout llDateRange = ViewBindings.findChildViewById(rootView, id);
      if (llDateRange == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or the cast throws.
      return new DialogDateRangeBinding((RelativeLayout) rootView, btnDone, datePickerEndDate,
          datePickerStartDate, imgViewClose, llDateRange);
    }
    // getResourceName yields the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
