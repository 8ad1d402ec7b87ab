/*
 * Stand-in for MPAndroidChart, which no reachable registry serves: just what FragmentChart calls.
 */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

/**
 * Writes a value that is already a percentage, with one decimal and a "%" sign.
 */
public class PercentFormatter {

    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f %%", value);
    }
}
