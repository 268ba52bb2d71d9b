/*
 * Gives typed access to the views of the upcoming-leads layout. Both inflate methods end in bind,
 * which looks up every required child by id and either returns a holder with all fields set or
 * throws, so callers never get a partly filled object. The root must be a RelativeLayout, since
 * bind casts it.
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

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.tabs.TabLayout;
import com.talterix.lastmilemanagment.R;

public final class FragmentUpcomingLeadFragBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView calender;

  @NonNull
  public final CompactCalendarView callCompactcalendarView;

  @NonNull
  public final TextView callCurrentDate;

  @NonNull
  public final SwipeRefreshLayout callSwipe;

  @NonNull
  public final RecyclerView leadsRecycler;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataTxtview;

  @NonNull
  public final TabLayout upcomingLeadTablayout;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private FragmentUpcomingLeadFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView calender, @NonNull CompactCalendarView callCompactcalendarView,
      @NonNull TextView callCurrentDate, @NonNull SwipeRefreshLayout callSwipe,
      @NonNull RecyclerView leadsRecycler, @NonNull LinearLayout noDataLayout,
      @NonNull TextView noDataTxtview, @NonNull TabLayout upcomingLeadTablayout) {
    this.rootView = rootView;
    this.calender = calender;
    this.callCompactcalendarView = callCompactcalendarView;
    this.callCurrentDate = callCurrentDate;
    this.callSwipe = callSwipe;
    this.leadsRecycler = leadsRecycler;
    this.noDataLayout = noDataLayout;
    this.noDataTxtview = noDataTxtview;
    this.upcomingLeadTablayout = upcomingLeadTablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, so
   * the root's layout_ sizes are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentUpcomingLeadFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingLeadFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for parent, while the
    // adding is left to the check below.
    View root = inflater.inflate(R.layout.fragment_upcoming_lead_frag, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingLeadFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a null result leaves id naming that view; when several
    // views are missing, the first one in this order is reported.
    missingId: {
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

      id = R.id.call_swipe;
      SwipeRefreshLayout callSwipe = rootView.findViewById(id);
      if (callSwipe == null) {
        break missingId;
      }

      id = R.id.leads_recycler;
      RecyclerView leadsRecycler = rootView.findViewById(id);
      if (leadsRecycler == null) {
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

      id = R.id.upcoming_lead_tablayout;
      TabLayout upcomingLeadTablayout = rootView.findViewById(id);
      if (upcomingLeadTablayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentUpcomingLeadFragBinding((RelativeLayout) rootView, calender,
          callCompactcalendarView, callCurrentDate, callSwipe, leadsRecycler, noDataLayout,
          noDataTxtview, upcomingLeadTablayout);
    }
    // getResourceName turns the numeric id into its full name, so a missing call_swipe yields a
    // message ending in id/call_swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
