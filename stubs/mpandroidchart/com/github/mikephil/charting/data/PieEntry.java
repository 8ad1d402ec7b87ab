/*
 * Stand-in for MPAndroidChart, which no reachable registry serves: just what FragmentChart calls.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(value);
    }
}
