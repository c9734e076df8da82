/*
 * Implements the product list binding: it finds the layout's views, sends clicks to the activity
 * and keeps the remove-selection card's visibility in step with the selected product. Each tracked
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the object lock and updates only the views tied to the bits
 * that were set. Bit 0x10 marks a full refresh and is the only bit that installs the listeners.
 * The included empty view binding is invalidated, checked, rebound and given the lifecycle owner
 * together with this one.
 */
package com.crm.leadmanager.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class ActivityProductListBindingImpl extends ActivityProductListBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used. The layout marks slot 2 as holding an included empty_view,
        // whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"empty_view"},
            new int[] {5},
            new int[] {com.crm.leadmanager.R.layout.empty_view});
        // Views located by id are given slots 6 to 9, and mapBindings fills the bindings array
        // from both tables.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only entry, id 0, is incEmptyView,
        // matching onFieldChange. Array slots map as 1 back image, 3 card, 4 add button, 5 include
        // and 6 to 9 the id views.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.crm.leadmanager.databinding.EmptyViewBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.cardRemoveSelection.setTag(null);
        this.fabBtnAddTask.setTag(null);
        this.imgViewBack.setTag(null);
        // Registers the include as a child binding so that its pending work follows this binding.
        setContainedBinding(this.incEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback126 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with only the full-refresh bit set, which installs the
        // listeners and sets the card's visibility from the current selectedProduct.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh leaves exactly bit 0x10, and
                // executeBindings treats that bit as covering every view.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included binding counts as pending work here too.
        if (incEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 39 and 1 are the ones the setters below pass to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (39 == variableId) {
            setSelectedProduct((String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.crm.leadmanager.manageproduct.ProductListActivity) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.preference.productsetting.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedProduct(@Nullable String SelectedProduct) {
        this.mSelectedProduct = SelectedProduct;
        // The lock guards mDirtyFlags against executeBindings reading and clearing it at the same
        // moment.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.crm.leadmanager.manageproduct.ProductListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.preference.productsetting.ProductViewModel ViewModel) {
        // Only stores the reference for getViewModel. It sets no bit, requests no rebind, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so it behaves like the rest of this
        // screen.
        incEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmptyView((com.crm.leadmanager.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEmptyView(com.crm.leadmanager.databinding.EmptyViewBinding IncEmptyView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; any other field id from
        // the include returns false.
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
        // Reads and zeroes the flags in one locked step, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals makes the whole pass use one value each, even if a setter
        // runs meanwhile.
        java.lang.String selectedProduct = mSelectedProduct;
        com.crm.leadmanager.manageproduct.ProductListActivity activity = mActivity;

        boolean selectedProductNotEmptyJavaLangStringNullSelectedProductInt0X8 = false;
        int selectedProductNotEmptyJavaLangStringNullSelectedProductInt8 = 0;

        // Mask 0x12 means either the selected product changed (0x2) or a full refresh is pending
        // (0x10). For example, null or "" makes TextUtils.isEmpty true, so the card becomes GONE;
        // "Chair" makes it VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {



                // !TextUtils.isEmpty(selectedProduct)
                selectedProductNotEmptyJavaLangStringNullSelectedProductInt0X8 = !TextUtils.isEmpty(selectedProduct);
            if((dirtyFlags & 0x12L) != 0) {
                if(selectedProductNotEmptyJavaLangStringNullSelectedProductInt0X8) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // !TextUtils.isEmpty(selectedProduct) ? View.VISIBLE : View.GONE
                selectedProductNotEmptyJavaLangStringNullSelectedProductInt8 = ((selectedProductNotEmptyJavaLangStringNullSelectedProductInt0X8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener objects never change after construction, so they are attached only on a
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardRemoveSelection.setOnClickListener(mCallback127);
            this.fabBtnAddTask.setOnClickListener(mCallback128);
            this.imgViewBack.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.cardRemoveSelection.setVisibility(selectedProductNotEmptyJavaLangStringNullSelectedProductInt8);
        }
        // Runs the included empty view's own pending bindings within this same pass.
        executeBindingsOn(incEmptyView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.manageproduct.ProductListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // mActivity is read at click time, so a click before setActivity, or after it is
                // set to null, does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.manageproduct.ProductListActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.removeSelection();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.manageproduct.ProductListActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.addProduct();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incEmptyView
        flag 1 (0x2L): selectedProduct
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(selectedProduct) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !TextUtils.isEmpty(selectedProduct) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
