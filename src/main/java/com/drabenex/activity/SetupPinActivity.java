/*
 * PIN gate in front of MainActivity. The "from" extra picks the mode once in onCreate. initView
 * then sets the title and shows the confirm field only in set mode, and the Submit listener
 * branches on the same flag. Set mode stores the trimmed PIN under "pin_code", and verify mode
 * compares against that stored value. A passing PIN in either mode starts MainActivity and
 * finishes this screen.
 */
package com.drabenex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drabenex.MainActivity;
import com.drabenex.R;
import com.drabenex.constants.AppGlobal;

/**
 * With from=set_pin the member types a new PIN twice; otherwise the typed PIN must be the stored
 * one. Either way MainActivity opens next.
 */
public class SetupPinActivity extends BaseActivity {
    private TextView tvTitle;
    private EditText edPin;
    private EditText edConfirmPin;
    private TextView tvSubmit;
    private boolean isSetPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_pin);
        // Calling equalsIgnoreCase on the literal makes a missing extra (null) give false. Any
        // start without from=set_pin, such as SplashActivity's, is therefore verify mode.
        isSetPin = "set_pin".equalsIgnoreCase(getIntent().getStringExtra("from"));
        initView();
        setClickEvent();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_SetupPin_Title);
        edPin = findViewById(R.id.ed_SetupPin_Pin);
        edConfirmPin = findViewById(R.id.ed_SetupPin_ConfirmPin);
        tvSubmit = findViewById(R.id.tv_SetupPin_Submit);
        tvTitle.setText(isSetPin ? "Set your PIN" : "Enter your PIN");
        edConfirmPin.setVisibility(isSetPin ? View.VISIBLE : View.GONE);
    }

    private void setClickEvent() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = edPin.getText().toString().trim();
                // The empty check comes first in both modes, so a blank or all-space entry never
                // reaches the comparisons below.
                if (pin.equalsIgnoreCase("")) {
                    Toast.makeText(SetupPinActivity.this, "Please enter PIN", Toast.LENGTH_SHORT).show();
                } else if (!isSetPin) {
                    // Exact, case-sensitive match after trimming; for example, " 1234 " passes
                    // against a stored "1234".
                    if (pin.equals(AppGlobal.getStringPreference(SetupPinActivity.this, "pin_code"))) {
                        openMain();
                    } else {
                        Toast.makeText(SetupPinActivity.this, "Wrong PIN", Toast.LENGTH_SHORT).show();
                    }
                } else if (!pin.equals(edConfirmPin.getText().toString().trim())) {
                    Toast.makeText(SetupPinActivity.this, "PIN and confirm PIN don't match", Toast.LENGTH_SHORT).show();
                } else {
                    // Arguments are value first, then key.
                    AppGlobal.setStringPreference(SetupPinActivity.this, pin, "pin_code");
                    openMain();
                }
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the PIN screen off the back stack, so Back from MainActivity doesn't
        // return to it.
        finish();
    }
}
