/*
 * Static helpers shared by screens and services. Every stored value lives in one private
 * preferences file; reads default to "" and clearData wipes the whole file. The single progress
 * dialog is static, so show and hide act on the same instance from any screen. The QR helper turns
 * a ZXing bit matrix into a bitmap one pixel at a time.
 */
package com.drabenex.constants;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drabenex.activity.SignInActivity;
import com.drabenex.services.LiveRateService;
import com.drabenex.services.ReceiveBTCService;
import com.drabenex.services.ReceiveLICService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Helpers shared by every screen and service: stored values, network state, the progress dialog,
 * signing out, the clipboard and QR codes.
 */
public class AppGlobal {

    /**
     * The one preferences file that every get, set and clear in this class uses.
     */
    private static final String PREFERENCES = "drabenex_preferences";
    /**
     * Requested width and height of the QR matrix, in pixels.
     */
    private static final int QR_SIZE = 400;
    /**
     * At most one dialog exists at a time; the field is null whenever none is showing through
     * these helpers.
     */
    private static ProgressDialog progressDialog;

    /**
     * Gives "" for a key that holds nothing.
     */
    public static String getStringPreference(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * The value comes before its key.
     */
    public static void setStringPreference(Context context, String value, String key) {
        // apply writes to disk in the background, but an immediate getStringPreference already
        // sees the new value.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static boolean isNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // There is no active network info when nothing is active; a network that exists but isn't
        // connected also counts as offline.
        return info != null && info.isConnected();
    }

    public static void showProgressDialog(Context context) {
        // Dismisses any dialog still open, for example when a second call starts before the first
        // returns, so only the newest dialog remains.
        hideProgressDialog(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The context is never used, so callers may pass null, such as getActivity() of a detached
     * fragment.
     */
    public static void hideProgressDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Signs out: forgets every stored value, stops the polling services and opens SignInActivity
     * as a new task.
     */
    public static void clearData(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply();
        context.stopService(new Intent(context, LiveRateService.class));
        context.stopService(new Intent(context, ReceiveBTCService.class));
        context.stopService(new Intent(context, ReceiveLICService.class));
        Intent intent = new Intent(context, SignInActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every screen of the task, so Back can't reach
        // signed-in screens. NEW_TASK also lets a service or another non-Activity context start
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Only an Activity context has a screen of its own to finish.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void copyData(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "address" is only the clip's label; pasteData reads just the first item's text.
        clipboard.setPrimaryClip(ClipData.newPlainText("address", text));
    }

    /**
     * Gives the clipboard's text, or "" when it holds none.
     */
    public static String pasteData(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // An empty clipboard, a clip with no items, or a first item without text (a URI only, for
        // instance) all give "".
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    /**
     * The text as a black on white QR code, or null when it can't be encoded (an empty text).
     */
    public static Bitmap encodeAsBitmap(String text) {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // Uses the matrix's own size instead of QR_SIZE, so the bitmap always matches what the
        // writer returned.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: with width 400, the pixel at x 3, y 2 goes to index 2 × 400 + 3
                // = 803.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the array holds rows back to back with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
