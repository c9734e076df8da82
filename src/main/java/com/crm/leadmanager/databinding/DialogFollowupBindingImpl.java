/*
 * Wires the follow-up dialog layout to a FollowupBottomSheetDialog so that four clickable views
 * call back into it. The constructor maps the view tree into a fixed array, passes the typed views
 * to the parent binding, creates four numbered click listeners and marks everything dirty.
 * executeBindings then attaches those listeners on a full invalidation. Each click arrives in
 * _internalCallbackOnClick, which reads the current dialog and calls the matching method on it.
 * The mDirtyFlags word is the state shared by the setters, the rebind pass and hasPendingBindings,
 * and it is read and written under the object's monitor.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets every listener built in the constructor route its click
 * back into _internalCallbackOnClick, together with its own source number.
 */
public class DialogFollowupBindingImpl extends DialogFollowupBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 5 to 13 are found by id.
        // Slots 0 to 4 are absent from this table: they are the root, the two layouts and the two
        // buttons, which are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvWarningMessage, 5);
        sViewsWithIds.put(com.crm.leadmanager.R.id.etTaskName, 6);
        sViewsWithIds.put(com.crm.leadmanager.R.id.etTaskDetails, 7);
        sViewsWithIds.put(com.crm.leadmanager.R.id.imgDate, 8);
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvDateLabel, 9);
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvDate, 10);
        sViewsWithIds.put(com.crm.leadmanager.R.id.imgTime, 11);
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvTimeLabel, 12);
        sViewsWithIds.put(com.crm.leadmanager.R.id.tvTime, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView2 only receive click listeners (date and time) and have no public
     * typed field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    /**
     * Each listener keeps the source number it was built with: mCallback189 has 1 (date),
     * mCallback190 has 2 (time), mCallback191 has 3 (cancel) and mCallback192 has 4 (save). The
     * field names do not follow that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for a 14-slot array, indexes 0 to 13. The count must cover the highest
     * index used in sViewsWithIds.
     */
    public DialogFollowupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFollowupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The views follow the parent's parameter order, not slot order; for example,
        // details is slot 7 and comes before name at slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback189 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback191 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback192 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback190 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts at -1 and is replaced here by 0x4, then a rebind is scheduled that
        // attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit tested in executeBindings. Plain assignment also drops
                // a pending 0x2 dialog bit, which executeBindings never tests anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 that exists before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 routes to the follow-up record setter and id 16 to the dialog setter. Any other id
        // returns false so the caller knows the value was not taken.
        if (46 == variableId) {
            setTableFollowUp((com.crm.leadmanager.roomdatabase.TableFollowup) variable);
        }
        else if (16 == variableId) {
            setDialog((com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableFollowUp(@Nullable com.crm.leadmanager.roomdatabase.TableFollowup TableFollowUp) {
        // Only stores the record: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings reads nothing from it.
        this.mTableFollowUp = TableFollowUp;
    }
    @Override
    public void setDialog(@Nullable com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 marks a new dialog, but executeBindings does not test it. A replacement dialog
            // still receives clicks because each click rereads mDialog.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 16, that setVariable maps to the dialog.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass sets fresh bits and schedules another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog dialog = mDialog;

        // Example: after the constructor the flags are 0x4, and 0x4 & 0x4 is nonzero, so the
        // listeners attach. After a later setDialog alone the flags are 0x2, and 0x2 & 0x4 is 0,
        // so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancel.setOnClickListener(mCallback191);
            this.btnSave.setOnClickListener(mCallback192);
            this.mboundView1.setOnClickListener(mCallback189);
            this.mboundView2.setOnClickListener(mCallback190);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener: 1 is the date layout, 2 the time layout,
        // 3 btnCancel and 4 btnSave. Any other number matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog dialog = mDialog;
                // Reading mDialog once into a local keeps the null check and the call on the same
                // reference, even if setDialog runs on another thread.
                boolean dialogOpenDatePicker = false;

                // dialog != null
                dialogOpenDatePicker = (dialog) != (null);
                // If no dialog has been set, the click is dropped without effect.
                if (dialogOpenDatePicker) {
                    dialog.openDatePicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog dialog = mDialog;
                boolean dialogDeleteConfirmDialog = false;

                // dialog != null
                dialogDeleteConfirmDialog = (dialog) != (null);
                if (dialogDeleteConfirmDialog) {
                    // Source 3, btnCancel, leads to deleteConfirmDialog on the dialog.
                    dialog.deleteConfirmDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog dialog = mDialog;
                boolean dialogOnSaveButtonClick = false;

                // dialog != null
                dialogOnSaveButtonClick = (dialog) != (null);
                if (dialogOnSaveButtonClick) {
                    dialog.onSaveButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog dialog = mDialog;
                boolean dialogOpenTimePicker = false;

                // dialog != null
                dialogOpenTimePicker = (dialog) != (null);
                if (dialogOpenTimePicker) {
                    dialog.openTimePicker();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no field change ever
        // needs handling.
        return false;
    }
}
