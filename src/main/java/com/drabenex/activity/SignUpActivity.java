/*
 * Registration form. Sign Up checks the five fields in screen order and stops at the first empty
 * one with a toast; then callRegisterAPI posts all five trimmed values to registerAPI. The reply's
 * message is always shown, but only Success 1 moves on to SignInActivity. The Sign In link goes
 * there directly, and both paths finish this screen.
 */
package com.drabenex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drabenex.R;
import com.drabenex.constants.AppGlobal;
import com.drabenex.model.CommonResponse;
import com.drabenex.webservice.RestClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends BaseActivity {
    private EditText edFullName;
    private EditText edUserName;
    private EditText edEmail;
    private EditText edPhone;
    private EditText edSponsorId;
    private TextView tvSignUp;
    private TextView tvSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        initView();
        setClickEvent();
    }

    private void initView() {
        this.edFullName = findViewById(R.id.ed_SignUp_FullName);
        this.edUserName = findViewById(R.id.ed_SignUp_UserName);
        this.edEmail = findViewById(R.id.ed_SignUp_Email);
        this.edPhone = findViewById(R.id.ed_SignUp_Phone);
        this.edSponsorId = findViewById(R.id.ed_SignUp_SponsorId);
        this.tvSignUp = findViewById(R.id.tv_SignUp_SignUp);
        this.tvSignIn = findViewById(R.id.tv_SignUp_SignIn);
    }

    private void setClickEvent() {
        this.tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are trimmed first, so spaces alone count as empty. Only the first empty
                // field in order is reported: a blank username and email give just the username
                // toast.
                if (text(edFullName).equalsIgnoreCase("")) {
                    Toast.makeText(SignUpActivity.this, "Please enter full name", Toast.LENGTH_SHORT).show();
                } else if (text(edUserName).equalsIgnoreCase("")) {
                    Toast.makeText(SignUpActivity.this, "Please enter username", Toast.LENGTH_SHORT).show();
                } else if (text(edEmail).equalsIgnoreCase("")) {
                    Toast.makeText(SignUpActivity.this, "Please enter email id", Toast.LENGTH_SHORT).show();
                } else if (text(edPhone).equalsIgnoreCase("")) {
                    Toast.makeText(SignUpActivity.this, "Please enter phone number", Toast.LENGTH_SHORT).show();
                } else if (text(edSponsorId).equalsIgnoreCase("")) {
                    Toast.makeText(SignUpActivity.this, "Please enter sponsor id", Toast.LENGTH_SHORT).show();
                } else {
                    callRegisterAPI();
                }
            }
        });
        this.tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignIn();
            }
        });
    }

    /**
     * The same helper feeds both the checks and the request, so the text that was checked is the
     * text that is sent.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void openSignIn() {
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    private void callRegisterAPI() {
        // Without an active, connected network no request is made; only the network_error toast
        // below is shown.
        if (AppGlobal.isNetwork(this)) {
            // The shared dialog can't be cancelled, so the form stays blocked until one of the
            // callbacks hides it.
            AppGlobal.showProgressDialog(this);
            Map<String, String> map = new HashMap<>();
            map.put("FullName", text(edFullName));
            map.put("UserName", text(edUserName));
            map.put("Email", text(edEmail));
            map.put("Phone", text(edPhone));
            map.put("SponsorId", text(edSponsorId));
            // enqueue runs the call off the main thread and returns onResponse or onFailure on it,
            // where toasts and starting activities are allowed.
            new RestClient(this).getInstance().get().registerAPI(map).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AppGlobal.hideProgressDialog(SignUpActivity.this);
                    // Retrofit leaves the body null for a non-2xx reply or an empty one; that case
                    // gets the same toast as a timeout.
                    if (response.body() != null) {
                        // Appending "" turns the message into a String even when msg is null, so
                        // it shows as "null".
                        Toast.makeText(SignUpActivity.this, response.body().getMsg() + "", Toast.LENGTH_LONG).show();
                        // Any other Success value keeps this screen open with the fields still
                        // filled, ready for another try.
                        if (response.body().getSuccess() == 1) {
                            openSignIn();
                        }
                        // Skips the timeout toast below, which is only for a null body.
                        return;
                    }
                    Toast.makeText(SignUpActivity.this, getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // The dialog is hidden first on a transport or parse failure too, so the form
                    // becomes usable again.
                    AppGlobal.hideProgressDialog(SignUpActivity.this);
                    Toast.makeText(SignUpActivity.this, getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                }
            });
            // Skips the network_error toast, which is only for the offline case.
            return;
        }
        Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }
}
