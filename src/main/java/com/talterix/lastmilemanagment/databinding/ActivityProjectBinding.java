/*
 * Binds the project screen layout. inflate builds R.layout.activity_project, and bind resolves its
 * frame container, bottom navigation bar and included toolbar into final fields. Lookup stops at
 * the first absent id and throws with that id's resource name, so an instance exists only when all
 * three are present.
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

public final class ActivityProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FrameContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  private ActivityProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameContainer, @NonNull BottomNavigationView bottomNavigation,
      @NonNull CustomToolbarBinding customToolbar) {
    this.rootView = rootView;
    this.FrameContainer = FrameContainer;
    this.bottomNavigation = bottomNavigation;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result. The parent is added
    // to by hand only when attachToParent is set, so a null parent then fails.
    View root = inflater.inflate(R.layout.activity_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order is FrameContainer, then bottomNavigation, then custom_toolbar. Only the first
    // missing one appears in the error.
    missingId: {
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
      // This id belongs to an included layout, so it is fetched as a View and handed to
      // CustomToolbarBinding.bind rather than stored directly.
      View custom_toolbar = rootView.findViewById(id);
      if (custom_toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding customToolbar = CustomToolbarBinding.bind(custom_toolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityProjectBinding((RelativeLayout) rootView, FrameContainer, bottomNavigation,
          customToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
