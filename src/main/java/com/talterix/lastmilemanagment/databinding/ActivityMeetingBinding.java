/*
 * Gives typed access to the views of the activity_meeting layout, a RelativeLayout root that shows
 * meeting details. It has label and value text views for name, company, contact and address with
 * matching icons, schedule and time text, a lead label, a scroll view, a dashboard container, two
 * buttons in a bottom bar and an included toolbar. bind checks all 23 ids in field-name order and
 * calls the private constructor only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id in that order that is missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class ActivityMeetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressI;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressTxtview;

  @NonNull
  public final LinearLayout bottomBtns;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final TextView companyTxtview;

  @NonNull
  public final ImageView contactI;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView contactTxtview;

  @NonNull
  public final LinearLayout dataDashboard;

  @NonNull
  public final TextView leadLabel;

  /**
   * meetingI and meetingIc are two distinct ImageViews, found by the ids meeting_i and meeting_ic.
   */
  @NonNull
  public final ImageView meetingI;

  @NonNull
  public final ImageView meetingIc;

  @NonNull
  public final ImageView nameI;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameTxtview;

  @NonNull
  public final TextView scheduleTxtview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button startMeetingBtn;

  @NonNull
  public final Button startTripBtn;

  @NonNull
  public final ImageView timeI;

  @NonNull
  public final TextView timeLabel;

  /**
   * Wraps the include with id toolbar, not custom_toolbar as on the other screens, so the layout
   * id must stay toolbar for bind to find it.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Private and reached only from bind, so every one of the 23 references is non-null when an
   * instance exists.
   */
  private ActivityMeetingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addressI,
      @NonNull TextView addressLabel, @NonNull TextView addressTxtview,
      @NonNull LinearLayout bottomBtns, @NonNull TextView companyLabel,
      @NonNull TextView companyTxtview, @NonNull ImageView contactI, @NonNull TextView contactLabel,
      @NonNull TextView contactTxtview, @NonNull LinearLayout dataDashboard,
      @NonNull TextView leadLabel, @NonNull ImageView meetingI, @NonNull ImageView meetingIc,
      @NonNull ImageView nameI, @NonNull TextView nameLabel, @NonNull TextView nameTxtview,
      @NonNull TextView scheduleTxtview, @NonNull NestedScrollView scrollView,
      @NonNull Button startMeetingBtn, @NonNull Button startTripBtn, @NonNull ImageView timeI,
      @NonNull TextView timeLabel, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addressI = addressI;
    this.addressLabel = addressLabel;
    this.addressTxtview = addressTxtview;
    this.bottomBtns = bottomBtns;
    this.companyLabel = companyLabel;
    this.companyTxtview = companyTxtview;
    this.contactI = contactI;
    this.contactLabel = contactLabel;
    this.contactTxtview = contactTxtview;
    this.dataDashboard = dataDashboard;
    this.leadLabel = leadLabel;
    this.meetingI = meetingI;
    this.meetingIc = meetingIc;
    this.nameI = nameI;
    this.nameLabel = nameLabel;
    this.nameTxtview = nameTxtview;
    this.scheduleTxtview = scheduleTxtview;
    this.scrollView = scrollView;
    this.startMeetingBtn = startMeetingBtn;
    this.startTripBtn = startTripBtn;
    this.timeI = timeI;
    this.timeLabel = timeLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards only if attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field-name order, so the address views come first; with both address_i and
      // time_label missing, only address_i is reported.
      id = R.id.address_i;
      ImageView addressI = rootView.findViewById(id);
      if (addressI == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_txtview;
      TextView addressTxtview = rootView.findViewById(id);
      if (addressTxtview == null) {
        break missingId;
      }

      id = R.id.bottom_btns;
      LinearLayout bottomBtns = rootView.findViewById(id);
      if (bottomBtns == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = rootView.findViewById(id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.company_txtview;
      TextView companyTxtview = rootView.findViewById(id);
      if (companyTxtview == null) {
        break missingId;
      }

      id = R.id.contact_i;
      ImageView contactI = rootView.findViewById(id);
      if (contactI == null) {
        break missingId;
      }

      id = R.id.contact_label;
      TextView contactLabel = rootView.findViewById(id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.contact_txtview;
      TextView contactTxtview = rootView.findViewById(id);
      if (contactTxtview == null) {
        break missingId;
      }

      // data_dashboard and bottom_btns are both required LinearLayouts; removing either from the
      // layout makes every bind call throw.
      id = R.id.data_dashboard;
      LinearLayout dataDashboard = rootView.findViewById(id);
      if (dataDashboard == null) {
        break missingId;
      }

      id = R.id.lead_label;
      TextView leadLabel = rootView.findViewById(id);
      if (leadLabel == null) {
        break missingId;
      }

      id = R.id.meeting_i;
      ImageView meetingI = rootView.findViewById(id);
      if (meetingI == null) {
        break missingId;
      }

      id = R.id.meeting_ic;
      ImageView meetingIc = rootView.findViewById(id);
      if (meetingIc == null) {
        break missingId;
      }

      id = R.id.name_i;
      ImageView nameI = rootView.findViewById(id);
      if (nameI == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_txtview;
      TextView nameTxtview = rootView.findViewById(id);
      if (nameTxtview == null) {
        break missingId;
      }

      id = R.id.schedule_txtview;
      TextView scheduleTxtview = rootView.findViewById(id);
      if (scheduleTxtview == null) {
        break missingId;
      }

      // The id here is camel-case scrollView, unlike the snake_case ids around it; the layout id
      // and this constant have to match exactly.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_meeting_btn;
      Button startMeetingBtn = rootView.findViewById(id);
      if (startMeetingBtn == null) {
        break missingId;
      }

      id = R.id.start_trip_btn;
      Button startTripBtn = rootView.findViewById(id);
      if (startTripBtn == null) {
        break missingId;
      }

      id = R.id.time_i;
      ImageView timeI = rootView.findViewById(id);
      if (timeI == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = rootView.findViewById(id);
      if (timeLabel == null) {
        break missingId;
      }

      // The toolbar is looked up last, so the views inside its include are only checked after the
      // other 22 lookups have passed.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // CustomToolbarBinding.bind does its own checks and may throw for a view missing inside the
      // toolbar after this outer lookup succeeded.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // The RelativeLayout cast needs the layout root to be that type; anything else fails here
      // with ClassCastException rather than a missing-view error.
      return new ActivityMeetingBinding((RelativeLayout) rootView, addressI, addressLabel,
          addressTxtview, bottomBtns, companyLabel, companyTxtview, contactI, contactLabel,
          contactTxtview, dataDashboard, leadLabel, meetingI, meetingIc, nameI, nameLabel,
          nameTxtview, scheduleTxtview, scrollView, startMeetingBtn, startTripBtn, timeI, timeLabel,
          binding_toolbar);
    }
    // id keeps the value of the failed lookup, e.g. start_trip_btn when that button is missing,
    // and getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
