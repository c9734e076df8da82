/*
 * Concrete binding for the date filter layout that turns taps on six text views into calls on the
 * DateFilterBottomSheetDialog variable. The constructor locates the views, builds one click
 * listener per view with a source id from 1 to 6, and marks the binding invalid, so the first
 * executeBindings pass attaches the listeners. A click reaches _internalCallbackOnClick. It reads
 * mDialog at that moment and, for ids 1 to 5, passes a localized period label to filterSelection;
 * for id 6 it opens dateRangeDialog instead. mDirtyFlags, guarded by synchronized blocks, records
 * what still needs binding between setters and executeBindings.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class DialogFilterDateBindingImpl extends DialogFilterDateBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings locates views solely
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback200;
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback198;
    private final android.view.View.OnClickListener mCallback195;
    private final android.view.View.OnClickListener mCallback196;
    // dirty flags: all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * 7 is the number of binding slots: the root RelativeLayout at index 0 and the six text views
     * at 1 to 6.
     */
    public DialogFilterDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFilterDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false. The array indices place the views as follows: 1 all, 2 today, 3
        // yesterday, 4 this month, 5 last month, 6 range.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.tvDateAll.setTag(null);
        this.tvDateLastMonth.setTag(null);
        this.tvDateRange.setTag(null);
        this.tvDateThisMonth.setTag(null);
        this.tvDateToday.setTag(null);
        this.tvDateYesterday.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback199 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        mCallback200 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 6);
        mCallback197 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback198 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback195 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback196 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the listener bit, and drops any pending 0x1. executeBindings
                // reads mDialog directly, so losing 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, 0x1 or 0x2, means executeBindings has not run since the last
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "dialog" variable
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.report.DateFilterBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.crm.leadmanager.report.DateFilterBottomSheetDialog Dialog) {
        // Sets only bit 0x1, so the next pass does not reattach listeners. None is needed, because
        // a click reads mDialog when it happens. Setting null makes later clicks do nothing.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 16 first, then schedules the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot of the flags and clearing them under the lock keeps any bit set during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.report.DateFilterBottomSheetDialog dialog = mDialog;
        // Only invalidateAll sets bit 0x2, so listeners are attached on the first pass and after
        // each full invalidation, never on a dialog change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvDateAll.setOnClickListener(mCallback195);
            this.tvDateLastMonth.setOnClickListener(mCallback199);
            this.tvDateRange.setOnClickListener(mCallback200);
            this.tvDateThisMonth.setOnClickListener(mCallback198);
            this.tvDateToday.setOnClickListener(mCallback196);
            this.tvDateYesterday.setOnClickListener(mCallback197);
        }
    }

    /**
     * Called on a click. sourceId is the id given to the tapped view's listener, from 1 to 6.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.crm.leadmanager.report.DateFilterBottomSheetDialog dialog = mDialog;
        // The flag is true when dialog is non-null. Every case checks it, so with no dialog a
        // click does nothing.
        boolean dialogJavaLangObjectNull = (dialog) != (null);
        switch (sourceId) {
            case 1:
                if (dialogJavaLangObjectNull) {
                    // The label is read from the view's resources at click time, so it follows the
                    // current configuration. For example, id 1 passes the text of R.string.all.
                    dialog.filterSelection(tvDateAll.getResources().getString(R.string.all));
                }
                break;
            case 2:
                if (dialogJavaLangObjectNull) {
                    dialog.filterSelection(tvDateToday.getResources().getString(R.string.today));
                }
                break;
            case 3:
                if (dialogJavaLangObjectNull) {
                    dialog.filterSelection(tvDateYesterday.getResources().getString(R.string.yesterday));
                }
                break;
            case 4:
                if (dialogJavaLangObjectNull) {
                    dialog.filterSelection(tvDateThisMonth.getResources().getString(R.string.this_month));
                }
                break;
            case 5:
                if (dialogJavaLangObjectNull) {
                    dialog.filterSelection(tvDateLastMonth.getResources().getString(R.string.last_month));
                }
                break;
            case 6:
                if (dialogJavaLangObjectNull) {
                    // Id 6 opens the range dialog instead of passing a fixed label.
                    dialog.dateRangeDialog();
                }
                break;
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
}
