/*
 * Loads the user's membership data from the server and lists it in a RecyclerView through
 * SMDataLevelAdapter. onViewCreated sets the shared title and calls init, which gives the list a
 * vertical layout and then calls getDataLevel. When a network is available, getDataLevel shows a
 * progress dialog, sends the stored register id and device token, and handles the reply
 * asynchronously. A success code of 1 with a non-empty list installs a new adapter; code 100 calls
 * AppGlobal.clearData, and other outcomes show a toast.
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
import com.drabenex.adapter.SMDataLevelAdapter;
import com.drabenex.constants.AppGlobal;
import com.drabenex.constants.WsConstant;
import com.drabenex.model.DataLevelResponse;
import com.drabenex.webservice.RestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentDataLevel extends Fragment {
    RecyclerView rvHistory;
    /**
     * Replaced as a whole by each successful reply rather than added to, so reloading never
     * duplicates rows.
     */
    ArrayList<DataLevelResponse.Info> listData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sm_daily_productions, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainActivity.tvMainTitle.setText("Data 1st Level");
        init(view);
    }

    private void init(View view) {
        rvHistory = view.findViewById(R.id.recyclerView_SM_DailyProductions);
        // Set before any adapter; a RecyclerView without a layout manager displays nothing.
        rvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        getDataLevel();
    }

    private void getDataLevel() {

        if (AppGlobal.isNetwork(getActivity())) {
            // Both callbacks hide this dialog, so a request that has been sent never leaves it
            // showing.
            AppGlobal.showProgressDialog(getActivity());

            // The map keys are the field names sent with the request; the values are read from
            // stored preferences.
            Map<String, String> optioMap = new HashMap<>();
            optioMap.put("RegisterId", AppGlobal.getStringPreference(getActivity(), WsConstant.SP_REG_ID));
            optioMap.put("DeviceToken", AppGlobal.getStringPreference(getActivity(), WsConstant.SP_REG_TOKEN));

            // enqueue returns at once; on Android, Retrofit delivers the callbacks on the main
            // thread, so they may touch views.
            Call<DataLevelResponse> call = new RestClient(getActivity()).getInstance().get().getMembershipData(optioMap);

            call.enqueue(new Callback<DataLevelResponse>() {
                @Override
                public void onResponse(Call<DataLevelResponse> call, Response<DataLevelResponse> response) {
                    // Hidden before the attachment check, so the dialog also closes when the
                    // fragment has been detached.
                    AppGlobal.hideProgressDialog(getActivity());
                    // The user may have left the screen meanwhile: a detached fragment has no
                    // activity or resources to show the reply with.
                    if (!isAdded()) {
                        return;
                    }
                    // Retrofit gives a null body for unsuccessful HTTP responses, and those get
                    // the time-out message here.
                    if (response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            // When the reply has no items, the list ends up empty and the
                            // RecyclerView keeps whatever adapter it had before.
                            listData = new ArrayList<>();
                            if (response.body().getInfo() != null && response.body().getInfo().size() > 0) {
                                listData = response.body().getInfo();
                                SMDataLevelAdapter smDataLevelAdapter = new SMDataLevelAdapter(getActivity(), listData);
                                rvHistory.setAdapter(smDataLevelAdapter);
                            } else {
                                Toast.makeText(getActivity(), "No data", Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.body().getSuccess() == 100) {
                            AppGlobal.clearData(getActivity());
                        } else {
                            // The "" prefix turns a null message into the text "null" instead of
                            // throwing.
                            Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DataLevelResponse> call, Throwable t) {
                    // getString needs an attached fragment and throws if the failure arrives after
                    // the user has left, so the call is wrapped.
                    try {
                        AppGlobal.hideProgressDialog(getActivity());
                        Toast.makeText(getActivity(), getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // When offline, no request is sent and no dialog is shown.
            Toast.makeText(getActivity(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }

    }
}
