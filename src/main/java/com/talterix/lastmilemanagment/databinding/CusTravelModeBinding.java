/*
 * Collects the nine named views of the cus_travel_mode resource under a RelativeLayout root: five
 * ImageViews for the bike, cab, metro, own car and walk modes, a Button, a TextView label and two
 * LinearLayouts. Each inflate variant delegates to bind, which runs one findViewById per field in
 * alphabetical field order and stops at the first absent view. A returned instance therefore has
 * every field set, and the fields point at the views inside the hierarchy it was bound from.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class CusTravelModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bikeMode;

  @NonNull
  public final ImageView cabMode;

  @NonNull
  public final LinearLayout imgDashboard;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView metroMode;

  @NonNull
  public final Button modeBtn;

  @NonNull
  public final ImageView ownCarMode;

  @NonNull
  public final LinearLayout textLabel;

  @NonNull
  public final ImageView walkMode;

  /**
   * Each argument is stored as given. The constructor does no null checks of its own and relies on
   * bind having verified all nine children.
   */
  private CusTravelModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bikeMode,
      @NonNull ImageView cabMode, @NonNull LinearLayout imgDashboard, @NonNull TextView label,
      @NonNull ImageView metroMode, @NonNull Button modeBtn, @NonNull ImageView ownCarMode,
      @NonNull LinearLayout textLabel, @NonNull ImageView walkMode) {
    this.rootView = rootView;
    this.bikeMode = bikeMode;
    this.cabMode = cabMode;
    this.imgDashboard = imgDashboard;
    this.label = label;
    this.metroMode = metroMode;
    this.modeBtn = modeBtn;
    this.ownCarMode = ownCarMode;
    this.textLabel = textLabel;
    this.walkMode = walkMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusTravelModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result has no parent, so the caller must
    // add it to a container if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusTravelModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cus_travel_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusTravelModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several views are absent. If both cab_mode
    // and walk_mode are missing, the message names cab_mode, because the block exits at the second
    // lookup.
    missingId: {
      id = R.id.bike_mode;
      ImageView bikeMode = rootView.findViewById(id);
      if (bikeMode == null) {
        break missingId;
      }

      id = R.id.cab_mode;
      ImageView cabMode = rootView.findViewById(id);
      if (cabMode == null) {
        break missingId;
      }

      id = R.id.img_dashboard;
      LinearLayout imgDashboard = rootView.findViewById(id);
      if (imgDashboard == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.metro_mode;
      ImageView metroMode = rootView.findViewById(id);
      if (metroMode == null) {
        break missingId;
      }

      id = R.id.mode_btn;
      // The result of findViewById is assigned to a Button here, so a view with ID mode_btn of an
      // incompatible class would fail with ClassCastException rather than reach the null check.
      Button modeBtn = rootView.findViewById(id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.own_car_mode;
      ImageView ownCarMode = rootView.findViewById(id);
      if (ownCarMode == null) {
        break missingId;
      }

      id = R.id.text_label;
      LinearLayout textLabel = rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.walk_mode;
      ImageView walkMode = rootView.findViewById(id);
      if (walkMode == null) {
        break missingId;
      }

      return new CusTravelModeBinding((RelativeLayout) rootView, bikeMode, cabMode, imgDashboard,
          label, metroMode, modeBtn, ownCarMode, textLabel, walkMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
