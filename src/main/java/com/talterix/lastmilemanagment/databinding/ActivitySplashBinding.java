/*
 * Binds the splash layout, exposing its text view and the included footer as a nested
 * BottomFotterBinding. inflate creates the view tree and passes its root to bind. bind checks the
 * footer first and then the text view, and throws with the name of whichever is missing first. The
 * root here is a ConstraintLayout, and getRoot returns that type.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomFotterBinding bottomFotter;

  @NonNull
  public final TextView servicePartnerTv;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomFotterBinding bottomFotter, @NonNull TextView servicePartnerTv) {
    this.rootView = rootView;
    this.bottomFotter = bottomFotter;
    this.servicePartnerTv = servicePartnerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root. attachToParent true then
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bottom_fotter;
      // The footer is an included layout found as a plain View. Its children are resolved by
      // BottomFotterBinding.bind before the text view is checked.
      View bottom_fotter = rootView.findViewById(id);
      if (bottom_fotter == null) {
        break missingId;
      }
      BottomFotterBinding bottomFotter = BottomFotterBinding.bind(bottom_fotter);

      id = R.id.service_partner_tv;
      TextView servicePartnerTv = rootView.findViewById(id);
      if (servicePartnerTv == null) {
        break missingId;
      }

      // This cast to ConstraintLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new ActivitySplashBinding((ConstraintLayout) rootView, bottomFotter,
          servicePartnerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
