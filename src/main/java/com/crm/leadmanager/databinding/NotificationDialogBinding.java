/*
 * Binds the notification_dialog layout, rooted in a CardView, to typed references for negativeBtn,
 * positiveBtn, notificationTitle, notificationBody and notificationImage. inflate creates the
 * root, and bind resolves each child by id before the private constructor stores them. A missing
 * child ends in a NullPointerException that names it.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

public final class NotificationDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * negativeBtn and positiveBtn are plain TextViews, not Button subclasses, so only TextView
     * methods are available on them.
     */
    @NonNull
    public final TextView negativeBtn;

    @NonNull
    public final TextView notificationBody;

    @NonNull
    public final ImageView notificationImage;

    @NonNull
    public final TextView notificationTitle;

    @NonNull
    public final TextView positiveBtn;

    private NotificationDialogBinding(@NonNull CardView rootView, @NonNull TextView negativeBtn,
            @NonNull TextView notificationBody, @NonNull ImageView notificationImage,
            @NonNull TextView notificationTitle, @NonNull TextView positiveBtn) {
        this.rootView = rootView;
        this.negativeBtn = negativeBtn;
        this.notificationBody = notificationBody;
        this.notificationImage = notificationImage;
        this.notificationTitle = notificationTitle;
        this.positiveBtn = positiveBtn;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself, so the returned binding wraps the inflated CardView.
        // addView attaches afterwards, and a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.notification_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in alphabetical field order. If both notificationBody and positiveBtn
            // are absent, the break happens at notificationBody and only that id is reported.
            id = R.id.negativeBtn;
            TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (negativeBtn == null) {
                break missingId;
            }

            id = R.id.notificationBody;
            TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
            if (notificationBody == null) {
                break missingId;
            }

            id = R.id.notificationImage;
            // If a view with this id is not an ImageView, the assignment throws ClassCastException
            // instead of breaking.
            ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationImage == null) {
                break missingId;
            }

            id = R.id.notificationTitle;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.positiveBtn;
            TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (positiveBtn == null) {
                break missingId;
            }

            // Casting to CardView fails with ClassCastException if bind is handed a root of
            // another type.
            return new NotificationDialogBinding((CardView) rootView, negativeBtn, notificationBody, notificationImage,
                    notificationTitle, positiveBtn);
        }
        // Runs only after a break; the name from getResourceName becomes part of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
