/*
 * Binds the multiple-companies layout to a MultipleCompaniesViewModel by wiring three click views
 * to one shared dispatcher. The constructor maps the inflated view tree into a ten-slot array and
 * hands the views to the parent type. It then creates three OnClickListener objects, each carrying
 * a source id, and calls invalidateAll so that the first executeBindings attaches them. Each click
 * lands in _internalCallbackOnClick, which switches on that id and reads mViewModel at that
 * moment, so a view model set later is used without reattaching listeners. mDirtyFlags, guarded by
 * synchronized(this), records what still needs rebinding between the setters and executeBindings.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class ActivityMultipleCompaniesBindingImpl extends ActivityMultipleCompaniesBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 to 3 are not listed, so those
        // views are found by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 4);
        sViewsWithIds.put(R.id.llActionbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.linearEmptyView, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public ActivityMultipleCompaniesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must be one more than the highest slot used, which is 9 for tvDescription, or
        // mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMultipleCompaniesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor: [2] is the add-company button, [1] the
        // search image and [3] the back-to-contacts button. The include at [4] is bound only when
        // slot 4 was filled, otherwise null is passed. The 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (bindings[4] != null) ? PleaseWaitLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.fabBtnAddCompany.setTag(null);
        this.imgViewSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBackToContacts.setTag(null);
        // Stores this binding on the root view so a later lookup of that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback131 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Together with mCallback131 above, which takes id 2, ids 1 to 3 each belong to one
        // listener. _internalCallbackOnClick switches on these ids, not on the field names.
        mCallback132 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback130 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4 and schedules a rebind, so the first pass
        // attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier pending bits such as 0x2 are dropped, which costs
                // nothing because executeBindings acts on 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, even 0x2, which executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 54 are the only variable ids accepted here. Any other id returns false so the
        // caller can tell the variable was not applied.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.multiplecompanies.MultipleCompaniesActivity) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.multiplecompanies.MultipleCompaniesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.multiplecompanies.MultipleCompaniesActivity Activity) {
        // Only stores the reference: no flag is set and no rebind is requested, since neither
        // executeBindings nor the click handlers read mActivity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.multiplecompanies.MultipleCompaniesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 and fires change 54 for observers. The pass it requests changes no
            // view, because the listeners read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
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
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.multiplecompanies.MultipleCompaniesViewModel viewModel = mViewModel;
        // Only the invalidateAll bit attaches listeners. A pass triggered by setViewModel alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fabBtnAddCompany.setOnClickListener(mCallback131);
            this.imgViewSearch.setOnClickListener(mCallback130);
            this.tvBackToContacts.setOnClickListener(mCallback132);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Example: a tap on fabBtnAddCompany runs mCallback131 with id 2, which calls
        // startCompanyRegisterActivity with the tapped view. Ids 3 and 1 both call fetchCompanies.
        // While mViewModel is null, every click does nothing.
        switch(sourceId) {
            case 2: {
                com.crm.leadmanager.multiplecompanies.MultipleCompaniesViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.startCompanyRegisterActivity(callbackArg_0)
                if (viewModelJavaLangObjectNull) {
                    viewModel.startCompanyRegisterActivity(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.crm.leadmanager.multiplecompanies.MultipleCompaniesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // viewModel.fetchCompanies()
                if (viewModelJavaLangObjectNull_1) {
                    viewModel.fetchCompanies();
                }
                break;
            }
            case 1: {
                com.crm.leadmanager.multiplecompanies.MultipleCompaniesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                // viewModel.fetchCompanies()
                if (viewModelJavaLangObjectNull_2) {
                    viewModel.fetchCompanies();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
