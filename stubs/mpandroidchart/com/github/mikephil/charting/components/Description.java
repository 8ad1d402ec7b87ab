/*
 * Stand-in for MPAndroidChart, which no reachable registry serves: just what FragmentChart calls.
 */
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        // Stored only; PieChart never draws a description.
        this.enabled = enabled;
    }
}
