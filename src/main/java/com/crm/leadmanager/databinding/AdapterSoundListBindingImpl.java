/*
 * Keeps the sound row's views in step with its two bound values using a dirty-bit mask. Each
 * setter stores its value, sets one bit and requests a rebind. executeBindings later copies and
 * clears the mask under the object's lock and updates only the views whose inputs changed. The
 * button is made INVISIBLE, so it keeps its space, when the model's channel id is "default". The
 * label shows the model's name and is checked when the model's channel id equals the bound channel
 * id.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterSoundListBindingImpl extends AdapterSoundListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the root and fills a three-slot array: 0 the card root, 1 the label, 2 the
     * button. Nothing is looked up by id here, since sViewsWithIds is null.
     */
    public AdapterSoundListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSoundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        // The views located by index have their tags cleared once they are mapped.
        this.buttonPlayPause.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so that later bind or getBinding calls on the same
        // view return it.
        setRootTag(root);
        // Queues a first full bind, so the row is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to run every branch in executeBindings, because both the
                // 0x5 and the 0x7 masks include it.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so a caller setting variables by id can tell that this row
        // lacks that variable.
        boolean variableSet = true;
        // binding variable ids: 40 = soundModel, 4 = channelId
        if (40 == variableId) {
            setSoundModel((com.crm.leadmanager.model.SoundModel) variable);
        }
        else if (4 == variableId) {
            setChannelId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSoundModel(@Nullable com.crm.leadmanager.model.SoundModel SoundModel) {
        this.mSoundModel = SoundModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes visibility, text and checked state
            // but skips nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setChannelId(@Nullable java.lang.String ChannelId) {
        this.mChannelId = ChannelId;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x7 mask, so a channelId change refreshes the checked
            // state alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared together under the lock. A setter that runs during this
        // pass therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.crm.leadmanager.model.SoundModel soundModel = mSoundModel;
        java.lang.String channelId = mChannelId;
        java.lang.String name = null;
        java.lang.String soundModelChannelId = null;
        boolean soundModelChannelIdJavaLangStringEqualsDefault = false;
        int buttonPlayPauseViewVISIBLEViewINVISIBLE = 0;
        boolean soundModelChannelIdJavaLangStringEqualsChannelId = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (soundModel != null) {
                    // read soundModel.name
                    name = soundModel.getName();
                }
            }

                // The model's channel id is read for any dirty bit, because the checked state
                // depends on both the model and channelId.
                if (soundModel != null) {
                    // read soundModel.channelId
                    soundModelChannelId = soundModel.getChannelId();
                }

            if((dirtyFlags & 0x5L) != 0) {
                if (soundModelChannelId != null) {
                    // read soundModel.channelId.equals("default")
                    soundModelChannelIdJavaLangStringEqualsDefault = soundModelChannelId.equals("default");
                }
                    // Bits 0x10 and 0x8 record which branch of the visibility choice was taken;
                    // they are added only to the local copy of the mask.
                    if(soundModelChannelIdJavaLangStringEqualsDefault) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }

                // read soundModel.channelId.equals("default") ? View.INVISIBLE : View.VISIBLE
                buttonPlayPauseViewVISIBLEViewINVISIBLE = ((soundModelChannelIdJavaLangStringEqualsDefault) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

                // Example: a model channel "alerts" with channelId "alerts" gives checked. A null
                // model, or a null model channel id, leaves the row unchecked even when channelId
                // is also null.
                if (soundModelChannelId != null) {
                    // read soundModel.channelId.equals(channelId)
                    soundModelChannelIdJavaLangStringEqualsChannelId = soundModelChannelId.equals(channelId);
                }
        }
        // This runs only when the model changed or a full rebind is pending. A null model gives
        // VISIBLE and null text, because the "default" test stays false.
        if ((dirtyFlags & 0x5L) != 0) {
            this.buttonPlayPause.setVisibility(buttonPlayPauseViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This also runs when only channelId changed, so switching the selected channel
            // re-checks each row without touching its text.
            this.tvName.setChecked(soundModelChannelIdJavaLangStringEqualsChannelId);
        }
    }
    // dirty flag: 0x1 soundModel, 0x2 channelId, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
