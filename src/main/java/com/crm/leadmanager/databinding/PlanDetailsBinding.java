/*
 * Binds the plan_details layout, rooted in a ConstraintLayout, to typed references for one button
 * and five text views. Either inflate overload creates the root, and bind resolves each child by
 * id in a fixed order. It fails with a NullPointerException naming the first absent id, and the
 * private constructor only stores what bind found.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.leadmanager.R;

public final class PlanDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only button-typed field; all five tv fields are AppCompatTextView.
     */
    @NonNull
    public final AppCompatButton btnBuyPlan;

    @NonNull
    public final AppCompatTextView tvPlanAmt;

    @NonNull
    public final AppCompatTextView tvPlanDesc;

    @NonNull
    public final AppCompatTextView tvPlanGst;

    @NonNull
    public final AppCompatTextView tvPlanName;

    @NonNull
    public final AppCompatTextView tvPlanType;

    private PlanDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBuyPlan,
            @NonNull AppCompatTextView tvPlanAmt, @NonNull AppCompatTextView tvPlanDesc,
            @NonNull AppCompatTextView tvPlanGst, @NonNull AppCompatTextView tvPlanName,
            @NonNull AppCompatTextView tvPlanType) {
        this.rootView = rootView;
        this.btnBuyPlan = btnBuyPlan;
        this.tvPlanAmt = tvPlanAmt;
        this.tvPlanDesc = tvPlanDesc;
        this.tvPlanGst = tvPlanGst;
        this.tvPlanName = tvPlanName;
        this.tvPlanType = tvPlanType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means no LayoutParams are generated for the root from its layout
     * attributes.
     */
    @NonNull
    public static PlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach argument is always false, so the inflated ConstraintLayout comes back rather
        // than parent. Attachment happens only through addView, which throws NullPointerException
        // if the flag is true and parent is null.
        View root = inflater.inflate(R.layout.plan_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id assignment comes before its lookup so that, after a break, id still names
            // the view that was absent. For example, with tvPlanGst missing, the first three
            // lookups pass and the error reports tvPlanGst.
            id = R.id.btnBuyPlan;
            AppCompatButton btnBuyPlan = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyPlan == null) {
                break missingId;
            }

            id = R.id.tvPlanAmt;
            AppCompatTextView tvPlanAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanAmt == null) {
                break missingId;
            }

            id = R.id.tvPlanDesc;
            AppCompatTextView tvPlanDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanDesc == null) {
                break missingId;
            }

            id = R.id.tvPlanGst;
            AppCompatTextView tvPlanGst = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanGst == null) {
                break missingId;
            }

            id = R.id.tvPlanName;
            AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanName == null) {
                break missingId;
            }

            id = R.id.tvPlanType;
            AppCompatTextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanType == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the ConstraintLayout cast throws
            // ClassCastException for a root of another type.
            return new PlanDetailsBinding((ConstraintLayout) rootView, btnBuyPlan, tvPlanAmt, tvPlanDesc, tvPlanGst,
                    tvPlanName, tvPlanType);
        }
        // getResourceName converts the int id to a package:id/name form, which is then used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
