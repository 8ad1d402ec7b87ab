package com.drabenex.activity;

import android.support.v4.app.FragmentActivity;

/**
 * Parent of the app's screens: a FragmentActivity, so a screen can host the support fragments.
 */
public class BaseActivity extends FragmentActivity {
}
