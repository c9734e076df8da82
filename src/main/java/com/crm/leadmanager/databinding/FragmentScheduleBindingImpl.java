/*
 * Concrete binding for fragment_schedule. It locates the views, nests the empty-view binding and
 * routes clicks on two image views to the ScheduleViewModel. Construction maps seven slots: the
 * root at 0, the two arrow images at 1 and 2, the include at 3 and the id-bearing views at 4 to 6.
 * The two click listeners are attached on the executeBindings pass that follows invalidateAll, and
 * they read mViewModel only when a click arrives, so the model can be set before or after
 * inflation. Invalidation, pending checks, the lifecycle owner and executeBindings are each also
 * passed on to the nested empty-view binding.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * The two month arrows (tags binding_1 and binding_2) move the calendar through the view model.
 * The empty view is an include directly under the root.
 */
public class FragmentScheduleBindingImpl extends FragmentScheduleBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 must equal the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The empty view is a direct child of the root (slot 0); its binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"empty_view_followups"},
            new int[] {3},
            new int[] {R.layout.empty_view_followups});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 must line up with the casts at the same indexes in the private constructor;
        // a mismatch would throw a ClassCastException there.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.recyclerViewTask, 5);
        sViewsWithIds.put(R.id.tvDateMonthYear, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback229;

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.crm.leadmanager.databinding.EmptyViewFollowupsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.incEmptyViewScheduleTask);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback228 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback229 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks are created, because the first executeBindings installs
        // them on the image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 triggers the listener setup. The value is assigned rather than or-ed,
                // which clears bits 0x1 and 0x2; executeBindings does not read either of them.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its views are rebound in the same pass.
        incEmptyViewScheduleTask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work also counts, so a flush started here covers both bindings.
        if (incEmptyViewScheduleTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the same id this binding passes to notifyPropertyChanged for the view model; any
        // other id leaves the binding unchanged and returns false.
        if (54 == variableId) {
            setViewModel((com.crm.leadmanager.dashboard.schedule.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.dashboard.schedule.ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. executeBindings does not read it, because
            // the click handlers fetch mViewModel themselves.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes with the same lifecycle as this
        // binding.
        incEmptyViewScheduleTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmptyViewScheduleTask((com.crm.leadmanager.databinding.EmptyViewFollowupsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEmptyViewScheduleTask(com.crm.leadmanager.databinding.EmptyViewFollowupsBinding IncEmptyViewScheduleTask, int fieldId) {
        // Only BR._all from the include sets bit 0x1 and reports a change; any other field id
        // returns false.
        if (fieldId == com.crm.leadmanager.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll, so the listeners are installed once per
        // invalidation and not again on each setViewModel.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback228);
            this.mboundView2.setOnClickListener(mCallback229);
        }
        // Runs the include's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(incEmptyViewScheduleTask);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.schedule.ScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before setViewModel, or after the model is set back to
                // null, is dropped instead of failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Case 1 is the listener on mboundView1, the first image view.
                    viewModel.previous(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.schedule.ScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Case 2 is the listener on mboundView2, the second image view.
                    viewModel.next(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incEmptyViewScheduleTask
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
