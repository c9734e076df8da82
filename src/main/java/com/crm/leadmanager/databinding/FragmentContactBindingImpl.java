/*
 * Connects the contacts layout to its fragment, view model and two Boolean flags. The constructor
 * maps 19 view slots once, keeps the views, creates six click listeners with source ids 1 to 6 and
 * calls invalidateAll. Each setter stores its value, ORs one bit into mDirtyFlags, notifies its BR
 * id and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * updates only what the set bits cover: the search text watcher, the visibility of two buttons,
 * and the click listeners on a full refresh. Clicks reach _internalCallbackOnClick, which picks
 * the action by source id and skips it when the fragment or view model is null.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.BR;
import com.crm.leadmanager.R;

public class FragmentContactBindingImpl extends FragmentContactBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 19 slots; the include sits inside the view at slot 7 and its binding,
        // from empty_view_contacts, is stored at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(7, 
            new String[] {"empty_view_contacts"},
            new int[] {9},
            new int[] {com.crm.leadmanager.R.layout.empty_view_contacts});
        // Views with these ids take slots 10 to 18 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSearchFilter, 10);
        sViewsWithIds.put(R.id.topSearchView, 11);
        sViewsWithIds.put(R.id.btnFilter, 12);
        sViewsWithIds.put(R.id.topItemSelectedView, 13);
        sViewsWithIds.put(R.id.tvItemSelected, 14);
        sViewsWithIds.put(R.id.chSelectAll, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.tvNoSearchFound, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views the base class does not expose, kept here so click listeners and visibility can be
     * applied to them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private OnTextChangedImpl mFragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Each listener forwards to _internalCallbackOnClick with a source id fixed in the
     * constructor; the number in the field name is not that id, for example mCallback138 uses id
     * 6.
     */
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback133;

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so its array can be passed to the private constructor; 19 is the
        // slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; onFieldChange maps its id 0 to the included empty-view binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.crm.leadmanager.databinding.EmptyViewContactsBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // These tags were only needed to find the views while mapping, so they are cleared once
        // each view is held.
        this.etSearchText.setTag(null);
        this.fabBtnAddContacts.setTag(null);
        this.imgViewUnSelectAll.setTag(null);
        // Registers the include as contained in this binding, so its rebinds go through this one.
        setContainedBinding(this.incEmptyViewContact);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // listeners
        mCallback138 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 6);
        mCallback136 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback134 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback137 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        mCallback135 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes last, so the first pass sees the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask tested in executeBindings
                // (0x22, 0x24, 0x30 and 0x20), so each view update reruns.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        incEmptyViewContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (incEmptyViewContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are the BR constants of the four variables; for example setVariable(54, vm) calls
        // setViewModel. Any other id stores nothing and returns false, and a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.crm.leadmanager.dashboard.contacts.ContactsFragment) variable);
        }
        else if (3 == variableId) {
            setCanSendBulkSms((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.dashboard.contacts.ContactsViewModel) variable);
        }
        else if (24 == variableId) {
            setIsAdmin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the same lock executeBindings uses to read and clear the flags, so a
     * change made during a pass is kept for the next one.
     */
    public void setFragment(@Nullable com.crm.leadmanager.dashboard.contacts.ContactsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setCanSendBulkSms(@Nullable java.lang.Boolean CanSendBulkSms) {
        this.mCanSendBulkSms = CanSendBulkSms;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask tested in executeBindings; the view model is read only when the add
     * button is clicked, so this rebind changes no view.
     */
    public void setViewModel(@Nullable com.crm.leadmanager.dashboard.contacts.ContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of mask 0x30, which sets the visibility of the lead-assign button.
     */
    public void setIsAdmin(@Nullable java.lang.Boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so its bindings follow the same lifecycle.
        incEmptyViewContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; a change in any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncEmptyViewContact((com.crm.leadmanager.databinding.EmptyViewContactsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncEmptyViewContact(com.crm.leadmanager.databinding.EmptyViewContactsBinding IncEmptyViewContact, int fieldId) {
        // Only a BR._all change in the include sets bit 0x1. That bit is in no mask below, so it
        // only makes hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means setters called while views update set new bits
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so every use in this pass sees the same values.
        com.crm.leadmanager.dashboard.contacts.ContactsFragment fragment = mFragment;
        java.lang.Boolean canSendBulkSms = mCanSendBulkSms;
        java.lang.Boolean isAdmin = mIsAdmin;
        OnTextChangedImpl fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        int isAdminViewVISIBLEViewINVISIBLE = 0;
        int canSendBulkSmsViewVISIBLEViewINVISIBLE = 0;

        // Fragment bit 0x2 or the full bit: the single OnTextChangedImpl is reused and pointed at
        // the current fragment. If fragment is null the local stays null and the watcher below
        // gets a null OnTextChanged.
        if ((dirtyFlags & 0x22L) != 0) {

            if (fragment != null) {
                // read fragment::onTextChanged
                if (this.mFragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
               		this.mFragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                }
                this.mFragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(fragment);
                fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = this.mFragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
            }
        }
        // safeUnbox turns null into false, so a null isAdmin gives INVISIBLE, which hides the
        // button but keeps its space.
        if ((dirtyFlags & 0x30L) != 0) {

                // read isAdmin ? View.VISIBLE : View.INVISIBLE
                isAdminViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isAdmin)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // As above: a null or false canSendBulkSms makes the bulk SMS button INVISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read canSendBulkSms ? View.VISIBLE : View.INVISIBLE
                canSendBulkSmsViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(canSendBulkSms)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Replaces the search field's watcher; only onTextChanged is supplied, and the before,
        // after and inverse hooks are null.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Listeners are fixed objects, so they are attached only on a full refresh. The add button
        // gets id 6, unselect-all gets 2, mboundView2 gets 1 (filter), mboundView4 gets 3
        // (delete), mboundView5 gets 4 (lead assign) and mboundView6 gets 5 (SMS).
        if ((dirtyFlags & 0x20L) != 0) {

            this.fabBtnAddContacts.setOnClickListener(mCallback138);
            this.imgViewUnSelectAll.setOnClickListener(mCallback134);
            this.mboundView2.setOnClickListener(mCallback133);
            this.mboundView4.setOnClickListener(mCallback135);
            this.mboundView5.setOnClickListener(mCallback136);
            this.mboundView6.setOnClickListener(mCallback137);
        }
        // The lead-assign button follows isAdmin; the bulk SMS button below follows
        // canSendBulkSms.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setVisibility(isAdminViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView6.setVisibility(canSendBulkSmsViewVISIBLEViewINVISIBLE);
        }
        // Runs the include's pending bindings after this layout's own updates.
        executeBindingsOn(incEmptyViewContact);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.crm.leadmanager.dashboard.contacts.ContactsFragment value;
        /**
         * Returns null when given null, otherwise this; executeBindings ignores the return and
         * only calls this with a non-null fragment.
         */
        public OnTextChangedImpl setValue(com.crm.leadmanager.dashboard.contacts.ContactsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards all four text-change arguments to the fragment stored by setValue.
            this.value.onTextChanged(s, start, before, count);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses the action by the source id fixed when each listener was built. Each case reads
        // its field once into a local and does nothing if it is null. Id 6 goes to the view model
        // with the clicked view; ids 1 to 5 call fragment methods that take no argument.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.contacts.ContactsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The only action that receives the clicked view.
                    viewModel.addContact(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.crm.leadmanager.dashboard.contacts.ContactsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached from mboundView5, which is visible only when isAdmin is true.
                    fragment.bulkLeadAssign();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.crm.leadmanager.dashboard.contacts.ContactsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.unSelectAll();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.crm.leadmanager.dashboard.contacts.ContactsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached from mboundView6, which is visible only when canSendBulkSms is true.
                    fragment.bulkSms();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.crm.leadmanager.dashboard.contacts.ContactsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.bulkDeleteContacts();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.crm.leadmanager.dashboard.contacts.ContactsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached from mboundView2, id 1.
                    fragment.openFilterDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incEmptyViewContact
        flag 1 (0x2L): fragment
        flag 2 (0x4L): canSendBulkSms
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): isAdmin
        flag 5 (0x20L): null
    flag mapping end*/
}
