/*
 * Drives the main dashboard screen. When the view is created it fetches live rates and account
 * details and caches every field in string preferences through AppGlobal. It then fetches
 * dashboard data and paints balances, rank and rates from that cache. The preference store is the
 * shared state: the rate call writes it, changeData reads it, and the withdraw, send and receive
 * dialogs take fees, rates, balances and addresses from it rather than from responses. Every
 * network call checks connectivity, shows a progress dialog, enqueues a Retrofit call, then hides
 * the dialog and returns early if the fragment is detached, before branching on the success code.
 */
package com.drabenex.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drabenex.MainActivity;
import com.drabenex.R;
import com.drabenex.activity.BarCodeScanActivity;
import com.drabenex.activity.SignInActivity;
import com.drabenex.constants.AppGlobal;
import com.drabenex.model.CommonResponse;
import com.drabenex.model.LiveRateResponse;
import com.drabenex.model.SendOTPResponse;
import com.drabenex.model.SmDashboardResponse;
import com.drabenex.services.LiveRateService;
import com.drabenex.services.ReceiveBTCService;
import com.drabenex.services.ReceiveLICService;
import com.drabenex.webservice.RestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSMDashboard extends Fragment {
    /**
     * Kept as a field, not a local, so getWithdraw's success callback can dismiss the dialog that
     * started the request; each call to dialogWithdraw replaces it.
     */
    Dialog dialogWithdraw;
    /**
     * A field rather than a local because onActivityResult writes the scanned address into it
     * after the scanner returns; it always points at the most recently opened send dialog.
     */
    EditText edToAdd;
    /**
     * lvOTP is also a field so getSendOTP's callback can reveal the OTP row of the open send
     * dialog; the other three are dashboard buttons bound in init.
     */
    LinearLayout lvSendLIC, lvReceiveLIC, lvReceiveBTC, lvOTP;
    TextView tvRecent, tvWithdraw, tvPlanBTC, tvPlanLIC, tvDailyProduction, tvRank, tvLICRate, tvTotalDeposit;
    TextView tvLIC, tvBTC, tvRegId;

    /**
     * Public static, so it outlives this fragment instance; getDashboardData replaces it on every
     * successful response, with an empty list when the server sends no history.
     */
    public static ArrayList<SmDashboardResponse.TransactionHistory> listRecentActivity = new ArrayList<>();
    /**
     * Static and overwritten on each successful dashboard response; stays null until the first one
     * arrives.
     */
    public static SmDashboardResponse.ChartData chartData = null;
    /**
     * Created and registered in onViewCreated and unregistered in onDestroyView; the two must stay
     * paired, since unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private MyWalletReceiver receiver;
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    private boolean canLoadMore = true, isLoading;
    LinearLayoutManager mLayoutManager;

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view to
     * container itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sm_dashboard, container, false);
    }

    /**
     * Undoes what onViewCreated set up: hides MainActivity's shared chart icon and unregisters the
     * receiver, so no broadcast reaches changeData after these views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainActivity.imChart.setVisibility(View.INVISIBLE);
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MainActivity exposes the title and chart icon as static fields; the chart icon is
        // visible only while this fragment's view exists.
        MainActivity.tvMainTitle.setText("Dashboard");
        MainActivity.imChart.setVisibility(View.VISIBLE);
        // Matches broadcasts whose action is MyWalletReceiver.PROCESS_RESPONSE; each one triggers
        // a repaint from the cached preferences.
        IntentFilter filter = new IntentFilter(MyWalletReceiver.PROCESS_RESPONSE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        receiver = new MyWalletReceiver();
        getActivity().registerReceiver(receiver, filter);
        // Order matters: init binds the views before setClickEvent attaches listeners to them, and
        // both run before doCallBuySellRate, whose callback chain ends in changeData writing to
        // those views.
        init(view);
        setClickEvent();
        doCallBuySellRate();
    }

    /**
     * Binds only the dashboard widgets; each dialog looks up its own views from its own layout.
     */
    private void init(View view) {
        lvSendLIC = view.findViewById(R.id.linear_SM_Dashboard_SendLIC);
        lvReceiveLIC = view.findViewById(R.id.linear_SM_Dashboard_ReceiveLIC);
        lvReceiveBTC = view.findViewById(R.id.linear_SM_Dashboard_ReceiveBTC);
        tvRecent = view.findViewById(R.id.tv_SM_Home_RecentActivity);
        tvWithdraw = view.findViewById(R.id.tv_SM_Home_Withdraw);
        tvPlanLIC = view.findViewById(R.id.tv_SM_Home_BuyPlan_LIC);
        tvPlanBTC = view.findViewById(R.id.tv_SM_Home_BuyPlan_BTC);
        tvDailyProduction = view.findViewById(R.id.tv_SM_Home_DailyProduction);
        tvLIC = view.findViewById(R.id.tv_SM_Home_LIC);
        tvBTC = view.findViewById(R.id.tv_SM_Home_BTC);
        tvRank = view.findViewById(R.id.tv_SM_Home_Rank);
        tvRegId = view.findViewById(R.id.tv_SM_Home_Reg_Id);
        tvLICRate = view.findViewById(R.id.tv_SM_Home_LIC_RATE);
        tvTotalDeposit = view.findViewById(R.id.tv_SM_Home_Total);
    }

    /**
     * Repaints the figures from cached preferences only, never from a response object, so the
     * dashboard callback and the broadcast receiver can both call it. Numeric keys are parsed and
     * formatted only when non-empty, so an empty cache leaves the layout's text in place. Example:
     * a stored withdrawal balance "1234.5" shows as "$ 1234.50", and a LIC balance "3" as
     * "3.00000000 LIC". String.format uses the default locale, so the decimal separator follows
     * the device. A stored value that is not a number makes parseDouble throw
     * NumberFormatException.
     */
    private void changeData() {
        if (!AppGlobal.getStringPreference(getActivity(), "trade_withdrawal_wallet").equalsIgnoreCase("")) {
            double d = Double.parseDouble(AppGlobal.getStringPreference(getActivity(), "trade_withdrawal_wallet"));
            tvDailyProduction.setText("$ " + String.format("%.2f", d));
        }
        if (!AppGlobal.getStringPreference(getActivity(), "trade_lic_wallet").equalsIgnoreCase("")) {
            double d = Double.parseDouble(AppGlobal.getStringPreference(getActivity(), "trade_lic_wallet"));
            tvLIC.setText(String.format("%.8f", d) + " LIC");
        }
        if (!AppGlobal.getStringPreference(getActivity(), "lic_rate").equalsIgnoreCase("")) {
            double d = Double.parseDouble(AppGlobal.getStringPreference(getActivity(), "lic_rate"));
            tvLICRate.setText("LIC Rate\n$ " + String.format("%.2f", d));
        }
        if (!AppGlobal.getStringPreference(getActivity(), "total_deposit_plan").equalsIgnoreCase("")) {
            double d = Double.parseDouble(AppGlobal.getStringPreference(getActivity(), "total_deposit_plan"));
            tvTotalDeposit.setText("Total Deposit Plan\n$ " + String.format("%.2f", d));
        }
        // BTC balance, registration id and rank are shown as stored text with no parsing, so these
        // three are written even when the cache is empty, leaving just the prefix.
        tvBTC.setText("฿ " + AppGlobal.getStringPreference(getActivity(), "trade_btc_wallet"));
        tvRegId.setText(AppGlobal.getStringPreference(getActivity(), "register_id"));
        tvRank.setText("Rank\n" + AppGlobal.getStringPreference(getActivity(), "trade_rank"));
    }

    /**
     * Wires each dashboard action. The two plan buttons swap in a purchase fragment through
     * MainActivity.callFragment, which relies on the host activity being a MainActivity.
     */
    private void setClickEvent() {
        lvSendLIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the two-phase send dialog; the OTP request and the transfer both start
                // from its submit button.
                dialogSend();
            }
        });
        lvReceiveLIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same receive dialog serves both coins; the second argument selects which
                // cached address it shows.
                dialogReceive("Receive LIC", "lic");
            }
        });
        lvReceiveBTC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogReceive("Receive BTC", "btc");
            }
        });
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogWithdraw();
            }
        });
        tvRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads dashboard data first and passes true, so the recent-activity fragment
                // opens only after listRecentActivity has been refreshed.
                getDashboardData(true);
            }
        });
        tvPlanBTC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).callFragment(new FragmentSMBuyPackageBitcoin());
            }
        });
        tvPlanLIC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).callFragment(new FragmentSMBuyPackageLiracoin());
            }
        });
    }

    /**
     * Builds the withdraw dialog. The user types a USD amount, the dialog shows the LIC total
     * including the withdraw fee, and submit checks the amount against the cached withdrawal
     * balance before calling getWithdraw.
     */
    private void dialogWithdraw() {
        dialogWithdraw = new Dialog(getActivity());
        // requestFeature has to run before setContentView below, because Android rejects window
        // features once content has been added.
        dialogWithdraw.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogWithdraw.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        dialogWithdraw.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogWithdraw.setCancelable(true);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_withdraw_lic, null, false);
        dialogWithdraw.setContentView(dialogView);

        // Copies the window's current attributes, then sets full width, content height and centre
        // gravity. This replaces the MATCH_PARENT height set earlier, so the dialog sizes to its
        // content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialogWithdraw.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);

        EditText edLICAddress = dialogWithdraw.findViewById(R.id.ed_Dialog_SM_Withdraw_LICAddress);
        EditText edAmount = dialogWithdraw.findViewById(R.id.ed_Dialog_SM_Withdraw_Amount);
        EditText edLICAmount = dialogWithdraw.findViewById(R.id.ed_Dialog_SM_Withdraw_LICAmount);
        // Shown for reference only; the withdraw request carries the amount and never this
        // address.
        edLICAddress.setText(AppGlobal.getStringPreference(getActivity(), "lic_Address"));

        // Recomputes the LIC total on every keystroke, reading fee and rate from preferences each
        // time, so it follows whatever was cached last.
        edAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String stAmt = edAmount.getText().toString().trim();
                // With no cached value the fee is 0 percent and the rate is 1, so the LIC field
                // then shows the USD amount unchanged.
                double liveFees = 0.0, licRate = 1.0;
                if (!AppGlobal.getStringPreference(getActivity(), "withdraw_fees").equalsIgnoreCase(""))
                    liveFees = Double.parseDouble(AppGlobal.getStringPreference(getActivity(), "withdraw_fees"));
                if (!AppGlobal.getStringPreference(getActivity(), "lic_rate").equalsIgnoreCase(""))
                    licRate = Double.parseDouble(AppGlobal.getStringPreference(getActivity(), "lic_rate"));

                // Treats an empty field, a bare "0" and a lone decimal point as zero. The "." case
                // matters because Double.parseDouble throws on it while the user is still typing a
                // value like ".5".
                if (stAmt.equalsIgnoreCase("") || stAmt.equalsIgnoreCase("0") || stAmt.equalsIgnoreCase(".")) {
                    edLICAmount.setText("0");
                } else {
                    // The fee is a percentage of the entered USD amount, added on top, and the
                    // total is converted at the cached LIC rate. Example: amount 100 with
                    // withdraw_fees 2 and lic_rate 0.5 gives fees 2 and a total of 102 USD; 102 /
                    // 0.5 = 204, shown as "204.00000000".
                    double dAmt = Double.parseDouble(stAmt);
                    double fees = (dAmt * liveFees) / 100;
                    double totalAmountUsd = dAmt + fees;
                    double totalAmountLIC = totalAmountUsd / licRate;
                    edLICAmount.setText(String.format("%.8f", totalAmountLIC));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Each info label below is set only when its preference is present, so an empty cache
        // leaves the layout's default text.
        TextView tvUsdBalanc = dialogWithdraw.findViewById(R.id.ed_Dialog_SM_Withdraw_USDBalance);
        if (!AppGlobal.getStringPreference(getActivity(), "trade_withdrawal_wallet").equalsIgnoreCase("")) {
            double d = Double.parseDouble(AppGlobal.getStringPreference(getActivity(), "trade_withdrawal_wallet"));
            tvUsdBalanc.setText(String.format("%.2f", d) + " USD");
        }

        // Uses the same lic_rate key as the live conversion above, so the displayed rate and the
        // computed total always agree.
        TextView tvLICRate = dialogWithdraw.findViewById(R.id.ed_Dialog_SM_Withdraw_LIC_Rate);
        if (!AppGlobal.getStringPreference(getActivity(), "lic_rate").equalsIgnoreCase("")) {
            double d = Double.parseDouble(AppGlobal.getStringPreference(getActivity(), "lic_rate"));
            tvLICRate.setText("Live Rate : " + String.format("%.2f", d) + " USD");
        }

        TextView tvFees = dialogWithdraw.findViewById(R.id.ed_Dialog_SM_Withdraw_Fees);
        if (!AppGlobal.getStringPreference(getActivity(), "withdraw_fees").equalsIgnoreCase("")) {
            double d = Double.parseDouble(AppGlobal.getStringPreference(getActivity(), "withdraw_fees"));
            tvFees.setText("Fee : " + String.format("%.2f", d) + " %");
        }

        // Submit validates and calls getWithdraw but does not close the dialog; only a success
        // response dismisses it.
        TextView tvSubmit = dialogWithdraw.findViewById(R.id.tv_Dialog_WithdrawLIC_Submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty cached balance counts as 0, so any entered amount above zero is refused
                // as insufficient.
                double bal = 0.0;
                if (!AppGlobal.getStringPreference(getActivity(), "trade_withdrawal_wallet").equalsIgnoreCase(""))
                    bal = Double.parseDouble(AppGlobal.getStringPreference(getActivity(), "trade_withdrawal_wallet"));
                // Checks run in order: blank or "." first, then the balance. The balance
                // comparison uses the entered USD amount itself, not the fee-inclusive total shown
                // in the LIC field.
                if (edAmount.getText().toString().trim().equalsIgnoreCase("") || edAmount.getText().toString().trim().equalsIgnoreCase("."))
                    Toast.makeText(getActivity(), "Please enter amount.", Toast.LENGTH_SHORT).show();
                else if (Double.parseDouble(edAmount.getText().toString().trim()) > bal)
                    Toast.makeText(getActivity(), "You have insufficient balance", Toast.LENGTH_SHORT).show();
                else
                    getWithdraw(edAmount.getText().toString().trim());
            }
        });

        // Cancel only dismisses; no request is in flight at that point unless submit was already
        // pressed.
        TextView tvClose = dialogWithdraw.findViewById(R.id.tv_Dialog_WithdrawLIC_Cancel);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogWithdraw.dismiss();
            }
        });

        dialogWithdraw.show();
    }

    /**
     * Shows the deposit address for one coin. Type "btc" (any case) picks the cached BTC address,
     * and anything else picks the LIC address. The chosen address is shown as text, copied on tap
     * and rendered as a QR code.
     */
    private void dialogReceive(String title, String type) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(true);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_receive_btc_and_lic, null, false);
        dialog.setContentView(dialogView);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);

        String trcAddress;
        if (type.equalsIgnoreCase("btc"))
            trcAddress = AppGlobal.getStringPreference(getActivity(), "btc_Address");
        else
            trcAddress = AppGlobal.getStringPreference(getActivity(), "lic_Address");

        TextView tvClose = dialog.findViewById(R.id.tv_Dialog_Receive_BTC_TRC_Close);
        TextView tvAddress = dialog.findViewById(R.id.tv_Dialog_Receive_BTC_TRC_Address);
        TextView tvTitle = dialog.findViewById(R.id.tv_Dialog_Receive_BTC_TRC_Title);

        tvTitle.setText(title);
        tvAddress.setText(trcAddress);
        // Copies the text currently shown, trimmed, through AppGlobal.copyData, then confirms with
        // a toast.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobal.copyData(getActivity(), tvAddress.getText().toString().trim());
                Toast.makeText(getActivity(), "Address copied....", Toast.LENGTH_SHORT).show();
            }
        });

        ImageView imQrCode = dialog.findViewById(R.id.Image_Dialog_Receive_BTC_TRC_QrCode);
        // The QR bitmap comes from AppGlobal.encodeAsBitmap applied to the same cached address
        // string shown above it.
        imQrCode.setImageBitmap(AppGlobal.encodeAsBitmap(trcAddress));

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the send-LIC dialog. Submit runs in two phases keyed on whether lvOTP is visible:
     * while the OTP row is hidden it only requests an OTP, and once getSendOTP succeeds and shows
     * the row, submit sends the transfer with the entered OTP. The destination can be typed,
     * pasted from the clipboard or scanned.
     */
    private void dialogSend() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(true);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_send_lic, null, false);
        dialog.setContentView(dialogView);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);

        EditText edFromAdd = dialog.findViewById(R.id.tv_Dialog_SendLIC_FromAdd);
        // Assigned to the field, not a local, because onActivityResult fills it after the scanner
        // returns.
        edToAdd = dialog.findViewById(R.id.tv_Dialog_SendLIC_ToAdd);
        EditText edAmount = dialog.findViewById(R.id.tv_Dialog_SendLIC_Amount);
        EditText edMemo = dialog.findViewById(R.id.tv_Dialog_SendLIC_Memo);
        EditText edOTP = dialog.findViewById(R.id.tv_Dialog_SendLIC_OTP);

        edFromAdd.setText(AppGlobal.getStringPreference(getActivity(), "lic_Address"));
        lvOTP = dialog.findViewById(R.id.linear_Dialog_SendLIC_OTP);
        // Starts hidden on every opening, so each new dialog begins in the OTP-request phase.
        lvOTP.setVisibility(View.GONE);

        TextView tvBalance = dialog.findViewById(R.id.tv_Dialog_SM_Send_Balance);
        // Balance and fee are shown as stored text, unformatted; they are not checked against the
        // amount before sending.
        tvBalance.setText(AppGlobal.getStringPreference(getActivity(), "trade_lic_wallet") + " LIC");
        TextView tvFees = dialog.findViewById(R.id.tv_Dialog_SM_Send_Fees);
        tvFees.setText("Fees : " + AppGlobal.getStringPreference(getActivity(), "coin_fees") + " LIC");

        LinearLayout lvPaste = dialog.findViewById(R.id.linear_Send_LIC_Paste);
        LinearLayout lvQrCode = dialog.findViewById(R.id.linear_Send_LIC_QrCode);

        // Replaces the destination with the clipboard text from AppGlobal.pasteData and moves the
        // cursor to its end.
        lvPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edToAdd.setText(AppGlobal.pasteData(getActivity()));
                edToAdd.setSelection(edToAdd.getText().length());
            }
        });

        lvQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), BarCodeScanActivity.class);
                // Request code 101 is the one onActivityResult checks. Calling the fragment's own
                // startActivityForResult delivers the result back to this fragment.
                startActivityForResult(i, 101);
            }
        });

        TextView tvSubmit = dialog.findViewById(R.id.tv_Dialog_SendLIC_Submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // To-address and amount are checked only for emptiness, untrimmed, while the
                // trimmed values are what get sent.
                if (edToAdd.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please enter To Address", Toast.LENGTH_SHORT).show();
                } else if (edAmount.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please enter amount", Toast.LENGTH_SHORT).show();
                } else {
                    // Second phase: the OTP row became visible after a successful getSendOTP, so
                    // an OTP is now required before sending.
                    if (lvOTP.getVisibility() == View.VISIBLE) {
                        if (edOTP.getText().toString().trim().equalsIgnoreCase("")) {
                            Toast.makeText(getActivity(), "Please enter OTP", Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog is passed along so doSendLIC can dismiss it on success;
                            // on failure it stays open with the fields intact for another try.
                            doSendLIC(edToAdd.getText().toString().trim(), edOTP.getText().toString().trim(), edAmount.getText().toString().trim(), edMemo.getText().toString().trim(), dialog);
                        }
                    } else {
                        // First phase: no OTP row yet, so ask the server to send one. Address and
                        // amount are not part of this request.
                        getSendOTP();
                    }
                }
            }
        });

        TextView tvClose = dialog.findViewById(R.id.tv_Dialog_SendLIC_Cancel);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Posts the transfer with registration id and device token from preferences plus the dialog's
     * fields. Code 1 dismisses the send dialog and code 100 hands off to AppGlobal.clearData. The
     * server message is toasted whenever a body arrives, success or not; a null body gets the
     * time-out text.
     */
    private void doSendLIC(String toAdd, String otp, String amount, String memo, Dialog dialog) {
        if (AppGlobal.isNetwork(getActivity())) {
            AppGlobal.showProgressDialog(getActivity());
            Map<String, String> options = new HashMap<>();
            options.put("RegisterId", AppGlobal.getStringPreference(getActivity(), "register_id"));
            options.put("DeviceToken", AppGlobal.getStringPreference(getActivity(), "token"));
            options.put("ToAddress", toAdd);
            options.put("OTP", otp);
            options.put("Amount", amount);
            options.put("Memo", memo);

            // A RestClient is built per call from the current activity. The call runs
            // asynchronously, and Retrofit delivers its callbacks on the main thread, possibly
            // after the fragment has been detached.
            Call<CommonResponse> call = new RestClient(getActivity()).getInstance().get().doSendLIC(options);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    // Hides the progress dialog before the isAdded check so it is dismissed even
                    // when the fragment has gone. The return then skips getString and view
                    // updates, which need an attached fragment.
                    AppGlobal.hideProgressDialog(getActivity());
                    if (!isAdded()) {
                        return;
                    }
                    if (response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            dialog.dismiss();
                        } else if (response.body().getSuccess() == 100) {
                            AppGlobal.clearData(getActivity());
                        }
                        Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    }
                }

                // Wrapped in try because getActivity() may be null and getString throws once the
                // fragment is detached; the exception is only printed.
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
            // Offline: no request is made and the progress dialog is never shown.
            Toast.makeText(getActivity(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests an OTP for the logged-in account. Code 1 reveals lvOTP in the open send dialog,
     * switching its submit button to the sending phase; the server message stays up as a long
     * toast.
     */
    private void getSendOTP() {
        if (AppGlobal.isNetwork(getActivity())) {
            AppGlobal.showProgressDialog(getActivity());
            Map<String, String> options = new HashMap<>();
            options.put("RegisterId", AppGlobal.getStringPreference(getActivity(), "register_id"));
            options.put("DeviceToken", AppGlobal.getStringPreference(getActivity(), "token"));

            Call<SendOTPResponse> call = new RestClient(getActivity()).getInstance().get().sendOTP(options);
            call.enqueue(new Callback<SendOTPResponse>() {
                @Override
                public void onResponse(Call<SendOTPResponse> call, Response<SendOTPResponse> response) {
                    AppGlobal.hideProgressDialog(getActivity());
                    if (!isAdded()) {
                        return;
                    }
                    if (response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            lvOTP.setVisibility(View.VISIBLE);
                        } else if (response.body().getSuccess() == 100) {
                            AppGlobal.clearData(getActivity());
                        }
                        Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SendOTPResponse> call, Throwable t) {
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

    /**
     * Receives the scanner result for request 101 and writes the destination into edToAdd. A
     * "bitcoins:" prefix is removed, and everything from the first "?" on is dropped, so
     * "bitcoins:abc?amount=1" becomes "abc". Other request codes, cancelled scans and null data
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data != null) {
                Log.e("Ritzpay", "Scanned: " + data.getStringExtra("Barcode"));
                String contents = data.getStringExtra("Barcode");
                if (contents.contains("bitcoins:"))
                    contents = contents.replace("bitcoins:", "");
                if (contents.contains("?"))
                    edToAdd.setText(contents.split("\\?")[0]);
                else
                    edToAdd.setText(contents);
                // Moves the cursor to the end of the inserted address, as the paste action does.
                edToAdd.setSelection(edToAdd.getText().length());
            }
        }
    }

    /**
     * Sends the USD amount for withdrawal; the fee and LIC conversion shown in the dialog are for
     * display, since the request carries only Amount. Code 1 dismisses dialogWithdraw, code 100
     * hands off to AppGlobal.clearData, and the server message is toasted whenever a body arrives.
     */
    private void getWithdraw(String amount) {
        if (AppGlobal.isNetwork(getActivity())) {
            AppGlobal.showProgressDialog(getActivity());
            Map<String, String> options = new HashMap<>();
            options.put("RegisterId", AppGlobal.getStringPreference(getActivity(), "register_id"));
            options.put("DeviceToken", AppGlobal.getStringPreference(getActivity(), "token"));
            options.put("Amount", amount);

            Call<CommonResponse> call = new RestClient(getActivity()).getInstance().get().smWithdraw(options);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AppGlobal.hideProgressDialog(getActivity());
                    if (!isAdded()) {
                        return;
                    }
                    if (response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            dialogWithdraw.dismiss();
                        } else if (response.body().getSuccess() == 100) {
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
            Toast.makeText(getActivity(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the figures and recent activity; with openRecent, then shows the recent activity.
     */
    private void getDashboardData(final boolean openRecent) {
        // Fetches dashboard data; openRecent decides whether the recent-activity fragment opens
        // once the data is in.
        if (AppGlobal.isNetwork(getActivity())) {
            AppGlobal.showProgressDialog(getActivity());
            Map<String, String> options = new HashMap<>();
            options.put("RegisterId", AppGlobal.getStringPreference(getActivity(), "register_id"));
            options.put("DeviceToken", AppGlobal.getStringPreference(getActivity(), "token"));

            // Uses the same registration id and token keys that doCallBuySellRate refreshes just
            // before calling this method.
            Call<SmDashboardResponse> call = new RestClient(getActivity()).getInstance().get().smDashboard(options);
            call.enqueue(new Callback<SmDashboardResponse>() {
                @Override
                public void onResponse(Call<SmDashboardResponse> call, Response<SmDashboardResponse> response) {
                    AppGlobal.hideProgressDialog(getActivity());
                    if (!isAdded()) {
                        return;
                    }
                    if (response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // changeData reads preferences, not this response, so it repaints from
                            // whatever doCallBuySellRate last cached.
                            changeData();
                            chartData = response.body().getInfo().getChartData();
                            // A new list is assigned before the check so stale entries never
                            // survive: a null or empty history leaves an empty list, not the
                            // previous one.
                            listRecentActivity = new ArrayList<>();
                            if (response.body().getInfo().getTransactionHistory()!=null&&response.body().getInfo().getTransactionHistory().size() > 0) {
                                listRecentActivity = response.body().getInfo().getTransactionHistory();
                            }
                            // Opening only after the list is assigned lets the new fragment see
                            // the fresh data.
                            if (openRecent) {
                                ((MainActivity) getActivity()).callFragment(new FragmentSMRecentActivity());
                            }
                        } else if (response.body().getSuccess() == 100) {
                            AppGlobal.clearData(getActivity());
                        } else {
                            // Unlike the other calls, the message is toasted only for unexpected
                            // codes, so a normal load stays silent.
                            Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.network_time_out_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SmDashboardResponse> call, Throwable t) {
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

    /**
     * Runs once per view creation. It fetches rates, fees, wallets and profile details and writes
     * each into its own preference key, then chains into getDashboardData(false) so the dashboard
     * paints from the fresh cache. If the server reports a login status other than "1", it clears
     * the cache and returns to sign-in instead. Offline it does nothing: no toast and no dashboard
     * load.
     */
    private void doCallBuySellRate() {
        if (AppGlobal.isNetwork(getActivity())) {
            AppGlobal.showProgressDialog(getActivity());
            Map<String, String> options = new HashMap<>();
            options.put("RegisterId", AppGlobal.getStringPreference(getActivity(), "register_id"));
            options.put("DeviceToken", AppGlobal.getStringPreference(getActivity(), "token"));

            Call<LiveRateResponse> call = new RestClient(getActivity()).getInstance().get().liveRate(options);
            call.enqueue(new Callback<LiveRateResponse>() {
                @Override
                public void onResponse(Call<LiveRateResponse> call, Response<LiveRateResponse> response) {
                    AppGlobal.hideProgressDialog(getActivity());
                    if (!isAdded()) {
                        return;
                    }
                    if (response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // An exception while reading the nested info objects, such as a
                            // missing section, is caught and printed, and no dashboard load
                            // follows.
                            try {
                                if (response.body().getInfo().getUserDetail().getLoginStatus().equalsIgnoreCase("1")) {
                                    LiveRateResponse.RateInfo rate = response.body().getInfo().getRateInfo();
                                    // setStringPreference takes the value first and the key
                                    // second, the reverse of getStringPreference's argument order.
                                    AppGlobal.setStringPreference(getActivity(), rate.getRate(), "lic_rate");
                                    AppGlobal.setStringPreference(getActivity(), rate.getBtcRate(), "btc_rate");
                                    AppGlobal.setStringPreference(getActivity(), rate.getWithdrawFees(), "withdraw_fees");
                                    AppGlobal.setStringPreference(getActivity(), rate.getCoinFees(), "coin_fees");

                                    // Rank and total deposit feed changeData's rank and deposit
                                    // labels.
                                    LiveRateResponse.UserInfo userInfo = response.body().getInfo().getUserInfo();
                                    AppGlobal.setStringPreference(getActivity(), userInfo.getTradeRank(), "trade_rank");
                                    AppGlobal.setStringPreference(getActivity(), userInfo.getStakeRank(), "stake_rank");
                                    AppGlobal.setStringPreference(getActivity(), userInfo.getTotalDepositPlan(), "total_deposit_plan");
                                    AppGlobal.setStringPreference(getActivity(), userInfo.getStakeWalletBalance(), "stake_wallet_balance");

                                    // The withdrawal, LIC and BTC balances written here are the
                                    // ones changeData and the dialogs read.
                                    LiveRateResponse.TradeWallet trade = response.body().getInfo().getTradeWallet();
                                    AppGlobal.setStringPreference(getActivity(), trade.getWalletId(), "trade_wallet_id");
                                    AppGlobal.setStringPreference(getActivity(), trade.getAgentId(), "trade_agent_id");
                                    AppGlobal.setStringPreference(getActivity(), trade.getRegularWallet(), "trade_regular_wallet");
                                    AppGlobal.setStringPreference(getActivity(), trade.getExtraDepositWallet(), "trade_extra_deposit_wallet");
                                    AppGlobal.setStringPreference(getActivity(), trade.getWithdrawalWallet(), "trade_withdrawal_wallet");
                                    AppGlobal.setStringPreference(getActivity(), trade.getLicWallet(), "trade_lic_wallet");
                                    AppGlobal.setStringPreference(getActivity(), trade.getBtcWallet(), "trade_btc_wallet");

                                    LiveRateResponse.StakeWallet stake = response.body().getInfo().getStakeWallet();
                                    AppGlobal.setStringPreference(getActivity(), stake.getWalletId(), "stake_wallet_id");
                                    AppGlobal.setStringPreference(getActivity(), stake.getAgentId(), "stake_agent_id");
                                    AppGlobal.setStringPreference(getActivity(), stake.getRegularWallet(), "stake_regular_wallet");
                                    AppGlobal.setStringPreference(getActivity(), stake.getExtraDepositWallet(), "stake_extra_deposit_wallet");
                                    AppGlobal.setStringPreference(getActivity(), stake.getWithdrawalWallet(), "stake_withdrawal_wallet");
                                    AppGlobal.setStringPreference(getActivity(), stake.getLicWallet(), "stake_lic_wallet");
                                    AppGlobal.setStringPreference(getActivity(), stake.getBtcWallet(), "stake_btc_wallet");

                                    LiveRateResponse.UserDetail user = response.body().getInfo().getUserDetail();
                                    AppGlobal.setStringPreference(getActivity(), user.getRegisterId(), "register_id");
                                    AppGlobal.setStringPreference(getActivity(), user.getFullname(), "name");
                                    AppGlobal.setStringPreference(getActivity(), user.getProfileImage(), "image");
                                    AppGlobal.setStringPreference(getActivity(), user.getPhone(), "mobile");
                                    AppGlobal.setStringPreference(getActivity(), user.getUsername(), "username");
                                    AppGlobal.setStringPreference(getActivity(), user.getEmailId(), "email");
                                    AppGlobal.setStringPreference(getActivity(), user.getBrainkey(), "brainkey");
                                    AppGlobal.setStringPreference(getActivity(), user.getLoginStatus(), "login_status");
                                    AppGlobal.setStringPreference(getActivity(), user.getVerificationStatus(), "verification_status");
                                    AppGlobal.setStringPreference(getActivity(), user.getCountry(), "country");
                                    AppGlobal.setStringPreference(getActivity(), user.getCountryCode(), "country_code");
                                    AppGlobal.setStringPreference(getActivity(), user.getState(), "state");
                                    AppGlobal.setStringPreference(getActivity(), user.getCity(), "city");
                                    // The BTC address comes from getNewBtcAddress and the LIC
                                    // address from getBitcoinAddress. These two keys feed the
                                    // receive, send and withdraw dialogs.
                                    AppGlobal.setStringPreference(getActivity(), user.getNewBtcAddress(), "btc_Address");
                                    AppGlobal.setStringPreference(getActivity(), user.getBitcoinAddress(), "lic_Address");
                                    AppGlobal.setStringPreference(getActivity(), user.getQue1(), "que_one");
                                    AppGlobal.setStringPreference(getActivity(), user.getQue2(), "que_two");
                                    AppGlobal.setStringPreference(getActivity(), user.getQue3(), "que_three");
                                    AppGlobal.setStringPreference(getActivity(), user.getAns1(), "ans_one");
                                    AppGlobal.setStringPreference(getActivity(), user.getAns2(), "ans_two");
                                    AppGlobal.setStringPreference(getActivity(), user.getAns3(), "ans_three");
                                    // Called only after every key is written, so changeData inside
                                    // the dashboard callback sees the fresh values.
                                    getDashboardData(false);
                                } else {
                                    // Any login status other than "1" sends the user back to
                                    // sign-in with the cache blanked.
                                    clearPreferences();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getSuccess() == 100) {
                            AppGlobal.clearData(getActivity());
                        }
                    }
                }

                // When the rate call fails the dashboard is still loaded, painting from whatever
                // the cache held before.
                @Override
                public void onFailure(Call<LiveRateResponse> call, Throwable t) {
                    try {
                        AppGlobal.hideProgressDialog(getActivity());
                        getDashboardData(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Blanks every cached key, including both tokens and the pin code, stops the three background
     * services, and starts SignInActivity in a new task. CLEAR_TASK together with NEW_TASK removes
     * the existing back stack, so Back cannot return here, and finish also ends the current
     * activity.
     */
    private void clearPreferences() {
        AppGlobal.setStringPreference(getActivity(), "", "pin_code");
        AppGlobal.setStringPreference(getActivity(), "", "user_token");
        AppGlobal.setStringPreference(getActivity(), "", "register_id");
        AppGlobal.setStringPreference(getActivity(), "", "token");
        AppGlobal.setStringPreference(getActivity(), "", "name");
        AppGlobal.setStringPreference(getActivity(), "", "image");
        AppGlobal.setStringPreference(getActivity(), "", "username");
        AppGlobal.setStringPreference(getActivity(), "", "email");
        AppGlobal.setStringPreference(getActivity(), "", "brainkey");
        AppGlobal.setStringPreference(getActivity(), "", "login_status");
        AppGlobal.setStringPreference(getActivity(), "", "verification_status");
        AppGlobal.setStringPreference(getActivity(), "", "country");
        AppGlobal.setStringPreference(getActivity(), "", "country_code");
        AppGlobal.setStringPreference(getActivity(), "", "state");
        AppGlobal.setStringPreference(getActivity(), "", "city");
        AppGlobal.setStringPreference(getActivity(), "", "btc_Address");
        AppGlobal.setStringPreference(getActivity(), "", "lic_Address");
        AppGlobal.setStringPreference(getActivity(), "", "que_one");
        AppGlobal.setStringPreference(getActivity(), "", "que_two");
        AppGlobal.setStringPreference(getActivity(), "", "que_three");
        AppGlobal.setStringPreference(getActivity(), "", "ans_one");
        AppGlobal.setStringPreference(getActivity(), "", "ans_two");
        AppGlobal.setStringPreference(getActivity(), "", "ans_three");
        AppGlobal.setStringPreference(getActivity(), "", "trade_rank");
        AppGlobal.setStringPreference(getActivity(), "", "stake_rank");
        AppGlobal.setStringPreference(getActivity(), "", "total_deposit_plan");
        AppGlobal.setStringPreference(getActivity(), "", "stake_wallet_balance");
        AppGlobal.setStringPreference(getActivity(), "", "trade_wallet_id");
        AppGlobal.setStringPreference(getActivity(), "", "trade_agent_id");
        AppGlobal.setStringPreference(getActivity(), "", "trade_regular_wallet");
        AppGlobal.setStringPreference(getActivity(), "", "trade_extra_deposit_wallet");
        AppGlobal.setStringPreference(getActivity(), "", "trade_withdrawal_wallet");
        AppGlobal.setStringPreference(getActivity(), "", "trade_lic_wallet");
        AppGlobal.setStringPreference(getActivity(), "", "trade_btc_wallet");
        AppGlobal.setStringPreference(getActivity(), "", "stake_wallet_id");
        AppGlobal.setStringPreference(getActivity(), "", "stake_agent_id");
        AppGlobal.setStringPreference(getActivity(), "", "stake_regular_wallet");
        AppGlobal.setStringPreference(getActivity(), "", "stake_extra_deposit_wallet");
        AppGlobal.setStringPreference(getActivity(), "", "stake_withdrawal_wallet");
        AppGlobal.setStringPreference(getActivity(), "", "stake_lic_wallet");
        AppGlobal.setStringPreference(getActivity(), "", "stake_btc_wallet");
        AppGlobal.setStringPreference(getActivity(), "", "lic_rate");
        AppGlobal.setStringPreference(getActivity(), "", "btc_rate");
        AppGlobal.setStringPreference(getActivity(), "", "withdraw_fees");
        AppGlobal.setStringPreference(getActivity(), "", "coin_fees");
        // Stopping the services keeps them from running on with the blanked credentials.
        getActivity().stopService(new Intent(getActivity(), LiveRateService.class));
        getActivity().stopService(new Intent(getActivity(), ReceiveBTCService.class));
        getActivity().stopService(new Intent(getActivity(), ReceiveLICService.class));
        Intent intent = new Intent(getActivity(), SignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * A non-static inner class, so onReceive can call the enclosing fragment's changeData. Any
     * exception from it, such as a cached value that does not parse, is printed and dropped.
     */
    public class MyWalletReceiver extends BroadcastReceiver {
        /**
         * The action string that the filter in onViewCreated matches; a sender must use exactly
         * this value to trigger a repaint.
         */
        public static final String PROCESS_RESPONSE = "com.drabenex.activity.intent.action.PROCESS_RESPONSE";

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                changeData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
