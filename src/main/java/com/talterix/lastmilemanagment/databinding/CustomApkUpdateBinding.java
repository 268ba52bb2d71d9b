/*
 * Binds the custom_apk_update resource, a RelativeLayout root holding a logo ImageView, two
 * message TextViews, an apkUpdateBtn Button and a no_thanks_btn TextView. bind checks all five
 * children in declaration order and builds the instance only if none is missing. Otherwise it
 * throws, naming the first missing ID.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class CustomApkUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button apkUpdateBtn;

  @NonNull
  public final TextView dialogMsg1;

  @NonNull
  public final TextView dialogMsg2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView noThanksBtn;

  private CustomApkUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button apkUpdateBtn,
      @NonNull TextView dialogMsg1, @NonNull TextView dialogMsg2, @NonNull ImageView logo,
      @NonNull TextView noThanksBtn) {
    this.rootView = rootView;
    this.apkUpdateBtn = apkUpdateBtn;
    this.dialogMsg1 = dialogMsg1;
    this.dialogMsg2 = dialogMsg2;
    this.logo = logo;
    this.noThanksBtn = noThanksBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomApkUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomApkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView adds the root to parent exactly
    // once. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.custom_apk_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomApkUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each break leads to the same exit, so all five lookups share the exception below and only
    // its id changes. For example, a missing dialogMsg2 after apkUpdateBtn and dialogMsg1 were
    // found is reported as dialogMsg2.
    missingId: {
      id = R.id.apkUpdateBtn;
      Button apkUpdateBtn = rootView.findViewById(id);
      if (apkUpdateBtn == null) {
        break missingId;
      }

      id = R.id.dialogMsg1;
      TextView dialogMsg1 = rootView.findViewById(id);
      if (dialogMsg1 == null) {
        break missingId;
      }

      id = R.id.dialogMsg2;
      TextView dialogMsg2 = rootView.findViewById(id);
      if (dialogMsg2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // no_thanks_btn is bound as a TextView, not a Button, so only TextView methods are available
      // on noThanksBtn without a cast.
      id = R.id.no_thanks_btn;
      TextView noThanksBtn = rootView.findViewById(id);
      if (noThanksBtn == null) {
        break missingId;
      }

      return new CustomApkUpdateBinding((RelativeLayout) rootView, apkUpdateBtn, dialogMsg1,
          dialogMsg2, logo, noThanksBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
