/*
 * Makes the location dialog's cancel and save buttons call deleteConfirmDialog and
 * onSaveButtonClick on a bound ManageLocationBottomSheetDialog. The constructor finds four views,
 * builds two click wrappers (source ids 1 and 2) and calls invalidateAll. The resulting 0x2 flag
 * lets executeBindings put the wrappers on the buttons. setDialog stores the target and raises
 * 0x1, which causes no view changes. Each click re-reads mDialog, so a later setDialog takes
 * effect immediately. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class DialogLocationBindingImpl extends DialogLocationBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit text is the only view located by id, in slot 3. Slots 0 to 2 come from binding
        // tags on the root and buttons.
        sViewsWithIds.put(R.id.etLocation, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed here is the array length, so it must cover index 3, the highest used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // Removes the binding tags left on the views after mapBindings has found them.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later lookup through root return this binding.
        setRootTag(root);
        // listeners
        mCallback168 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback167 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Must follow the listener setup, since the bind it triggers attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment that leaves only 0x2 pending. No lost bit is acted on,
                // because only 0x2 is tested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // All bits are set at construction, so this reports pending work until the first bind
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 16, the id that setDialog also notifies. For example, id 5 returns false
        // and changes nothing.
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.managelocation.ManageLocationBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.crm.leadmanager.managelocation.ManageLocationBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Sets 0x1 only, so executeBindings will not reattach listeners for a dialog change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Capturing and zeroing together under the lock keeps flags raised during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dialog
        com.crm.leadmanager.managelocation.ManageLocationBottomSheetDialog Dialog = mDialog;
        // Runs the listener setup only when 0x2 was pending. For example, flags 0x1 alone skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback167);
            this.btnSave.setOnClickListener(mCallback168);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids outside 1 and 2 have no case, so such clicks do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.crm.leadmanager.managelocation.ManageLocationBottomSheetDialog Dialog = mDialog;
                // dialog != null
                boolean DialogJavaLangObjectNull = false;



                // A missing dialog makes the tap a no-op rather than throwing.
                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {



                    Dialog.deleteConfirmDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.crm.leadmanager.managelocation.ManageLocationBottomSheetDialog Dialog = mDialog;
                // dialog != null
                boolean DialogJavaLangObjectNull = false;



                DialogJavaLangObjectNull = (Dialog) != (null);
                if (DialogJavaLangObjectNull) {



                    Dialog.onSaveButtonClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Created in the constructor and reused on every full rebind, never replaced.
     */
    private final android.view.View.OnClickListener mCallback167;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
