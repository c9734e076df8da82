package com.crm.leadmanager.dashboard.home

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The home screen's converted-share gauge: a horizontal bar whose maximum is [maxSpeed] and whose
 * value moves to the given speed.
 */
class SpeedometerView(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal) {

    var maxSpeed: Int
        get() = max
        set(value) { max = value }

    fun setSpeed(speed: Int, moveDuration: Long) {
        progress = speed
    }
}
