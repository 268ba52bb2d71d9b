/*
 * Binds the alert_dialog layout, a LinearLayout holding a message text and an AppCompatButton, so
 * callers reach both views by field instead of by id. inflate builds the tree and passes its root
 * to bind, which looks up the two views in order and throws NullPointerException naming the first
 * one missing.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final AppCompatButton okGotIt;

  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMsg,
      @NonNull AppCompatButton okGotIt) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
    this.okGotIt = okGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root; an attachToParent of true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // alert_msg is checked before okGotIt, so when both are absent the message names alert_msg.
    missingId: {
      id = R.id.alert_msg;
      TextView alertMsg = rootView.findViewById(id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.okGotIt;
      AppCompatButton okGotIt = rootView.findViewById(id);
      if (okGotIt == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new AlertDialogBinding((LinearLayout) rootView, alertMsg, okGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
