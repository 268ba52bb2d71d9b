/*
 * Gives typed access to the views of the activity_main layout, whose root is a DrawerLayout. The
 * layout holds a navigation view, a swipe-refresh container and five included layouts, each
 * wrapped in its own binding. bind looks up the ids in field-name order, binds each include as
 * soon as it is found, and builds the instance only when all of them are present. The drawer field
 * is the root itself, not a separate view.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.talterix.lastmilemanagment.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AttendanceDetailLayoutBinding attendanceDetailLayout;

  @NonNull
  public final AttendanceLayoutBinding attendanceLayout;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  /**
   * Same object as rootView and as getRoot(); bind takes it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final EventCardBinding eventCard;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final PunchRecordBinding yesterdayLayout;

  /**
   * Only bind calls this, once all eight views and bindings exist.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AttendanceDetailLayoutBinding attendanceDetailLayout,
      @NonNull AttendanceLayoutBinding attendanceLayout,
      @NonNull CustomToolbarBinding customToolbar, @NonNull DrawerLayout drawer,
      @NonNull EventCardBinding eventCard, @NonNull NavigationView navView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull PunchRecordBinding yesterdayLayout) {
    this.rootView = rootView;
    this.attendanceDetailLayout = attendanceDetailLayout;
    this.attendanceLayout = attendanceLayout;
    this.customToolbar = customToolbar;
    this.drawer = drawer;
    this.eventCard = eventCard;
    this.navView = navView;
    this.swipeRefresh = swipeRefresh;
    this.yesterdayLayout = yesterdayLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params fit it, while attaching stays under
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.attendance_detail_layout;
      View attendanceDetailLayout = rootView.findViewById(id);
      if (attendanceDetailLayout == null) {
        break missingId;
      }
      // Each include is bound right after its lookup, so a view missing inside
      // attendance_detail_layout throws from that binding before attendanceLayout is checked.
      AttendanceDetailLayoutBinding binding_attendanceDetailLayout = AttendanceDetailLayoutBinding.bind(attendanceDetailLayout);

      id = R.id.attendanceLayout;
      View attendanceLayout = rootView.findViewById(id);
      if (attendanceLayout == null) {
        break missingId;
      }
      AttendanceLayoutBinding binding_attendanceLayout = AttendanceLayoutBinding.bind(attendanceLayout);

      id = R.id.custom_toolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      // No id check is made, since the root is always present; the cast needs the root to be a
      // DrawerLayout, and a ClassCastException here comes before event_card and the later ids are
      // looked up.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.event_card;
      View eventCard = rootView.findViewById(id);
      if (eventCard == null) {
        break missingId;
      }
      EventCardBinding binding_eventCard = EventCardBinding.bind(eventCard);

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.yesterday_layout;
      View yesterdayLayout = rootView.findViewById(id);
      if (yesterdayLayout == null) {
        break missingId;
      }
      // The include with id yesterday_layout is bound as a PunchRecordBinding, so its inner views
      // are checked by PunchRecordBinding.bind.
      PunchRecordBinding binding_yesterdayLayout = PunchRecordBinding.bind(yesterdayLayout);

      return new ActivityMainBinding((DrawerLayout) rootView, binding_attendanceDetailLayout,
          binding_attendanceLayout, binding_customToolbar, drawer, binding_eventCard, navView,
          swipeRefresh, binding_yesterdayLayout);
    }
    // id holds whichever lookup failed last, e.g. nav_view when navView came back null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
