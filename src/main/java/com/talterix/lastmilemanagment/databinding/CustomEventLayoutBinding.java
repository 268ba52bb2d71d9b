/*
 * Holds references to the custom_event_layout views: a RelativeLayout root containing a
 * FrameLayout for the event icon, a RelativeLayout title area, an ImageView and four TextViews for
 * name, number, address and time/date. Callers use inflate for a fresh hierarchy or bind for an
 * existing one. Both return only after all seven children are found by ID under the root.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class CustomEventLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final FrameLayout eventIconLayout;

  @NonNull
  public final RelativeLayout eventTitleLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView timeDate;

  /**
   * The constructor is private and receives views that have already been checked, so no instance
   * can exist with a null field.
   */
  private CustomEventLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull FrameLayout eventIconLayout, @NonNull RelativeLayout eventTitleLayout,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView timeDate) {
    this.rootView = rootView;
    this.address = address;
    this.eventIconLayout = eventIconLayout;
    this.eventTitleLayout = eventTitleLayout;
    this.icon = icon;
    this.name = name;
    this.number = number;
    this.timeDate = timeDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEventLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so a child nested inside
    // event_title_layout or event_icon_layout is still found. If any of the seven lookups returns
    // null, control jumps past the return to the throw, with id naming that child.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.event_icon_layout;
      FrameLayout eventIconLayout = rootView.findViewById(id);
      if (eventIconLayout == null) {
        break missingId;
      }

      id = R.id.event_title_layout;
      RelativeLayout eventTitleLayout = rootView.findViewById(id);
      if (eventTitleLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.time_date;
      TextView timeDate = rootView.findViewById(id);
      if (timeDate == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Reaching this line means all
      // seven lookups returned non-null.
      return new CustomEventLayoutBinding((RelativeLayout) rootView, address, eventIconLayout,
          eventTitleLayout, icon, name, number, timeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
