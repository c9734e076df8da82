// Stand-in for MPAndroidChart (com.github.mikephil.charting): the horizontal axis, labels below the bars.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
