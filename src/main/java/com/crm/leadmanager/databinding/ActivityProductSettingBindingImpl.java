/*
 * Binds the product settings screen's views to a TableProductSettings record and a
 * ProductSettingActivity. Setting either variable sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, copies each label into its
 * text field and turns each status value into a switch's checked state. Text typed into the eleven
 * edit fields goes back through one InverseBindingListener per field into the same record's label
 * setters, while the switches are only ever written from the record. Clicks on the back image and
 * the save button reach _internalCallbackOnClick, which picks the activity method by callback id
 * and calls it on whatever activity is set at click time.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * Implements the click-callback Listener so both OnClickListener objects made in the constructor
 * can route their clicks back into this object, told apart only by the integer id each was created
 * with.
 */
public class ActivityProductSettingBindingImpl extends ActivityProductSettingBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no included layout is registered through it; the please-wait include is
     * found by id through sViewsWithIds instead and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each with a fixed slot in the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 23 hold the tagged, bound views and slots 24 to 27 hold the four views
        // registered here, giving 28 slots in all, which is the size passed to mapBindings; a new
        // entry here needs a free slot and a matching size change.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 24 is the included please-wait layout, which the private constructor wraps with
        // PleaseWaitLayoutBinding.bind only when the slot is not null.
        sViewsWithIds.put(R.id.include_please_wait, 24);
        sViewsWithIds.put(R.id.llActionbar, 25);
        sViewsWithIds.put(R.id.tvTitle, 26);
        // Slots 25 to 27 are handed straight to the superclass as the action bar layout, scroll
        // view and title view, after a cast that fails if the layout uses a different widget type.
        sViewsWithIds.put(R.id.scrollview, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    /**
     * mCallback210 is created with id 1 and attached to imgViewBack, and mCallback211 with id 2
     * and attached to btnSave. Both are built once in the constructor but only set on their views
     * when the invalidate-all bit is handled in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etProductCategoryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change in etProductCategory once executeBindings has installed the
        // watcher. It reads the field's current text and stores it as the record's category label.
        // It sets no dirty bit and requests no rebind, so the edit is never copied back into the
        // same field.
        @Override
        public void onChange() {
            // Inverse of productSettings.productCategoryLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductCategory);
            // localize variables for thread safety
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // productSettings.productCategoryLabel = callbackArg_0
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // With no record bound, the typed text is not stored anywhere and lives only in the
            // view until a record is set and rebinding overwrites it.
            if (activityProductSettingsJavaLangObjectNull) {



                // Writes into whatever record mProductSettings points to at the moment of the
                // keystroke, so swapping records with setProductSettings sends later edits to the
                // new record.
                activityProductSettings.setProductCategoryLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the color field: etProductColor text goes into the record's color label on
     * every change, with no rebind and nothing written when no record is set.
     */
    private androidx.databinding.InverseBindingListener etProductColorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSettings.productColorLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductColor);
            // localize variables for thread safety
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            // productSettings.productColorLabel = callbackArg_0
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // Reads mProductSettings once into a local so the null check and the setter call below
            // use the same reference.
            if (activityProductSettingsJavaLangObjectNull) {



                activityProductSettings.setProductColorLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etProductDescription's text into the description label of the current record on every
     * change.
     */
    private androidx.databinding.InverseBindingListener etProductDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSettings.productDescriptionLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductDescription);
            // localize variables for thread safety
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            // productSettings.productDescriptionLabel = callbackArg_0
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // Skips the write when no record is bound, so typing before setProductSettings has no
            // effect on any model.
            if (activityProductSettingsJavaLangObjectNull) {



                activityProductSettings.setProductDescriptionLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etProductHeight's text into the height label as plain text; nothing here parses or
     * checks it as a number.
     */
    private androidx.databinding.InverseBindingListener etProductHeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSettings.productHeightLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductHeight);
            // localize variables for thread safety
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // productSettings.productHeightLabel = callbackArg_0
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // A null record leaves the typed height text only in the view.
            if (activityProductSettingsJavaLangObjectNull) {



                activityProductSettings.setProductHeightLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etProductMrp's text into the MRP label of the current record on every change, without
     * validation.
     */
    private androidx.databinding.InverseBindingListener etProductMrpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSettings.productMrpLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductMrp);
            // localize variables for thread safety
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // productSettings.productMrpLabel = callbackArg_0
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // No write happens when mProductSettings is null.
            if (activityProductSettingsJavaLangObjectNull) {



                activityProductSettings.setProductMrpLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etProductName's text into the name label; the name has a text field but, unlike the
     * other ten labels, no matching switch in executeBindings.
     */
    private androidx.databinding.InverseBindingListener etProductNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSettings.productNameLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductName);
            // localize variables for thread safety
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            // productSettings.productNameLabel = callbackArg_0
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // Null comparison result decides whether the label setter runs at all.
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // Edits made while no record is set are lost to the model, though the field still
            // shows them.
            if (activityProductSettingsJavaLangObjectNull) {


                activityProductSettings.setProductNameLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etProductSellingPrice's text into the selling price label on every change, as text
     * only.
     */
    private androidx.databinding.InverseBindingListener etProductSellingPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSettings.productSellingPriceLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductSellingPrice);
            // localize variables for thread safety
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            // productSettings.productSellingPriceLabel = callbackArg_0
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // The setter runs only when a record is bound at the moment of the change.
            if (activityProductSettingsJavaLangObjectNull) {



                activityProductSettings.setProductSellingPriceLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etProductSize's text into the size label of the current record.
     */
    private androidx.databinding.InverseBindingListener etProductSizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSettings.productSizeLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductSize);
            // localize variables for thread safety
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            // productSettings.productSizeLabel = callbackArg_0
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // Skips the write for a null record, leaving the text only in the view.
            if (activityProductSettingsJavaLangObjectNull) {



                activityProductSettings.setProductSizeLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etProductSubCategory's text into the sub-category label on every change.
     */
    private androidx.databinding.InverseBindingListener etProductSubCategoryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSettings.productSubCategoryLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductSubCategory);
            // localize variables for thread safety
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // productSettings.productSubCategoryLabel = callbackArg_0
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            // Here the record is read into the local after the flag is declared; the order does
            // not matter because the flag is only assigned on this line.
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // With no record bound the change is dropped from the model.
            if (activityProductSettingsJavaLangObjectNull) {



                activityProductSettings.setProductSubCategoryLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etProductWeight's text into the weight label of the current record.
     */
    private androidx.databinding.InverseBindingListener etProductWeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSettings.productWeightLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductWeight);
            // localize variables for thread safety
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // productSettings.productWeightLabel = callbackArg_0
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // Writes only when a record is set.
            if (activityProductSettingsJavaLangObjectNull) {



                activityProductSettings.setProductWeightLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etProductWidth's text into the width label; like the other ten listeners, it does
     * nothing until executeBindings installs it with setTextWatcher.
     */
    private androidx.databinding.InverseBindingListener etProductWidthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSettings.productWidthLabel
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductWidth);
            // localize variables for thread safety
            // productSettings
            com.crm.leadmanager.roomdatabase.TableProductSettings activityProductSettings = mProductSettings;
            // productSettings != null
            boolean activityProductSettingsJavaLangObjectNull = false;
            // productSettings.productWidthLabel = callbackArg_0
            activityProductSettingsJavaLangObjectNull = (activityProductSettings) != (null);
            // For a null record the typed width stays only in the view.
            if (activityProductSettingsJavaLangObjectNull) {



                activityProductSettings.setProductWidthLabel(((String) (callbackArg_0)));
            }
        }
    };
    // activity -> 0x01 dirty flag
    // productSettings -> 0x02 dirty flag
    // invalidateAll -> 0x04 dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 28-slot array with the
     * tagged views and the id-listed views before the private constructor casts each slot.
     * mDirtyFlags starts at -1L, all bits set, until invalidateAll at the end of construction
     * replaces it.
     */
    public ActivityProductSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; each cast below expects the slot to hold exactly that
     * widget type, so a layout change that moves or retypes a view must keep these indices in
     * step.
     */
    private ActivityProductSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the count of observable fields this binding tracks, which is why
        // onFieldChange has no cases and only the two setters mark state dirty.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (bindings[24] != null) ? com.crm.leadmanager.databinding.PleaseWaitLayoutBinding.bind((android.view.View) bindings[24]) : null
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ScrollView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Each tagged view has its tag reset to null after mapBindings has found it, so the tags
        // do not stay on the views.
        this.btnSave.setTag(null);
        this.cbColor.setTag(null);
        this.cbDescription.setTag(null);
        this.cbHeight.setTag(null);
        this.cbMRP.setTag(null);
        this.cbProductCategory.setTag(null);
        this.cbProductSubCategory.setTag(null);
        this.cbSellingPrice.setTag(null);
        this.cbSize.setTag(null);
        this.cbWeight.setTag(null);
        this.cbWidth.setTag(null);
        this.etProductCategory.setTag(null);
        this.etProductColor.setTag(null);
        this.etProductDescription.setTag(null);
        this.etProductHeight.setTag(null);
        this.etProductMrp.setTag(null);
        this.etProductName.setTag(null);
        this.etProductSellingPrice.setTag(null);
        this.etProductSize.setTag(null);
        this.etProductSubCategory.setTag(null);
        this.etProductWeight.setTag(null);
        this.etProductWidth.setTag(null);
        this.imgViewBack.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept only so its tag can be cleared and has
        // no binding expression of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can later be used to find this binding
        // again.
        setRootTag(root);
        // listeners
        mCallback210 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Id 2 routes a click to the save branch of _internalCallbackOnClick; id 1 above routes to
        // the back branch, and these ids must match the switch cases there.
        mCallback211 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty as the last step, so the first executeBindings pass installs the
        // click and text listeners and copies any record values that are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Runs under the same lock as the setters and executeBindings, so a flag change cannot
        // interleave with the snapshot and clear of mDirtyFlags.
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by 0x4 alone; since 0x4
                // also lies inside the 0x6 mask in executeBindings, this one bit both installs the
                // listeners and reloads every value.
                mDirtyFlags = 0x4L;
        }
        // Requests that executeBindings run later rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the lock to read mDirtyFlags consistently with writers on other threads.
        synchronized(this) {
            // Any set bit, including 0x1 from setActivity alone, counts as pending even though
            // that bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout knows; any other id is reported
        // back as not set.
        boolean variableSet = true;
        // Id 1 is the activity variable; passing an object of another type throws
        // ClassCastException at this cast.
        if (1 == variableId) {
            setActivity((com.crm.leadmanager.preference.productsetting.ProductSettingActivity) variable);
        }
        else if (35 == variableId) {
            setProductSettings((com.crm.leadmanager.roomdatabase.TableProductSettings) variable);
        }
        else {
            // Unknown ids leave the state untouched and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.crm.leadmanager.preference.productsetting.ProductSettingActivity Activity) {
        // The field is set before the dirty bit, so a pass that sees bit 0x1 also sees the new
        // activity.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 falls outside the 0x6 mask, so an activity change alone updates no view; the
            // click handlers simply read mActivity when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id setVariable uses for the activity.
        notifyPropertyChanged(1);
        // Schedules a rebind even though, with only bit 0x1 set, executeBindings will change
        // nothing.
        super.requestRebind();
    }
    @Override
    public void setProductSettings(@Nullable com.crm.leadmanager.roomdatabase.TableProductSettings ProductSettings) {
        // Replacing the record also changes where the inverse text listeners send later edits,
        // since they read mProductSettings on each change.
        this.mProductSettings = ProductSettings;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass reloads all labels and switch
            // states from the new record.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 35, the id setVariable maps to productSettings.
        notifyPropertyChanged(35);
        // Asks for a rebind so the new record's values reach the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every local field id falls to the default and
        // reports that nothing changed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Holds the snapshot of dirty bits that decides which of the two blocks below run.
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a setter running during this pass sets
        // its bit again and triggers a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read into a local but no view value below depends on it.
        com.crm.leadmanager.preference.productsetting.ProductSettingActivity activity = mActivity;
        // Reading the record once means every getter call in this pass goes to the same object
        // even if setProductSettings runs meanwhile.
        com.crm.leadmanager.roomdatabase.TableProductSettings productSettings = mProductSettings;
        java.lang.String productSettingsProductSubCategoryLabel = null;
        java.lang.Integer productSettingsProductSizeStatus = null;
        java.lang.String productSettingsProductNameLabel = null;
        java.lang.Integer productSettingsProductCategoryStatus = null;
        java.lang.Integer productSettingsProductWeightStatus = null;
        java.lang.Integer productSettingsProductMrpStatus = null;
        java.lang.Integer productSettingsProductSellingPriceStatus = null;
        java.lang.String productSettingsProductSizeLabel = null;
        java.lang.Integer productSettingsProductSubCategoryStatus = null;
        java.lang.String productSettingsProductDescriptionLabel = null;
        java.lang.String productSettingsProductHeightLabel = null;
        java.lang.String productSettingsProductWeightLabel = null;
        java.lang.Integer productSettingsProductWidthStatus = null;
        java.lang.String productSettingsProductMrpLabel = null;
        java.lang.Integer productSettingsProductHeightStatus = null;
        java.lang.Integer productSettingsProductColorStatus = null;
        java.lang.String productSettingsProductCategoryLabel = null;
        java.lang.Integer productSettingsProductDescriptionStatus = null;
        java.lang.String productSettingsProductColorLabel = null;
        java.lang.String productSettingsProductSellingPriceLabel = null;
        java.lang.String productSettingsProductWidthLabel = null;
        int androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSizeStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductCategoryStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWeightStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductMrpStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSellingPriceStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSubCategoryStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWidthStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductHeightStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductColorStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductDescriptionStatus = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSizeStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductCategoryStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWeightStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductMrpStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSellingPriceStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSubCategoryStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWidthStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductHeightStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductColorStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductDescriptionStatusInt1 = false;

        // Runs when the record changed (0x2) or everything was invalidated (0x4); for example
        // dirtyFlags 0x1 gives 0x1 & 0x6 = 0 and skips it, while 0x2 gives 0x2 and runs it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record every label and status local stays null, so the block below
                // clears all fields and unchecks all switches.
                if (productSettings != null) {
                    // read productSettings.productSubCategoryLabel
                    productSettingsProductSubCategoryLabel = productSettings.getProductSubCategoryLabel();
                    // read productSettings.productSizeStatus
                    productSettingsProductSizeStatus = productSettings.getProductSizeStatus();
                    // read productSettings.productNameLabel
                    productSettingsProductNameLabel = productSettings.getProductNameLabel();
                    // read productSettings.productCategoryStatus
                    productSettingsProductCategoryStatus = productSettings.getProductCategoryStatus();
                    // read productSettings.productWeightStatus
                    productSettingsProductWeightStatus = productSettings.getProductWeightStatus();
                    // read productSettings.productMrpStatus
                    productSettingsProductMrpStatus = productSettings.getProductMrpStatus();
                    // read productSettings.productSellingPriceStatus
                    productSettingsProductSellingPriceStatus = productSettings.getProductSellingPriceStatus();
                    // read productSettings.productSizeLabel
                    productSettingsProductSizeLabel = productSettings.getProductSizeLabel();
                    // read productSettings.productSubCategoryStatus
                    productSettingsProductSubCategoryStatus = productSettings.getProductSubCategoryStatus();
                    // read productSettings.productDescriptionLabel
                    productSettingsProductDescriptionLabel = productSettings.getProductDescriptionLabel();
                    // read productSettings.productHeightLabel
                    productSettingsProductHeightLabel = productSettings.getProductHeightLabel();
                    // read productSettings.productWeightLabel
                    productSettingsProductWeightLabel = productSettings.getProductWeightLabel();
                    // read productSettings.productWidthStatus
                    productSettingsProductWidthStatus = productSettings.getProductWidthStatus();
                    // read productSettings.productMrpLabel
                    productSettingsProductMrpLabel = productSettings.getProductMrpLabel();
                    // read productSettings.productHeightStatus
                    productSettingsProductHeightStatus = productSettings.getProductHeightStatus();
                    // read productSettings.productColorStatus
                    productSettingsProductColorStatus = productSettings.getProductColorStatus();
                    // read productSettings.productCategoryLabel
                    productSettingsProductCategoryLabel = productSettings.getProductCategoryLabel();
                    // read productSettings.productDescriptionStatus
                    productSettingsProductDescriptionStatus = productSettings.getProductDescriptionStatus();
                    // read productSettings.productColorLabel
                    productSettingsProductColorLabel = productSettings.getProductColorLabel();
                    // read productSettings.productSellingPriceLabel
                    productSettingsProductSellingPriceLabel = productSettings.getProductSellingPriceLabel();
                    // read productSettings.productWidthLabel
                    productSettingsProductWidthLabel = productSettings.getProductWidthLabel();
                }


            // read ViewDataBinding.safeUnbox(productSettings.productSizeStatus)
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSizeStatus = androidx.databinding.ViewDataBinding.safeUnbox(productSettingsProductSizeStatus);
            // read ViewDataBinding.safeUnbox(productSettings.productCategoryStatus)
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductCategoryStatus = androidx.databinding.ViewDataBinding.safeUnbox(productSettingsProductCategoryStatus);
            // read ViewDataBinding.safeUnbox(productSettings.productWeightStatus)
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWeightStatus = androidx.databinding.ViewDataBinding.safeUnbox(productSettingsProductWeightStatus);
            // read ViewDataBinding.safeUnbox(productSettings.productMrpStatus)
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductMrpStatus = androidx.databinding.ViewDataBinding.safeUnbox(productSettingsProductMrpStatus);
            // read ViewDataBinding.safeUnbox(productSettings.productSellingPriceStatus)
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSellingPriceStatus = androidx.databinding.ViewDataBinding.safeUnbox(productSettingsProductSellingPriceStatus);
            // read ViewDataBinding.safeUnbox(productSettings.productSubCategoryStatus)
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSubCategoryStatus = androidx.databinding.ViewDataBinding.safeUnbox(productSettingsProductSubCategoryStatus);
            // read ViewDataBinding.safeUnbox(productSettings.productWidthStatus)
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWidthStatus = androidx.databinding.ViewDataBinding.safeUnbox(productSettingsProductWidthStatus);
            // read ViewDataBinding.safeUnbox(productSettings.productHeightStatus)
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductHeightStatus = androidx.databinding.ViewDataBinding.safeUnbox(productSettingsProductHeightStatus);
            // read ViewDataBinding.safeUnbox(productSettings.productColorStatus)
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductColorStatus = androidx.databinding.ViewDataBinding.safeUnbox(productSettingsProductColorStatus);
            // read ViewDataBinding.safeUnbox(productSettings.productDescriptionStatus)
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductDescriptionStatus = androidx.databinding.ViewDataBinding.safeUnbox(productSettingsProductDescriptionStatus);

            // read ViewDataBinding.safeUnbox(productSettings.productSizeStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSizeStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSizeStatus == 1;
            // read ViewDataBinding.safeUnbox(productSettings.productCategoryStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductCategoryStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductCategoryStatus == 1;
            // read ViewDataBinding.safeUnbox(productSettings.productWeightStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWeightStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWeightStatus == 1;
            // read ViewDataBinding.safeUnbox(productSettings.productMrpStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductMrpStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductMrpStatus == 1;
            // read ViewDataBinding.safeUnbox(productSettings.productSellingPriceStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSellingPriceStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSellingPriceStatus == 1;
            // read ViewDataBinding.safeUnbox(productSettings.productHeightStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductHeightStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductHeightStatus == 1;
            // read ViewDataBinding.safeUnbox(productSettings.productDescriptionStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductDescriptionStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductDescriptionStatus == 1;
            // read ViewDataBinding.safeUnbox(productSettings.productWidthStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWidthStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWidthStatus == 1;
            // read ViewDataBinding.safeUnbox(productSettings.productSubCategoryStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSubCategoryStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSubCategoryStatus == 1;
            // read ViewDataBinding.safeUnbox(productSettings.productColorStatus) == 1
            androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductColorStatusInt1 = androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductColorStatus == 1;
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners are installed on the first pass
        // after construction and again on any later full invalidation, never on a plain record
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            // btnSave gets the id-2 callback, which calls saveSettings on the current activity.
            this.btnSave.setOnClickListener(mCallback211);
            // Only the after-change inverse listener is installed; the before, on and after text
            // callbacks are passed as null, so this watcher's sole job is to write text back into
            // the record.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductColor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductColorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductMrp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductMrpandroidTextAttrChanged);
            // The name field gets the same inverse listener setup as the other ten edit fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductSellingPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductSellingPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductSizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductSubCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductSubCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductWeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductWidth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductWidthandroidTextAttrChanged);
            // imgViewBack gets the id-1 callback, which calls onBackPressed on the current
            // activity.
            this.imgViewBack.setOnClickListener(mCallback210);
        }
        // Same 0x6 mask as the read block above, so values are pushed only in a pass where they
        // were read.
        if ((dirtyFlags & 0x6L) != 0) {

            // A switch is checked only when its status is exactly 1: a status of 1 gives true,
            // while 0, 2 or a null Integer (made 0 by safeUnbox) all give false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbColor, androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductColorStatusInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDescription, androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductDescriptionStatusInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHeight, androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductHeightStatusInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMRP, androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductMrpStatusInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbProductCategory, androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductCategoryStatusInt1);
            // The sub-category switch follows the same exactly-1 rule; no listener in this class
            // writes a switch's state back to the record.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbProductSubCategory, androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSubCategoryStatusInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSellingPrice, androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSellingPriceStatusInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSize, androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductSizeStatusInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWeight, androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWeightStatusInt1);
            // Width is the last of the ten switches; each is set only from the record, so toggling
            // a switch leaves its status value in the record unchanged here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWidth, androidxDatabindingViewDataBindingSafeUnboxProductSettingsProductWidthStatusInt1);
            // The text adapter skips the update when the field already shows the same text, which
            // keeps the inverse listener on the field from firing again for an unchanged value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductCategory, productSettingsProductCategoryLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductColor, productSettingsProductColorLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductDescription, productSettingsProductDescriptionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductHeight, productSettingsProductHeightLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductMrp, productSettingsProductMrpLabel);
            // A null name label clears the field; the name has no switch, so it is shown without
            // any status check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductName, productSettingsProductNameLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductSellingPrice, productSettingsProductSellingPriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductSize, productSettingsProductSizeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductSubCategory, productSettingsProductSubCategoryLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductWeight, productSettingsProductWeightLabel);
            // Last of the eleven text pushes; as with the others, a null label from a null record
            // empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductWidth, productSettingsProductWidthLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 and 2 come from the two callbacks built in the constructor; any other id matches
        // no case and does nothing.
        switch(sourceId) {
            // Back-image click.
            case 1: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.preference.productsetting.ProductSettingActivity activity = mActivity;
                // activity.onBackPressed()
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The activity is read at click time, not when the listener was attached, so
                // whichever activity setActivity last stored handles the click.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Does nothing when no activity is set.
                    activity.onBackPressed();
                }
                // Break keeps a back click from going on into the save branch.
                break;
            }
            // Save-button click.
            case 2: {
                // localize variables for thread safety
                // activity
                com.crm.leadmanager.preference.productsetting.ProductSettingActivity activity = mActivity;
                // activity.saveSettings()
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Checks the activity read at click time, as in the back branch.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // With no activity bound, the save click is ignored and nothing is saved.
                    activity.saveSettings();
                }
                // Ends the save case; no code follows the switch.
                break;
            }
        }
    }
}
