/*
 * Fills a schedule date cell with the day number and the weekday text, and gives it a selected or
 * unselected look chosen by comparing selectedDay with day. Each setter stores a value, raises a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * runs only the blocks whose mask overlaps them. A change to selectedDay or day restyles the
 * background and both text colours, a change to day also rewrites the day number, and weekDay
 * touches only the weekday text. The constructor's invalidateAll leaves bit 0x8, which every mask
 * contains, so the first pass sets everything.
 */
package com.crm.leadmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.leadmanager.R;

public class AdapterScheduleDateBindingImpl extends AdapterScheduleDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four bound views come from slots 0 to 3 filled by
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AdapterScheduleDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots: two constraint layouts and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterScheduleDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvDayOfMonth and slot 2 tvDayOfWeek; swapping them would put the day
        // number and the weekday into each other's views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDayOfMonth.setTag(null);
        this.tvDayOfWeek.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just 0x8 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 55, 38 and 13 match the notifyPropertyChanged ids of the three setters; any other id
        // returns false.
        if (55 == variableId) {
            setWeekDay((String) variable);
        }
        else if (38 == variableId) {
            setSelectedDay((Integer) variable);
        }
        else if (13 == variableId) {
            setDay((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeekDay(@Nullable String WeekDay) {
        this.mWeekDay = WeekDay;
        synchronized(this) {
            // Bit 0x1 is covered only by mask 0x9, so a weekday change skips the colour and
            // drawable lookups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSelectedDay(@Nullable Integer SelectedDay) {
        this.mSelectedDay = SelectedDay;
        synchronized(this) {
            // Bit 0x2 is in mask 0xe only, so changing the selection restyles the cell but does
            // not rewrite the day number.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable Integer Day) {
        this.mDay = Day;
        synchronized(this) {
            // Bit 0x4 is in both 0xe and 0xc, so a new day restyles the cell and also rewrites its
            // number.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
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
            // Reading and clearing under the lock keeps a concurrent setter's bit from being lost
            // between passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weekDay = mWeekDay;
        java.lang.Integer selectedDay = mSelectedDay;
        java.lang.Integer day = mDay;
        java.lang.String dayJavaLangObjectNullString = null;
        int tvDayOfMonthAndroidColorWhiteTvDayOfMonthAndroidColorDeativeBlue = 0;
        android.graphics.drawable.Drawable selectedDayDayMboundView1AndroidDrawableIcDateEnableMboundView1AndroidDrawableIcDateDisable = null;
        boolean selectedDayDay = false;
        int tvDayOfWeekAndroidColorWhiteTvDayOfWeekAndroidColorGrey = 0;

        if ((dirtyFlags & 0xeL) != 0) {



                // read selectedDay == day (reference comparison of the boxed values)
                selectedDayDay = (selectedDay) == (day);
            if((dirtyFlags & 0xeL) != 0) {
                if(selectedDayDay) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read selectedDay == day ? @color/white : @color/deative_blue
                tvDayOfMonthAndroidColorWhiteTvDayOfMonthAndroidColorDeativeBlue = ((selectedDayDay) ? (getColorFromResource(tvDayOfMonth, R.color.white)) : (getColorFromResource(tvDayOfMonth, R.color.deative_blue)));
                // read selectedDay == day ? @drawable/ic_date_enable : @drawable/ic_date_disable
                selectedDayDayMboundView1AndroidDrawableIcDateEnableMboundView1AndroidDrawableIcDateDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((selectedDayDay) ? R.drawable.ic_date_enable : R.drawable.ic_date_disable));
                // read selectedDay == day ? @color/white : @color/grey
                tvDayOfWeekAndroidColorWhiteTvDayOfWeekAndroidColorGrey = ((selectedDayDay) ? (getColorFromResource(tvDayOfWeek, R.color.white)) : (getColorFromResource(tvDayOfWeek, R.color.grey)));
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // read String.valueOf(day)
                dayJavaLangObjectNullString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(day));
        }
        if ((dirtyFlags & 0xeL) != 0) {



            // Background and both colours are applied in one block from the same comparison, so
            // the cell never mixes selected and unselected styling.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, selectedDayDayMboundView1AndroidDrawableIcDateEnableMboundView1AndroidDrawableIcDateDisable);
            this.tvDayOfMonth.setTextColor(tvDayOfMonthAndroidColorWhiteTvDayOfMonthAndroidColorDeativeBlue);
            this.tvDayOfWeek.setTextColor(tvDayOfWeekAndroidColorWhiteTvDayOfWeekAndroidColorGrey);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayOfMonth, dayJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayOfWeek, weekDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weekDay
        flag 1 (0x2L): selectedDay
        flag 2 (0x4L): day
        flag 3 (0x8L): null
        flag 4 (0x10L): selectedDay == day ? @color/white : @color/deative_blue
        flag 5 (0x20L): selectedDay == day ? @color/white : @color/deative_blue
        flag 6 (0x40L): selectedDay == day ? @color/white : @color/grey
        flag 7 (0x80L): selectedDay == day ? @color/white : @color/grey
        flag 8 (0x100L): selectedDay == day ? @drawable/ic_date_enable : @drawable/ic_date_disable
        flag 9 (0x200L): selectedDay == day ? @drawable/ic_date_enable : @drawable/ic_date_disable
    flag mapping end*/
}
