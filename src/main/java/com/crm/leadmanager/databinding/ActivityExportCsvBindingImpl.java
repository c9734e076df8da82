/*
 * Concrete binding for the export-CSV screen that turns clicks on the back image and the submit
 * button into calls on the bound ExportCsvActivity. The constructor resolves views from a
 * four-slot array, creates two numbered click callbacks that route back here, and invalidates
 * everything. executeBindings attaches the callbacks on a full invalidate.
 * _internalCallbackOnClick then picks onBackPressed or exportClicked by callback number.
 * mDirtyFlags, guarded by synchronized(this), uses bit 0x1 for the activity and 0x2 for a full
 * rebind.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityExportCsvBindingImpl extends ActivityExportCsvBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the action bar needs an id mapping (slot 3). The root, back image and submit button
        // land in slots 0, 1 and 2 through their binding tags.
        sViewsWithIds.put(R.id.llActionbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mSubmitCallback;
    @NonNull
    private final android.view.View.OnClickListener mBackCallback;

    public ActivityExportCsvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExportCsvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed; onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.btnSubmit.setTag(null);
        this.imgViewBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitCallback = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Number 1 routes to the back branch, and 2 (the submit callback above) to the export
        // branch of _internalCallbackOnClick.
        mBackCallback = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It overwrites the all-ones initial value, and it is
                // the bit that makes executeBindings attach the listeners.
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
        // Only variable id 1, the activity, is known here; any other id leaves state untouched and
        // returns false.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.export.ExportCsvActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.export.ExportCsvActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // This sets bit 0x1, which executeBindings does not test. The new activity still takes
            // effect because click handling reads mActivity when the click happens.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are swapped out under the lock, so bits set during the pass survive to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.export.ExportCsvActivity activity = mActivity;
        // For example, after invalidateAll the flags are 0x2 and the listeners get set. After a
        // later setActivity alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mSubmitCallback);
            this.imgViewBack.setOnClickListener(mBackCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.crm.leadmanager.export.ExportCsvActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = (mActivity) != (null);
                // With no activity bound, a click is ignored rather than throwing.
                if (mActivityJavaLangObjectNull) {
                    mActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.crm.leadmanager.export.ExportCsvActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {
                    mActivity.exportClicked();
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
