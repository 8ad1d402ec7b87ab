/*
 * Drives the sign-in journey through real activities under Robolectric against the test server,
 * from the splash screen to the PIN screen. Each test builds its activity, types into fields with
 * type, clicks the submit view and then checks the toast, the next started intent, the stored
 * preferences or the server's member record. Checks that need a server reply go through waitFor or
 * waitForToast, because those replies arrive later. Checks made straight after a click cover rules
 * the screen enforces before any request. State is shared through the preferences on app and
 * through server.
 */
package com.drabenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.drabenex.AppTestCase;
import com.drabenex.MainActivity;
import com.drabenex.R;
import com.drabenex.constants.AppGlobal;
import com.drabenex.services.GoogleDeviceTokenService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1 to 5 and 18: launch, sign up, sign in, the forgotten private key, the PIN and the device
 * token.
 */
public class WayInTest extends AppTestCase {

    /**
     * The id must name an EditText in the activity's current layout; any other view type fails the
     * cast.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Compares only the class name of the intent's explicit component, so an intent with no
     * component would fail here with a null pointer rather than an assertion.
     */
    private static void assertOpens(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void launch() {
        // setup() runs create, start and resume, so the splash screen has already chosen where to
        // go before the checks below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen must start the device token service as well as open the next screen.
        Intent service = shadowOf(splash).getNextStartedService();
        assertEquals(GoogleDeviceTokenService.class.getName(), service.getComponent().getClassName());
        assertOpens(SignInActivity.class, nextStarted(splash));
        // The splash screen finishes itself, so Back from sign-in cannot return to it.
        assertTrue(splash.isFinishing());

        // Robolectric does not run started services by itself, so the captured intent is handed to
        // a service built by hand; 0 is the flags and 1 the start id.
        Robolectric.buildService(GoogleDeviceTokenService.class, service).create().startCommand(0, 1);
        // Polls until the service has saved a device token with this prefix.
        waitFor(() -> AppGlobal.getStringPreference(app, "user_token").startsWith("gcm-"));

        signIn("DRX1001");
        // Once a member is signed in, a fresh splash screen sends the user to the PIN screen
        // instead of sign-in.
        assertOpens(SetupPinActivity.class, nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test
    public void signUpThenSignInWithTheNewKey() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.ed_SignUp_FullName, "Kiran Rao");
        type(signUp, R.id.ed_SignUp_UserName, "asha");
        type(signUp, R.id.ed_SignUp_Email, "kiran@example.com");
        type(signUp, R.id.ed_SignUp_SponsorId, "DRX1001");
        signUp.findViewById(R.id.tv_SignUp_SignUp).performClick();
        // Read at once, with no wait: the missing phone is caught before any request is sent.
        assertEquals("Please enter phone number", ShadowToast.getTextOfLatestToast());

        type(signUp, R.id.ed_SignUp_Phone, "9800000009");
        signUp.findViewById(R.id.tv_SignUp_SignUp).performClick();
        // The duplicate username is rejected by the server, so the test waits for the reply's
        // toast.
        waitForToast("This username is already taken");

        type(signUp, R.id.ed_SignUp_UserName, "kiran");
        signUp.findViewById(R.id.tv_SignUp_SignUp).performClick();
        // The account is created only after the reply arrives, which then opens sign-in.
        waitFor(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        assertOpens(SignInActivity.class, nextStarted(signUp));
        String msg = ShadowToast.getTextOfLatestToast();
        // The new key is cut from the success toast, taking everything after its fixed phrase.
        String key = msg.substring(msg.indexOf("private key is ") + "private key is ".length());

        // Sign-in needs a device token in the preferences, so one is set here rather than waiting
        // for the service.
        AppGlobal.setStringPreference(app, "device-1", "user_token");
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.ed_Login_Private_Key, key);
        signIn.findViewById(R.id.tv_Login_SignIn).performClick();
        waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertEquals("kiran", AppGlobal.getStringPreference(app, "username"));
        // The sponsor entered at sign-up is kept on the server record under the register id that
        // sign-in stored.
        assertEquals("DRX1001", server.member(AppGlobal.getStringPreference(app, "register_id")).sponsor);
    }

    @Test
    public void signIn() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.findViewById(R.id.tv_Login_SignIn).performClick();
        // An empty key is refused on the spot, with no request.
        assertEquals("Please enter private key", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.ed_Login_Private_Key, "not-a-key");
        activity.findViewById(R.id.tv_Login_SignIn).performClick();
        waitForToast("Invalid private key");
        String token = AppGlobal.getStringPreference(app, "user_token");
        // This token is reused below to prove that a successful sign-in sends it and saves it as
        // the session token.
        assertTrue(token.startsWith("gcm-"));

        type(activity, R.id.ed_Login_Private_Key, "asha-private-key-1001");
        activity.findViewById(R.id.tv_Login_SignIn).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = nextStarted(activity);
        assertOpens(SetupPinActivity.class, next);
        // The extra tells the PIN screen to set a new PIN rather than check one.
        assertEquals("set_pin", next.getStringExtra("from"));
        assertEquals("DRX1001", AppGlobal.getStringPreference(app, "register_id"));
        assertEquals(token, AppGlobal.getStringPreference(app, "token"));
        assertEquals(token, server.member("DRX1001").token);
        // The wallet balances and addresses in the sign-in reply are copied into the preferences.
        assertEquals("1000", AppGlobal.getStringPreference(app, "trade_lic_wallet"));
        assertEquals("250", AppGlobal.getStringPreference(app, "trade_withdrawal_wallet"));
        assertEquals("40", AppGlobal.getStringPreference(app, "stake_lic_wallet"));
        assertEquals("LICasha1001", AppGlobal.getStringPreference(app, "lic_Address"));
        assertEquals("BTCasha1001", AppGlobal.getStringPreference(app, "btc_Address"));
    }

