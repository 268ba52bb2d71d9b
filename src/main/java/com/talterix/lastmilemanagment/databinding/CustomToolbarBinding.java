/*
 * Binds the custom_toolbar resource, a ConstraintLayout root holding ten required views:
 * drawer_btn, title and demo TextViews, a project Spinner, call, offline and raise-ticket
 * ImageViews, imageView2, and a notificationLayout ConstraintLayout with a notificationCount
 * TextView. inflate creates the hierarchy and passes it to bind, which resolves the ten IDs in
 * field order and builds the instance only when all are present. The public fields are the actual
 * views inside that hierarchy, so changes made through them show up under getRoot().
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTitleTv;

  @NonNull
  public final TextView demoTl;

  @NonNull
  public final ImageView drawerBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final ImageView projectCallBtn;

  @NonNull
  public final ImageView projectOfflineBtn;

  @NonNull
  public final ImageView projectRaiseTicket;

  @NonNull
  public final Spinner projectSpinner;

  /**
   * The root and ten child references are stored as passed. Only bind calls this constructor, and
   * it never passes a null.
   */
  private CustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTitleTv, @NonNull TextView demoTl, @NonNull ImageView drawerBtn,
      @NonNull ImageView imageView2, @NonNull TextView notificationCount,
      @NonNull ConstraintLayout notificationLayout, @NonNull ImageView projectCallBtn,
      @NonNull ImageView projectOfflineBtn, @NonNull ImageView projectRaiseTicket,
      @NonNull Spinner projectSpinner) {
    this.rootView = rootView;
    this.actionTitleTv = actionTitleTv;
    this.demoTl = demoTl;
    this.drawerBtn = drawerBtn;
    this.imageView2 = imageView2;
    this.notificationCount = notificationCount;
    this.notificationLayout = notificationLayout;
    this.projectCallBtn = projectCallBtn;
    this.projectOfflineBtn = projectOfflineBtn;
    this.projectRaiseTicket = projectRaiseTicket;
    this.projectSpinner = projectSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container. The caller must add getRoot() to a view
    // hierarchy for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can resolve layout params. Attachment is
    // left to the addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in a fixed order and the first null wins. If drawer_btn and
    // project_spinner are both absent, the exception names drawer_btn, because it is checked third
    // and the block exits there.
    missingId: {
      id = R.id.action_title_tv;
      TextView actionTitleTv = rootView.findViewById(id);
      if (actionTitleTv == null) {
        break missingId;
      }

      id = R.id.demo_tl;
      TextView demoTl = rootView.findViewById(id);
      if (demoTl == null) {
        break missingId;
      }

      id = R.id.drawer_btn;
      ImageView drawerBtn = rootView.findViewById(id);
      if (drawerBtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = rootView.findViewById(id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      ConstraintLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.project_call_btn;
      ImageView projectCallBtn = rootView.findViewById(id);
      if (projectCallBtn == null) {
        break missingId;
      }

      id = R.id.project_offline_btn;
      ImageView projectOfflineBtn = rootView.findViewById(id);
      if (projectOfflineBtn == null) {
        break missingId;
      }

      id = R.id.project_raise_ticket;
      ImageView projectRaiseTicket = rootView.findViewById(id);
      if (projectRaiseTicket == null) {
        break missingId;
      }

      id = R.id.project_spinner;
      Spinner projectSpinner = rootView.findViewById(id);
      if (projectSpinner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException here, even after all ten lookups have succeeded.
      return new CustomToolbarBinding((ConstraintLayout) rootView, actionTitleTv, demoTl, drawerBtn,
          imageView2, notificationCount, notificationLayout, projectCallBtn, projectOfflineBtn,
          projectRaiseTicket, projectSpinner);
    }
    // Turns the integer ID into a readable package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
