/*
 * LIC flavour of the buy screen: it names the coin "LIC", prices with the stored "lic_rate" and
 * buys through smBuyPackageLIC. Everything else comes from FragmentSMBuyPackage.
 */
package com.drabenex.fragment;

import com.drabenex.model.CommonResponse;
import com.drabenex.webservice.Api;

import java.util.Map;

import retrofit2.Call;

public class FragmentSMBuyPackageLiracoin extends FragmentSMBuyPackage {

    @Override
    protected String getCoin() {
        return "LIC";
    }

    @Override
    protected String getRatePreference() {
        return "lic_rate";
    }

    @Override
    protected Call<CommonResponse> buyPackage(Api api, Map<String, String> options) {
        return api.smBuyPackageLIC(options);
    }
}
