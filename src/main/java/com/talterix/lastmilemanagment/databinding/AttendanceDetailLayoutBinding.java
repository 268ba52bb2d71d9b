/*
 * Binds the attendance_detail_layout, whose root is a CardView holding a date, a user name and
 * location, punch-in text, a Chronometer and a punch button image. Construction goes only through
 * inflate or bind. inflate creates the tree from the layout resource, and bind resolves the seven
 * children by id in field order, stopping at the first one absent. Fields are final, so a binding
 * stays tied to the tree it was built from.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class AttendanceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView punchInOutBtn;

  @NonNull
  public final TextView punchInTv;

  /**
   * Typed as Chronometer rather than TextView, so the view under punch_time_tv must be a
   * Chronometer; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Chronometer punchTimeTv;

  @NonNull
  public final TextView timeWatchTv;

  @NonNull
  public final TextView userLocationTv;

  @NonNull
  public final TextView userNameTv;

  private AttendanceDetailLayoutBinding(@NonNull CardView rootView, @NonNull TextView dateTv,
      @NonNull ImageView punchInOutBtn, @NonNull TextView punchInTv,
      @NonNull Chronometer punchTimeTv, @NonNull TextView timeWatchTv,
      @NonNull TextView userLocationTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.punchInOutBtn = punchInOutBtn;
    this.punchInTv = punchInTv;
    this.punchTimeTv = punchTimeTv;
    this.timeWatchTv = timeWatchTv;
    this.userLocationTv = userLocationTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so a non-null parent only lends layout params. Attaching is a
   * separate addView call, and it requires parent to be non-null.
   */
  @NonNull
  public static AttendanceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, and the
    // code after the block turns that id into the resource name.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.punch_in_out_btn;
      ImageView punchInOutBtn = rootView.findViewById(id);
      if (punchInOutBtn == null) {
        break missingId;
      }

      id = R.id.punch_in_tv;
      TextView punchInTv = rootView.findViewById(id);
      if (punchInTv == null) {
        break missingId;
      }

      id = R.id.punch_time_tv;
      Chronometer punchTimeTv = rootView.findViewById(id);
      if (punchTimeTv == null) {
        break missingId;
      }

      id = R.id.time_watch_tv;
      TextView timeWatchTv = rootView.findViewById(id);
      if (timeWatchTv == null) {
        break missingId;
      }

      id = R.id.user_location_tv;
      TextView userLocationTv = rootView.findViewById(id);
      if (userLocationTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the cast requires the root to be a
      // CardView.
      return new AttendanceDetailLayoutBinding((CardView) rootView, dateTv, punchInOutBtn,
          punchInTv, punchTimeTv, timeWatchTv, userLocationTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
