/*
 * Shared base for buying a package with one coin. On view creation it sets the main title, wires
 * the spinner and the Buy button, and loads packages from smPackages into listPackage. The spinner
 * lists them after a "Select" entry at position 0, so spinner position p maps to listPackage index
 * p - 1 throughout. Picking a package converts its USD price with the coin's stored rate. Buy
 * sends the chosen id through the subclass's buyPackage together with the stored register id and
 * device token. Success 100 from either call signs the member out through AppGlobal.clearData.
 */
package com.drabenex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.drabenex.MainActivity;
import com.drabenex.R;
import com.drabenex.constants.AppGlobal;
import com.drabenex.model.CommonResponse;
import com.drabenex.model.SmGetPackagesResponse;
import com.drabenex.webservice.Api;
import com.drabenex.webservice.RestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Buying a mining package with one coin: the packages from smPackages in a spinner, the chosen
 * one's price in that coin at the stored rate, and the buy call. The BTC and LIC screens differ
 * only in the coin.
 */
public abstract class FragmentSMBuyPackage extends Fragment {
    Spinner spPackage;
    TextView tvPrice, tvBuy;
    /**
     * Starts empty and is replaced as a whole when smPackages succeeds; its order must match the
     * spinner entries after "Select".
     */
    ArrayList<SmGetPackagesResponse.Info> listPackage = new ArrayList<>();

    /**
     * "BTC" or "LIC".
     */
    protected abstract String getCoin();

    /**
     * The coin's price in USD, as stored.
     */
    protected abstract String getRatePreference();

    /**
     * The subclass picks the Api call; options already holds RegisterId, DeviceToken and
     * PackageId.
     */
    protected abstract Call<CommonResponse> buyPackage(Api api, Map<String, String> options);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sm_buy_package, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is written through MainActivity's static view, so this fragment must be shown
        // inside MainActivity after its onCreate has run.
        MainActivity.tvMainTitle.setText("Buy Package with " + getCoin());
        init(view);
        setClickEvent();
        getPackages();
    }

    private void init(View view) {
        spPackage = view.findViewById(R.id.spinner_BuyPackage_Package);
        tvPrice = view.findViewById(R.id.tv_BuyPackage_Price);
        tvBuy = view.findViewById(R.id.tv_BuyPackage_Buy);
    }

    private void setClickEvent() {
        spPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Read on every selection, so a rate stored later is used the next time a package
                // is picked.
                String rate = AppGlobal.getStringPreference(getActivity(), getRatePreference());
                // Position 0 is the "Select" entry, which is also selected when the adapter is
                // set. With no stored rate there is nothing to convert with, so either case clears
                // the price.
                if (position == 0 || rate.equalsIgnoreCase("")) {
                    tvPrice.setText("");
                } else {
                    // USD price divided by USD per coin. For example, price "100" at rate "50000"
                    // gives 0.002, shown as "Price : 0.00200000 BTC". Both strings must parse as
                    // doubles.
                    double price = Double.parseDouble(listPackage.get(position - 1).getPrice()) / Double.parseDouble(rate);
                    tvPrice.setText("Price : " + String.format("%.8f", price) + " " + getCoin());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refuses both -1 (nothing selected) and 0 (the "Select" entry).
                if (spPackage.getSelectedItemPosition() <= 0) {
                    Toast.makeText(getActivity(), "Please select package", Toast.LENGTH_SHORT).show();
                } else {
                    // Subtracting one skips the "Select" entry, so position 2 buys
                    // listPackage.get(1).
                    doBuyPackage(listPackage.get(spPackage.getSelectedItemPosition() - 1).getId());
                }
            }
        });
    }

    /**
     * Every call sends the stored register id and device token. A fresh map is built each time, so
     * doBuyPackage can add PackageId without touching other requests.
     */
    private Map<String, String> sessionOptions() {
        Map<String, String> options = new HashMap<>();
        options.put("RegisterId", AppGlobal.getStringPreference(getActivity(), "register_id"));
        options.put("DeviceToken", AppGlobal.getStringPreference(getActivity(), "token"));
        return options;
    }

    private void getPackages() {
        if (AppGlobal.isNetwork(getActivity())) {
            AppGlobal.showProgressDialog(getActivity());
            Call<SmGetPackagesResponse> call = new RestClient(getActivity()).getInstance().get().smPackages(sessionOptions());
            call.enqueue(new Callback<SmGetPackagesResponse>() {
                @Override
                public void onResponse(Call<SmGetPackagesResponse> call, Response<SmGetPackagesResponse> response) {
                    // Runs before the isAdded check: the dialog is static and hiding ignores the
                    // context, so it closes even after the fragment has gone.
                    AppGlobal.hideProgressDialog(getActivity());
                    // Once the fragment is detached, getActivity is null and these views belong to
                    // a dead screen, so nothing more is done.
                    if (!isAdded()) {
                        return;
                    }
                    if (response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // A missing info list becomes an empty one, which leaves only "Select"
                            // in the spinner.
                            listPackage = response.body().getInfo() != null ? response.body().getInfo() : new ArrayList<>();
                            ArrayList<String> names = new ArrayList<>();
                            // Position 0 is a "Select" placeholder that Buy refuses.
                            names.add("Select");
                            for (SmGetPackagesResponse.Info item : listPackage) {
                                names.add(item.getName() + " ($ " + item.getPrice() + ")");
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Setting the adapter selects position 0, which fires onItemSelected
                            // and clears the price.
                            spPackage.setAdapter(adapter);
                        } else if (response.body().getSuccess() == 100) {
                            // clearData opens SignInActivity in a new task and ends this one.
                            AppGlobal.clearData(getActivity());
                        } else {
                            Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SmGetPackagesResponse> call, Throwable t) {
                    // getString throws once the fragment is detached, hence the try; in that case
                    // the failure is only logged.
                    try {
                        AppGlobal.hideProgressDialog(getActivity());
                        Toast.makeText(getActivity(), getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Toast.makeText(getActivity(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void doBuyPackage(String packageId) {
        if (AppGlobal.isNetwork(getActivity())) {
            AppGlobal.showProgressDialog(getActivity());
            Map<String, String> options = sessionOptions();
            options.put("PackageId", packageId);
            Call<CommonResponse> call = buyPackage(new RestClient(getActivity()).getInstance().get(), options);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AppGlobal.hideProgressDialog(getActivity());
                    if (!isAdded()) {
                        return;
                    }
                    if (response.body() != null) {
                        // Signs out first. The server's message is still shown for every Success
                        // value, including 1.
                        if (response.body().getSuccess() == 100) {
                            AppGlobal.clearData(getActivity());
                        }
                        Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    try {
                        AppGlobal.hideProgressDialog(getActivity());
                        Toast.makeText(getActivity(), getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // With no network, no call is made and only a toast is shown.
            Toast.makeText(getActivity(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
