// Stand-in for MPAndroidChart (com.github.mikephil.charting): labels axis position i with the i-th given string.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length && values[index] != null ? values[index] : "";
    }
}
