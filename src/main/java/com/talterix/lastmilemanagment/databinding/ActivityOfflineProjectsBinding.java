/*
 * Gives typed access to the views of the activity_offline_projects layout: a RelativeLayout root
 * holding a frame container, a bottom navigation view and an included toolbar. bind checks three
 * ids in field-name order, where uppercase sorts first. It then takes mCard from the root itself
 * and builds the instance. A missing view ends in a NullPointerException that names it.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talterix.lastmilemanagment.R;

public final class ActivityOfflineProjectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FrameContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  /**
   * Same object as rootView and getRoot(); it is never found by id, so it cannot be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout mCard;

  /**
   * Private; bind calls it only after the three looked-up views are found.
   */
  private ActivityOfflineProjectsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameContainer, @NonNull BottomNavigationView bottomNavigation,
      @NonNull CustomToolbarBinding customToolbar, @NonNull RelativeLayout mCard) {
    this.rootView = rootView;
    this.FrameContainer = FrameContainer;
    this.bottomNavigation = bottomNavigation;
    this.customToolbar = customToolbar;
    this.mCard = mCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offline_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineProjectsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // FrameContainer is checked first because its capitalised field name sorts before the
      // lowercase ones.
      id = R.id.FrameContainer;
      FrameLayout FrameContainer = rootView.findViewById(id);
      if (FrameContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The included toolbar's own views are checked inside CustomToolbarBinding.bind, which
      // throws before the instance is built if one is missing.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      // The cast needs a RelativeLayout root, so a different root type fails here with
      // ClassCastException even though every id was found.
      RelativeLayout mCard = (RelativeLayout) rootView;

      return new ActivityOfflineProjectsBinding((RelativeLayout) rootView, FrameContainer,
          bottomNavigation, binding_customToolbar, mCard);
    }
    // id holds the last id tried, e.g. bottomNavigation when that lookup returns null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
