/*
 * Binds the contact-details screen's views to five variables: a tint-color model, a
 * country-visibility flag, the activity, a customer record and a view model. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and reapplies only the view groups whose bits are set.
 * Eleven click listeners are created once in the constructor and attached on the first full pass.
 * They all route through _internalCallbackOnClick, which reads the current activity, view model
 * and customer when the click happens rather than when the last pass ran.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * Implements the callback Listener interface so each numbered click listener built in the
 * constructor can call back into this binding with its own source id.
 */
public class ActivityContactDetailsBindingImpl extends ActivityContactDetailsBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps IDs of views that carry no binding expression to slots 21 through 39 of the 40-slot
        // bindings array, so mapBindings can find them by ID for the base-class fields; slots 0 to
        // 20 are the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBottomView, 21);
        sViewsWithIds.put(R.id.imgViewStatus, 22);
        sViewsWithIds.put(R.id.tvStatusLabel, 23);
        sViewsWithIds.put(R.id.imgViewMoreAction, 24);
        sViewsWithIds.put(R.id.imgViewProduct, 25);
        sViewsWithIds.put(R.id.tvProductLabel, 26);
        sViewsWithIds.put(R.id.imgViewMoreAction5, 27);
        sViewsWithIds.put(R.id.imgViewFollowUp, 28);
        sViewsWithIds.put(R.id.tvFollowUpLabel, 29);
        sViewsWithIds.put(R.id.tvFollowUpTaskName, 30);
        sViewsWithIds.put(R.id.tvFollowUp, 31);
        sViewsWithIds.put(R.id.imgViewMoreAction2, 32);
        sViewsWithIds.put(R.id.imgViewDeals, 33);
        sViewsWithIds.put(R.id.tvDealsLabel, 34);
        sViewsWithIds.put(R.id.tvDeals, 35);
        sViewsWithIds.put(R.id.imgViewMoreAction3, 36);
        sViewsWithIds.put(R.id.imgViewNotes, 37);
        sViewsWithIds.put(R.id.tvNotesLabel, 38);
        sViewsWithIds.put(R.id.imgViewMoreAction4, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the customer name in executeBindings; it has no public field, so it is reachable
     * only inside this class.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Container whose background executeBindings tints with the email color.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Clicking it reaches the view model's emailAppAction through source id 5.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @Nullable
    private final androidx.cardview.widget.CardView mboundView12;
    @Nullable
    private final androidx.cardview.widget.CardView mboundView15;
    @Nullable
    private final androidx.cardview.widget.CardView mboundView17;
    @Nullable
    private final androidx.cardview.widget.CardView mboundView18;
    @Nullable
    private final androidx.cardview.widget.CardView mboundView19;
    /**
     * Container tinted with the phone color; the image mboundView5 sends clicks to the call
     * action.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Container tinted with the SMS color; mboundView7 sends clicks to the SMS action.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    /**
     * Container tinted with the WhatsApp color; mboundView9 sends clicks to the WhatsApp action.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each mCallbackN carries source id N minus 34: for example, mCallback35 is id 1 (back) and
     * mCallback45 is id 11 (notes).
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;
    // binding-size: 40
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects the 40 views into an array; the private
     * constructor then splits that array between the base-class fields and this class's private
     * views.
     */
    public ActivityContactDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Clears the tags used to locate bound views, so after mapping those tags no longer hold
        // binding markers.
        this.btnAddConversion.setTag(null);
        this.imgViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.cardview.widget.CardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.cardview.widget.CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.cardview.widget.CardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNotes.setTag(null);
        this.tvProductName.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 5);
        // Each listener forwards its click to _internalCallbackOnClick with the number given here
        // as the source id.
        mCallback35 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 9);
        mCallback42 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 10);
        mCallback37 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 11);
        mCallback40 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 7);
        // Makes the first pass fill every view group and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. executeBindings tests each variable's bit together
                // with it (0x21 for tint, 0x22 for the country flag, 0x28 for the customer), so
                // this one bit reapplies everything. Listeners are attached only under 0x20.
                // Assignment replaces the -1 start value instead of ORing into it.
                mDirtyFlags = 32L;
        }
        // Schedules the pass instead of running it, so several setter calls made together are
        // applied by one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity and view-model bits that no
            // view section reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id leaves
        // the binding untouched and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (51 == variableId) {
            setTintColor((com.crm.leadmanager.dashboard.contacts.details.TintColorModel) variable);
        }
        else if (25 == variableId) {
            setIsCountryEnable((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity) variable);
        }
        else if (11 == variableId) {
            setCustomerTable((com.crm.leadmanager.roomdatabase.TableCustomer) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTintColor(@Nullable com.crm.leadmanager.dashboard.contacts.details.TintColorModel TintColor) {
        // The value is stored before the bit is set, so any pass triggered by the bit reads the
        // new model; bit 0x1 reapplies the four background tints.
        this.mTintColor = TintColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsCountryEnable(@Nullable java.lang.Boolean IsCountryEnable) {
        // Bit 0x2 reapplies only tvCountry's visibility.
        this.mIsCountryEnable = IsCountryEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity Activity) {
        // Bit 0x4 has no view section in executeBindings; click handlers read mActivity when a
        // click happens, so a new activity is used from the next click on.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCustomerTable(@Nullable com.crm.leadmanager.roomdatabase.TableCustomer CustomerTable) {
        // Bit 0x8 reapplies the five customer text views; click handlers separately read
        // mCustomerTable at click time.
        this.mCustomerTable = CustomerTable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel ViewModel) {
        // Bit 0x10 has no view section; the view model is read only by the call, SMS, WhatsApp and
        // email click handlers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the same lock the setters use means a setter
        // running after this point leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.crm.leadmanager.dashboard.contacts.details.TintColorModel tintColor = mTintColor;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCountryEnable = false;
        int isCountryEnableVisibility = 0;
        java.lang.Boolean IsCountryEnable = mIsCountryEnable;
        com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity activity = mActivity;
        java.lang.String customerTableCustName = null;
        java.lang.String customerTableCustStatus = null;
        java.lang.String customerTableCountry = null;
        java.lang.String customerTableCustNotes = null;
        java.lang.String customerTableProduct = null;
        int tintColorEmailColor = 0;
        com.crm.leadmanager.roomdatabase.TableCustomer customerTable = mCustomerTable;
        int tintColorPhoneColor = 0;
        int tintColorSmsColor = 0;
        com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel viewModel = mViewModel;
        int tintColorWhatsAppColor = 0;

        // Runs on a tint change or a full refresh. With a null model, all four colors stay 0, and
        // the tint section below still applies them.
        if ((dirtyFlags & 0x21L) != 0) {



                if (tintColor != null) {
                    // read tintColor.phoneColor
                    tintColorPhoneColor = tintColor.getPhoneColor();
                    // read tintColor.smsColor
                    tintColorSmsColor = tintColor.getSmsColor();
                    // read tintColor.emailColor
                    tintColorEmailColor = tintColor.getEmailColor();
                    // read tintColor.whatsAppColor
                    tintColorWhatsAppColor = tintColor.getWhatsAppColor();
                }
        }
        // safeUnbox turns a null flag into false, so an unset isCountryEnable gives GONE and true
        // gives VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(IsCountryEnable)
                androidxDatabindingViewDataBindingSafeUnboxIsCountryEnable = androidx.databinding.ViewDataBinding.safeUnbox(IsCountryEnable);
            // The branch bits are ORed into the local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCountryEnable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(IsCountryEnable) ? View.VISIBLE : View.GONE
                isCountryEnableVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsCountryEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null customer, every text stays null, and null is still passed to each of
                // the five views below.
                if (customerTable != null) {
                    // read customerTable.custName
                    customerTableCustName = customerTable.getCustName();
                    // read customerTable.custStatus
                    customerTableCustStatus = customerTable.getCustStatus();
                    // read customerTable.country
                    customerTableCountry = customerTable.getCountry();
                    // read customerTable.custNotes
                    customerTableCustNotes = customerTable.getCustNotes();
                    // read customerTable.product
                    customerTableProduct = customerTable.getProduct();
                }
        }
        // Listeners are attached only on a full refresh because the same instances are kept for
        // the binding's life; for example, imgViewBack gets source id 1 and btnAddConversion gets
        // id 7.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAddConversion.setOnClickListener(mCallback41);
            this.imgViewBack.setOnClickListener(mCallback35);
            this.mboundView11.setOnClickListener(mCallback39);
            this.mboundView12.setOnClickListener(mCallback40);
            this.mboundView15.setOnClickListener(mCallback42);
            this.mboundView17.setOnClickListener(mCallback43);
            this.mboundView18.setOnClickListener(mCallback44);
            this.mboundView19.setOnClickListener(mCallback45);
            this.mboundView5.setOnClickListener(mCallback36);
            this.mboundView7.setOnClickListener(mCallback37);
            this.mboundView9.setOnClickListener(mCallback38);
        }
        // setBackgroundTintList exists from API 21, so on older builds the colors are read but not
        // applied.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {

                    // Each color int becomes a single-color ColorStateList, applied to the email,
                    // phone, SMS and WhatsApp containers in that order.
                    this.mboundView10.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColorEmailColor));
                    this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColorPhoneColor));
                    this.mboundView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColorSmsColor));
                    this.mboundView8.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColorWhatsAppColor));
            }
        }
        // Runs on a customer change or a full refresh, pushing name, country, notes, product and
        // status into their views.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerTableCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, customerTableCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotes, customerTableCustNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, customerTableProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, customerTableCustStatus);
        }
        // Only the country view's visibility depends on the flag; its text comes from the customer
        // section above.
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvCountry.setVisibility(isCountryEnableVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 6 to 11 call methods on the activity, and ids 2 to 5 pass the clicked
        // view and the current customer (possibly null) to the view model. A null target turns the
        // click into a no-op, and an id without a case is ignored.
        switch(sourceId) {
            // Reached from imgViewBack through mCallback35.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBackPressed();
                }
                break;
            }
            // Reached from mboundView11 through mCallback39; the customer passed is whatever
            // mCustomerTable holds now.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel viewModel = mViewModel;
                // customerTable
                com.crm.leadmanager.roomdatabase.TableCustomer customerTable = mCustomerTable;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emailAppAction(callbackArg_0, customerTable);
                }
                break;
            }
            // Reached from mboundView17 through mCallback43.
            case 9: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.startActivityFollowUp();
                }
                break;
            }
            // Reached from mboundView15 through mCallback42.
            case 8: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.startActivityProduct();
                }
                break;
            }
            // Reached from mboundView5 through mCallback36, inside the phone-tinted container.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel viewModel = mViewModel;
                // customerTable
                com.crm.leadmanager.roomdatabase.TableCustomer customerTable = mCustomerTable;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.callAction(callbackArg_0, customerTable);
                }
                break;
            }
            // Reached from mboundView18 through mCallback44.
            case 10: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.startActivityDeals();
                }
                break;
            }
            // Reached from mboundView7 through mCallback37, inside the SMS-tinted container.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel viewModel = mViewModel;
                // customerTable
                com.crm.leadmanager.roomdatabase.TableCustomer customerTable = mCustomerTable;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.smsAction(callbackArg_0, customerTable);
                }
                break;
            }
            // Reached from mboundView19 through mCallback45.
            case 11: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openNotesDialog();
                }
                break;
            }
            // Reached from mboundView9 through mCallback38, inside the WhatsApp-tinted container.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel viewModel = mViewModel;
                // customerTable
                com.crm.leadmanager.roomdatabase.TableCustomer customerTable = mCustomerTable;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.whatsAppAction(callbackArg_0, customerTable);
                }
                break;
            }
            // Reached from mboundView12 through mCallback40.
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.startActivityStatus();
                }
                break;
            }
            // Reached from btnAddConversion through mCallback41.
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openAddAmountDialog();
                }
                break;
            }
        }
    }
}
