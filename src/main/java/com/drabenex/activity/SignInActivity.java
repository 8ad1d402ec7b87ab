/*
 * Signs a user in with a private key and lets them ask for that key again through security
 * questions. The sign-in button first checks for a stored device token. If there is none, it
 * registers with GCM on a background task, which then calls the login service itself. A successful
 * login reply is copied field by field into string preferences before the app moves to
 * SetupPinActivity. The forgot-password link opens a dialog, binds its views to this activity's
 * fields, then fetches the question list to fill three spinners; submit validates them and posts
 * the answers with an email. Every network call shows a progress dialog, and its callback hides
 * that dialog again.
 */
package com.drabenex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.drabenex.R;
import com.drabenex.constants.AppGlobal;
import com.drabenex.model.CommonResponse;
import com.drabenex.model.CountryAndQueResponse;
import com.drabenex.model.LoginResponse;
import com.drabenex.webservice.RestClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInActivity extends BaseActivity {
    /**
     * The dialog views below stay null until openDialogForSecurityQue binds them, so only the
     * dialog's handlers and the methods they call may use them.
     */
    EditText edEmail;
    EditText edOne;
    private EditText edPrivateKey;
    EditText edThree;
    EditText edTwo;
    /**
     * Created lazily on the first registration and reused if the user taps sign-in again.
     */
    GoogleCloudMessaging gcm;
    private ImageView imBack;
    Spinner spOne;
    Spinner spThree;
    Spinner spTwo;
    private TextView tvForgotPassword;
    private TextView tvSignIn;
    private TextView tvSignUp;
    /**
     * Question objects from the last successful fetch, with a "Select" entry at index 0. This list
     * stays index-aligned with listQueString.
     */
    ArrayList<CountryAndQueResponse.QuestionsList> listQue = new ArrayList<>();
    /**
     * Names shown by all three spinners; spinner position i corresponds to listQue.get(i).
     */
    ArrayList<String> listQueString = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        // initView must run before setClickEvent, because the listeners are attached to the views
        // it looks up and those would otherwise be null.
        initView();
        setClickEvent();
    }

    private void initView() {
        // Only views on the main layout are bound here; the security-question views belong to the
        // dialog and are bound when it opens.
        this.edPrivateKey = findViewById(R.id.ed_Login_Private_Key);
        this.tvSignIn = findViewById(R.id.tv_Login_SignIn);
        this.tvForgotPassword = findViewById(R.id.tv_Login_forgotPassword);
        this.tvSignUp = findViewById(R.id.tv_Login_SignUp);
        this.imBack = findViewById(R.id.image_Login_Back);
    }

    private void setClickEvent() {
        this.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trim makes a key made only of spaces count as empty, and the same trimmed
                // text is what gets sent.
                if (edPrivateKey.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(SignInActivity.this, "Please enter private key", Toast.LENGTH_SHORT).show();
                } else if (AppGlobal.getStringPreference(SignInActivity.this, "user_token").equalsIgnoreCase("")) {
                    getGCMid();
                } else {
                    // A token is already cached, so registration is skipped and login goes
                    // straight out.
                    callLoginAPI(edPrivateKey.getText().toString().trim(), AppGlobal.getStringPreference(SignInActivity.this, "user_token"));
                }
            }
        });
        this.tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignInActivity.this, SignUpActivity.class));
                // finish removes this screen from the back stack, so pressing back from sign-up
                // does not return here.
                finish();
            }
        });
        this.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialogForSecurityQue();
            }
        });
    }

    // Registers with GCM to obtain a device token, then logs in with it
    private void getGCMid() {
        // gcm.register blocks on the network, so it runs in doInBackground; the progress dialog is
        // shown and hidden in onPreExecute and onPostExecute, which run on the UI thread.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                AppGlobal.showProgressDialog(SignInActivity.this);
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(getApplicationContext());
                    }
                    String regid = gcm.register("YOUR_GCM_SENDER_ID");
                    Log.e("Travizuu", "Token received");
                    // The token is saved under "user_token" so that onPostExecute, and later taps,
                    // read it back from preferences instead of from a field.
                    AppGlobal.setStringPreference(SignInActivity.this, regid, "user_token");
                } catch (IOException ex) {
                    Log.e("Registration Error", "" + ex.getMessage());
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean o) {
                super.onPostExecute(o);
                AppGlobal.hideProgressDialog(SignInActivity.this);
                // The result flag is not read, so login always follows registration. The key is
                // read from the text field again at this point, so any edit made during
                // registration is what gets sent.
                callLoginAPI(edPrivateKey.getText().toString().trim(), AppGlobal.getStringPreference(SignInActivity.this, "user_token"));
            }
        }.execute(null, null, null);
    }

    /**
     * Posts the key and token as a form map. It shows the progress dialog before the request and
     * hides it in both callbacks. When offline it only shows a toast and sends nothing.
     */
    private void callLoginAPI(String privateKey, String deviceToken) {
        if (AppGlobal.isNetwork(this)) {
            AppGlobal.showProgressDialog(this);
            Map<String, String> map = new HashMap<>();
            map.put("BrainKey", privateKey);
            map.put("DeviceToken", deviceToken);
            // enqueue returns at once, and the reply arrives later in onResponse or onFailure,
            // which Retrofit delivers on the main thread on Android.
            new RestClient(this).getInstance().get().loginAPI(map).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    AppGlobal.hideProgressDialog(SignInActivity.this);
                    // A null body, such as from a non-2xx reply or one that could not be parsed,
                    // is reported with the same timeout message as a failed call.
                    if (response.body() != null) {
                        // Only success == 1 counts as a login; any other value shows the server's
                        // msg instead.
                        if (response.body().getSuccess() == 1) {
                            LoginResponse.UserDetail userDetail = response.body().getInfo().getUserDetail();
                            // Each value is saved under a fixed key for other screens to read.
                            // "token" records the token this login used, apart from "user_token".
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getRegisterId(), "register_id");
                            AppGlobal.setStringPreference(getApplicationContext(), deviceToken, "token");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getFullname(), "name");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getProfileImage(), "image");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getUsername(), "username");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getPhone(), "mobile");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getEmailId(), "email");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getBrainkey(), "brainkey");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getLoginStatus(), "login_status");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getVerificationStatus(), "verification_status");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getCountry(), "country");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getCountryCode(), "country_code");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getState(), "state");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getCity(), "city");
                            // Key names do not always mirror the getters: getNewBtcAddress is
                            // stored as "btc_Address" and getBitcoinAddress as "lic_Address", so
                            // any reader must use these exact keys.
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getNewBtcAddress(), "btc_Address");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getBitcoinAddress(), "lic_Address");
                            // The questions and answers are stored too, next to the profile
                            // fields.
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getQue1(), "que_one");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getQue2(), "que_two");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getQue3(), "que_three");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getAns1(), "ans_one");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getAns2(), "ans_two");
                            AppGlobal.setStringPreference(getApplicationContext(), userDetail.getAns3(), "ans_three");
                            // The trade and stake wallets each store the same seven fields, under
                            // keys prefixed "trade_" and "stake_".
                            LoginResponse.TradeWallet tradeWallet = response.body().getInfo().getTradeWallet();
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getWalletId(), "trade_wallet_id");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getAgentId(), "trade_agent_id");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getRegularWallet(), "trade_regular_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getExtraDepositWallet(), "trade_extra_deposit_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getWithdrawalWallet(), "trade_withdrawal_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getLicWallet(), "trade_lic_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), tradeWallet.getBtcWallet(), "trade_btc_wallet");
                            LoginResponse.StakeWallet stakeWallet = response.body().getInfo().getStakeWallet();
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getWalletId(), "stake_wallet_id");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getAgentId(), "stake_agent_id");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getRegularWallet(), "stake_regular_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getExtraDepositWallet(), "stake_extra_deposit_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getWithdrawalWallet(), "stake_withdrawal_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getLicWallet(), "stake_lic_wallet");
                            AppGlobal.setStringPreference(getApplicationContext(), stakeWallet.getBtcWallet(), "stake_btc_wallet");
                            // The extra "from" = "set_pin" is attached for SetupPinActivity.
                            // finish keeps the user from returning to sign-in with back.
                            Intent intent = new Intent(SignInActivity.this, SetupPinActivity.class);
                            intent.putExtra("from", "set_pin");
                            startActivity(intent);
                            finish();
                            // This return skips the error toast below, which is meant only for a
                            // reply whose success is not 1.
                            return;
                        }
                        Toast.makeText(SignInActivity.this, response.body().getMsg() + "", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(SignInActivity.this, getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // Any exception thrown while hiding the dialog or showing the toast is
                    // printed, not rethrown.
                    try {
                        AppGlobal.hideProgressDialog(SignInActivity.this);
                        Toast.makeText(SignInActivity.this, getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }
        Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new dialog on each call and rebinds the field views to it. It shows the dialog
     * first and only then requests the questions, so the spinners stay empty until that reply
     * arrives.
     */
    private void openDialogForSecurityQue() {
        final Dialog dialogSecurityQue = new Dialog(this);
        // requestFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        dialogSecurityQue.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogSecurityQue.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        dialogSecurityQue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSecurityQue.setCancelable(true);
        View vi = getLayoutInflater().inflate(R.layout.dialog_get_private_key, null, false);
        dialogSecurityQue.setContentView(vi);
        // The current window attributes are copied before width, height and gravity are
        // overridden. This keeps the other attributes and replaces the earlier MATCH_PARENT height
        // with WRAP_CONTENT, centred.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogSecurityQue.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
        TextView tvSubmit = dialogSecurityQue.findViewById(R.id.tv_Dialog_SecurityQue_Submit);
        TextView tvCancel = dialogSecurityQue.findViewById(R.id.tv_Dialog_SecurityQue_Cancel);
        // Each time the dialog opens, these fields are reassigned to the new dialog's views, so
        // the submit handler always reads the dialog on screen.
        this.edOne = dialogSecurityQue.findViewById(R.id.ed_Dialog_SecurityQue_One);
        this.edTwo = dialogSecurityQue.findViewById(R.id.ed_Dialog_SecurityQue_Two);
        this.edThree = dialogSecurityQue.findViewById(R.id.ed_Dialog_SecurityQue_Three);
        this.edEmail = dialogSecurityQue.findViewById(R.id.ed_Dialog_SecurityQue_EmailID);
        this.spOne = dialogSecurityQue.findViewById(R.id.spinner_Dialog_SecurityQue_One);
        this.spTwo = dialogSecurityQue.findViewById(R.id.spinner_Dialog_SecurityQue_Two);
        this.spThree = dialogSecurityQue.findViewById(R.id.spinner_Dialog_SecurityQue_Three);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the "Select" entry, so 0 means no question was chosen. The checks
                // run in order, and only the first problem is reported.
                if (spOne.getSelectedItemPosition() == 0) {
                    Toast.makeText(SignInActivity.this, "Please select first question", Toast.LENGTH_SHORT).show();
                } else if (edOne.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(SignInActivity.this, "Please enter first question's answer", Toast.LENGTH_SHORT).show();
                } else if (spTwo.getSelectedItemPosition() == 0) {
                    Toast.makeText(SignInActivity.this, "Please select second question", Toast.LENGTH_SHORT).show();
                } else if (edTwo.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(SignInActivity.this, "Please enter second question's answer", Toast.LENGTH_SHORT).show();
                } else if (spThree.getSelectedItemPosition() == 0) {
                    Toast.makeText(SignInActivity.this, "Please select third question", Toast.LENGTH_SHORT).show();
                } else if (edThree.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(SignInActivity.this, "Please enter third question's answer", Toast.LENGTH_SHORT).show();
                } else if (edEmail.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(SignInActivity.this, "Please enter email id", Toast.LENGTH_SHORT).show();
                } else if (checkDoubleQues()) {
                    Toast.makeText(SignInActivity.this, "Please don't repeat one question many time", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is passed on so that only a successful reply closes it.
                    setAnswers(dialogSecurityQue);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSecurityQue.dismiss();
            }
        });
        dialogSecurityQue.show();
        getQuestionList();
    }

    /**
     * Returns true when any two spinners share a position. For example, positions 2, 5, 2 give
     * true and 1, 2, 3 give false. If the question list never loaded, all three report -1 and the
     * result is true.
     */
    public boolean checkDoubleQues() {
        int posOne = this.spOne.getSelectedItemPosition();
        int posTwo = this.spTwo.getSelectedItemPosition();
        int posThree = this.spThree.getSelectedItemPosition();
        return posOne == posTwo || posOne == posThree || posTwo == posThree;
    }

    /**
     * Sends the three chosen questions, the trimmed answers and the email as a form map. It
     * follows the same progress, offline and error pattern as callLoginAPI.
     */
    private void setAnswers(final Dialog dialog) {
        if (AppGlobal.isNetwork(this)) {
            AppGlobal.showProgressDialog(this);
            Map<String, String> map = new HashMap<>();
            // getSelectedItem returns the string from listQueString, so the question text itself
            // is sent, not an index or id.
            map.put("QUE1", this.spOne.getSelectedItem().toString().trim());
            map.put("QUE2", this.spTwo.getSelectedItem().toString().trim());
            map.put("QUE3", this.spThree.getSelectedItem().toString().trim());
            map.put("ANS1", this.edOne.getText().toString().trim());
            map.put("ANS2", this.edTwo.getText().toString().trim());
            map.put("ANS3", this.edThree.getText().toString().trim());
            map.put("Email", this.edEmail.getText().toString().trim());
            new RestClient(this).getInstance().get().getPrivateKey(map).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AppGlobal.hideProgressDialog(SignInActivity.this);
                    if (response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // On any other result the dialog stays open so the answers can be
                            // corrected; the server's msg is shown either way.
                            dialog.dismiss();
                        }
                        Toast.makeText(SignInActivity.this, response.body().getMsg() + "", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(SignInActivity.this, getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    try {
                        AppGlobal.hideProgressDialog(SignInActivity.this);
                        Toast.makeText(SignInActivity.this, getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }
        Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the "register_id" and "token" values that an earlier successful login saved in
     * preferences.
     */
    private void getQuestionList() {
        if (AppGlobal.isNetwork(this)) {
            AppGlobal.showProgressDialog(this);
            Map<String, String> map = new HashMap<>();
            map.put("RegisterId", AppGlobal.getStringPreference(this, "register_id"));
            map.put("DeviceToken", AppGlobal.getStringPreference(this, "token"));
            new RestClient(this).getInstance().get().countryAndQueList(map).enqueue(new Callback<CountryAndQueResponse>() {
                @Override
                public void onResponse(Call<CountryAndQueResponse> call, Response<CountryAndQueResponse> response) {
                    AppGlobal.hideProgressDialog(SignInActivity.this);
                    if (response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // Both lists are replaced before filling. If the reply has no
                            // questions, they stay empty and the spinners keep whatever adapters
                            // they already had, which is none on a first open.
                            listQue = new ArrayList<>();
                            listQueString = new ArrayList<>();
                            if (response.body().getInfo().getQuestionsList() != null && response.body().getInfo().getQuestionsList().size() > 0) {
                                listQue = response.body().getInfo().getQuestionsList();
                                // Names are copied in server order before the placeholder goes in.
                                // Inserting at 0 in both lists afterwards shifts them together, so
                                // server question k ends up at position k + 1 in each.
                                for (int i = 0; i < listQue.size(); i++) {
                                    listQueString.add(listQue.get(i).getName());
                                }
                                // Position 0 is a "Select" placeholder that the submit checks reject
                                listQue.add(0, new CountryAndQueResponse.QuestionsList("Select"));
                                listQueString.add(0, "Select");
                                // All three spinners get adapters over the same list, but each
                                // keeps its own selection, starting at position 0.
                                setAdapterSppiner(spOne, listQueString);
                                setAdapterSppiner(spTwo, listQueString);
                                setAdapterSppiner(spThree, listQueString);
                            }
                            // A successful reply returns without a toast, so filling the spinners
                            // is the only visible result.
                            return;
                        }
                        Toast.makeText(SignInActivity.this, response.body().getMsg() + "", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(SignInActivity.this, getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<CountryAndQueResponse> call, Throwable t) {
                    try {
                        AppGlobal.hideProgressDialog(SignInActivity.this);
                        Toast.makeText(SignInActivity.this, getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }
        Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Wraps the list in an ArrayAdapter with the platform's standard spinner item and dropdown
     * layouts, then sets it on the given spinner.
     */
    private void setAdapterSppiner(Spinner sp, ArrayList<String> list) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adapter);
    }
}
