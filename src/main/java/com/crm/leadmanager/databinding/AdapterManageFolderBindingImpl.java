/*
 * Binds one folder row. The constructor maps five views: the root, two tagged text views and the
 * id-mapped icon and created-by views. It then marks the binding dirty. setTableFolderFiles stores
 * the row data, sets flag 0x1 and requests a rebind. executeBindings later reads the folder name
 * and formatted creation time and writes them to the two tagged views. A null tableFolderFiles
 * clears both texts instead of leaving the previous row's values.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

/**
 * Writes the folder name (tag binding_1) and its creation time (tag binding_2).
 */
public class AdapterManageFolderBindingImpl extends AdapterManageFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take slots 3 and 4 because slots 1 and 2 go to the tagged text
        // views.
        sViewsWithIds.put(R.id.imageViewMore, 3);
        sViewsWithIds.put(R.id.tvCreatedBy, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterManageFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root, two tagged views and two id-mapped views; it must exceed the
        // highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterManageFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone still passes the 0x3 test in executeBindings, so a full
                // invalidate rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 45 is the tableFolderFiles variable; any other id returns false and leaves the row
        // unchanged.
        if (45 == variableId) {
            setTableFolderFiles((com.crm.leadmanager.roomdatabase.TableFolderFiles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableFolderFiles(@Nullable com.crm.leadmanager.roomdatabase.TableFolderFiles TableFolderFiles) {
        this.mTableFolderFiles = TableFolderFiles;
        synchronized(this) {
            // The flag is set before the rebind request, so the scheduled pass sees it; the notify
            // tells observers of property 45.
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
            mDirtyFlags = 0;
        }
        // Reading the field into a local once gives the pass one consistent object even if the
        // setter runs meanwhile.
        com.crm.leadmanager.roomdatabase.TableFolderFiles tableFolderFiles = mTableFolderFiles;
        java.lang.String tableFolderFilesFolderName = null;
        java.lang.String tableFolderFilesCreateTimeFormat = null;

        // 0x3 covers both flags, so either a new tableFolderFiles (0x1) or a full invalidate (0x2)
        // triggers the reads; with no flags set nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When tableFolderFiles is null, both strings stay null, so a row bound to null
                // shows empty text.
                if (tableFolderFiles != null) {
                    // read tableFolderFiles.folderName
                    tableFolderFilesFolderName = tableFolderFiles.getFolderName();
                    // read tableFolderFiles.createTimeFormat
                    tableFolderFilesCreateTimeFormat = tableFolderFiles.getCreateTimeFormat();
                }
        }
        // This mask is the same as above, so the texts are written exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableFolderFilesFolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tableFolderFilesCreateTimeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableFolderFiles
        flag 1 (0x2L): null
    flag mapping end*/
}
