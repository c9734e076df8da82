/*
 * Connects the import-CSV layout to an ImportCsvActivity. The constructor fills ten view slots,
 * passes nine of them to the base class, keeps the root FrameLayout and creates three click
 * listeners with source ids 1 to 3. invalidateAll sets bit 0x2, so the first executeBindings
 * attaches those listeners, while setActivity sets only bit 0x1, which executeBindings ignores.
 * Each click comes back through _internalCallbackOnClick, which reads the activity at click time,
 * so the activity may be set or replaced after the listeners are attached.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * Sends the back arrow, the browse/import button and the sample-file button to the activity.
 */
public class ActivityImportCsvBindingImpl extends ActivityImportCsvBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    /**
     * Null because the please-wait include is found by id in slot 9 and bound separately in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 1);
        sViewsWithIds.put(R.id.imgViewBack, 2);
        sViewsWithIds.put(R.id.btnDownloadSampleFile, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
        sViewsWithIds.put(R.id.imgViewScv, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tvImportCount, 7);
        sViewsWithIds.put(R.id.tvImportedContactsMessage, 8);
        sViewsWithIds.put(R.id.includePleaseWait, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    public ActivityImportCsvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root at slot 0 and the ids at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityImportCsvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange, which returns
        // false. The casts follow the base constructor's parameter order rather than slot order,
        // and an empty slot 9 passes null instead of a child binding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (bindings[9] != null) ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback212 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 is the back arrow, 2 the submit button and 3 the sample-file button,
        // matching both executeBindings and the switch in _internalCallbackOnClick.
        mCallback213 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback214 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setActivity alone (0x1) this returns true even though
            // the next bind changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false, and a value of another type fails the
        // cast.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.importdata.csv.ImportCsvActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.importdata.csv.ImportCsvActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings tests 0x2, not 0x1, so a new activity needs no rebinding: the
            // attached listeners read it on the next click.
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
        // Snapshot and clear under the lock so that a bit set during this bind survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the listeners attach;
        // after setActivity alone they are 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDownloadSampleFile.setOnClickListener(mCallback214);
            this.btnSubmit.setOnClickListener(mCallback213);
            this.imgViewBack.setOnClickListener(mCallback212);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.importdata.csv.ImportCsvActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click before setActivity is called, or after the activity is set to null, does
                // nothing.
                if (activityJavaLangObjectNull) {



                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.importdata.csv.ImportCsvActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.browseCsvFile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.importdata.csv.ImportCsvActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.downloadSampleFile();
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
