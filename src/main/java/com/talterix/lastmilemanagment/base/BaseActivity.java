/*
 * Gives subclass activities shared helpers: hiding the soft keyboard, checking connectivity
 * through Check_Internet, and showing or dismissing a loading dialog kept in mProgressDialog.
 * showLoading cancels any dialog still showing before storing the new one, so the overwritten
 * reference never leaves an untracked dialog on screen.
 */
package com.talterix.lastmilemanagment.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.talterix.lastmilemanagment.utils.Check_Internet;
import com.talterix.lastmilemanagment.utils.Utils;

public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog mProgressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void hideKeyboard() {
        // With no focused view there is no window token to pass, so the keyboard is left as is.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm!=null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void hideLoading() {
        // Safe to call repeatedly or before any showLoading.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    public boolean isNetworkConnected() {
        return Check_Internet.isInternetAvailable(getApplicationContext());
    }

    public void showLoading(Activity activity) {
        hideLoading();
        mProgressDialog=Utils.showLoadingDialog(activity);
    }
}
