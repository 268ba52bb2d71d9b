/*
 * Gives typed access to the views of the cus_calling_meeting_layout resource: a LinearLayout root
 * holding an icon, a RelativeLayout row and four text views. Both inflate methods end in bind,
 * which can also be called on a view inflated elsewhere. bind either finds all six children or
 * throws, so every field of a built instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class CusCallingMeetingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout listRowPendingLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView timeDate;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after all
   * six lookups have succeeded.
   */
  private CusCallingMeetingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView icon, @NonNull RelativeLayout listRowPendingLayout,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView timeDate) {
    this.rootView = rootView;
    this.address = address;
    this.icon = icon;
    this.listRowPendingLayout = listRowPendingLayout;
    this.name = name;
    this.number = number;
    this.timeDate = timeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusCallingMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusCallingMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build the root's layout params from
    // parent. Attaching happens separately through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cus_calling_meeting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusCallingMeetingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so when a findViewById returns null the break leaves
    // id naming that view. For example, if address is found but icon is not, id is R.id.icon and
    // the remaining four lookups never run.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_row_pending_layout;
      RelativeLayout listRowPendingLayout = rootView.findViewById(id);
      if (listRowPendingLayout == null) {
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new CusCallingMeetingLayoutBinding((LinearLayout) rootView, address, icon,
          listRowPendingLayout, name, number, timeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
