/*
 * Binds one scheduled follow-up row: it fills three text views from a FollowupTaskModel, and it
 * restyles the row when the item's Position equals UpcomingPosition. The position and model
 * setters store their value and set a dirty bit in mDirtyFlags under the instance lock. They then
 * notify listeners and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and updates only the view groups whose masks match. The constructor has to map the
 * views and clear their tags before invalidateAll marks everything dirty, so the first pass fills
 * every view.
 */
package com.crm.leadmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.model.FollowupTaskModel;

/**
 * Concrete binding for the schedule row; the instance monitor guards mDirtyFlags, and the bound
 * variables are read into views only inside executeBindings.
 */
public class AdapterScheduleTaskBindingImpl extends AdapterScheduleTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions take slots 7 and 8, after the
     * expression-bound slots 0–6, so mapBindings still finds them for the typed fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.csLayout, 7);
        sViewsWithIds.put(R.id.tvCreatedBy, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterScheduleTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 9 slots, one per indexed view,
        // which the private constructor then casts to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterScheduleTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type at its argument position, for example slot 7 to a
        // ConstraintLayout and slot 1 to a text view. A wrong index would throw ClassCastException
        // or bind the wrong view. The 0 passed as local field count means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so none of
        // them keeps a tag afterwards.
        this.img.setTag(null);
        this.imgViewEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relative.setTag(null);
        this.tvBody.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings fills all views, including
        // the texts and colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit and lies in both masks that executeBindings checks.
                // For example, 0x20 & 0x26 = 0x20 runs the highlight pass, and 0x20 & 0x30 = 0x20
                // runs the text pass. Plain assignment is therefore enough.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the initial -1L, the 0x20 from invalidateAll or a setter's bit,
            // means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each variable id this layout accepts to its typed setter. The cast throws
        // ClassCastException for a value of the wrong type, and an unmatched id returns false with
        // no state changed.
        if (29 == variableId) {
            setLoginUserName((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setUpcomingPosition((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setIsMultipleUser((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setTableFollowup((FollowupTaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; it sets no dirty bit and requests no rebind.
     */
    public void setLoginUserName(@Nullable java.lang.String LoginUserName) {
        this.mLoginUserName = LoginUserName;
    }
    /**
     * Bit 0x2 lies in mask 0x26, so a change reruns the highlight pass that compares
     * UpcomingPosition with Position.
     */
    public void setUpcomingPosition(@Nullable java.lang.Integer UpcomingPosition) {
        this.mUpcomingPosition = UpcomingPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x4 also lies in mask 0x26, so either position setter alone is enough to restyle the
     * row.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Stores the value only; it sets no dirty bit and requests no rebind.
     */
    public void setIsMultipleUser(@Nullable java.lang.Boolean IsMultipleUser) {
        this.mIsMultipleUser = IsMultipleUser;
    }
    /**
     * Bit 0x10 lies in mask 0x30 only, so a new model refreshes the three texts without
     * recomputing colors or visibility.
     */
    public void setTableFollowup(@Nullable FollowupTaskModel TableFollowup) {
        this.mTableFollowup = TableFollowup;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvBodyAndroidColorGreyTvBodyAndroidColorWhite = 0;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableRelativeContextIcScheduleNextTaskIcScheduleNothing = null;
        boolean UpcomingPositionPosition = false;
        int androidColorGreyImgViewEditAndroidColorWhite = 0;
        java.lang.Integer UpcomingPosition = mUpcomingPosition;
        java.lang.Integer Position = mPosition;
        com.crm.leadmanager.model.FollowupTaskModel TableFollowup = mTableFollowup;
        java.lang.String TableFollowupFollowupName = null;
        java.lang.String TableFollowupCustName = null;
        int tvTitleAndroidColorGreyTvTitleAndroidColorPrimary = 0;
        int imgAndroidViewGONEImgAndroidViewVISIBLE = 0;
        java.lang.String TableFollowupTime = null;

        // The comparison is null-safe. UpcomingPosition 3 with Position 3 gives true, 3 with 4
        // gives false, and both null also gives true, which highlights the row.
        if ((dirtyFlags & 0x26L) != 0) {

                // read Position == UpcomingPosition
                UpcomingPositionPosition = (UpcomingPosition == null) ? (Position == null) : UpcomingPosition.equals(Position);
            if((dirtyFlags & 0x26L) != 0) {
                if(UpcomingPositionPosition) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read Position == UpcomingPosition ? @color/white : @color/grey
                androidColorGreyImgViewEditAndroidColorWhite = ((UpcomingPositionPosition) ? (getColorFromResource(this.imgViewEdit, R.color.white)) : (getColorFromResource(this.imgViewEdit, R.color.grey)));
                // read Position == UpcomingPosition ? @drawable/ic_schedule_next_task : @drawable/ic_schedule_nothing
                AppCompatResourcesGetDrawableRelativeContextIcScheduleNextTaskIcScheduleNothing = AppCompatResources.getDrawable(relative.getContext(), UpcomingPositionPosition ? R.drawable.ic_schedule_next_task : R.drawable.ic_schedule_nothing);
                // read Position == UpcomingPosition ? @color/white : @color/grey
                tvBodyAndroidColorGreyTvBodyAndroidColorWhite = ((UpcomingPositionPosition) ? (getColorFromResource(this.tvBody, R.color.white)) : (getColorFromResource(this.tvBody, R.color.grey)));
                // read Position == UpcomingPosition ? @color/white : @color/colorPrimary
                tvTitleAndroidColorGreyTvTitleAndroidColorPrimary = ((UpcomingPositionPosition) ? (getColorFromResource(this.tvTitle, R.color.white)) : (getColorFromResource(this.tvTitle, R.color.colorPrimary)));
                // read Position == UpcomingPosition ? View.VISIBLE : View.GONE
                imgAndroidViewGONEImgAndroidViewVISIBLE = ((UpcomingPositionPosition) ? (View.VISIBLE) : (View.GONE));
        }
        // Model fields are read only when the model is non-null; otherwise the three strings stay
        // null and the text views are set from null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (TableFollowup != null) {
                    // read TableFollowup.followupName
                    TableFollowupFollowupName = TableFollowup.getFollowupName();
                    // read TableFollowup.time
                    TableFollowupTime = TableFollowup.getTime();
                    // read TableFollowup.custName
                    TableFollowupCustName = TableFollowup.getCustName();
                }
        }
        // A matched row gets a white title and body, the next-task background, a visible img and a
        // white edit tint. Any other row gets a colorPrimary title, a grey body, the nothing
        // background, img GONE and a grey tint.
        if ((dirtyFlags & 0x26L) != 0) {

            this.img.setVisibility(imgAndroidViewGONEImgAndroidViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.relative, AppCompatResourcesGetDrawableRelativeContextIcScheduleNextTaskIcScheduleNothing);
            this.tvBody.setTextColor(tvBodyAndroidColorGreyTvBodyAndroidColorWhite);
            this.tvTitle.setTextColor(tvTitleAndroidColorGreyTvTitleAndroidColorPrimary);

            // setImageTintList exists only from API 21, so below that the edit icon keeps its own
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.imgViewEdit.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidColorGreyImgViewEditAndroidColorWhite));
            }
        }
        // tvBody shows custName, tvTime shows the time and tvTitle shows followupName, each
        // replaced on every model or catch-all pass.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, TableFollowupCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, TableFollowupTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, TableFollowupFollowupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
