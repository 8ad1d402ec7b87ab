/*
 * Launcher with no layout of its own. It starts GoogleDeviceTokenService, then routes on the
 * stored "register_id": if none is stored it opens SignInActivity, and any value opens
 * SetupPinActivity in verify mode. The splash finishes either way.
 */
package com.drabenex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.drabenex.constants.AppGlobal;
import com.drabenex.services.GoogleDeviceTokenService;

/**
 * The launcher: asks for the device token, then opens sign in, or the PIN check for a member who
 * is signed in.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, GoogleDeviceTokenService.class));
        if (AppGlobal.getStringPreference(this, "register_id").equalsIgnoreCase("")) {
            startActivity(new Intent(this, SignInActivity.class));
        } else {
            startActivity(new Intent(this, SetupPinActivity.class));
        }
        finish();
    }
}
