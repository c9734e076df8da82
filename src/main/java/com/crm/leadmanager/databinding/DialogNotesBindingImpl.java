/*
 * Wires the notes dialog layout to a NotesBottomSheetDialog so that its Cancel and Save buttons
 * call back into that dialog. The constructor maps the view tree into an array, gives the two
 * buttons and the edit text to the parent class, builds two click listeners tagged 1 and 2, and
 * marks the binding fully dirty. After requestRebind, executeBindings attaches those listeners
 * when the full-invalidation bit 0x4 is set. _internalCallbackOnClick then routes each tap by its
 * tag to the dialog held at that moment, and does nothing while no dialog is set. mDirtyFlags is
 * shared between setters and the binding pass, and every access to it holds the lock on this.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class DialogNotesBindingImpl extends DialogNotesBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // etNotesDetails is found by its id and stored at slot 3. Slots 0 to 2, the root and the
        // two buttons, are located by mapBindings through their layout tags.
        sViewsWithIds.put(R.id.etNotesDetails, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: the root at 0, the buttons at 1 and 2, and the
        // edit text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // The tags were needed only to locate these views while mapping, so they are cleared once
        // the views are held.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback204 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 dialog bit with 0x4. executeBindings
                // tests only 0x4, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a dialog change or a full invalidation, means a
            // binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 16 (dialog) and 54 (view model) are applied. Any other id returns false, so the
        // caller can tell that the value was ignored.
        if (16 == variableId) {
            setDialog((com.crm.leadmanager.dashboard.contacts.details.NotesBottomSheetDialog) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.crm.leadmanager.dashboard.contacts.details.NotesBottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 records a dialog change. executeBindings never tests it, because the click
            // callbacks read mDialog afresh on every tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because executeBindings never reads the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass
        // therefore leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.dashboard.contacts.details.NotesBottomSheetDialog dialog = mDialog;
        // The listeners are attached on the first pass and after each invalidateAll. A later
        // setDialog needs no reattachment because the listeners look up mDialog on every click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback203);
            this.btnSave.setOnClickListener(mCallback204);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.crm.leadmanager.dashboard.contacts.details.NotesBottomSheetDialog dialog = mDialog;



        // Example: tapping Save fires the listener built with id 2, so sourceId is 2 and
        // onSaveButtonClick runs. If setDialog was never called, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    dialog.onCancelButtonClick();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    dialog.onSaveButtonClick();
                }
                break;
            }
        }
    }
}
