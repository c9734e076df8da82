/*
 * Connects the registration screen's views to a RegistrationActivity and a RegistrationViewModel,
 * in both directions. The constructor maps the layout into 12 view slots, creates three numbered
 * click callbacks and calls invalidateAll, which schedules the first executeBindings pass. Bits in
 * mDirtyFlags track pending work: 0x1 means a new activity, 0x2 a new view model, and 0x4 a full
 * refresh that also installs listeners. Five view model strings are pushed into the views. Each
 * edit flows back through an InverseBindingListener into the matching view model setter. Clicks go
 * through _internalCallbackOnClick, which dispatches by callback id to register, onBackPressed or
 * pickCountry.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound through setIncludes here, so this stays null; the please-wait
     * include is found by id in sViewsWithIds and bound by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no binding expressions to slots 8 to 11 of the
        // bindings array, after the slots 0 to 7 used by the root and the bound views; the
        // constructor casts exactly these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 8);
        sViewsWithIds.put(R.id.llActionbar, 9);
        sViewsWithIds.put(R.id.spIndustry, 10);
        sViewsWithIds.put(R.id.tvAgree, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 1 is the back image, 2 the country text, 3 the submit button.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 12 slots, one more than
        // the highest index (11) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is passed because no observable fields are tracked, which
        // matches the empty onFieldChange. The cast arguments must stay in the superclass
        // constructor's parameter order. Slot 8 is wrapped as a PleaseWaitLayoutBinding only when
        // the include was found, otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (bindings[8] != null) ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Once mapBindings has located the bound views, their tags are cleared.
        this.btnSubmit.setTag(null);
        this.etBusinessName.setTag(null);
        this.etCity.setTag(null);
        this.etEmailId.setTag(null);
        this.etPhoneNum.setTag(null);
        this.imgViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectCountry.setTag(null);
        // Associates this binding with root, so later lookups on the root view can return it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        // All three callbacks exist before invalidateAll runs, so the first bind pass has real
        // listeners to install rather than nulls.
        mCallback1 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Starts the first bind pass, which installs the listeners and pushes the view model's
        // text.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with exactly 0x4 rather than OR-ing. Because 0x4 & 0x6 = 0x4,
     * which is not 0, a full refresh also re-reads and pushes all view model fields, not just the
     * listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this binding has no child binding whose
     * state must also be checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only ids 1 (activity) and 54 (view model) and returns false for any other id without
     * touching state. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.register.RegistrationActivity) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.register.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is read from mActivity only when a click is dispatched, so a new activity takes
     * effect on the next click. The 0x1 bit does not gate any block in executeBindings.
     */
    public void setActivity(@Nullable com.crm.leadmanager.register.RegistrationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Setting 0x2 makes the next executeBindings re-read businessName, phoneNumber, country,
     * emailId and city and push them into the views. Passing null clears all five views.
     */
    public void setViewModel(@Nullable com.crm.leadmanager.register.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every change notification is reported as not
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another rebind instead of having its change wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelCountry = null;
        java.lang.String viewModelBusinessName = null;
        com.crm.leadmanager.register.RegistrationActivity activity = mActivity;
        com.crm.leadmanager.register.RegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailId = null;
        java.lang.String viewModelCity = null;

        // Fires for a new view model (0x2) or a full refresh (0x4). When viewModel is null the
        // five locals stay null, and the block at 167 writes null text into every field.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.businessName
                    viewModelBusinessName = viewModel.getBusinessName();
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                    // read viewModel.emailId
                    viewModelEmailId = viewModel.getEmailId();
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
        }
        // Runs only after invalidateAll. Each watcher receives only the inverse listener, with the
        // before, on and after text hooks left null.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessName, null, null, null, etBusinessNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, null, null, null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailId, null, null, null, etEmailIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, null, null, null, etPhoneNumandroidTextAttrChanged);
            this.imgViewBack.setOnClickListener(mCallback1);
            this.tvSelectCountry.setOnClickListener(mCallback2);
            // The country view also gets a watcher, so text set on it by any path is copied into
            // the view model through setCountry.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectCountry, null, null, null, tvSelectCountryandroidTextAttrChanged);
        }
        // Pushes the values read at 139. TextViewBindingAdapter.setText leaves a view alone when
        // its text already matches, which stops the cycle of watcher, setter and rebind from
        // repeating forever.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, viewModelBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, viewModelEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, viewModelPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCountry, viewModelCountry);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field into a local and then null-checks it. A click that arrives
        // before the activity or view model is set does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.crm.leadmanager.register.RegistrationViewModel viewModel = mViewModel;
                // viewModel.register()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.register();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.crm.leadmanager.register.RegistrationActivity activity = mActivity;
                // activity.onBackPressed()
                boolean activityJavaLangObjectNull = false;
                // activity
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.crm.leadmanager.register.RegistrationActivity activity = mActivity;
                // activity.pickCountry()
                boolean activityJavaLangObjectNull = false;
                // activity
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {


                    activity.pickCountry();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBusinessNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the business-name view's text as a String and stores it with setBusinessName; the
        // edit is dropped when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.businessName
            //         is viewModel.setBusinessName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessName);
            // localize variables for thread safety
            com.crm.leadmanager.register.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.businessName = callbackArg_0
            if (viewModelJavaLangObjectNull) {



                viewModel.setBusinessName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the city field: the view text goes to setCity only when a view model is
     * present.
     */
    private androidx.databinding.InverseBindingListener etCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            //         is viewModel.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            com.crm.leadmanager.register.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.city = callbackArg_0
            if (viewModelJavaLangObjectNull) {



                viewModel.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the e-mail view's text into setEmailId, skipping the write when mViewModel is null.
     */
    private androidx.databinding.InverseBindingListener etEmailIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailId
            //         is viewModel.setEmailId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailId);
            // localize variables for thread safety
            com.crm.leadmanager.register.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.emailId = callbackArg_0
            if (viewModelJavaLangObjectNull) {



                viewModel.setEmailId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the phone view's text into setPhoneNumber, skipping the write when mViewModel is
     * null.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            // localize variables for thread safety
            com.crm.leadmanager.register.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.phoneNumber = callbackArg_0
            if (viewModelJavaLangObjectNull) {



                viewModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the country text view's contents into setCountry; this is the return path for the
     * one-way setText done at 173.
     */
    private androidx.databinding.InverseBindingListener tvSelectCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.country
            //         is viewModel.setCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectCountry);
            // localize variables for thread safety
            com.crm.leadmanager.register.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.country = callbackArg_0
            if (viewModelJavaLangObjectNull) {



                viewModel.setCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
