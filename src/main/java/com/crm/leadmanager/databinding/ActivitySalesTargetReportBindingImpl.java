/*
 * Binds the sales target report screen: it maps the inflated views into an array, hands them to
 * the base constructor, and wires the back and share icons to the activity. Changes are tracked as
 * bits in mDirtyFlags under the object's own lock. setActivity and invalidateAll raise bits and
 * call requestRebind, and executeBindings later takes and clears the bits and applies what they
 * ask for. Clicks return through _internalCallbackOnClick, which reads mActivity at the moment of
 * the click, so the listeners keep working if the activity is set or replaced after they were
 * attached.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.generated.callback.OnClickListener;

public class ActivitySalesTargetReportBindingImpl extends ActivitySalesTargetReportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 are not listed
        // here; mapBindings places those views by their tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 4);
        sViewsWithIds.put(R.id.llActionbar, 5);
        sViewsWithIds.put(R.id.titleSpinner, 6);
        sViewsWithIds.put(R.id.cardDate, 7);
        sViewsWithIds.put(R.id.tvMonthLabel, 8);
        sViewsWithIds.put(R.id.spMonth, 9);
        sViewsWithIds.put(R.id.tvYearLabel, 10);
        sViewsWithIds.put(R.id.spYear, 11);
        sViewsWithIds.put(R.id.linear_layout, 12);
        sViewsWithIds.put(R.id.rlBarChartView, 13);
        sViewsWithIds.put(R.id.barChartView, 14);
        sViewsWithIds.put(R.id.tvPercentageInCircle, 15);
        sViewsWithIds.put(R.id.tvSalesTargetAmt, 16);
        sViewsWithIds.put(R.id.tvAchievedAmt, 17);
        sViewsWithIds.put(R.id.rlPieChartView, 18);
        sViewsWithIds.put(R.id.pieChartView, 19);
        sViewsWithIds.put(R.id.tvTeamWiseLabel, 20);
        sViewsWithIds.put(R.id.linearUsersData, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback180;
    private final View.OnClickListener mCallback181;

    public ActivitySalesTargetReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, slots 0 to 21, where the highest slot is
        // linearUsersData at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySalesTargetReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. The please-wait
        // include at slot 4 is wrapped by PleaseWaitLayoutBinding.bind only when that view exists;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (bindings[4] != null) ? PleaseWaitLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.imgViewBack.setTag(null);
        this.imgViewShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback180 = new OnClickListener(this, 1);
        mCallback181 = new OnClickListener(this, 2);
        // Leaves only bit 0x2 raised, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops bit 0x1. That loses nothing, because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.report.SalesTargetReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.report.SalesTargetReportActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raises bit 0x1. For example, after construction the flags are 0x2 and the first pass
            // sets the listeners; a later setActivity makes them 0x1, and the next pass merely
            // resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, so observers of this binding learn that the
        // activity changed.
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
        // Copies and clears the flags under the lock, so a change made while bindings run raises
        // fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.report.SalesTargetReportActivity mActivity = this.mActivity;
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgViewBack.setOnClickListener(mCallback180);
            this.imgViewShare.setOnClickListener(mCallback181);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener that fired; any id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.report.SalesTargetReportActivity mActivity = this.mActivity;



                // A click before setActivity, or after the activity is set to null, is ignored
                // rather than failing.
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {




                    mActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.report.SalesTargetReportActivity mActivity = this.mActivity;



                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {




                    mActivity.shareButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
