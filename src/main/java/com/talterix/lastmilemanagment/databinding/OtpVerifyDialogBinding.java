/*
 * Binds the otp_verify_dialog layout: an EditText for the entered code and a verify Button under a
 * RelativeLayout root. inflate creates the tree, optionally adds it to a parent, and calls bind.
 * bind looks up both ids and throws a NullPointerException naming the first missing one.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class OtpVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is held; reading its text, and any check on that text, is left to the caller.
   */
  @NonNull
  public final EditText enteredOtp;

  @NonNull
  public final Button otpVerifyBtn;

  private OtpVerifyDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText enteredOtp,
      @NonNull Button otpVerifyBtn) {
    this.rootView = rootView;
    this.enteredOtp = enteredOtp;
    this.otpVerifyBtn = otpVerifyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent only supplies layout parameters. The explicit addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.otp_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerifyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.entered_otp;
      EditText enteredOtp = rootView.findViewById(id);
      if (enteredOtp == null) {
        break missingId;
      }

      id = R.id.otp_verify_btn;
      Button otpVerifyBtn = rootView.findViewById(id);
      if (otpVerifyBtn == null) {
        break missingId;
      }

      return new OtpVerifyDialogBinding((RelativeLayout) rootView, enteredOtp, otpVerifyBtn);
    }
    // If entered_otp is present but otp_verify_btn is not, id holds R.id.otp_verify_btn and the
    // message ends with ":id/otp_verify_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
