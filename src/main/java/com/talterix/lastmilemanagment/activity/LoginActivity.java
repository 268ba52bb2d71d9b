/*
 * Signs a field user in through a chain of Retrofit calls and records the results in the Mstash
 * store. As soon as the screen is built, it requests an access token, saves the token fields, then
 * posts the app version and device ID, which can open the password-change screen or store the
 * user's profile. A tap on the login button, once both fields are filled, posts the typed
 * credentials. Depending on the returned user ID and change-password flag, it then shows the
 * server's message, opens ChangePass, or stores the profile and opens MainActivity. The loading
 * indicator shown for the token request stays up through the device check and is hidden on each
 * branch where that chain ends.
 */
package com.talterix.lastmilemanagment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.Toast;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.base.BaseActivity;
import com.talterix.lastmilemanagment.databinding.ActivityLoginBinding;
import com.talterix.lastmilemanagment.model.AndroidIdPost;
import com.talterix.lastmilemanagment.model.login.LoginPost;
import com.talterix.lastmilemanagment.model.login.LoginResponse;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    ActivityLoginBinding bin;
    /**
     * Read in initViews; it stays null if that lookup throws and is then sent as-is in both the
     * device check and the login post.
     */
    String androidId;
    /**
     * Key-value store that every successful callback writes token, credential and profile values
     * into; obtained in initViews.
     */
    Mstash mstash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bin = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(bin.getRoot());
        initViews();

    }

    /**
     * Sets up the screen in a fixed order: device ID, store, footer text, then the token request,
     * and only after that the login button listener.
     */
    private void initViews() {
        try {
            androidId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // The user sees a short "Error:10" toast and setup carries on with androidId left
            // null.
            e.printStackTrace();
            Toast.makeText(this, "Error:10", Toast.LENGTH_SHORT).show();
        }

        // Must be assigned before getAccessToken below, whose callback writes the token fields
        // into this store.
        mstash = Mstash.getInstance(LoginActivity.this);
        // Lets links inside the powered-by text respond to taps.
        bin.bottomFotter.poweredByTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Shows the installed version with a "v" prefix, the same value later sent with the device
        // check and the login post.
        bin.bottomFotter.versionTv.setText("v" + Utils.getInstalledVersion(LoginActivity.this));

        // Runs with no user input; a successful token reply chains straight into call_android_id.
        getAccessToken();
        bin.loginBtn.setOnClickListener(view -> {
            // Login proceeds only when both fields are non-blank, and the keyboard is hidden
            // before the request starts.
            if (validateData()) {
                Utils.hideKeyboard(LoginActivity.this);

                getUserLogin();
            }
        });
    }

    /**
     * Checks the trimmed username first and returns at the first blank field, so only one error
     * shows per tap; a username of three spaces fails here even when the password is filled.
     */
    private boolean validateData() {
        if (TextUtils.isEmpty(bin.username.getText().toString().trim())) {
            bin.username.setError("Please enter user name");
            bin.username.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(bin.password.getText().toString().trim())) {
            bin.password.setError("Please enter user password");
            bin.password.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Requests a token with a fixed form-encoded password-grant body through the no-argument
     * Retrofit instance. On success with a connection, this method leaves the loading indicator up
     * and call_android_id hides it.
     */
    private void getAccessToken() {
        showLoading(LoginActivity.this);
        ApiInterface apiInterface = APIClient.getRetrofitInstance().create(ApiInterface.class);
        String parasm = "grant_type=password&username=service-user@company.example&password=PASSWORD_PLACEHOLDER";
        Call<TokenResponse> tokenResponseCall = apiInterface.getToken(parasm);
        Log.d("OnTokenLoginPost:", "grant_type=password");
        tokenResponseCall.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // Body is tested before isSuccessful, and Retrofit gives a null body for non-2xx
                // replies, so such a reply shows the responseNULL message.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        Log.i("Token", "onResponse: " + response.body());

                        // Stored Token Credentials
                        mstash.setValue("access_token", response.body().getAccessToken());
                        mstash.setValue("token_type", response.body().getTokenType());
                        mstash.setValue("expires_in", response.body().getExpiresIn());
                        mstash.setValue("global_user", response.body().getUserName());
                        mstash.setValue("issue_date", response.body().getIssued());
                        mstash.setValue("expire_date", response.body().getExpires());
                        // Connection is checked only after the token arrives; without one, the
                        // chain stops here with the token already stored.
                        if (isNetworkConnected()) {
                            call_android_id();
                        } else {
                            // no internet
                            hideLoading();
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.internet_msg), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        hideLoading();
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideLoading();
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                hideLoading();
                Log.d("Onfailtoken: ", String.valueOf(t.getMessage()));
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.onFailure), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Posts the installed version and device ID through the context-taking Retrofit instance,
     * after the token fields have been stored. A returned user ID above zero leads to one of two
     * paths chosen by the change-password flag; zero or below only hides the loading indicator.
     */
    private void call_android_id() {
        ApiInterface apiInterface2 = APIClient.getRetrofitInstance(LoginActivity.this).create(ApiInterface.class);
        AndroidIdPost androidIdPost = new AndroidIdPost(Utils.getInstalledVersion(LoginActivity.this), androidId);
        Log.d("OnPostId: ", androidIdPost.toString());
        Call<LoginResponse> androidIdPostCall = apiInterface2.postAndroidId(androidIdPost);
        androidIdPostCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            Log.d("OnRes_ChkDevice: ", response.body().toString());
                            hideLoading();
                            // Example: userId 7 with isChangePwd 0 opens ChangePass, userId 7 with
                            // isChangePwd 1 stores the profile, and userId 0 does nothing further.
                            if (response.body().getData().getUserId() > 0) {
                                if (response.body().getData().getIsChangePwd() == 0) {
                                    mstash.setValue("entered_username", response.body().getData().getUserName());
                                    mstash.setValue("entered_password", response.body().getData().getPassword());
                                    mstash.setValue("client_id", response.body().getData().getCLIENT_ID());
                                    mstash.setValue("company_name", response.body().getData().getCLIENT_NAME());
                                    // Extra marks this as a first-time password change;
                                    // LoginActivity is not finished, so going back returns here.
                                    startActivity(new Intent(LoginActivity.this, ChangePass.class).putExtra(getResources().getString(R.string.frst_time_ps_chge), true));
                                } else {
                                    // This branch stores the username and password returned by the
                                    // server, unlike getUserLogin. It does not set isLoggedIn or
                                    // CompCode and opens no screen.
                                    mstash.setValue("entered_username", response.body().getData().getUserName());
                                    mstash.setValue("entered_password", response.body().getData().getPassword());

                                    mstash.setValue("user_name", response.body().getData().getUserName());
                                    mstash.setValue("name", response.body().getData().getName());
                                    mstash.setValue("user_mobile", response.body().getData().getPhone());
                                    mstash.setValue("is_change_pwd", response.body().getData().getIsChangePwd());
                                    mstash.setValue("hr_number", response.body().getData().getHR_Phone());
                                    mstash.setValue("emergency_number", response.body().getData().getEmergencyNo());
                                    mstash.setValue("user_id", response.body().getData().getUserId());
                                    mstash.setValue("client_id", response.body().getData().getCLIENT_ID());
                                    mstash.setValue("company_name", response.body().getData().getCLIENT_NAME());

                                    // Clears the stored rights name and resets the shared
                                    // form-update flag.
                                    mstash.setValue("RightName", "");
                                    MConts.isFormUpdate = false;
                                }
                            }
                        } catch (Exception e) {
                            hideLoading();
                            e.printStackTrace();
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        hideLoading();
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideLoading();
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                hideLoading();
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
                Log.d("OnFailChkDevice: ", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Posts the trimmed typed username and password with the version and device ID. Loading is
     * hidden first on every response, before the body is examined.
     */
    private void getUserLogin() {
        showLoading(LoginActivity.this);
        ApiInterface apiInterface = APIClient.getRetrofitInstance(this).create(ApiInterface.class);
        LoginPost loginPost = new LoginPost(
                bin.username.getText().toString().trim(),
                bin.password.getText().toString().trim(),
                Utils.getInstalledVersion(LoginActivity.this),
                androidId);

        Call<LoginResponse> call = apiInterface.getLogin(loginPost);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                hideLoading();
                Log.i("LoginActivity", "onResLogin: " + response.body());
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {

                            // Only exactly zero counts as a rejection here and is shown with the
                            // server's flag message. A negative ID falls through to the branches
                            // below, whereas call_android_id treats anything not above zero as no
                            // user.
                            if (response.body().getData().getUserId() == 0) {
                                Toast.makeText(LoginActivity.this, response.body().getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getData().getIsChangePwd() == 0) {
                                // Saves the credentials as typed rather than the server's copy.
                                mstash.setValue("entered_username", bin.username.getText().toString().trim());
                                mstash.setValue("entered_password", bin.password.getText().toString().trim());

                                mstash.setValue("client_id", response.body().getData().getCLIENT_ID());
                                mstash.setValue("company_name", response.body().getData().getCLIENT_NAME());

                                // Same first-time extra as the device check; this activity stays
                                // on the back stack.
                                startActivity(new Intent(LoginActivity.this, ChangePass.class).putExtra(getResources().getString(R.string.frst_time_ps_chge), true));

                            } else {
                                mstash.setValue("entered_username", bin.username.getText().toString().trim());
                                mstash.setValue("entered_password", bin.password.getText().toString().trim());

                                mstash.setValue("user_name", response.body().getData().getUserName());
                                mstash.setValue("name", response.body().getData().getName());
                                mstash.setValue("user_mobile", response.body().getData().getPhone());
                                mstash.setValue("is_change_pwd", response.body().getData().getIsChangePwd());
                                mstash.setValue("hr_number", response.body().getData().getHR_Phone());
                                mstash.setValue("emergency_number", response.body().getData().getEmergencyNo());
                                mstash.setValue("user_id", response.body().getData().getUserId());
                                mstash.setValue("client_id", response.body().getData().getCLIENT_ID());
                                mstash.setValue("company_name", response.body().getData().getCLIENT_NAME());
                                mstash.setValue("CompCode", response.body().getData().getCompCode());
                                // Only this branch marks the session as logged in.
                                mstash.setValue("isLoggedIn", true);

                                // Clears the stored rights name before the main screen opens.
                                mstash.setValue("RightName", "");

                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                // Finishing removes the login screen, so back from MainActivity
                                // does not return to it.
                                finish();
                            }
                        } catch (Exception e) {
                            // Reached when the data or result object is missing, among other
                            // failures; the user sees the unknown_error message.
                            e.printStackTrace();
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.unknown_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                hideLoading();
                Log.i(TAG, "onFailure: " + t);
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
