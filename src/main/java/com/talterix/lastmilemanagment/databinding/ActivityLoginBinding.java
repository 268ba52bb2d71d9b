/*
 * Gives typed access to the views of the activity_login layout: username and password inputs, a
 * login button, a forgot-password text, a container and an included footer kept as its own
 * BottomFotterBinding. inflate produces the root and hands it to bind, which checks each id before
 * any instance is built, so the fields are never null. The root must be a RelativeLayout.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talterix.lastmilemanagment.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomFotterBinding bottomFotter;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText username;

  /**
   * Reached only through bind, after all six views have been found, so the public fields never
   * hold null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomFotterBinding bottomFotter, @NonNull LinearLayout container,
      @NonNull TextView forgotPass, @NonNull Button loginBtn, @NonNull TextInputEditText password,
      @NonNull TextInputEditText username) {
    this.rootView = rootView;
    this.bottomFotter = bottomFotter;
    this.container = container;
    this.forgotPass = forgotPass;
    this.loginBtn = loginBtn;
    this.password = password;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater; attaching happens separately, and it
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom_fotter;
      View bottomFotter = rootView.findViewById(id);
      if (bottomFotter == null) {
        break missingId;
      }
      // The footer's inner views are checked by BottomFotterBinding.bind before container and the
      // later ids are looked up.
      BottomFotterBinding binding_bottomFotter = BottomFotterBinding.bind(bottomFotter);

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.forgotPass;
      TextView forgotPass = rootView.findViewById(id);
      if (forgotPass == null) {
        break missingId;
      }

      // Lookups follow field-name order, not layout order: with both loginBtn and username
      // missing, the exception names loginBtn, as it is tried first.
      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a wrong root type shows up
      // as ClassCastException, not as a missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, binding_bottomFotter, container,
          forgotPass, loginBtn, password, username);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
