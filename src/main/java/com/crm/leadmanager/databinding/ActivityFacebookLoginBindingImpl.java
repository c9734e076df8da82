/*
 * Binds the login layout to a login activity and gives the back image a click handler. The
 * constructor maps five views into an array and hands four of them to the base class. Slot 2 is
 * wrapped as a please-wait binding, and the constructor then requests a first rebind. The first
 * executeBindings pass after invalidateAll attaches a single listener, and that listener calls
 * onBackPressed on whatever activity is set when the image is tapped. The dirty bit 0x1 records a
 * new activity and 0x2 records setup, and only 0x2 drives view work.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityFacebookLoginBindingImpl extends ActivityFacebookLoginBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    /**
     * Null because the include in slot 2 is wrapped by hand with PleaseWaitLayoutBinding.bind
     * rather than through registered included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are located by id; slot 0 (root) and slot 1 (back image) have no id entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 2);
        sViewsWithIds.put(R.id.imgFb, 3);
        sViewsWithIds.put(R.id.custom_login_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityFacebookLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, one slot for each index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFacebookLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (button, imgFb, back image, include),
        // not the slot order, so slot 4 comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , bindings[2] != null ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((View) bindings[2]) : null
            );
        this.imgViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 forces the listener setup on the next pass,
                // whatever was pending before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 1, which leaves the variable unset.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.integration.FacebookLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.integration.FacebookLoginActivity Activity) {
        // No view is rebound for this, because the click handler reads the field when clicked.
        this.mActivity = Activity;
        synchronized(this) {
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
        // Taking a snapshot and clearing it under the lock keeps a concurrent setActivity mark for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.integration.FacebookLoginActivity activity = mActivity;
        // A pass caused only by setActivity (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgViewBack.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.crm.leadmanager.integration.FacebookLoginActivity activity = mActivity;

        // A null activity turns the click into a no-op.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
