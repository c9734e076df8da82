/*
 * Connects the business profile screen's views to a profile record, the profile activity and the
 * profile view model. Each setter stores its variable, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, copies the record's six text values
 * into the views and, after invalidateAll, attaches click listeners and text watchers. Typing in a
 * text view writes back into the current record through the inverse listeners. Clicks reach
 * _internalCallbackOnClick with a numeric source id, which calls the activity or the view model.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared here; the please-wait layout is instead found by id through
     * sViewsWithIds and bound by hand in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expressions to their slots in the bindings array, so
        // slots 12, 13 and 14 can be read in the private constructor alongside the tagged views in
        // slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_please_wait, 12);
        sViewsWithIds.put(R.id.llActionbar, 13);
        sViewsWithIds.put(R.id.spIndustry, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBusinessNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the business-name field's text changes: reads its current text and writes it
        // into whichever record is set at that moment. If no record has been set, the edit is
        // dropped and the view keeps its text.
        @Override
        public void onChange() {
            // Inverse of mProfileTable.businessName()
            //         is mProfileTable.setBusinessName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessName);
            // localize variables for thread safety
            // mProfileTable
            com.crm.leadmanager.roomdatabase.TableBusinessProfile mProfileTable = ActivityProfileBindingImpl.this.mProfileTable;
            // mProfileTable != null
            boolean mProfileTableJavaLangObjectNull = false;



            // The record is read once into a local, so a setProfileTable call from elsewhere
            // cannot swap it between the null test and the setter call.
            mProfileTableJavaLangObjectNull = (mProfileTable) != (null);
            if (mProfileTableJavaLangObjectNull) {




                mProfileTable.setBusinessName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for the city field, storing the text with setBusinessCity; nothing
     * is stored while the record is null.
     */
    private androidx.databinding.InverseBindingListener etCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProfileTable.businessCity()
            //         is mProfileTable.setBusinessCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // mProfileTable
            com.crm.leadmanager.roomdatabase.TableBusinessProfile mProfileTable = ActivityProfileBindingImpl.this.mProfileTable;
            // mProfileTable != null
            boolean mProfileTableJavaLangObjectNull = false;



            mProfileTableJavaLangObjectNull = (mProfileTable) != (null);
            if (mProfileTableJavaLangObjectNull) {




                mProfileTable.setBusinessCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for the email field, storing the text with setBusinessEmail.
     */
    private androidx.databinding.InverseBindingListener etEmailIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProfileTable.businessEmail()
            //         is mProfileTable.setBusinessEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailId);
            // localize variables for thread safety
            // mProfileTable
            com.crm.leadmanager.roomdatabase.TableBusinessProfile mProfileTable = ActivityProfileBindingImpl.this.mProfileTable;
            // mProfileTable != null
            boolean mProfileTableJavaLangObjectNull = false;



            mProfileTableJavaLangObjectNull = (mProfileTable) != (null);
            if (mProfileTableJavaLangObjectNull) {




                mProfileTable.setBusinessEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for the phone field, storing the text with setBusinessPhone.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProfileTable.businessPhone()
            //         is mProfileTable.setBusinessPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            // localize variables for thread safety
            // mProfileTable
            com.crm.leadmanager.roomdatabase.TableBusinessProfile mProfileTable = ActivityProfileBindingImpl.this.mProfileTable;
            // mProfileTable != null
            boolean mProfileTableJavaLangObjectNull = false;



            mProfileTableJavaLangObjectNull = (mProfileTable) != (null);
            if (mProfileTableJavaLangObjectNull) {




                mProfileTable.setBusinessPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for the website field, storing the text with setBusinessWebsite.
     */
    private androidx.databinding.InverseBindingListener etWebsiteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProfileTable.businessWebsite()
            //         is mProfileTable.setBusinessWebsite((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWebsite);
            // localize variables for thread safety
            // mProfileTable
            com.crm.leadmanager.roomdatabase.TableBusinessProfile mProfileTable = ActivityProfileBindingImpl.this.mProfileTable;
            // mProfileTable != null
            boolean mProfileTableJavaLangObjectNull = false;



            mProfileTableJavaLangObjectNull = (mProfileTable) != (null);
            if (mProfileTableJavaLangObjectNull) {




                mProfileTable.setBusinessWebsite(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the country text view, which also has a click listener. A country set into
     * its text from any source is copied into the record with setBusinessCountry.
     */
    private androidx.databinding.InverseBindingListener tvSelectCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProfileTable.businessCountry()
            //         is mProfileTable.setBusinessCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectCountry);
            // localize variables for thread safety
            // mProfileTable
            com.crm.leadmanager.roomdatabase.TableBusinessProfile mProfileTable = ActivityProfileBindingImpl.this.mProfileTable;
            // mProfileTable != null
            boolean mProfileTableJavaLangObjectNull = false;



            mProfileTableJavaLangObjectNull = (mProfileTable) != (null);
            if (mProfileTableJavaLangObjectNull) {




                mProfileTable.setBusinessCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Listeners
    private com.crm.leadmanager.generated.callback.OnClickListener mCallback13;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on. The number in a
     * field name does not match its id: mCallback13 carries id 6 and mCallback8 carries id 1, as
     * assigned in the constructor.
     */
    private com.crm.leadmanager.generated.callback.OnClickListener mCallback11;
    private com.crm.leadmanager.generated.callback.OnClickListener mCallback8;
    private com.crm.leadmanager.generated.callback.OnClickListener mCallback12;
    private com.crm.leadmanager.generated.callback.OnClickListener mCallback10;
    private com.crm.leadmanager.generated.callback.OnClickListener mCallback9;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array, indexes 0 to 14, using view
     * tags and the sViewsWithIds table. It then hands the array to the private constructor.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed to the superclass in its field order, not in slot order. If slot 12
        // was not found, includePleaseWait is passed as null rather than bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (bindings[12] != null) ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Once the bindings array exists, each bound view's tag is cleared. setRootTag then
        // attaches this binding to the root view so it can be looked up from that view.
        this.btnLogoHandle.setTag(null);
        this.btnSubmit.setTag(null);
        this.etBusinessName.setTag(null);
        this.etCity.setTag(null);
        this.etEmailId.setTag(null);
        this.etPhoneNum.setTag(null);
        this.etWebsite.setTag(null);
        this.imgLogo.setTag(null);
        this.imgViewBack.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no field in the base class, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectCountry.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 6);
        // Six callbacks are created once, with ids 1 to 6, and are reused on every binding pass
        // rather than recreated.
        mCallback11 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Sets the 0x8 bit so that the first executeBindings both attaches listeners and pushes
        // the record's text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x8 instead of OR-ing it in. This loses nothing: 0x8 alone
        // passes both the 0x9 text test and the 0x8 listener test in executeBindings. The field
        // starts at -1L, all bits set, until the constructor's call resets it here.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, including the activity and
        // view-model bits that change no views.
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
        // Routes the layout variable ids 36, 1 and 54 to the typed setters. Any other id returns
        // false and leaves state untouched. A value of the wrong type throws ClassCastException
        // from the cast.
        if (36 == variableId) {
            setProfileTable((com.crm.leadmanager.roomdatabase.TableBusinessProfile) variable);
        }
        else if (1 == variableId) {
            setActivity((com.crm.leadmanager.myprofile.ProfileActivity) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.myprofile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the record sets bit 0x1, so the next pass reloads all six text views from it.
     * notifyPropertyChanged(36) tells property observers about the swap.
     */
    public void setProfileTable(@Nullable com.crm.leadmanager.roomdatabase.TableBusinessProfile ProfileTable) {
        this.mProfileTable = ProfileTable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. No view reads the activity during binding; it is read only when a click
     * arrives, so this bit triggers a pass that changes no views.
     */
    public void setActivity(@Nullable com.crm.leadmanager.myprofile.ProfileActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. Like the activity, the view model is read only at click time, in case 6 of
     * _internalCallbackOnClick.
     */
    public void setViewModel(@Nullable com.crm.leadmanager.myprofile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass sets bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // profileTable.businessName()
        java.lang.String profileTableBusinessName = null;
        // profileTable
        com.crm.leadmanager.roomdatabase.TableBusinessProfile profileTable = mProfileTable;
        // profileTable.businessWebsite()
        java.lang.String profileTableBusinessWebsite = null;
        // profileTable.businessCity()
        java.lang.String profileTableBusinessCity = null;
        // profileTable.businessCountry()
        java.lang.String profileTableBusinessCountry = null;
        // profileTable.businessPhone()
        java.lang.String profileTableBusinessPhone = null;
        // profileTable.businessEmail()
        java.lang.String profileTableLeadEmail = null;
        // activity
        com.crm.leadmanager.myprofile.ProfileActivity activity = mActivity;
        // viewModel
        com.crm.leadmanager.myprofile.ProfileViewModel viewModel = mViewModel;

        // Mask 0x9 covers a new record (0x1) or a full invalidate (0x8). For example, 0x2 alone
        // skips the reads. With a null record, all six locals stay null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (profileTable != null) {
                    // read profileTable.businessName()
                    profileTableBusinessName = profileTable.getBusinessName();
                    // read profileTable.businessWebsite()
                    profileTableBusinessWebsite = profileTable.getBusinessWebsite();
                    // read profileTable.businessCity()
                    profileTableBusinessCity = profileTable.getBusinessCity();
                    // read profileTable.businessCountry()
                    profileTableBusinessCountry = profileTable.getBusinessCountry();
                    // read profileTable.businessPhone()
                    profileTableBusinessPhone = profileTable.getBusinessPhone();
                    // read profileTable.businessEmail()
                    profileTableLeadEmail = profileTable.getBusinessEmail();
                }
        }
        // Listeners are attached only on an invalidate pass. Later passes caused only by setters
        // leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogoHandle.setOnClickListener(mCallback11);
            this.btnSubmit.setOnClickListener(mCallback13);
            // Only the inverse listener is attached; the before, on and after text callbacks are
            // null, so typing only writes back into the record.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWebsite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWebsiteandroidTextAttrChanged);
            this.imgLogo.setOnClickListener(mCallback10);
            this.imgViewBack.setOnClickListener(mCallback8);
            this.tvSelectCountry.setOnClickListener(mCallback12);
            // The country view gets a text watcher as well as its click listener, so text set on
            // it by the app flows back into the record.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectCountryandroidTextAttrChanged);
            this.tvTitle.setOnClickListener(mCallback9);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already equals the new
        // value. This stops the write-back listeners from looping the same string back. A null
        // record makes each field show empty text.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, profileTableBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, profileTableBusinessCity);
            // profileTableLeadEmail holds the value from getBusinessEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, profileTableLeadEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, profileTableBusinessPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWebsite, profileTableBusinessWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCountry, profileTableBusinessCountry);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each callback in the constructor: 1 back image, 2 title, 3
        // logo image, 4 logo button, 5 country view, 6 submit button. An unknown id does nothing.
        switch(sourceId) {
            // Submit passes the clicked view and the current record to the view model's
            // updateBusinessProfile. The record may be null here; only the view model is checked
            // for null.
            case 6: {
                // localize variables for thread safety
                // mViewModel
                com.crm.leadmanager.myprofile.ProfileViewModel mViewModel = this.mViewModel;
                // mViewModel
                com.crm.leadmanager.myprofile.ProfileViewModel viewModelUpdateBusinessProfileMProfileTable = null;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mProfileTable
                com.crm.leadmanager.roomdatabase.TableBusinessProfile mProfileTable = this.mProfileTable;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    viewModelUpdateBusinessProfileMProfileTable = mViewModel;
                    if (viewModelUpdateBusinessProfileMProfileTable != null) {
                        viewModelUpdateBusinessProfileMProfileTable.updateBusinessProfile(callbackArg_0, mProfileTable);
                    }
                }
                break;
            }
            // The logo button calls addRemoveLogo on the activity, and the click is ignored while
            // no activity is set. The other activity cases follow the same rule.
            case 4: {
                // localize variables for thread safety
                // mActivity
                com.crm.leadmanager.myprofile.ProfileActivity mActivity = this.mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {



                    mActivity.addRemoveLogo();
                }
                break;
            }
            // The back image calls the activity's onBackPressed.
            case 1: {
                // localize variables for thread safety
                // mActivity
                com.crm.leadmanager.myprofile.ProfileActivity mActivity = this.mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {



                    mActivity.onBackPressed();
                }
                break;
            }
            // Tapping the country view calls pickCountry.
            case 5: {
                // localize variables for thread safety
                // mActivity
                com.crm.leadmanager.myprofile.ProfileActivity mActivity = this.mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {



                    mActivity.pickCountry();
                }
                break;
            }
            // Tapping the logo image calls logoPicker, which is a separate action from the logo
            // button's addRemoveLogo.
            case 3: {
                // localize variables for thread safety
                // mActivity
                com.crm.leadmanager.myprofile.ProfileActivity mActivity = this.mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {



                    mActivity.logoPicker();
                }
                break;
            }
            // Tapping the title calls displayRefKey.
            case 2: {
                // localize variables for thread safety
                // mActivity
                com.crm.leadmanager.myprofile.ProfileActivity mActivity = this.mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {



                    mActivity.displayRefKey();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): profileTable
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
