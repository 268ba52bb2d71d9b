/*
 * Gives subclass fragments the same connectivity check and single tracked loading dialog as the
 * activity base.
 */
package com.talterix.lastmilemanagment.base;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.talterix.lastmilemanagment.utils.Check_Internet;
import com.talterix.lastmilemanagment.utils.Utils;

public abstract class BaseFragment extends Fragment {
    private ProgressDialog mProgressDialog;

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    public boolean isNetworkConnected() {
        return Check_Internet.isInternetAvailable(getContext());
    }

    public void showLoading(Activity activity) {
        // Cancel the current dialog first so it is not left open once its reference is replaced.
        hideLoading();
        mProgressDialog=Utils.showLoadingDialog(activity);
    }
}
