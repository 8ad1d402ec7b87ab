/*
 * Makes no call of its own. On view creation it sets the main title and fills the RecyclerView
 * from the dashboard's static list, reusing the daily-productions layout and
 * SmDailyProductionAdapter. What it shows is only as fresh as the dashboard's last load.
 */
package com.drabenex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.drabenex.MainActivity;
import com.drabenex.R;
import com.drabenex.adapter.SmDailyProductionAdapter;

import java.util.ArrayList;

/**
 * Lists the dashboard's recent activity, as its last refresh left it in
 * FragmentSMDashboard.listRecentActivity.
 */
public class FragmentSMRecentActivity extends Fragment {
    RecyclerView rvHistory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sm_daily_productions, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainActivity.tvMainTitle.setText("Recent Activity");
        rvHistory = view.findViewById(R.id.recyclerView_SM_DailyProductions);
        rvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An empty list gets a "No data" toast, and the RecyclerView is left without an adapter,
        // so it shows nothing.
        if (FragmentSMDashboard.listRecentActivity.size() > 0) {
            // The list is copied, so later changes to the static list don't reach this adapter
            // while it is on screen.
            rvHistory.setAdapter(new SmDailyProductionAdapter(getActivity(), new ArrayList<>(FragmentSMDashboard.listRecentActivity)));
        } else {
            Toast.makeText(getActivity(), "No data", Toast.LENGTH_SHORT).show();
        }
    }
}
