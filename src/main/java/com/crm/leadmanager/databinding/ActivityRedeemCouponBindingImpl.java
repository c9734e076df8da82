/*
 * Concrete binding for the redeem-coupon layout. The constructor maps the inflated view tree into
 * a 13-slot array, passes the slots to the base class, creates two click listeners and then forces
 * a first binding pass. executeBindings attaches those listeners when the full-refresh flag is
 * set, and each click comes back through _internalCallbackOnClick, where the listener id picks
 * which RedeemCouponActivity method runs. mDirtyFlags is the state shared between setters and the
 * binding pass, guarded by synchronized(this): setters and invalidateAll set bits, and
 * executeBindings reads and clears them in one step.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.generated.callback.OnClickListener;

public class ActivityRedeemCouponBindingImpl extends ActivityRedeemCouponBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 to 12. Slots 0 to 2 (the root, imgViewBack and btnRedeem) are
        // not listed here, and they are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.llActionbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgViewSearch, 5);
        sViewsWithIds.put(R.id.rlCouponView, 6);
        sViewsWithIds.put(R.id.tvCouponAppliedMessage, 7);
        sViewsWithIds.put(R.id.tvEnterCodeLabel, 8);
        sViewsWithIds.put(R.id.etCouponCode, 9);
        sViewsWithIds.put(R.id.viewLoadingProgress, 10);
        // This slot's id comes from the com.facebook.common R class, not from the app's own R.
        sViewsWithIds.put(com.facebook.common.R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.tvProgressMessage, 12);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback1;
    /**
     * mCallback1 carries id 1 and goes on imgViewBack; mCallback2 carries id 2 and goes on
     * btnRedeem. The id selects the case in _internalCallbackOnClick.
     */
    private OnClickListener mCallback2;

    public ActivityRedeemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is the highest slot index, 12, plus one, so adding a slot means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast takes its slot by index in the order of the base
        // constructor's parameters; for example, slot 2 becomes btnRedeem.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            );
        this.btnRedeem.setTag(null);
        this.imgViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the pass it requests hands them
        // to the views.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: it replaces the all-ones starting value and leaves
                // only flag 1 set, which is the flag executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flag 0 left by setActivity alone, even
            // though executeBindings changes no view for that flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.redeemcoupon.RedeemCouponActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.crm.leadmanager.redeemcoupon.RedeemCouponActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only flag 0 is set, so the listeners are not attached again. They read mActivity at
            // click time, so the new activity takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass leaves bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.redeemcoupon.RedeemCouponActivity activity = mActivity;
        // Only a full refresh attaches the listeners. For example, after setActivity alone the
        // flags are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRedeem.setOnClickListener(mCallback2);
            this.imgViewBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 1 comes from mCallback1 on imgViewBack.
            case 1: {
                // activity
                com.crm.leadmanager.redeemcoupon.RedeemCouponActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click does nothing.
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            // Id 2 comes from mCallback2 on btnRedeem, with the same null check as id 1.
            case 2: {
                // activity
                com.crm.leadmanager.redeemcoupon.RedeemCouponActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickRedeemNow();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
