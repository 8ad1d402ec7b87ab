/*
 * Stand-in for MPAndroidChart, which no reachable registry serves: just what FragmentChart calls.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices' values and their colours, a colour per slice in order (repeated when fewer).
 */
public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    /**
     * Starts empty, so getColor throws ArithmeticException until setColors is called; the library
     * starts with a default colour.
     */
    private List<Integer> colors = new ArrayList<>();
    private boolean drawIcons = true;
    private int valueTextColor;
    private float sliceSpace;
    private MPPointF iconsOffset;
    private float selectionShift;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setDrawIcons(boolean drawIcons) {
        this.drawIcons = drawIcons;
    }

    public void setValueTextColor(int valueTextColor) {
        // Stored only: PieChart takes its text colour from PieData.
        this.valueTextColor = valueTextColor;
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void setIconsOffset(MPPointF iconsOffset) {
        this.iconsOffset = iconsOffset;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }
}
