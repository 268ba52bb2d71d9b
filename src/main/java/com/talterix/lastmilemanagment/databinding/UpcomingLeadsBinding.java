/*
 * Binds the upcoming_leads screen: a RelativeLayout holding a bottom bar with two toggles, a
 * calendar card, a swipe-to-refresh container, a list, an empty-state group and an included
 * toolbar. inflate creates the tree and bind resolves eleven children by id in a fixed order. The
 * toolbar view is turned into its own CustomToolbarBinding before the remaining lookups run. Any
 * absent id stops bind with a NullPointerException naming that id.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.talterix.lastmilemanagment.R;

public final class UpcomingLeadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleNavigationLinearView bottomNavigationViewLinear;

  @NonNull
  public final CardView calender;

  @NonNull
  public final CompactCalendarView callCompactcalendarView;

  @NonNull
  public final TextView callCurrentDate;

  @NonNull
  public final BubbleToggleView callNav;

  @NonNull
  public final SwipeRefreshLayout callSwipe;

  /**
   * Holds a nested binding, not a view; reach the toolbar views through this object.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final RecyclerView leadsRecycler;

  @NonNull
  public final BubbleToggleView meetingNav;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataTxtview;

  private UpcomingLeadsBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleNavigationLinearView bottomNavigationViewLinear, @NonNull CardView calender,
      @NonNull CompactCalendarView callCompactcalendarView, @NonNull TextView callCurrentDate,
      @NonNull BubbleToggleView callNav, @NonNull SwipeRefreshLayout callSwipe,
      @NonNull CustomToolbarBinding customToolbar, @NonNull RecyclerView leadsRecycler,
      @NonNull BubbleToggleView meetingNav, @NonNull LinearLayout noDataLayout,
      @NonNull TextView noDataTxtview) {
    this.rootView = rootView;
    this.bottomNavigationViewLinear = bottomNavigationViewLinear;
    this.calender = calender;
    this.callCompactcalendarView = callCompactcalendarView;
    this.callCurrentDate = callCurrentDate;
    this.callNav = callNav;
    this.callSwipe = callSwipe;
    this.customToolbar = customToolbar;
    this.leadsRecycler = leadsRecycler;
    this.meetingNav = meetingNav;
    this.noDataLayout = noDataLayout;
    this.noDataTxtview = noDataTxtview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the RelativeLayout root is returned for bind to
    // cast.
    View root = inflater.inflate(R.layout.upcoming_leads, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingLeadsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if noDataLayout is absent, the first eight lookups and the toolbar binding all
    // complete before id is set to R.id.noDataLayout and the block is left.
    missingId: {
      id = R.id.bottom_navigation_view_linear;
      // The generic findViewById casts at this assignment, so a view of another class under this
      // id throws ClassCastException rather than counting as missing.
      BubbleNavigationLinearView bottomNavigationViewLinear = rootView.findViewById(id);
      if (bottomNavigationViewLinear == null) {
        break missingId;
      }

      id = R.id.calender;
      CardView calender = rootView.findViewById(id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.call_compactcalendar_view;
      CompactCalendarView callCompactcalendarView = rootView.findViewById(id);
      if (callCompactcalendarView == null) {
        break missingId;
      }

      id = R.id.call_current_date;
      TextView callCurrentDate = rootView.findViewById(id);
      if (callCurrentDate == null) {
        break missingId;
      }

      id = R.id.call_nav;
      BubbleToggleView callNav = rootView.findViewById(id);
      if (callNav == null) {
        break missingId;
      }

      id = R.id.call_swipe;
      SwipeRefreshLayout callSwipe = rootView.findViewById(id);
      if (callSwipe == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // Looked up as a plain View, because the typed access comes from wrapping it in
      // CustomToolbarBinding below.
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves this method directly and skips the
      // missing-id message below; a failure here also stops the four later lookups.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.leads_recycler;
      RecyclerView leadsRecycler = rootView.findViewById(id);
      if (leadsRecycler == null) {
        break missingId;
      }

      id = R.id.meeting_nav;
      BubbleToggleView meetingNav = rootView.findViewById(id);
      if (meetingNav == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noData_txtview;
      TextView noDataTxtview = rootView.findViewById(id);
      if (noDataTxtview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The nested toolbar binding is stored instead of
      // the raw view, and the root must be a RelativeLayout for the cast.
      return new UpcomingLeadsBinding((RelativeLayout) rootView, bottomNavigationViewLinear,
          calender, callCompactcalendarView, callCurrentDate, callNav, callSwipe,
          binding_customToolbar, leadsRecycler, meetingNav, noDataLayout, noDataTxtview);
    }
    // Names the first absent id through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
