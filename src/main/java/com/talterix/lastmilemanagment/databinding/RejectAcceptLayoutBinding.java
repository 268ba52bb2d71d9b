/*
 * Binds the reject/accept layout, a LinearLayout root, to a header TextView, a remark EditText and
 * two Buttons. inflate builds the tree and can attach it before handing it to bind. bind fails
 * with an exception naming the first missing id, so a returned binding always has all four
 * children.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class RejectAcceptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final EditText remarkTxt;

  @NonNull
  public final Button yesBtn;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private RejectAcceptLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTxt,
      @NonNull Button noBtn, @NonNull EditText remarkTxt, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.headerTxt = headerTxt;
    this.noBtn = noBtn;
    this.remarkTxt = remarkTxt;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this LinearLayout rather than the parent. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.reject_accept_layout, parent, false);
    // With attachToParent true a null parent fails here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast in the return; a root of another class throws
   * ClassCastException after the lookups pass.
   */
  @NonNull
  public static RejectAcceptLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      // Checked in field order: if headerTxt and yesBtn are both missing, the error names
      // headerTxt.
      id = R.id.headerTxt;
      TextView headerTxt = rootView.findViewById(id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.noBtn;
      Button noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.remarkTxt;
      EditText remarkTxt = rootView.findViewById(id);
      if (remarkTxt == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new RejectAcceptLayoutBinding((LinearLayout) rootView, headerTxt, noBtn, remarkTxt,
          yesBtn);
    }
    // id still holds the failing lookup's resource id, turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
