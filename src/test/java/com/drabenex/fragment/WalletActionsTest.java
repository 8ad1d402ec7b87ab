/*
 * Robolectric tests that drive MainActivity's wallet dialogs as member DRX1001 and then check the
 * dialog and the test server's member records (server.member). Each test clicks a dashboard
 * control and finds the dialog through one of its views. It fills fields with type() and reads the
 * outcome from toasts, views or the clipboard. A toast read straight after a click must appear
 * with no waiting, while waitFor and waitForToast cover steps that end after a reply. decode()
 * turns a bitmap back into a ZXing Result, both to read the app's QR images and to give the
 * scanner a real scan.
 */
package com.drabenex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.drabenex.AppTestCase;
import com.drabenex.MainActivity;
import com.drabenex.R;
import com.drabenex.activity.BarCodeScanActivity;
import com.drabenex.constants.AppGlobal;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 10 to 13: send LIC with an OTP, scan a QR code, receive LIC and BTC, withdraw.
 */
public class WalletActionsTest extends AppTestCase {

    /**
     * Copies the bitmap's ARGB pixels row by row into one array, lets HybridBinarizer reduce their
     * luminance to black and white, and has MultiFormatReader look for a code in any format it
     * knows; it throws when none is found, which fails the test.
     */
    private static Result decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
    }

    /**
     * Sets the text directly; text watchers still fire on setText, which the withdraw test needs
     * for its LIC figure.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void sendLicWithTheOtp() {
        MainActivity activity = openMain("DRX1001");
        activity.findViewById(R.id.linear_SM_Dashboard_SendLIC).performClick();
        Dialog dialog = dialogWith(R.id.tv_Dialog_SendLIC_Submit);
        type(dialog, R.id.tv_Dialog_SendLIC_Amount, "10");
        dialog.findViewById(R.id.tv_Dialog_SendLIC_Submit).performClick();
        // Read without waiting, so this refusal comes straight from the click, with the amount
        // filled but the To address empty.
        assertEquals("Please enter To Address", ShadowToast.getTextOfLatestToast());

        // Puts the other member's LIC address where the paste control picks it up; the next
        // assertion checks it reached the To field.
        AppGlobal.copyData(activity, "LICravi1002");
        dialog.findViewById(R.id.linear_Send_LIC_Paste).performClick();
        assertEquals("LICravi1002", text(dialog.getWindow().getDecorView(), R.id.tv_Dialog_SendLIC_ToAdd));
        dialog.findViewById(R.id.tv_Dialog_SendLIC_Submit).performClick();
        View otpRow = dialog.findViewById(R.id.linear_Dialog_SendLIC_OTP);
        // A full form does not send yet: it first reveals the OTP row, which appears only later,
        // hence the wait.
        waitFor(() -> otpRow.getVisibility() == View.VISIBLE);

        // The server's sendCoin clears the stored OTP only on success, so after this refusal the
        // real OTP still works.
        type(dialog, R.id.tv_Dialog_SendLIC_OTP, "wrong");
        dialog.findViewById(R.id.tv_Dialog_SendLIC_Submit).performClick();
        waitForToast("Invalid OTP");
        type(dialog, R.id.tv_Dialog_SendLIC_OTP, server.member("DRX1001").otp);
        dialog.findViewById(R.id.tv_Dialog_SendLIC_Submit).performClick();
        waitForToast("10 LIC sent successfully");
        assertFalse(dialog.isShowing());
        // The sender pays the amount plus the coin fee, and the receiver gets the amount only:
        // 1000 − 10 − 0.5 = 989.5 and 20 + 10 = 30.
        assertEquals(1000 - 10 - 0.5, server.member("DRX1001").tradeWallet.licWallet, 1e-9);
        assertEquals(20 + 10, server.member("DRX1002").tradeWallet.licWallet, 1e-9);
    }

    @Test
    public void scannedAddressComesBackToTheSendDialog() throws Exception {
        MainActivity activity = openMain("DRX1001");
        activity.findViewById(R.id.linear_SM_Dashboard_SendLIC).performClick();
        Dialog dialog = dialogWith(R.id.tv_Dialog_SendLIC_Submit);
        dialog.findViewById(R.id.linear_Send_LIC_QrCode).performClick();
        // The same Intent is passed back below, so the result is matched to this request.
        Intent scanRequest = nextStarted(activity);
        assertEquals(BarCodeScanActivity.class.getName(), scanRequest.getComponent().getClassName());

        // Granted before setup() so the scanner starts with camera permission in place.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        BarCodeScanActivity scanner = Robolectric.buildActivity(BarCodeScanActivity.class, scanRequest).setup().get();
        // The text is encoded and decoded so that handleResult gets a genuine Result; it wraps the
        // address in a scheme and an amount.
        scanner.handleResult(decode(AppGlobal.encodeAsBitmap("bitcoins:LICravi1002?amount=1")));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // Hands the scanner's result back as if the scanner had finished; the assertion then shows
        // the dialog kept only the bare address.
        shadowOf(activity).receiveResult(scanRequest, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("LICravi1002", text(dialog.getWindow().getDecorView(), R.id.tv_Dialog_SendLIC_ToAdd));
    }

    @Test
    public void receiveBtcShowsTheAddressAndItsQrCode() throws Exception {
        MainActivity activity = openMain("DRX1001");
        activity.findViewById(R.id.linear_SM_Dashboard_ReceiveBTC).performClick();
        Dialog dialog = dialogWith(R.id.tv_Dialog_Receive_BTC_TRC_Address);
        assertEquals("Receive BTC", text(dialog.getWindow().getDecorView(), R.id.tv_Dialog_Receive_BTC_TRC_Title));
        assertEquals("BTCasha1001", text(dialog.getWindow().getDecorView(), R.id.tv_Dialog_Receive_BTC_TRC_Address));
        ImageView qrCode = dialog.findViewById(R.id.Image_Dialog_Receive_BTC_TRC_QrCode);
        // Decoding the dialog's image shows the QR code holds the same address as the text.
        assertEquals("BTCasha1001", decode(((BitmapDrawable) qrCode.getDrawable()).getBitmap()).getText());

        dialog.findViewById(R.id.tv_Dialog_Receive_BTC_TRC_Address).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("BTCasha1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withdraw() {
        MainActivity activity = openMain("DRX1001");
        activity.findViewById(R.id.tv_SM_Home_Withdraw).performClick();
        Dialog dialog = dialogWith(R.id.tv_Dialog_WithdrawLIC_Submit);
        assertEquals("250.00 USD", text(dialog.getWindow().getDecorView(), R.id.ed_Dialog_SM_Withdraw_USDBalance));
        type(dialog, R.id.ed_Dialog_SM_Withdraw_Amount, "300");
        // (300 USD + 5 % fee) at 0.25 USD a LIC
        assertEquals("1260.00000000", text(dialog.getWindow().getDecorView(), R.id.ed_Dialog_SM_Withdraw_LICAmount));
        // 300 is more than the 250.00 USD shown, so it is refused at once; the LIC figure above is
        // 300 × 1.05 = 315 USD, and 315 / 0.25 = 1260.
        dialog.findViewById(R.id.tv_Dialog_WithdrawLIC_Submit).performClick();
        assertEquals("You have insufficient balance", ShadowToast.getTextOfLatestToast());

        type(dialog, R.id.ed_Dialog_SM_Withdraw_Amount, "100");
        dialog.findViewById(R.id.tv_Dialog_WithdrawLIC_Submit).performClick();
        waitForToast("Your withdrawal of $ 100 has been requested");
        assertFalse(dialog.isShowing());
        // The server takes the amount with no fee: 250 − 100 = 150.
        assertEquals(150, server.member("DRX1001").tradeWallet.withdrawalWallet, 1e-9);
    }
}