    @Test
    public void forgottenPrivateKey() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.findViewById(R.id.tv_Login_forgotPassword).performClick();
        // The security question dialog is found by one of its views, since the activity keeps no
        // handle to it.
        Dialog dialog = dialogWith(R.id.spinner_Dialog_SecurityQue_One);
        Spinner one = dialog.findViewById(R.id.spinner_Dialog_SecurityQue_One);
        Spinner two = dialog.findViewById(R.id.spinner_Dialog_SecurityQue_Two);
        Spinner three = dialog.findViewById(R.id.spinner_Dialog_SecurityQue_Three);
        // The questions load asynchronously, and the third spinner is filled last, so the test
        // waits for it.
        waitFor(() -> three.getAdapter() != null);
        // Every spinner starts with a "Select" entry, so spinner position n holds server question
        // n - 1; position 3 in the second spinner is question 2.
        assertEquals(server.questions.size() + 1, one.getAdapter().getCount());
        assertEquals("Select", one.getAdapter().getItem(0));
        assertEquals(server.questions.get(2), two.getAdapter().getItem(3));

        ((EditText) dialog.findViewById(R.id.ed_Dialog_SecurityQue_One)).setText("Surat");
        ((EditText) dialog.findViewById(R.id.ed_Dialog_SecurityQue_Two)).setText("Shah");
        ((EditText) dialog.findViewById(R.id.ed_Dialog_SecurityQue_Three)).setText("tiger");
        ((EditText) dialog.findViewById(R.id.ed_Dialog_SecurityQue_EmailID)).setText("asha@example.com");
        one.setSelection(3);
        // The first and second spinners both pick position 3, which must be refused before any
        // request.
        two.setSelection(3);
        three.setSelection(2);
        dialog.findViewById(R.id.tv_Dialog_SecurityQue_Submit).performClick();
        assertEquals("Please don't repeat one question many time", ShadowToast.getTextOfLatestToast());

        // Position 1 makes the three picks different, so the answers are sent and the dialog
        // closes on success.
        two.setSelection(1);
        dialog.findViewById(R.id.tv_Dialog_SecurityQue_Submit).performClick();
        waitForToast("Your private key has been sent to your email id");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pin() {
        // With "from" set to "set_pin" the screen asks for a PIN and its confirmation.
        Intent setPin = new Intent(app, SetupPinActivity.class).putExtra("from", "set_pin");
        SetupPinActivity set = Robolectric.buildActivity(SetupPinActivity.class, setPin).setup().get();
        type(set, R.id.ed_SetupPin_Pin, "1234");
        type(set, R.id.ed_SetupPin_ConfirmPin, "4321");
        set.findViewById(R.id.tv_SetupPin_Submit).performClick();
        assertEquals("PIN and confirm PIN don't match", ShadowToast.getTextOfLatestToast());
        type(set, R.id.ed_SetupPin_ConfirmPin, "1234");
        set.findViewById(R.id.tv_SetupPin_Submit).performClick();
        // A matching pair is saved as pin_code and opens the main screen at once.
        assertEquals("1234", AppGlobal.getStringPreference(app, "pin_code"));
        assertOpens(MainActivity.class, nextStarted(set));

        // Without the extra the screen checks the PIN saved above, so this part must run after the
        // set step.
        SetupPinActivity check = Robolectric.buildActivity(SetupPinActivity.class).setup().get();
        type(check, R.id.ed_SetupPin_Pin, "0000");
        check.findViewById(R.id.tv_SetupPin_Submit).performClick();
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        // A wrong PIN leaves the user on this screen.
        assertEquals(null, nextStarted(check));
        type(check, R.id.ed_SetupPin_Pin, "1234");
        check.findViewById(R.id.tv_SetupPin_Submit).performClick();
        assertOpens(MainActivity.class, nextStarted(check));
    }
}
