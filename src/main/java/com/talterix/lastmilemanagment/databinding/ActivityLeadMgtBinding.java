/*
 * Gives typed access to the views of the activity_lead_mgt layout: a RelativeLayout root holding a
 * bubble navigation bar with two toggle items, a frame container and an included toolbar. Both
 * inflate overloads end in bind, which finds every view by id before calling the private
 * constructor. As a result, an instance always has every field set, and a missing view stops
 * binding with a NullPointerException.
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

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.talterix.lastmilemanagment.R;

public final class ActivityLeadMgtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleNavigationLinearView bottomNavigationViewLinear;

  @NonNull
  public final BubbleToggleView callNav;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final FrameLayout leadMgtContainer;

  @NonNull
  public final BubbleToggleView meetingNav;

  private ActivityLeadMgtBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleNavigationLinearView bottomNavigationViewLinear,
      @NonNull BubbleToggleView callNav, @NonNull CustomToolbarBinding customToolbar,
      @NonNull FrameLayout leadMgtContainer, @NonNull BubbleToggleView meetingNav) {
    this.rootView = rootView;
    this.bottomNavigationViewLinear = bottomNavigationViewLinear;
    this.callNav = callNav;
    this.customToolbar = customToolbar;
    this.leadMgtContainer = leadMgtContainer;
    this.meetingNav = meetingNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadMgtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadMgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it; attaching is done below, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lead_mgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadMgtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom_navigation_view_linear;
      BubbleNavigationLinearView bottomNavigationViewLinear = rootView.findViewById(id);
      if (bottomNavigationViewLinear == null) {
        break missingId;
      }

      id = R.id.call_nav;
      BubbleToggleView callNav = rootView.findViewById(id);
      if (callNav == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound by its own bind, which can throw for a view missing inside
      // it before lead_mgt_container and meeting_nav are checked.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.lead_mgt_container;
      FrameLayout leadMgtContainer = rootView.findViewById(id);
      if (leadMgtContainer == null) {
        break missingId;
      }

      id = R.id.meeting_nav;
      BubbleToggleView meetingNav = rootView.findViewById(id);
      if (meetingNav == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type fails here with
      // ClassCastException, after every lookup has passed.
      return new ActivityLeadMgtBinding((RelativeLayout) rootView, bottomNavigationViewLinear,
          callNav, binding_customToolbar, leadMgtContainer, meetingNav);
    }
    // id still holds the last value tried, so with call_nav missing the message carries the
    // resource name of call_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
