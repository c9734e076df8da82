/*
 * Binds one product card: it fills text views from a TableProduct and uses a TableProductSettings
 * object to set the label texts and to show or hide six views whose status is not 1. The two
 * setters store their variable, set a dirty bit and request a rebind; executeBindings later takes
 * the bits, snapshots both variables, and updates only the views those bits select. Ten of the
 * text views also carry inverse listeners that read edited text and write it back into whichever
 * product is bound at that moment. Model-to-view updates go through the setters and
 * executeBindings, and view-to-model updates go through those listeners.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.crm.leadmanager.R;
import com.crm.leadmanager.roomdatabase.TableProduct;
import com.crm.leadmanager.roomdatabase.TableProductSettings;

/**
 * Keeps the two bound variables in the inherited fields mTableProduct and mProductSettings, and
 * receives most views from the bindings array through the superclass constructor; this class adds
 * five row layouts that it reaches only through that array.
 */
public class AdapterProductListBindingImpl extends AdapterProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout ids to slots 26 to 29 of the bindings array that mapBindings fills, and the
     * private constructor casts those slots to LinearLayout. These four rows get no visibility or
     * text update anywhere in this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llProductCategory, 26);
        sViewsWithIds.put(R.id.llProductSubCategory, 27);
        sViewsWithIds.put(R.id.llProductColor, 28);
        sViewsWithIds.put(R.id.llProductDescription, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Each of these row layouts, like mboundView10 above, is shown or hidden as one unit in
     * executeBindings: 10 by width status, 13 by size, 16 by weight, 19 by selling price and 7 by
     * height.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvCategoryandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvCategory's text changes once setTextWatcher has attached this listener. It
        // reads mTableProduct at that moment, so an edit goes to the product bound now, and it is
        // dropped while no product is bound. The other string listeners below follow the same
        // pattern.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvCategory);
            TableProduct tableProduct = mTableProduct;
            if (tableProduct != null) {
                tableProduct.setProductCategory(textString);
            }
        }
    };
    private InverseBindingListener tvColorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvColor);
            TableProduct tableProduct = mTableProduct;
            if (tableProduct != null) {
                tableProduct.setProductColor(textString);
            }
        }
    };
    /**
     * tvDisc holds the product description, so its listener writes productDescription.
     */
    private InverseBindingListener tvDiscandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvDisc);
            TableProduct tableProduct = mTableProduct;
            if (tableProduct != null) {
                tableProduct.setProductDescription(textString);
            }
        }
    };
    private InverseBindingListener tvHeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Numeric fields are parsed with the current value as the fallback. For example,
            // "12.5" stores 12.5, while text that fails to parse keeps the old value, or 0 when
            // there is none.
            String textString = TextViewBindingAdapter.getTextString(tvHeight);
            TableProduct tableProduct = mTableProduct;
            if (tableProduct != null) {
                tableProduct.setProductHeight(ViewDataBinding.parse(textString,
                        ViewDataBinding.safeUnbox(tableProduct.getProductHeight())));
            }
        }
    };
    private InverseBindingListener tvMrpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvMrp);
            TableProduct tableProduct = mTableProduct;
            if (tableProduct != null) {
                tableProduct.setProductMrp(ViewDataBinding.parse(textString,
                        ViewDataBinding.safeUnbox(tableProduct.getProductMrp())));
            }
        }
    };
    /**
     * tvPrice is tied to productSellingPrice, while productMrp has its own tvMrp listener above;
     * mixing them up would store the two prices in each other's fields.
     */
    private InverseBindingListener tvPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvPrice);
            TableProduct tableProduct = mTableProduct;
            if (tableProduct != null) {
                tableProduct.setProductSellingPrice(ViewDataBinding.parse(textString,
                        ViewDataBinding.safeUnbox(tableProduct.getProductSellingPrice())));
            }
        }
    };
    private InverseBindingListener tvSizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvSize);
            TableProduct tableProduct = mTableProduct;
            if (tableProduct != null) {
                tableProduct.setProductSize(ViewDataBinding.parse(textString,
                        ViewDataBinding.safeUnbox(tableProduct.getProductSize())));
            }
        }
    };
    private InverseBindingListener tvSubCategoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvSubCategory);
            TableProduct tableProduct = mTableProduct;
            if (tableProduct != null) {
                tableProduct.setProductSubCategory(textString);
            }
        }
    };
    private InverseBindingListener tvWeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvWeight);
            TableProduct tableProduct = mTableProduct;
            if (tableProduct != null) {
                tableProduct.setProductWeight(ViewDataBinding.parse(textString,
                        ViewDataBinding.safeUnbox(tableProduct.getProductWeight())));
            }
        }
    };
    private InverseBindingListener tvWidthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvWidth);
            TableProduct tableProduct = mTableProduct;
            if (tableProduct != null) {
                tableProduct.setProductWidth(ViewDataBinding.parse(textString,
                        ViewDataBinding.safeUnbox(tableProduct.getProductWidth())));
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills a 30-slot array with the tagged views and
     * the four id-mapped rows; the private constructor then unpacks that array by index.
     */
    public AdapterProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AdapterProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local observable fields means this binding registers no observed objects of
        // its own, so onFieldChange has no field slots to report. Slot 0 is the root CardView; the
        // text views follow in the order the superclass constructor declares.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clearing each tag removes the layout markers mapBindings read to place the view in the
        // array, so the views afterward carry no binding tag.
        this.card.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCategoryLabel.setTag(null);
        this.tvColor.setTag(null);
        this.tvColorLabel.setTag(null);
        this.tvDisc.setTag(null);
        this.tvDiscLabel.setTag(null);
        this.tvHeight.setTag(null);
        this.tvHeightLabel.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceLabel.setTag(null);
        this.tvSize.setTag(null);
        this.tvSizeLabel.setTag(null);
        this.tvSubCategory.setTag(null);
        this.tvSubCategoryLabel.setTag(null);
        this.tvWeight.setTag(null);
        this.tvWeightLabel.setTag(null);
        this.tvWidth.setTag(null);
        this.tvWidthLabel.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass, which is the pass that attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every dirty bit with 0x4, the bit that selects all update blocks in
     * executeBindings: masks 0x5 and 0x6 both include it, and the watcher block tests it alone.
     * The flag field starts as all ones, and the constructor's call brings it down to 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or invalidateAll until executeBindings
     * clears the flags at its start.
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
     * Routes a variable id to its typed setter: 50 goes to setTableProduct and 35 to
     * setProductSettings, the same ids those setters pass to notifyPropertyChanged. Any other id
     * changes nothing and returns false. A value of the wrong class fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setTableProduct((TableProduct) variable);
        }
        else if (35 == variableId) {
            setProductSettings((TableProductSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is set, so any executeBindings that sees bit 0x1 also
     * sees the new product. Bit 0x1 selects the product text updates through mask 0x5.
     * requestRebind schedules executeBindings instead of running it here, which lets calls made
     * back to back share one pass.
     */
    @Override
    public void setTableProduct(@Nullable TableProduct TableProduct) {
        this.mTableProduct = TableProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds mask 0x6, which updates the labels and the six visibilities; changing only the
     * settings leaves the product texts as they are.
     */
    @Override
    public void setProductSettings(@Nullable TableProductSettings ProductSettings) {
        this.mProductSettings = ProductSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Returning false means no change reported here triggers a rebind; the views refresh only
     * through the two setters or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in a fixed order: the settings block computes labels and
     * visibilities, the product block fills the texts, and the watchers are attached last. Each
     * block runs only when the dirty bits select it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and starts another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one product and one
        // settings object even if a setter swaps them meanwhile.
        TableProduct tableProduct = mTableProduct;
        TableProductSettings productSettings = mProductSettings;
        java.lang.Double tableProductProductHeight = null;
        java.lang.Double tableProductProductSellingPrice = null;
        java.lang.Double tableProductProductSize = null;
        java.lang.Double tableProductProductMrp = null;
        java.lang.Double tableProductProductWidth = null;
        java.lang.Double tableProductProductWeight = null;
        java.lang.String tableProductProductCategory = null;
        java.lang.String tableProductProductDescription = null;
        java.lang.String tableProductProductColor = null;
        java.lang.String tableProductProductName = null;
        java.lang.String tableProductProductSubCategory = null;
        java.lang.String tableProductProductHeightString = null;
        java.lang.String tableProductProductSellingPriceString = null;
        java.lang.String tableProductProductSizeString = null;
        java.lang.String tableProductProductMrpString = null;
        java.lang.String tableProductProductWidthString = null;
        java.lang.String tableProductProductWeightString = null;
        java.lang.String productSettingsProductSubCategoryLabel = null;
        java.lang.String productSettingsProductSizeLabel = null;
        java.lang.String productSettingsProductDescriptionLabel = null;
        java.lang.String productSettingsProductHeightLabel = null;
        java.lang.String productSettingsProductWeightLabel = null;
        java.lang.String productSettingsProductCategoryLabel = null;
        java.lang.String productSettingsProductColorLabel = null;
        java.lang.String productSettingsProductSellingPriceLabel = null;
        java.lang.String productSettingsProductWidthLabel = null;
        java.lang.Integer productSettingsProductSizeStatus = null;
        java.lang.Integer productSettingsProductWeightStatus = null;
        java.lang.Integer productSettingsProductMrpStatus = null;
        java.lang.Integer productSettingsProductSellingPriceStatus = null;
        java.lang.Integer productSettingsProductWidthStatus = null;
        java.lang.Integer productSettingsProductHeightStatus = null;
        int productSettingsProductSizeStatusViewVISIBLEViewGONE = 0;
        int productSettingsProductWeightStatusViewVISIBLEViewGONE = 0;
        int productSettingsProductMrpStatusViewVISIBLEViewGONE = 0;
        int productSettingsProductSellingPriceStatusViewVISIBLEViewGONE = 0;
        int productSettingsProductWidthStatusViewVISIBLEViewGONE = 0;
        int productSettingsProductHeightStatusViewVISIBLEViewGONE = 0;

        // Runs for a product change (0x1) or a full invalidation (0x4). With a null product every
        // string field stays null, while each numeric string becomes "null", because Java string
        // concatenation renders a null Double that way; a height of 12.5 gives "12.5".
        if ((dirtyFlags & 0x5L) != 0) {
                if (tableProduct != null) {
                    // read tableProduct.productHeight
                    tableProductProductHeight = tableProduct.getProductHeight();
                    // read tableProduct.productSellingPrice
                    tableProductProductSellingPrice = tableProduct.getProductSellingPrice();
                    // read tableProduct.productSize
                    tableProductProductSize = tableProduct.getProductSize();
                    // read tableProduct.productCategory
                    tableProductProductCategory = tableProduct.getProductCategory();
                    // read tableProduct.productDescription
                    tableProductProductDescription = tableProduct.getProductDescription();
                    // read tableProduct.productColor
                    tableProductProductColor = tableProduct.getProductColor();
                    // read tableProduct.productName
                    tableProductProductName = tableProduct.getProductName();
                    // read tableProduct.productMrp
                    tableProductProductMrp = tableProduct.getProductMrp();
                    // read tableProduct.productWidth
                    tableProductProductWidth = tableProduct.getProductWidth();
                    // read tableProduct.productWeight
                    tableProductProductWeight = tableProduct.getProductWeight();
                    // read tableProduct.productSubCategory
                    tableProductProductSubCategory = tableProduct.getProductSubCategory();
                }

                // read ("") + (tableProduct.productHeight)
                tableProductProductHeightString = ("") + (tableProductProductHeight);
                // read ("") + (tableProduct.productSellingPrice)
                tableProductProductSellingPriceString = ("") + (tableProductProductSellingPrice);
                // read ("") + (tableProduct.productSize)
                tableProductProductSizeString = ("") + (tableProductProductSize);
                // read ("") + (tableProduct.productMrp)
                tableProductProductMrpString = ("") + (tableProductProductMrp);
                // read ("") + (tableProduct.productWidth)
                tableProductProductWidthString = ("") + (tableProductProductWidth);
                // read ("") + (tableProduct.productWeight)
                tableProductProductWeightString = ("") + (tableProductProductWeight);
        }
        // Runs for a settings change (0x2) or a full invalidation. With a null settings object
        // every label and every status stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (productSettings != null) {
                    // read productSettings.productSubCategoryLabel
                    productSettingsProductSubCategoryLabel = productSettings.getProductSubCategoryLabel();
                    // read productSettings.productSizeStatus
                    productSettingsProductSizeStatus = productSettings.getProductSizeStatus();
                    // read productSettings.productWeightStatus
                    productSettingsProductWeightStatus = productSettings.getProductWeightStatus();
                    // read productSettings.productMrpStatus
                    productSettingsProductMrpStatus = productSettings.getProductMrpStatus();
                    // read productSettings.productSellingPriceStatus
                    productSettingsProductSellingPriceStatus = productSettings.getProductSellingPriceStatus();
                    // read productSettings.productSizeLabel
                    productSettingsProductSizeLabel = productSettings.getProductSizeLabel();
                    // read productSettings.productDescriptionLabel
                    productSettingsProductDescriptionLabel = productSettings.getProductDescriptionLabel();
                    // read productSettings.productHeightLabel
                    productSettingsProductHeightLabel = productSettings.getProductHeightLabel();
                    // read productSettings.productWeightLabel
                    productSettingsProductWeightLabel = productSettings.getProductWeightLabel();
                    // read productSettings.productWidthStatus
                    productSettingsProductWidthStatus = productSettings.getProductWidthStatus();
                    // read productSettings.productHeightStatus
                    productSettingsProductHeightStatus = productSettings.getProductHeightStatus();
                    // read productSettings.productCategoryLabel
                    productSettingsProductCategoryLabel = productSettings.getProductCategoryLabel();
                    // read productSettings.productColorLabel
                    productSettingsProductColorLabel = productSettings.getProductColorLabel();
                    // read productSettings.productSellingPriceLabel
                    productSettingsProductSellingPriceLabel = productSettings.getProductSellingPriceLabel();
                    // read productSettings.productWidthLabel
                    productSettingsProductWidthLabel = productSettings.getProductWidthLabel();
                }

            // read (productSettings.productXxxStatus).intValue() == 1
            boolean productSettingsProductSizeStatusInt1 = ViewDataBinding.safeUnbox(productSettingsProductSizeStatus) == 1;
            // safeUnbox turns a null status into 0, so only a status of exactly 1 counts as true.
            // For example, statuses 1, 0, 2 and null give true, false, false and false.
            boolean productSettingsProductWeightStatusInt1 = ViewDataBinding.safeUnbox(productSettingsProductWeightStatus) == 1;
            boolean productSettingsProductMrpStatusInt1 = ViewDataBinding.safeUnbox(productSettingsProductMrpStatus) == 1;
            boolean productSettingsProductSellingPriceStatusInt1 = ViewDataBinding.safeUnbox(productSettingsProductSellingPriceStatus) == 1;
            boolean productSettingsProductWidthStatusInt1 = ViewDataBinding.safeUnbox(productSettingsProductWidthStatus) == 1;
            boolean productSettingsProductHeightStatusInt1 = ViewDataBinding.safeUnbox(productSettingsProductHeightStatus) == 1;
        // Each block below records the outcome of one status check in the bit pair listed in the
        // flag mapping at the end of the class, the higher bit for true. These bits change only
        // the local copy of the flags.
        if((dirtyFlags & 0x6L) != 0) {
            if(productSettingsProductSizeStatusInt1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(productSettingsProductWeightStatusInt1) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(productSettingsProductMrpStatusInt1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(productSettingsProductSellingPriceStatusInt1) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(productSettingsProductWidthStatusInt1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(productSettingsProductHeightStatusInt1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // read (productSettings.productSizeStatus).intValue() == 1 ? View.VISIBLE : View.GONE
            productSettingsProductSizeStatusViewVISIBLEViewGONE = (productSettingsProductSizeStatusInt1) ? (0) : (8);
            // read (productSettings.productSellingPriceStatus).intValue() == 1 ? View.VISIBLE : View.GONE
            productSettingsProductSellingPriceStatusViewVISIBLEViewGONE = (productSettingsProductSellingPriceStatusInt1) ? (0) : (8);
            // read (productSettings.productWidthStatus).intValue() == 1 ? View.VISIBLE : View.GONE
            productSettingsProductWidthStatusViewVISIBLEViewGONE = (productSettingsProductWidthStatusInt1) ? (0) : (8);
            // read (productSettings.productWeightStatus).intValue() == 1 ? View.VISIBLE : View.GONE
            productSettingsProductWeightStatusViewVISIBLEViewGONE = (productSettingsProductWeightStatusInt1) ? (0) : (8);
            // read (productSettings.productMrpStatus).intValue() == 1 ? View.VISIBLE : View.GONE
            productSettingsProductMrpStatusViewVISIBLEViewGONE = (productSettingsProductMrpStatusInt1) ? (0) : (8);
            // read (productSettings.productHeightStatus).intValue() == 1 ? View.VISIBLE : View.GONE
            productSettingsProductHeightStatusViewVISIBLEViewGONE = (productSettingsProductHeightStatusInt1) ? (0) : (8);
        }
        // Status 1 maps to 0 (View.VISIBLE) and anything else to 8 (View.GONE). For example,
        // widthStatus 1 shows row mboundView10, and widthStatus 0 hides it and frees its space.
        // MRP differs from the rows: the tvMrp text view itself is hidden, not a row around it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView10.setVisibility(productSettingsProductWidthStatusViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(productSettingsProductSizeStatusViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(productSettingsProductWeightStatusViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(productSettingsProductSellingPriceStatusViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(productSettingsProductHeightStatusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvCategoryLabel, productSettingsProductCategoryLabel);
            TextViewBindingAdapter.setText(this.tvColorLabel, productSettingsProductColorLabel);
            TextViewBindingAdapter.setText(this.tvDiscLabel, productSettingsProductDescriptionLabel);
            TextViewBindingAdapter.setText(this.tvHeightLabel, productSettingsProductHeightLabel);
            this.tvMrp.setVisibility(productSettingsProductMrpStatusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPriceLabel, productSettingsProductSellingPriceLabel);
            TextViewBindingAdapter.setText(this.tvSizeLabel, productSettingsProductSizeLabel);
            TextViewBindingAdapter.setText(this.tvSubCategoryLabel, productSettingsProductSubCategoryLabel);
            TextViewBindingAdapter.setText(this.tvWeightLabel, productSettingsProductWeightLabel);
            TextViewBindingAdapter.setText(this.tvWidthLabel, productSettingsProductWidthLabel);
        }
        // Runs after the settings block and uses the locals captured at the start. tvName is
        // filled here but has no inverse listener, so edits to it are not written back.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategory, tableProductProductCategory);
            TextViewBindingAdapter.setText(this.tvColor, tableProductProductColor);
            TextViewBindingAdapter.setText(this.tvDisc, tableProductProductDescription);
            TextViewBindingAdapter.setText(this.tvHeight, tableProductProductHeightString);
            TextViewBindingAdapter.setText(this.tvMrp, tableProductProductMrpString);
            TextViewBindingAdapter.setText(this.tvName, tableProductProductName);
            TextViewBindingAdapter.setText(this.tvPrice, tableProductProductSellingPriceString);
            TextViewBindingAdapter.setText(this.tvSize, tableProductProductSizeString);
            TextViewBindingAdapter.setText(this.tvSubCategory, tableProductProductSubCategory);
            TextViewBindingAdapter.setText(this.tvWeight, tableProductProductWeightString);
            TextViewBindingAdapter.setText(this.tvWidth, tableProductProductWidthString);
        }
        // The watchers are attached only when bit 0x4 is set, which happens in the first pass
        // after construction or after another invalidateAll. Because this block comes after the
        // text updates, the text written in that first pass is already in place when the listeners
        // attach, so it does not fire them. In later passes, each setText that changes a watched
        // view's text fires its listener, which parses that text and writes it back into the
        // product bound at that moment.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvColor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvColorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDisc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDiscandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMrp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMrpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSubCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSubCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWidth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWidthandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableProduct
        flag 1 (0x2L): productSettings
        flag 2 (0x4L): null
        flag 3 (0x8L): productSettings.productHeightStatus == 1 ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): productSettings.productHeightStatus == 1 ? View.VISIBLE : View.GONE (true)
        flag 5 (0x20L): productSettings.productMrpStatus == 1 ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): productSettings.productMrpStatus == 1 ? View.VISIBLE : View.GONE (true)
        flag 7 (0x80L): productSettings.productWidthStatus == 1 ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): productSettings.productWidthStatus == 1 ? View.VISIBLE : View.GONE (true)
        flag 9 (0x200L): productSettings.productSizeStatus == 1 ? View.VISIBLE : View.GONE (false)
        flag 10 (0x400L): productSettings.productSizeStatus == 1 ? View.VISIBLE : View.GONE (true)
        flag 11 (0x800L): productSettings.productWeightStatus == 1 ? View.VISIBLE : View.GONE (false)
        flag 12 (0x1000L): productSettings.productWeightStatus == 1 ? View.VISIBLE : View.GONE (true)
        flag 13 (0x2000L): productSettings.productSellingPriceStatus == 1 ? View.VISIBLE : View.GONE (false)
        flag 14 (0x4000L): productSettings.productSellingPriceStatus == 1 ? View.VISIBLE : View.GONE (true)
    */
}
