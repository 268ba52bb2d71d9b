/*
 * Binds the cus_enable_gps_lay resource, whose LinearLayout root must contain one TextView with ID
 * enable_gps. Inflation and direct binding both lead to bind, which either returns a fully
 * populated instance or throws.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class CusEnableGpsLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enableGps;

  private CusEnableGpsLayBinding(@NonNull LinearLayout rootView, @NonNull TextView enableGps) {
    this.rootView = rootView;
    this.enableGps = enableGps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusEnableGpsLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusEnableGpsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cus_enable_gps_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusEnableGpsLayBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs. If it returns null, the block is left with id still set to
    // R.id.enable_gps, and that name goes into the exception message.
    missingId: {
      id = R.id.enable_gps;
      TextView enableGps = rootView.findViewById(id);
      if (enableGps == null) {
        break missingId;
      }

      return new CusEnableGpsLayBinding((LinearLayout) rootView, enableGps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
