/*
 * Concrete binding for the upgrade-to-pro layout. The constructor maps the inflated tree into a
 * 28-slot array, hands the slots to the base class, creates six click listeners and then forces a
 * first binding pass. executeBindings attaches the listeners when the full-refresh flag is set,
 * and every click comes back through _internalCallbackOnClick, where the listener id picks which
 * UpgradeToProActivity method runs. mDirtyFlags is shared between setters and the binding pass
 * under synchronized(this): setters and invalidateAll set bits, and executeBindings reads and
 * clears them together.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.generated.callback.OnClickListener;

public class ActivityUpgradeToProBindingImpl extends ActivityUpgradeToProBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 7 to 27. Slots 0 to 6 are not listed: the root RelativeLayout,
        // tvSubscriptionCancelHold, cardMonthly, cardYearly, btnPayNow, btnDownloadSampleFile and
        // imgViewBack. These are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.tvUpgradeToPro, 8);
        sViewsWithIds.put(R.id.tvlimitOver, 9);
        sViewsWithIds.put(R.id.viewError, 10);
        sViewsWithIds.put(R.id.viewYourSubscription, 11);
        sViewsWithIds.put(R.id.tvTitleYourSubscription, 12);
        sViewsWithIds.put(R.id.tvCurrentPlan, 13);
        sViewsWithIds.put(R.id.tvExpireOn, 14);
        sViewsWithIds.put(R.id.viewAfterLoadPrice, 15);
        sViewsWithIds.put(R.id.tvMonth, 16);
        sViewsWithIds.put(R.id.tvPerMonth, 17);
        sViewsWithIds.put(R.id.tvMonthPrice, 18);
        sViewsWithIds.put(R.id.tvYear, 19);
        sViewsWithIds.put(R.id.tvPerMonthYearlyPlan, 20);
        sViewsWithIds.put(R.id.tvYearlyPrice, 21);
        sViewsWithIds.put(R.id.tvSavePercentage, 22);
        sViewsWithIds.put(R.id.tvAutoRenewalPrice, 23);
        sViewsWithIds.put(R.id.viewLoadingProgress, 24);
        // This slot's id comes from the com.facebook.common R class, not from the app's own R.
        sViewsWithIds.put(com.facebook.common.R.id.progress_bar, 25);
        sViewsWithIds.put(R.id.tvProgressMessage, 26);
        sViewsWithIds.put(R.id.tvPurchaseDetails, 27);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListener mCallback102;
    private OnClickListener mCallback100;
    private OnClickListener mCallback99;
    private OnClickListener mCallback98;
    private OnClickListener mCallback101;
    /**
     * Field suffixes do not match the listener ids: mCallback97 is id 1, 98 is id 2, 99 is id 3,
     * 100 is id 4, 101 is id 5 and 102 is id 6. Only the id reaches _internalCallbackOnClick.
     */
    private OnClickListener mCallback97;

    public ActivityUpgradeToProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 28 is the highest slot index, 27, plus one, so adding a view slot means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityUpgradeToProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange
        // returns false. Each cast picks its slot by index in the order of the base constructor's
        // parameters; for example, slot 5 becomes btnDownloadSampleFile and slot 4 becomes
        // btnPayNow.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.btnDownloadSampleFile.setTag(null);
        this.btnPayNow.setTag(null);
        this.cardMonthly.setTag(null);
        this.cardYearly.setTag(null);
        this.imgViewBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubscriptionCancelHold.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 6);
        mCallback100 = new OnClickListener(this, 4);
        mCallback99 = new OnClickListener(this, 3);
        mCallback98 = new OnClickListener(this, 2);
        mCallback101 = new OnClickListener(this, 5);
        mCallback97 = new OnClickListener(this, 1);
        // This must come after the listeners are created, because the pass it requests attaches
        // them. It also replaces the all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only flag 1, the full-refresh flag that
                // executeBindings tests, remains set.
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
            setActivity((com.crm.leadmanager.upgradetopro.UpgradeToProActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.crm.leadmanager.upgradetopro.UpgradeToProActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only flag 0 is set, so the listeners are not attached again. Handlers read mActivity
            // when a click happens, so the new activity takes effect on the next click.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass leaves bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.upgradetopro.UpgradeToProActivity activity = mActivity;
        // Only a full refresh attaches the listeners. For example, after setActivity alone the
        // flags are 0x1, 0x1 & 0x2 is 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // The view each listener goes on decides the action. mCallback101 (id 5) on the
            // download button and mCallback97 (id 1) on tvSubscriptionCancelHold both end in
            // manageSubscription.
            this.btnDownloadSampleFile.setOnClickListener(mCallback101);
            this.btnPayNow.setOnClickListener(mCallback100);
            this.cardMonthly.setOnClickListener(mCallback98);
            this.cardYearly.setOnClickListener(mCallback99);
            this.imgViewBack.setOnClickListener(mCallback102);
            this.tvSubscriptionCancelHold.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 1 comes from tvSubscriptionCancelHold.
            case 1: {
                // activity
                com.crm.leadmanager.upgradetopro.UpgradeToProActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click does nothing. Every case repeats this check on
                // its own local copy of mActivity.
                if (activityJavaLangObjectNull) {


                    activity.manageSubscription();
                }
                break;
            }
            // Id 2 comes from cardMonthly.
            case 2: {
                // activity
                com.crm.leadmanager.upgradetopro.UpgradeToProActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.monthlyPlanClicked();
                }
                break;
            }
            // Id 3 comes from cardYearly.
            case 3: {
                // activity
                com.crm.leadmanager.upgradetopro.UpgradeToProActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.yearlyPlanClicked();
                }
                break;
            }
            // Id 4 comes from btnPayNow.
            case 4: {
                // activity
                com.crm.leadmanager.upgradetopro.UpgradeToProActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.payNowClicked();
                }
                break;
            }
            // Id 5 comes from btnDownloadSampleFile and calls the same method as id 1.
            case 5: {
                // activity
                com.crm.leadmanager.upgradetopro.UpgradeToProActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.manageSubscription();
                }
                break;
            }
            // Id 6 comes from imgViewBack.
            case 6: {
                // activity
                com.crm.leadmanager.upgradetopro.UpgradeToProActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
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
