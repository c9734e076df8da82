/*
 * Binds the report screen's layout to a ReportActivity and wires seven clickable views to activity
 * methods. It also owns a nested EmptyViewBinding, passing invalidation, pending-work checks,
 * lifecycle owner and bind passes down to it. mDirtyFlags uses 0x1 for a change in the nested
 * binding, 0x2 for a new activity and 0x4 for a full refresh. Only 0x4 does work in
 * executeBindings: it installs the click callbacks, and every pass then rebinds the nested
 * binding. Clicks reach _internalCallbackOnClick, which maps callback ids 1 to 7 onto back, filter
 * dialogs, a date-range dialog, PDF or Excel creation.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityReportBindingImpl extends ActivityReportBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Covers 17 slots. At slot 6 (the RelativeLayout mboundView6), one include named
        // empty_view goes into slot 10 using R.layout.empty_view; mapBindings then places an
        // EmptyViewBinding object, not a bare View, in that slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(6
            , new String[] {"empty_view"}
            , new int[] {10}
            , new int[] {R.layout.empty_view});
        // Unbound views found by id take slots 9 and 11 to 16, beside slot 10 taken by the include
        // above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 9);
        sViewsWithIds.put(R.id.llActionbar, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.cardDate, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.rlBottom, 15);
        sViewsWithIds.put(R.id.imgViewProIcon, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 6, 7 and 8 hold views with no public handle; 7 and 8 still receive click callbacks 6
     * and 7.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView7;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView8;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Callbacks are numbered 1 to 7, and each number chooses a case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index (16, for imgViewProIcon).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for incEmptyView, which onFieldChange handles.
        // Slot 10 is cast straight to EmptyViewBinding because the include table already produced
        // a binding there. Slot 9 is wrapped by PleaseWaitLayoutBinding.bind only when present.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.crm.leadmanager.databinding.EmptyViewBinding) bindings[10]
            , (bindings[9] != null) ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((View) bindings[9]) : null
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.cardFilter.setTag(null);
        this.imgViewBack.setTag(null);
        this.imgViewFilter.setTag(null);
        // Registers incEmptyView as contained in this binding.
        setContainedBinding(this.incEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvEndDate.setTag(null);
        // Views at slots 6 to 8 are kept in private fields and have their tags cleared, like the
        // public handles.
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        // Sets 0x4, invalidates the nested binding and requests the first pass that installs all
        // seven listeners.
        invalidateAll();
    }

    /**
     * Like the registration binding, this replaces pending bits with 0x4. It also invalidates
     * incEmptyView, so a full refresh reaches the included layout too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        incEmptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or incEmptyView counts, so the answer is true if only
     * the nested layout still needs a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1, the activity, is accepted; every other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.report.ReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which no block in executeBindings checks; the new activity is picked up on the
     * next click, when mActivity is read.
     */
    public void setActivity(@Nullable com.crm.leadmanager.report.ReportActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same owner to incEmptyView, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is incEmptyView; any other field id falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmptyView((com.crm.leadmanager.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x1 and returns true, which lets the caller schedule a rebind; other
     * ids are ignored.
     */
    private boolean onChangeIncEmptyView(com.crm.leadmanager.databinding.EmptyViewBinding IncEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock so that changes made during the
        // pass set new bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.report.ReportActivity activity = mActivity;
        // Runs on the first pass and after invalidateAll. Seven views get callbacks: cardFilter 5,
        // back 1, filter image 2, slot 7 card 6, slot 8 card 7, end date 4, start date 3.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardFilter.setOnClickListener(mCallback5);
            this.imgViewBack.setOnClickListener(mCallback1);
            this.imgViewFilter.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.tvEndDate.setOnClickListener(mCallback4);
            this.tvStartDate.setOnClickListener(mCallback3);
        }
        // Runs on every pass, whatever the flags are, so the nested layout's pending changes are
        // applied together with this binding's.
        executeBindingsOn(incEmptyView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity into a local, null-checks it and calls one activity method,
        // so clicks before setActivity are ignored. Callbacks 3 and 4, on the start and end date
        // texts, both open dateRangeDialog.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.crm.leadmanager.report.ReportActivity activity = mActivity;
                // activity.filterDateDialog()
                boolean activityJavaLangObjectNull = false;
                // activity
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {


                    activity.filterDateDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.crm.leadmanager.report.ReportActivity activity = mActivity;
                // activity.filterContactDialog()
                boolean activityJavaLangObjectNull = false;
                // activity
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {


                    activity.filterContactDialog();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.crm.leadmanager.report.ReportActivity activity = mActivity;
                // activity.createExcel()
                boolean activityJavaLangObjectNull = false;
                // activity
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {


                    activity.createExcel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.crm.leadmanager.report.ReportActivity activity = mActivity;
                // activity.dateRangeDialog()
                boolean activityJavaLangObjectNull = false;
                // activity
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {


                    activity.dateRangeDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.crm.leadmanager.report.ReportActivity activity = mActivity;
                // activity.onBackPressed()
                boolean activityJavaLangObjectNull = false;
                // activity
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.crm.leadmanager.report.ReportActivity activity = mActivity;
                // activity.createPdf()
                boolean activityJavaLangObjectNull = false;
                // activity
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {


                    activity.createPdf();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.crm.leadmanager.report.ReportActivity activity = mActivity;
                // activity.dateRangeDialog()
                boolean activityJavaLangObjectNull = false;
                // activity
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {


                    activity.dateRangeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
