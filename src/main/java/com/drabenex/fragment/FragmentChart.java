/*
 * Shows four percentage figures from FragmentSMDashboard.chartData twice: as text lines and as a
 * pie chart. onViewCreated sets the activity's shared title and calls init. init looks up the
 * views, and only when chartData is non-null does it write the labels, configure the chart, fill
 * it through setData and start the animation. setData parses the four figure strings into slices
 * in the same order as the labels and the four colours, so slice i is drawn in colour i. Taps only
 * produce the chart's own highlight, because both selection callbacks are empty.
 */
package com.drabenex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.drabenex.MainActivity;
import com.drabenex.R;

import java.util.ArrayList;

public class FragmentChart extends Fragment implements OnChartValueSelectedListener {

    /**
     * Assigned only inside the chartData branch, so it stays null when there is no data.
     */
    PieChart mChart;
    TextView tvTotalTrans, tvNewReg, tvSponsor, tvTotalMining;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chart, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets a static TextView on MainActivity, which is shared with the other screens that set
        // their own title.
        MainActivity.tvMainTitle.setText("Overview");
        init(view);
    }

    private void init(View view) {
        tvTotalTrans = view.findViewById(R.id.tv_Chart_TotalTrans);
        tvNewReg = view.findViewById(R.id.tv_Chart_NewRegi);
        tvSponsor = view.findViewById(R.id.tv_Chart_Sponsor);
        tvTotalMining = view.findViewById(R.id.tv_Chart_TotalMining);

        // The data lives in a static field of the dashboard fragment; if it is null, the labels
        // keep their layout text and the chart is never configured or filled.
        if (FragmentSMDashboard.chartData != null) {
            // The labels show the raw strings followed by " %", without parsing them.
            tvTotalTrans.setText("Total Transactions : " + FragmentSMDashboard.chartData.getTotalTransaction() + " %");
            tvNewReg.setText("New Registrations : " + FragmentSMDashboard.chartData.getNewRegistration() + " %");
            tvSponsor.setText("Sponsor booster : " + FragmentSMDashboard.chartData.getSponsorBooster() + " %");
            tvTotalMining.setText("Total Mining Achieve : " + FragmentSMDashboard.chartData.getTotalMiningAchieved() + " %");

            mChart = view.findViewById(R.id.chart1);
            // With percent values on, each slice shows its share of the total rather than its raw
            // figure: 20, 30, 10 and 40 add up to 100 and show unchanged, but 10, 10, 10 and 20
            // show as 20%, 20%, 20% and 40%.
            mChart.setUsePercentValues(true);
            mChart.getDescription().setEnabled(false);

            // Extra padding in dp around the pie: left, top, right, bottom.
            mChart.setExtraOffsets(5, 10, 5, 5);
            // A coefficient near 1 makes a flung rotation slow down gradually instead of stopping
            // at once.
            mChart.setDragDecelerationFrictionCoef(0.95f);

            mChart.setDrawHoleEnabled(true);
            mChart.setHoleColor(Color.WHITE);

            mChart.setTransparentCircleColor(Color.WHITE);
            mChart.setTransparentCircleAlpha(110);

            // With both radii at zero, the pie is drawn solid with no centre hole, even though
            // hole drawing is enabled above.
            mChart.setHoleRadius(0f);
            mChart.setTransparentCircleRadius(0f);

            mChart.setDrawCenterText(true);

            // Angle 0 makes the first slice start at the right edge, not at the top.
            mChart.setRotationAngle(0);
            // enable rotation of the chart by touch
            mChart.setRotationEnabled(true);
            mChart.setHighlightPerTapEnabled(true);

            // setData writes into mChart, so it has to run after the chart is found and configured
            // here.
            mChart.setOnChartValueSelectedListener(this);

            setData();

            // Slices grow in over 1400 ms with an ease-in-out curve.
            mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

            Legend l = mChart.getLegend();
            // The entries carry no labels, so slices are told apart only by colour and by the text
            // lines above.
            l.setEnabled(false);

            // entry label styling
            mChart.setEntryLabelColor(Color.WHITE);
            mChart.setEntryLabelTextSize(12f);
        }
    }

    private void setData() {

        ArrayList<PieEntry> entries = new ArrayList<>();
        // Each figure must parse as a float; a non-numeric string makes Float.parseFloat throw,
        // and nothing here catches it.
        entries.add(new PieEntry(Float.parseFloat(FragmentSMDashboard.chartData.getTotalTransaction())));
        entries.add(new PieEntry(Float.parseFloat(FragmentSMDashboard.chartData.getNewRegistration())));
        entries.add(new PieEntry(Float.parseFloat(FragmentSMDashboard.chartData.getSponsorBooster())));
        entries.add(new PieEntry(Float.parseFloat(FragmentSMDashboard.chartData.getTotalMiningAchieved())));

        // The empty label would only show in the legend, which is disabled.
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setValueTextColor(Color.BLACK);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        // A tapped slice is pushed 5 dp outward.
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Colours are added in the same order as the entries, four for four, so each figure keeps
        // a fixed colour.
        colors.add(getActivity().getResources().getColor(R.color.chart_one));
        colors.add(getActivity().getResources().getColor(R.color.chart_two));
        colors.add(getActivity().getResources().getColor(R.color.chart_three));
        colors.add(getActivity().getResources().getColor(R.color.chart_four));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter adds the % sign to values the chart has already turned into shares.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        // Requests a redraw so the new data is drawn.
        mChart.invalidate();
    }

    /**
     * Required by OnChartValueSelectedListener; selecting a slice does nothing beyond the chart's
     * highlight.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
