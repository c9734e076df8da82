/*
 * Binds a TableFolderFiles record onto a MaterialCardView item, writing its file name to tvName
 * and its createTimeFormat string to tvDate. setTableFolderFiles stores the record, sets bit 0x1
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and sets
 * both texts. The other views are only located and handed to the superclass.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;

public class AdapterManageFilesBindingImpl extends AdapterManageFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have no binding expression are found by id and placed in fixed slots:
        // imageView in 3, tvCreatedBy in 4, tvFileSize in 5 and imageViewMore in 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tvCreatedBy, 4);
        sViewsWithIds.put(R.id.tvFileSize, 5);
        sViewsWithIds.put(R.id.imageViewMore, 6);
    }

    public AdapterManageFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 2 hold the card, tvName and tvDate, and 3 to 6 hold the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterManageFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // materialCard is slot 0 but the third view argument.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Only the three views that carry binding expressions have their tags cleared before
        // setRootTag records this binding on the root.
        this.materialCard.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 & 0x3 = 0x2, so the pass after construction or invalidateAll writes both
                // texts even with no record set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false.
        if (45 == variableId) {
            setTableFolderFiles((com.crm.leadmanager.roomdatabase.TableFolderFiles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTableFolderFiles(@Nullable com.crm.leadmanager.roomdatabase.TableFolderFiles TableFolderFiles) {
        // Bit 0x1 passes the 0x3 mask, so every new record, including null, rewrites tvName and
        // tvDate.
        this.mTableFolderFiles = TableFolderFiles;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setter that runs during the pass queue
            // another pass.
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.roomdatabase.TableFolderFiles tableFolderFiles = mTableFolderFiles;

        java.lang.String tableFolderFilesFileName = null;
        java.lang.String tableFolderFilesCreateTimeFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record both strings stay null and are passed to setText as null.
                if (tableFolderFiles != null) {
                    // read tableFolderFiles.fileName
                    tableFolderFilesFileName = tableFolderFiles.getFileName();
                    // read tableFolderFiles.createTimeFormat
                    tableFolderFilesCreateTimeFormat = tableFolderFiles.getCreateTimeFormat();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvDate shows the record's preformatted createTimeFormat string as is; no date
            // formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tableFolderFilesCreateTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tableFolderFilesFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableFolderFiles
        flag 1 (0x2L): null
    flag mapping end*/
}
