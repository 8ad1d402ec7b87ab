/*
 * Stand-in for MPAndroidChart, which no reachable registry serves: just what FragmentChart calls.
 */
package com.github.mikephil.charting.highlight;

/**
 * A highlighted slice; this chart highlights none.
 */
public class Highlight {
}
