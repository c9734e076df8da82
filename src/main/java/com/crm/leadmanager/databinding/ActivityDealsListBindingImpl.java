/*
 * Connects the deals-list layout to a DealsListActivity. The constructor resolves the layout's
 * views from a bindings array into the superclass fields, wraps click routing in two numbered
 * listener objects, and marks everything dirty. Dirty bits in mDirtyFlags, guarded by
 * synchronized(this), record what needs rebinding. executeBindings takes and clears those bits,
 * attaches the two click listeners on the full-invalidate bit, and then rebinds the included empty
 * view. Clicks arrive at _internalCallbackOnClick with the source number given at construction,
 * which calls onBackPressed or openBottomSheetDialog on the current activity only when one is set.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityDealsListBindingImpl extends ActivityDealsListBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included empty_view layout sits inside the view at bindings slot 2, and its binding
        // is stored in slot 4; 9 is the total slot count that mapBindings also uses in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"empty_view"},
            new int[] {4},
            new int[] {R.layout.empty_view});
        // Views that have ids but no binding expressions are mapped to slots 5 to 8, so
        // mapBindings can place them where the superclass constructor arguments expect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.imgViewSearch, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mAddTaskCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    public ActivityDealsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the view tree with the root in slot 0, and the
        // private constructor casts each slot to the type its superclass field needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDealsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included empty view binding is observed as local
        // field 0, which is the only case onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.crm.leadmanager.databinding.EmptyViewBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags are cleared on views that carried binding markers, and setRootTag then tags the
        // root with this binding.
        this.fabBtnAddTask.setTag(null);
        this.imgViewBack.setTag(null);
        // Links the included empty-view binding to this one as its container.
        setContainedBinding(this.incEmptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mAddTaskCallback = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Source number 1 selects the back branch in _internalCallbackOnClick, and 2 (the add-task
        // callback above) selects the bottom-sheet branch, so these numbers must match the switch
        // cases.
        mBackCallback = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer has already set mDirtyFlags to all ones, and it
        // replaces that value with just the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings tests before attaching click listeners. The
                // included binding is invalidated too, so it redraws together with this one.
                mDirtyFlags = 0x8L;
        }
        incEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty view also counts, so a clean parent with a dirty
        // child still reports true.
        if (incEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity and 54 the view model. Any other id returns false, telling
        // the caller this layout has no such variable. A wrongly typed object fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.dashboard.contacts.deals.DealsListActivity) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.dashboard.contacts.deals.DealsListModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.dashboard.contacts.deals.DealsListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed. Clicks read mActivity when they happen, so a
            // new activity takes effect even before the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.dashboard.contacts.deals.DealsListModelView ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmptyView((com.crm.leadmanager.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEmptyView(com.crm.leadmanager.databinding.EmptyViewBinding IncEmptyView, int fieldId) {
        // Only field id 0, the whole included binding, sets dirty bit 0x1; other property ids are
        // reported as not handled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.dashboard.contacts.deals.DealsListActivity activity = mActivity;
        // Listeners are attached only on a full invalidate (0x8). An activity change alone (0x2)
        // needs no reattach, because the callbacks look up mActivity at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fabBtnAddTask.setOnClickListener(mAddTaskCallback);
            this.imgViewBack.setOnClickListener(mBackCallback);
        }
        // The included layout is rebound on every pass, whatever bits were set.
        executeBindingsOn(incEmptyView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.deals.DealsListActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = (mActivity) != (null);
                // A click before setActivity, or after the activity is set to null, does nothing.
                if (mActivityJavaLangObjectNull) {
                    mActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.crm.leadmanager.dashboard.contacts.deals.DealsListActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {
                    mActivity.openBottomSheetDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
