/*
 * Binds the add-product screen's views to a product record, and to a settings record that decides
 * which field rows appear and what they are labelled. Each setter stores its variable, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, then pushes only the affected groups of values into the views. Text typed into the
 * eleven edit fields flows the other way, through the InverseBindingListener fields, which write
 * it back into the current product. Clicks on the back and settings images and on the delete and
 * save buttons arrive in _internalCallbackOnClick, which forwards them to the current activity.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.crm.leadmanager.R;
import com.crm.leadmanager.roomdatabase.TableProduct;

/**
 * Implements the Listener interface so the four click callbacks built in the constructor can route
 * back into this instance by id. The edit fields, rows, buttons and images are fields of the
 * ActivityAddProductBinding superclass; this class adds the label views and all of the binding
 * logic.
 */
public class ActivityAddProductBindingImpl extends ActivityAddProductBinding implements com.crm.leadmanager.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in the slot
        // given here, 37 to 41. These slots follow 0 to 36, which the constructor reads for the
        // bound views. mapBindings is asked for 42 slots, so 41 is the last valid index. A slot
        // changed here must be changed in the matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 37);
        sViewsWithIds.put(R.id.tvTitle, 38);
        sViewsWithIds.put(R.id.llProductName, 39);
        sViewsWithIds.put(R.id.tvProductNameErrorMsg, 40);
        sViewsWithIds.put(R.id.llButton, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The caption views are held only by this class. executeBindings gives each one the same
     * settings label it also uses as the matching edit field's hint, so a row's caption and hint
     * always agree.
     */
    @NonNull
    private final AppCompatTextView tvMrpLabel;
    @NonNull
    private final AppCompatTextView tvSellingPriceLabel;
    @NonNull
    private final AppCompatTextView tvWidthLabel;
    @NonNull
    private final AppCompatTextView tvHeightLabel;
    @NonNull
    private final AppCompatTextView tvSizeLabel;
    @NonNull
    private final AppCompatTextView tvWeightLabel;
    @NonNull
    private final AppCompatTextView tvNameLabel;
    @NonNull
    private final AppCompatTextView tvColorLabel;
    @NonNull
    private final AppCompatTextView tvDescriptionLabel;
    @NonNull
    private final AppCompatTextView tvCategoryLabel;
    @NonNull
    private final AppCompatTextView tvSubCategoryLabel;
    /**
     * Built once in the constructor with ids 1 to 4 and attached to views only in the full-rebind
     * block of executeBindings. The id is the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private InverseBindingListener productCategoryAttrChanged = new InverseBindingListener() {
        // Runs whenever the category text changes once setTextWatcher has attached this listener.
        // The text is passed to setProductCategory as read from the field.
        @Override
        public void onChange() {
            // Inverse of product.productCategory
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductCategory);
            // mProduct is copied into a local before the null check, so a single reference is used
            // even if setProduct replaces it meanwhile. When no product is set, the typed text is
            // dropped and stored nowhere.
            TableProduct product = mProduct;
            if (product != null) {
                product.setProductCategory(textString);
            }
        }
    };
    /**
     * Colour follows the category pattern: read the field's text and store it on the current
     * product, if there is one.
     */
    private InverseBindingListener productColorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.productColor
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductColor);
            TableProduct product = mProduct;
            if (product != null) {
                product.setProductColor(textString);
            }
        }
    };
    /**
     * Description is stored as plain text, without any conversion.
     */
    private InverseBindingListener productDescriptionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.productDescription
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductDescription);
            TableProduct product = mProduct;
            if (product != null) {
                product.setProductDescription(textString);
            }
        }
    };
    /**
     * The numeric fields differ from the text ones: the text goes through parse together with the
     * product's current value, which is used as the fallback.
     */
    private InverseBindingListener productHeightAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.productHeight, keeping the old value when the text does not parse
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductHeight);
            TableProduct product = mProduct;
            if (product != null) {
                // safeUnbox turns a null height into 0.0. With no previous height, a text that
                // does not parse therefore stores 0.0. With a previous height of 5.0 and the text
                // "abc", 5.0 is stored again.
                product.setProductHeight(ActivityAddProductBindingImpl.parse(textString,
                        ViewDataBinding.safeUnbox(product.getProductHeight())));
            }
        }
    };
    /**
     * MRP follows the height listener's rule, with the product's current MRP as the fallback.
     */
    private InverseBindingListener productMrpAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.productMrp, keeping the old value when the text does not parse
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductMrp);
            TableProduct product = mProduct;
            if (product != null) {
                product.setProductMrp(ActivityAddProductBindingImpl.parse(textString,
                        ViewDataBinding.safeUnbox(product.getProductMrp())));
            }
        }
    };
    /**
     * Name is a plain text field like category, read from etProductName.
     */
    private InverseBindingListener productNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.productName
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductName);
            TableProduct product = mProduct;
            if (product != null) {
                product.setProductName(textString);
            }
        }
    };
    /**
     * Selling price follows the numeric rule; a null current price falls back to 0.0 through
     * safeUnbox.
     */
    private InverseBindingListener productSellingPriceAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.productSellingPrice, keeping the old value when the text does not parse
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductSellingPrice);
            TableProduct product = mProduct;
            if (product != null) {
                product.setProductSellingPrice(ActivityAddProductBindingImpl.parse(textString,
                        ViewDataBinding.safeUnbox(product.getProductSellingPrice())));
            }
        }
    };
    /**
     * Size follows the numeric rule, with the current size as the fallback.
     */
    private InverseBindingListener productSizeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.productSize, keeping the old value when the text does not parse
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductSize);
            TableProduct product = mProduct;
            if (product != null) {
                product.setProductSize(ActivityAddProductBindingImpl.parse(textString,
                        ViewDataBinding.safeUnbox(product.getProductSize())));
            }
        }
    };
    /**
     * Sub-category is stored as plain text, like category.
     */
    private InverseBindingListener productSubCategoryAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.productSubCategory
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductSubCategory);
            TableProduct product = mProduct;
            if (product != null) {
                product.setProductSubCategory(textString);
            }
        }
    };
    /**
     * Weight follows the numeric rule, with the current weight as the fallback.
     */
    private InverseBindingListener productWeightAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.productWeight, keeping the old value when the text does not parse
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductWeight);
            TableProduct product = mProduct;
            if (product != null) {
                product.setProductWeight(ActivityAddProductBindingImpl.parse(textString,
                        ViewDataBinding.safeUnbox(product.getProductWeight())));
            }
        }
    };
    /**
     * Width follows the numeric rule, with the current width as the fallback.
     */
    private InverseBindingListener productWidthAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.productWidth, keeping the old value when the text does not parse
            java.lang.String textString = TextViewBindingAdapter.getTextString(etProductWidth);
            TableProduct product = mProduct;
            if (product != null) {
                product.setProductWidth(ActivityAddProductBindingImpl.parse(textString,
                        ViewDataBinding.safeUnbox(product.getProductWidth())));
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 means the product changed, 0x2 the activity, 0x4 the product
     * settings, and 0x10 asks for a full rebind. The all-ones start value only marks the instance
     * dirty until the constructor's invalidateAll replaces it with 0x10. Apart from this
     * initialiser, every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 42-slot array with the bound views and
     * the id-only views listed in sViewsWithIds. The private constructor then picks the views out
     * of that array by index.
     */
    public ActivityAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has work to do. The casts after it must follow the superclass
        // constructor's parameter order exactly. Swapping two indices would assign a view to the
        // wrong field or fail with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            );
        // Each view's tag is reset to null once the view has been located, so the tag is free
        // afterwards.
        this.btnDelete.setTag(null);
        this.btnSave.setTag(null);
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
        this.imgViewSettings.setTag(null);
        this.llProductCategory.setTag(null);
        this.llProductColor.setTag(null);
        this.llProductDescription.setTag(null);
        this.llProductHeight.setTag(null);
        this.llProductMrp.setTag(null);
        this.llProductSellingPrice.setTag(null);
        this.llProductSubCategory.setTag(null);
        this.llProductWeight.setTag(null);
        this.llProductWidth.setTag(null);
        this.llSize.setTag(null);
        // The root ConstraintLayout sits in slot 0. Like the id-only views, it is only held here:
        // executeBindings never writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMrpLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.tvMrpLabel.setTag(null);
        this.tvSellingPriceLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.tvSellingPriceLabel.setTag(null);
        this.tvWidthLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.tvWidthLabel.setTag(null);
        this.tvHeightLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.tvHeightLabel.setTag(null);
        this.tvSizeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.tvSizeLabel.setTag(null);
        this.tvWeightLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.tvWeightLabel.setTag(null);
        this.tvNameLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvNameLabel.setTag(null);
        this.tvColorLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.tvColorLabel.setTag(null);
        this.tvDescriptionLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.tvDescriptionLabel.setTag(null);
        this.tvCategoryLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvCategoryLabel.setTag(null);
        this.tvSubCategoryLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvSubCategoryLabel.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 1);
        // Each callback is given a distinct id. Reusing an id would send two views to the same
        // switch case.
        mCallback2 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.crm.leadmanager.generated.callback.OnClickListener(this, 4);
        // Without the 0x10 bit the click listeners and text watchers would never be attached,
        // because no setter sets that bit.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in, which drops any individual bits already pending. This
     * is harmless because both the 0x11 and 0x14 masks in executeBindings include 0x10, so every
     * block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings. The flags stay set until that pass clears them.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from a setter or invalidateAll until the
     * next executeBindings clears the flags to 0.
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
     * Generic entry point for setting a variable by numeric id instead of a typed setter: 34 goes
     * to setProduct, 1 to setActivity, 35 to setProductSettings and 54 to setViewModel. A wrong
     * object type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setProduct((com.crm.leadmanager.roomdatabase.TableProduct) variable);
        }
        else if (1 == variableId) {
            setActivity((com.crm.leadmanager.manageproduct.addproduct.AddProductActivity) variable);
        }
        else if (35 == variableId) {
            setProductSettings((com.crm.leadmanager.roomdatabase.TableProductSettings) variable);
        }
        else if (54 == variableId) {
            setViewModel((com.crm.leadmanager.preference.productsetting.ProductViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x1 makes the next executeBindings reload the eleven edit fields from the new
     * product. The watchers are not rebuilt, because the inverse listeners read mProduct each time
     * they fire.
     */
    @Override
    public void setProduct(@Nullable com.crm.leadmanager.roomdatabase.TableProduct Product) {
        // The reference is stored before the flag is raised, so a pass that sees the flag also
        // sees the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that variable 34 changed. requestRebind then
        // schedules a pass, and several setter calls in a row are served by one pass because their
        // bits accumulate.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is set, but no block in executeBindings tests it. The click handler reads mActivity
     * at click time, so a new activity takes effect on the next click without touching any view.
     */
    @Override
    public void setActivity(@Nullable com.crm.leadmanager.manageproduct.addproduct.AddProductActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the 0x14 blocks, which refresh every hint, caption and row visibility from
     * the new settings. The product's text fields are not reloaded for this change.
     */
    @Override
    public void setProductSettings(@Nullable com.crm.leadmanager.roomdatabase.TableProductSettings ProductSettings) {
        this.mProductSettings = ProductSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Only stores the model. No flag is set and no rebind is requested, because no expression in
     * executeBindings reads mViewModel.
     */
    @Override
    public void setViewModel(@Nullable com.crm.leadmanager.preference.productsetting.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With zero observed fields there is no observable whose change could require a rebind, so
     * this always answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Values are first gathered into locals per flag group. They are then written in a fixed
     * order: listeners (full rebind only), then settings-driven hints, visibilities and captions,
     * then product text. The text watchers are attached before the product text is pushed, so on a
     * full rebind the first push also runs through the inverse listeners back into the same
     * product.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits that trigger another pass, instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double productMrp = null;
        java.lang.String productSubCategory = null;
        java.lang.Double productSize = null;
        java.lang.Double productHeight = null;
        java.lang.String productColor = null;
        java.lang.Double productSellingPrice = null;
        java.lang.Double productWidth = null;
        java.lang.String productDescription = null;
        java.lang.Double productWeight = null;
        java.lang.String productName = null;
        java.lang.String productCategory = null;
        java.lang.String productHeightString = null;
        java.lang.String productMrpString = null;
        java.lang.String productSizeString = null;
        java.lang.String productWeightString = null;
        java.lang.String productSellingPriceString = null;
        java.lang.String productWidthString = null;
        java.lang.Integer productSubCategoryStatus = null;
        java.lang.Integer productWeightStatus = null;
        java.lang.Integer productMrpStatus = null;
        java.lang.Integer productDescriptionStatus = null;
        java.lang.Integer productColorStatus = null;
        java.lang.Integer productWidthStatus = null;
        java.lang.Integer productSizeStatus = null;
        java.lang.Integer productHeightStatus = null;
        java.lang.Integer productCategoryStatus = null;
        java.lang.Integer productSellingPriceStatus = null;
        java.lang.String productNameLabel = null;
        java.lang.String productDescriptionLabel = null;
        java.lang.String productMrpLabel = null;
        java.lang.String productSubCategoryLabel = null;
        java.lang.String productWeightLabel = null;
        java.lang.String productHeightLabel = null;
        java.lang.String productColorLabel = null;
        java.lang.String productSizeLabel = null;
        java.lang.String productCategoryLabel = null;
        java.lang.String productSellingPriceLabel = null;
        java.lang.String productWidthLabel = null;
        int productSubCategoryLabelVisibleViewGONE = 0;
        int productHeightLabelVisibleViewGONE = 0;
        int productCategoryLabelVisibleViewGONE = 0;
        int productDescriptionLabelVisibleViewGONE = 0;
        int productWidthLabelVisibleViewGONE = 0;
        int productSellingPriceLabelVisibleViewGONE = 0;
        int productMrpLabelVisibleViewGONE = 0;
        int productSizeLabelVisibleViewGONE = 0;
        int productColorLabelVisibleViewGONE = 0;
        int productWeightLabelVisibleViewGONE = 0;
        // Both variables are read once into locals, so every view in this pass reflects the same
        // pair of objects even if a setter replaces one of them mid-pass.
        com.crm.leadmanager.roomdatabase.TableProduct product = mProduct;
        com.crm.leadmanager.roomdatabase.TableProductSettings productSettings = mProductSettings;

        // Mask 0x11 runs this block when the product changed (0x1) or on a full rebind (0x10).
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null product every local stays null. The Double values are turned into
                // text by string concatenation, so a width of 12.5 becomes "12.5" and 3.0 becomes
                // "3.0".
                if (product != null) {
                    // read Product.productName
                    productName = product.getProductName();
                    // read Product.productWidth
                    productWidth = product.getProductWidth();
                    // read Product.productMrp
                    productMrp = product.getProductMrp();
                    // read Product.productSubCategory
                    productSubCategory = product.getProductSubCategory();
                    // read Product.productSize
                    productSize = product.getProductSize();
                    // read Product.productHeight
                    productHeight = product.getProductHeight();
                    // read Product.productColor
                    productColor = product.getProductColor();
                    // read Product.productCategory
                    productCategory = product.getProductCategory();
                    // read Product.productWeight
                    productWeight = product.getProductWeight();
                    // read Product.productSellingPrice
                    productSellingPrice = product.getProductSellingPrice();
                    // read Product.productDescription
                    productDescription = product.getProductDescription();
                }


                // read ("" + (Product.productWidth))
                productWidthString = "" + (productWidth);
                // read ("" + (Product.productMrp))
                productMrpString = "" + (productMrp);
                // read ("" + (Product.productSize))
                productSizeString = "" + (productSize);
                // read ("" + (Product.productHeight))
                productHeightString = "" + (productHeight);
                // read ("" + (Product.productWeight))
                productWeightString = "" + (productWeight);
                // read ("" + (Product.productSellingPrice))
                productSellingPriceString = "" + (productSellingPrice);
        }
        // Mask 0x14 runs this block when the settings changed (0x4) or on a full rebind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                // Every field has a label and, except for name, a status. With null settings all
                // of these locals stay null.
                if (productSettings != null) {
                    // read ProductSettings.productSubCategoryLabel
                    productSubCategoryLabel = productSettings.getProductSubCategoryLabel();
                    // read ProductSettings.productSizeStatus
                    productSizeStatus = productSettings.getProductSizeStatus();
                    // read ProductSettings.productNameLabel
                    productNameLabel = productSettings.getProductNameLabel();
                    // read ProductSettings.productCategoryStatus
                    productCategoryStatus = productSettings.getProductCategoryStatus();
                    // read ProductSettings.productWeightStatus
                    productWeightStatus = productSettings.getProductWeightStatus();
                    // read ProductSettings.productMrpStatus
                    productMrpStatus = productSettings.getProductMrpStatus();
                    // read ProductSettings.productSellingPriceStatus
                    productSellingPriceStatus = productSettings.getProductSellingPriceStatus();
                    // read ProductSettings.productSizeLabel
                    productSizeLabel = productSettings.getProductSizeLabel();
                    // read ProductSettings.productSubCategoryStatus
                    productSubCategoryStatus = productSettings.getProductSubCategoryStatus();
                    // read ProductSettings.productDescriptionLabel
                    productDescriptionLabel = productSettings.getProductDescriptionLabel();
                    // read ProductSettings.productHeightLabel
                    productHeightLabel = productSettings.getProductHeightLabel();
                    // read ProductSettings.productWeightLabel
                    productWeightLabel = productSettings.getProductWeightLabel();
                    // read ProductSettings.productWidthStatus
                    productWidthStatus = productSettings.getProductWidthStatus();
                    // read ProductSettings.productMrpLabel
                    productMrpLabel = productSettings.getProductMrpLabel();
                    // read ProductSettings.productHeightStatus
                    productHeightStatus = productSettings.getProductHeightStatus();
                    // read ProductSettings.productColorStatus
                    productColorStatus = productSettings.getProductColorStatus();
                    // read ProductSettings.productCategoryLabel
                    productCategoryLabel = productSettings.getProductCategoryLabel();
                    // read ProductSettings.productDescriptionStatus
                    productDescriptionStatus = productSettings.getProductDescriptionStatus();
                    // read ProductSettings.productColorLabel
                    productColorLabel = productSettings.getProductColorLabel();
                    // read ProductSettings.productSellingPriceLabel
                    productSellingPriceLabel = productSettings.getProductSellingPriceLabel();
                    // read ProductSettings.productWidthLabel
                    productWidthLabel = productSettings.getProductWidthLabel();
                }


                // a field row is shown only when its status is 1
                productSizeLabelVisibleViewGONE = ViewDataBinding.safeUnbox(productSizeStatus) == 1 ? View.VISIBLE : View.GONE;
                // safeUnbox turns a null status into 0, so a missing status hides the row. For
                // example, status 1 gives VISIBLE, while status 0, 2 or null gives GONE. Name has
                // no status, so its row is never hidden by this code.
                productCategoryLabelVisibleViewGONE = ViewDataBinding.safeUnbox(productCategoryStatus) == 1 ? View.VISIBLE : View.GONE;
                productWeightLabelVisibleViewGONE = ViewDataBinding.safeUnbox(productWeightStatus) == 1 ? View.VISIBLE : View.GONE;
                productMrpLabelVisibleViewGONE = ViewDataBinding.safeUnbox(productMrpStatus) == 1 ? View.VISIBLE : View.GONE;
                productSellingPriceLabelVisibleViewGONE = ViewDataBinding.safeUnbox(productSellingPriceStatus) == 1 ? View.VISIBLE : View.GONE;
                productSubCategoryLabelVisibleViewGONE = ViewDataBinding.safeUnbox(productSubCategoryStatus) == 1 ? View.VISIBLE : View.GONE;
                productWidthLabelVisibleViewGONE = ViewDataBinding.safeUnbox(productWidthStatus) == 1 ? View.VISIBLE : View.GONE;
                productHeightLabelVisibleViewGONE = ViewDataBinding.safeUnbox(productHeightStatus) == 1 ? View.VISIBLE : View.GONE;
                productColorLabelVisibleViewGONE = ViewDataBinding.safeUnbox(productColorStatus) == 1 ? View.VISIBLE : View.GONE;
                productDescriptionLabelVisibleViewGONE = ViewDataBinding.safeUnbox(productDescriptionStatus) == 1 ? View.VISIBLE : View.GONE;
        }
        // Full rebind only: the listeners are attached once here rather than on every product or
        // settings change, because they look up mProduct and mActivity when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            // The click ids map as follows: back image 1, settings image 2, delete button 3, save
            // button 4.
            this.btnDelete.setOnClickListener(mCallback3);
            this.btnSave.setOnClickListener(mCallback4);
            // Only the InverseBindingListener argument is supplied; the three text-change
            // callbacks are null. Each text change in a field therefore just copies that field's
            // text into the product through its own listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productCategoryAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductColor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productColorAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productDescriptionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productHeightAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductMrp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productMrpAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductSellingPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productSellingPriceAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productSizeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductSubCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productSubCategoryAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productWeightAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductWidth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productWidthAttrChanged);
            this.imgViewBack.setOnClickListener(mCallback1);
            this.imgViewSettings.setOnClickListener(mCallback2);
        }
        // Each settings label goes to three places: the edit field's hint, the caption text view
        // and, through the status, the row's visibility.
        if ((dirtyFlags & 0x14L) != 0) {

            this.etProductCategory.setHint(productCategoryLabel);
            this.etProductColor.setHint(productColorLabel);
            this.etProductDescription.setHint(productDescriptionLabel);
            this.etProductHeight.setHint(productHeightLabel);
            this.etProductMrp.setHint(productMrpLabel);
            this.etProductName.setHint(productNameLabel);
            this.etProductSellingPrice.setHint(productSellingPriceLabel);
            this.etProductSize.setHint(productSizeLabel);
            this.etProductSubCategory.setHint(productSubCategoryLabel);
            this.etProductWeight.setHint(productWeightLabel);
            this.etProductWidth.setHint(productWidthLabel);
            // The size row is llSize rather than an llProduct name, yet it still takes its
            // visibility from productSizeStatus.
            this.llProductCategory.setVisibility(productCategoryLabelVisibleViewGONE);
            this.llProductColor.setVisibility(productColorLabelVisibleViewGONE);
            this.llProductDescription.setVisibility(productDescriptionLabelVisibleViewGONE);
            this.llProductHeight.setVisibility(productHeightLabelVisibleViewGONE);
            this.llProductMrp.setVisibility(productMrpLabelVisibleViewGONE);
            this.llProductSellingPrice.setVisibility(productSellingPriceLabelVisibleViewGONE);
            this.llProductSubCategory.setVisibility(productSubCategoryLabelVisibleViewGONE);
            this.llProductWeight.setVisibility(productWeightLabelVisibleViewGONE);
            this.llProductWidth.setVisibility(productWidthLabelVisibleViewGONE);
            this.llSize.setVisibility(productSizeLabelVisibleViewGONE);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, so repeated passes with unchanged labels do not touch the captions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrpLabel, productMrpLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellingPriceLabel, productSellingPriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWidthLabel, productWidthLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeightLabel, productHeightLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeLabel, productSizeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightLabel, productWeightLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameLabel, productNameLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorLabel, productColorLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionLabel, productDescriptionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryLabel, productCategoryLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubCategoryLabel, productSubCategoryLabel);
        }
        // Product text is pushed last, after the watchers. The equal-text check in setText means a
        // value that came from the user's own typing is not written back into the field, which
        // avoids resetting it while the user types.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductCategory, productCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductColor, productColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductDescription, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductHeight, productHeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductMrp, productMrpString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductName, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductSellingPrice, productSellingPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductSize, productSizeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductSubCategory, productSubCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductWeight, productWeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductWidth, productWidthString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.crm.leadmanager.manageproduct.addproduct.AddProductActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // sourceId is the id given to the callback in the constructor. Each case does nothing when
        // no activity is set, so clicks before setActivity, or after the activity is set to null,
        // are ignored.
        switch (sourceId) {
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {
                    activity.productSettings();
                }
                break;
            }
            // The delete button calls deleteConfirmDialog on the activity, not a deleting method.
            case 3: {
                if (activityJavaLangObjectNull) {
                    activity.deleteConfirmDialog();
                }
                break;
            }
            // The save button calls save on the activity. The product it works with has already
            // received every edit through the inverse listeners.
            case 4: {
                if (activityJavaLangObjectNull) {
                    activity.save();
                }
                break;
            }
        }
    }
}
