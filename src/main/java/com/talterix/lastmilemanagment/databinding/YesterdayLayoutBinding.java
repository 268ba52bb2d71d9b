/*
 * Binds the yesterday_layout view tree to typed fields: a CardView root holding two icons, a
 * relative and a linear layout section, four text views and a bar. inflate builds the tree and
 * passes its root to bind. bind looks up all nine children by id in a fixed order and either
 * returns an instance holding them or throws a NullPointerException naming the first id not found.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class YesterdayLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addEventIcon;

  @NonNull
  public final RelativeLayout addLeadLayout;

  @NonNull
  public final TextView dayOneAtndnce;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView statusLbl;

  @NonNull
  public final View thickBar;

  @NonNull
  public final ImageView upcomingEventIcon;

  @NonNull
  public final TextView upcomingEventLbl;

  @NonNull
  public final LinearLayout upcomingLeadLayout;

  private YesterdayLayoutBinding(@NonNull CardView rootView, @NonNull ImageView addEventIcon,
      @NonNull RelativeLayout addLeadLayout, @NonNull TextView dayOneAtndnce,
      @NonNull TextView distanceTv, @NonNull TextView statusLbl, @NonNull View thickBar,
      @NonNull ImageView upcomingEventIcon, @NonNull TextView upcomingEventLbl,
      @NonNull LinearLayout upcomingLeadLayout) {
    this.rootView = rootView;
    this.addEventIcon = addEventIcon;
    this.addLeadLayout = addLeadLayout;
    this.dayOneAtndnce = dayOneAtndnce;
    this.distanceTv = distanceTv;
    this.statusLbl = statusLbl;
    this.thickBar = thickBar;
    this.upcomingEventIcon = upcomingEventIcon;
    this.upcomingEventLbl = upcomingEventLbl;
    this.upcomingLeadLayout = upcomingLeadLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached inflation: the caller must attach getRoot() itself if it
    // needs the card in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the card
    // itself and not the parent. Passing the parent still lets the card's layout parameters be
    // generated from it.
    View root = inflater.inflate(R.layout.yesterday_layout, parent, false);
    // A true flag with a null parent throws here, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YesterdayLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block. Because id is assigned just before each
    // findViewById, the code after the block always sees the id that failed; for example,
    // thick_bar if the first five views exist but the bar does not.
    missingId: {
      id = R.id.add_event_icon;
      ImageView addEventIcon = rootView.findViewById(id);
      if (addEventIcon == null) {
        break missingId;
      }

      id = R.id.add_lead_layout;
      RelativeLayout addLeadLayout = rootView.findViewById(id);
      if (addLeadLayout == null) {
        break missingId;
      }

      id = R.id.day_one_atndnce;
      TextView dayOneAtndnce = rootView.findViewById(id);
      if (dayOneAtndnce == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.status_lbl;
      TextView statusLbl = rootView.findViewById(id);
      if (statusLbl == null) {
        break missingId;
      }

      id = R.id.thick_bar;
      View thickBar = rootView.findViewById(id);
      if (thickBar == null) {
        break missingId;
      }

      id = R.id.upcoming_event_icon;
      ImageView upcomingEventIcon = rootView.findViewById(id);
      if (upcomingEventIcon == null) {
        break missingId;
      }

      id = R.id.upcoming_event_lbl;
      TextView upcomingEventLbl = rootView.findViewById(id);
      if (upcomingEventLbl == null) {
        break missingId;
      }

      id = R.id.upcoming_lead_layout;
      LinearLayout upcomingLeadLayout = rootView.findViewById(id);
      if (upcomingLeadLayout == null) {
        break missingId;
      }

      // Only reached when all nine views were found; the root must be a CardView or the cast
      // throws ClassCastException.
      return new YesterdayLayoutBinding((CardView) rootView, addEventIcon, addLeadLayout,
          dayOneAtndnce, distanceTv, statusLbl, thickBar, upcomingEventIcon, upcomingEventLbl,
          upcomingLeadLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
