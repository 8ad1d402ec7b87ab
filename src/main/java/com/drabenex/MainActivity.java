/*
 * Hosts the signed-in screens. onCreate starts three services, wires the chart icon and the "Data
 * 1st Level" text to their fragments, and on a fresh start puts FragmentSMDashboard in the
 * container. Every later screen goes through callFragment, which adds it to the back stack. The
 * static fields are shared state: fragments write the title through tvMainTitle, and mainActivity
 * points at the live instance until that instance is destroyed.
 */
package com.drabenex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabenex.activity.BaseActivity;
import com.drabenex.fragment.FragmentChart;
import com.drabenex.fragment.FragmentDataLevel;
import com.drabenex.fragment.FragmentSMDashboard;
import com.drabenex.services.LiveRateService;
import com.drabenex.services.ReceiveBTCService;
import com.drabenex.services.ReceiveLICService;

/**
 * The signed-in frame: a title bar with the chart icon, the "Data 1st Level" entry and a container
 * for the fragments. The fragments set the title and the icon through the static views.
 */
public class MainActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy only by the same instance, so it is null before the
     * first onCreate and after the last destroy.
     */
    public static MainActivity mainActivity;
    public static TextView tvMainTitle;
    public static ImageView imChart;
    private TextView tvDataLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;
        initView();
        setClickEvent();
        // startService on a service that is already running delivers another start to it instead
        // of creating a second one, so repeating these on every onCreate, recreation included,
        // adds no extra instances.
        startService(new Intent(this, LiveRateService.class));
        startService(new Intent(this, ReceiveBTCService.class));
        startService(new Intent(this, ReceiveLICService.class));
        // Only on a fresh start. After recreation the fragment manager restores its own fragments,
        // and a replace here would throw that restored state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_Main_Container, new FragmentSMDashboard()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have set the field; this check stops an older instance's
        // destroy from clearing it.
        if (mainActivity == this) {
            mainActivity = null;
        }
    }

    private void initView() {
        tvMainTitle = findViewById(R.id.tv_Main_Title);
        imChart = findViewById(R.id.image_Main_Chart);
        tvDataLevel = findViewById(R.id.tv_Main_DataLevel);
    }

    private void setClickEvent() {
        imChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFragment(new FragmentChart());
            }
        });
        tvDataLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFragment(new FragmentDataLevel());
            }
        });
    }

    /**
     * Shows the fragment in the container; back returns to the one before.
     */
    public void callFragment(Fragment fragment) {
        // The dashboard was added without addToBackStack, so Back from it leaves the activity.
        // Each call here adds one entry: opening the chart and then the data level leaves two
        // entries to pop.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_Main_Container, fragment).addToBackStack(null).commit();
    }
}
