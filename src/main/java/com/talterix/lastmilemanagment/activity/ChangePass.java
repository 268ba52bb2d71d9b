/*
 * Lets a user change their password in one of two flows chosen by a boolean intent extra. In the
 * first-time flow, onCreate requests an OTP from the server and a dialog makes the user type it
 * back. The change button then sends the stored username and password, that OTP and the new
 * password, and opens LoginActivity on success. In the regular flow the user types old, new and
 * confirm passwords, which are checked locally before the change request is sent. Either request
 * may first go through getAccessToken, which stores a new token in Mstash and then sends the
 * pending request held in the otpPost or chnage_pss field.
 */
package com.talterix.lastmilemanagment.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.base.BaseActivity;
import com.talterix.lastmilemanagment.databinding.ActivityChangePassBinding;
import com.talterix.lastmilemanagment.listeners.SingleClickListener;
import com.talterix.lastmilemanagment.model.Otp.Otp_Res;
import com.talterix.lastmilemanagment.model.Otp.Otp_post;
import com.talterix.lastmilemanagment.model.Password.FirstTime_Res;
import com.talterix.lastmilemanagment.model.Password.FirstTime_post;
import com.talterix.lastmilemanagment.model.Password.PasswordRes;
import com.talterix.lastmilemanagment.model.Password.Password_post;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.utils.Check_Internet;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePass extends BaseActivity {

    ActivityChangePassBinding bin;
    /**
     * IsDialogOpen is set when the OTP dialog opens. chnge_type is true for the first-time flow
     * and decides which branch the change button and the retry dialog take.
     */
    private boolean IsDialogOpen, chnge_type;
    /**
     * The password fields are read from the form on each regular-flow click. enteredOtp is set
     * only after the dialog's code matches and is later sent inside Otp_post.
     */
    private String entered_username, en_new_pss, en_confirm_pss, enteredOtp, en_old_pss;
    private Mstash mstash;
    /**
     * Pending first-time request, kept in a field so getAccessToken can send it after the token
     * call returns.
     */
    private Otp_post otpPost;
    /**
     * Holds whichever dialog was created last; both dialogs overwrite it, and their button
     * listeners dismiss through it.
     */
    private AlertDialog dialog;
    private ApiInterface apiInterface;
    /**
     * One builder is shared by both dialogs, so the cancel listener set on it in otp_verify_dialog
     * stays on any dialog built from it afterwards.
     */
    private AlertDialog.Builder builder;
    /**
     * Pending regular-flow request, kept for the same reason as otpPost so getAccessToken can send
     * it later.
     */
    private Password_post chnage_pss;

    /**
     * Sets up the binding, the shared Mstash, the Retrofit service and the toolbar, then reads the
     * first-time flag. Only with that flag and a connection does it hide the old-password field
     * and the back button and request the OTP. With no connection it shows the retry dialog
     * instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bin = ActivityChangePassBinding.inflate(getLayoutInflater());
        setContentView(bin.getRoot());
        builder = new AlertDialog.Builder(ChangePass.this);
        mstash = Mstash.getInstance(this);
        apiInterface = APIClient.getRetrofitInstance(ChangePass.this).create(ApiInterface.class);

        bin.customToolbar.actionTitleTv.setText(getString(R.string.change_password));
        bin.customToolbar.drawerBtn.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        bin.customToolbar.projectOfflineBtn.setVisibility(View.GONE);

        // A missing extra defaults to false, which selects the regular flow.
        chnge_type = getIntent().getBooleanExtra(getResources().getString(R.string.frst_time_ps_chge), false);
        if (Check_Internet.isInternetAvailable(ChangePass.this)) {
            Log.d("firstTym_stts", "" + chnge_type);
            if (chnge_type) {
                bin.customToolbar.drawerBtn.setVisibility(View.INVISIBLE);
                bin.oldPssLayout.setVisibility(View.GONE);
                showLoading(ChangePass.this);
                getOtp_networkCall();
            }
        } else {
            show_no_internet_dialog("check_chnge_type");
        }
        bin.bottomFotter.versionTv.setText("v" + Utils.getInstalledVersion(ChangePass.this));
        // Listeners are attached whether or not a connection was found, so the button works once
        // connectivity returns.
        all_btn_listeners();
    }

    //...............................................................................................................................openOTP dialog for change pass first time  based on res
    private void getOtp_networkCall() {
        // Builds the OTP request from values saved in Mstash. A missing entered_password falls
        // back to "0", while the other values fall back to an empty string. The caller has already
        // shown the loading indicator, and each callback hides it first.
        FirstTime_post time_post = new FirstTime_post(mstash.getStringValue("entered_password", "0"),
                mstash.getStringValue("entered_username", ""), mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", ""));
        Log.d("getOtp_post", "otp request sent");
        apiInterface.getOtp(time_post).enqueue(new Callback<FirstTime_Res>() {
            @Override
            public void onResponse(Call<FirstTime_Res> call, Response<FirstTime_Res> response) {
                hideLoading();
                // A null body is reported before isSuccessful is checked, so an error response
                // with no body shows the responseNULL message.
                if (response.body() != null) {
                    Log.d("OnRes_getOtp", "otp response received");
                    if (response.isSuccessful()) {
                        try {
                            // The OTP returned by the server is handed to the dialog and compared
                            // there, on the device.
                            otp_verify_dialog(response.body().getOTP());
                        } catch (Exception e) {
                            Log.d("Excep_getOtp", "" + e.getMessage());
                            Toast.makeText(ChangePass.this, getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ChangePass.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ChangePass.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<FirstTime_Res> call, Throwable t) {
                hideLoading();
                Log.d("onfailure_getOtp", "" + t.getMessage());
                Toast.makeText(ChangePass.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }               //  otp send for first time change password

    //.......................................................................................................................................Listeners
    private void all_btn_listeners() {
        // Back goes through onBackPressed, the same path the OTP dialog's cancel listener uses.
        bin.customToolbar.drawerBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                onBackPressed();
            }
        });
        bin.changePssBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                if (Check_Internet.isInternetAvailable(ChangePass.this)) {
                    if (chnge_type) {                                            //    1st time login ...........................................................................................First Time
                        // The first-time flow checks only emptiness and equality; the upper, lower
                        // and digit rule of the regular flow is not applied. The new password is
                        // trimmed for the empty check but the confirmation is not, so a
                        // spaces-only confirmation passes here and then fails the trimmed
                        // comparison.
                        if (!bin.newPss.getText().toString().trim().isEmpty() && !bin.confirmPss.getText().toString().isEmpty()) {
                            if (bin.newPss.getText().toString().trim().equals(bin.confirmPss.getText().toString().trim())) {
                                // Sends the stored login password as the old one, together with
                                // the OTP captured by the dialog. enteredOtp is still null if the
                                // dialog was never passed.
                                otpPost = new Otp_post(mstash.getStringValue("entered_username", ""),
                                        enteredOtp, mstash.getStringValue("entered_password", ""),
                                        bin.newPss.getText().toString().trim(),
                                        mstash.getStringValue("client_id", ""),
                                        mstash.getStringValue("company_name", ""));
                                Log.d("postOtp_post", "first time change request prepared");
                                // When Utils.Convert_Ist_to_Gmt returns true for the stored
                                // expire_date, a token is fetched first, and the tag tells
                                // getAccessToken which pending request to send. Otherwise the
                                // request goes out directly.
                                if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                    getAccessToken("change_first_tym");

                                } else {
                                    change_pss_first_call(otpPost);
                                }
                            } else {
                                Toast.makeText(ChangePass.this, "Password not matched", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ChangePass.this, "Empty Fields!", Toast.LENGTH_SHORT).show();
                        }
                    } else {                                            //  ................................................................................................Change pass after first time
                        entered_username = mstash.getStringValue("entered_username", "");
                        en_new_pss = bin.newPss.getText().toString().trim();
                        en_confirm_pss = bin.confirmPss.getText().toString().trim();
                        en_old_pss = bin.oldPss.getText().toString().trim();

                        // The username comes from Mstash, not the form, so an empty stored value
                        // leads to the unknown_error message below rather than Empty Fields.
                        if (!en_new_pss.isEmpty() && !en_confirm_pss.isEmpty() && !entered_username.isEmpty() && !en_old_pss.isEmpty()) {
                            // New must equal confirm and differ from old. When new equals old, the
                            // same-as-old message is shown, because that branch is tested before
                            // the mismatch message.
                            if (en_new_pss.equals(en_confirm_pss) && !en_new_pss.equals(en_old_pss)) {
                                // Comparing the password to its own lower- and upper-case forms
                                // proves it has at least one upper- and one lower-case letter.
                                // "Abc123" passes all three tests. "abc123" equals its lowercase
                                // form and fails, and "Abcdef" fails the digit match.
                                if (!en_new_pss.equals(en_new_pss.toLowerCase()) && (!en_new_pss.equals(en_new_pss.toUpperCase())) && en_new_pss.matches(".*\\d+.*")) { //  if  matches all condition
                                    chnage_pss = new Password_post(entered_username, en_old_pss, en_new_pss,
                                            mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""));
                                    Log.d("chnge_pss_post", "change request prepared");

                                    // This uses the same token routing as the first-time branch,
                                    // tagged so that getAccessToken calls ChangePss_call.
                                    if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                        getAccessToken("change_second_tym");
                                    } else {
                                        ChangePss_call(chnage_pss);
                                    }

                                } else {
                                    bin.newPssLayout.setError("Password must include UpperCase, LowerCase & Number");
                                    bin.newPssLayout.requestFocus();
                                }
                            } else if (en_new_pss.equals(en_old_pss)) {
                                Toast.makeText(ChangePass.this, "Please set a new password", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ChangePass.this, "Password not matched", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (!entered_username.isEmpty()) {
                                Toast.makeText(ChangePass.this, "Empty Fields", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ChangePass.this, getResources().getString(R.string.unknown_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(ChangePass.this, getResources().getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //............................................................................................................................................ Dialogs
    private void show_no_internet_dialog(String checkType) {
        // Inflates the retry layout into the shared builder. On refresh with a connection it
        // dismisses the dialog. For check_chnge_type in the first-time flow it also repeats the
        // OTP setup that onCreate skipped; in the regular flow it only dismisses.
        View view = LayoutInflater.from(this).inflate(R.layout.no_internet_layout, null);
        Button internet_refresh_btn = view.findViewById(R.id.internet_refresh_btn);
        internet_refresh_btn.setOnClickListener(view1 -> {
            if (Check_Internet.isInternetAvailable(ChangePass.this)) {
                dialog.dismiss();
                if (checkType.equalsIgnoreCase("check_chnge_type") && chnge_type) {
                    bin.customToolbar.drawerBtn.setVisibility(View.INVISIBLE);
                    bin.oldPssLayout.setVisibility(View.GONE);
                    showLoading(ChangePass.this);
                    getOtp_networkCall();
                }
            } else {
                Toast.makeText(ChangePass.this, getResources().getString(R.string.couldnt_retry), Toast.LENGTH_SHORT).show();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }            //  no internet

    /**
     * Shows the OTP entry dialog; touching outside does not close it, and cancelling it, for
     * example with back, leaves the screen through onBackPressed. The dialog closes only after the
     * typed code matches res_otp, which is when enteredOtp is kept for the change request.
     */
    private void otp_verify_dialog(String res_otp) {
        IsDialogOpen = true;
        View view = LayoutInflater.from(ChangePass.this).inflate(R.layout.otp_verify_dialog, null);
        EditText entered_otp = view.findViewById(R.id.entered_otp);
        Button otp_verify_btn = view.findViewById(R.id.otp_verify_btn);
        builder.setOnCancelListener(dialog -> ChangePass.this.onBackPressed());              //        onCancel listener for onBack Pressed   ***********
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        otp_verify_btn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                if (Check_Internet.isInternetAvailable(ChangePass.this)) {
                    // Length is checked on the untrimmed text, then the trimmed value is compared
                    // ignoring case. So " 12345" passes the six-character check but is compared as
                    // 12345.
                    if (!entered_otp.getText().toString().isEmpty() && entered_otp.getText().toString().length() == 6) {
                        enteredOtp = entered_otp.getText().toString().trim();
                        if (enteredOtp.equalsIgnoreCase(res_otp)) {
                            dialog.dismiss();                                        //    ...................................................dialog dismiss
                        } else {
                            Toast.makeText(ChangePass.this, "Invalid Otp", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ChangePass.this, "Invalid Otp", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ChangePass.this, getResources().getString(R.string.couldnt_retry), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the regular-flow change request with its own loading indicator. For a successful
     * response the server's result text is shown. Any resultFlag other than "0" closes the screen
     * through onBackPressed, while "0" keeps the user here to try again.
     */
    private void ChangePss_call(Password_post chnage_pss) {
        showLoading(ChangePass.this);
        apiInterface.passChange(chnage_pss).enqueue(new Callback<PasswordRes>() {
            @Override
            public void onResponse(Call<PasswordRes> call, Response<PasswordRes> response) {
                hideLoading();
                if (response.body() != null) {
                    Log.d("OnRes_chnge2_tymPss", response.body().toString());
                    if (response.isSuccessful()) {
                        try {
                            Toast.makeText(ChangePass.this, "" + response.body().getResult(), Toast.LENGTH_SHORT).show();
                            if (!response.body().getResultFlag().equals("0")) {
                                onBackPressed();
                            }
                        } catch (Exception e) {
                            Log.d("Except_chnge2tym_Pss", "" + e.getMessage());
                            Toast.makeText(ChangePass.this, getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ChangePass.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ChangePass.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PasswordRes> call, Throwable t) {
                hideLoading();
                Log.d("Onfailure_chnge2tym_pss", "" + t.getMessage());
                Toast.makeText(ChangePass.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });        //  network call who have already logged in
    }

    /**
     * Sends the first-time request. On a resultFlag other than "0", compared ignoring case, it
     * starts LoginActivity and finishes this screen so it is not left on the back stack.
     */
    private void change_pss_first_call(Otp_post otpPost) {
        showLoading(ChangePass.this);
        apiInterface.postOtp(otpPost).enqueue(new Callback<Otp_Res>() {
            @Override
            public void onResponse(Call<Otp_Res> call, Response<Otp_Res> response) {
                hideLoading();
                if (response.body() != null) {
                    Log.d("OnRes_pssChangeFrstTym", response.body().toString());
                    if (response.isSuccessful()) {
                        try {
                            Toast.makeText(ChangePass.this, "" + response.body().getResult(), Toast.LENGTH_SHORT).show();
                            if (!response.body().getResultFlag().equalsIgnoreCase("0")) {
                                startActivity(new Intent(ChangePass.this, LoginActivity.class));
                                ChangePass.this.finish();
                            }
                        } catch (Exception e) {
                            Log.d("Except_pssChangeFrstTym", "" + e.getMessage());
                            Toast.makeText(ChangePass.this, getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ChangePass.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ChangePass.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Otp_Res> call, Throwable t) {
                hideLoading();
                Log.d("Onfail_pssChangeFrstTym", "" + t.getMessage());
                Toast.makeText(ChangePass.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }           //  chnge pass  first tym who have not loggedin

    /**
     * Requests a token with a form-encoded password grant built by string concatenation and stores
     * each returned field in Mstash. It then sends the request named by forFurtherRequest:
     * change_first_tym sends otpPost, and any other tag sends chnage_pss.
     */
    private void getAccessToken(String forFurtherRequest) {
        Call<TokenResponse> call = APIClient.getRetrofitInstance().create(ApiInterface.class)
                .getToken("grant_type=password&username=" + "api.user@mail.example"
                        + "&password=" + "YOUR_API_PASSWORD");

        call.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.body() != null || !response.isSuccessful()) {
                    if (response.isSuccessful()) {
                        Log.i("Token", "onResponse: token received");
                        mstash.setValue("access_token", response.body().getAccessToken());
                        mstash.setValue("token_type", response.body().getTokenType());
                        mstash.setValue("expires_in", response.body().getExpiresIn());
                        mstash.setValue("global_user", response.body().getUserName());
                        mstash.setValue("issue_date", response.body().getIssued());
                        // expire_date is overwritten here, and this stored value is what the click
                        // handlers later pass to Utils.Convert_Ist_to_Gmt.
                        mstash.setValue("expire_date", response.body().getExpires());

                        // The connection is checked again before the pending request is sent. When
                        // offline nothing is sent, and the user must tap the button again.
                        if (isNetworkConnected()) {
                            if (forFurtherRequest.equalsIgnoreCase("change_first_tym")) {
                                change_pss_first_call(otpPost);
                            } else {
                                ChangePss_call(chnage_pss);
                            }
                        } else {
                            hideLoading();
                            Toast.makeText(ChangePass.this, getResources().getString(R.string.internet_msg), Toast.LENGTH_SHORT).show();
                        }

                    } else if (response.code() == 400) {
                        Toast.makeText(ChangePass.this, "" + response.message(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ChangePass.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ChangePass.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                Toast.makeText(ChangePass.this, getResources().getString(R.string.onFailure), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Wraps the base context with Utils.onAttach before the activity uses it, so resource lookups
     * such as getString resolve through the wrapped context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(Utils.onAttach(newBase));
    }
}
