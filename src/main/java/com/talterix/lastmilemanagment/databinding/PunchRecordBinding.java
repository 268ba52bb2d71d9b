/*
 * Binds the punch record card to an ImageView and six TextViews, split into a today group and a
 * yest group of distance, in and out values, so callers can set them without lookups. inflate
 * builds the card from its layout, optionally adds it to a parent and passes the root to bind.
 * bind checks every id in a fixed order and throws, naming the first missing one, so every field
 * of a returned binding is non-null.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class PunchRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only non-text child. Its field name keeps the spelling of the layout id
   * refresh_atendacedata, so both must change together.
   */
  @NonNull
  public final ImageView refreshAtendacedata;

  @NonNull
  public final TextView todayDistance;

  @NonNull
  public final TextView todayIn;

  @NonNull
  public final TextView todayOut;

  @NonNull
  public final TextView yestDistance;

  @NonNull
  public final TextView yestIn;

  @NonNull
  public final TextView yestOut;

  /**
   * Private, so every instance passes through bind's null checks before any field is set.
   */
  private PunchRecordBinding(@NonNull CardView rootView, @NonNull ImageView refreshAtendacedata,
      @NonNull TextView todayDistance, @NonNull TextView todayIn, @NonNull TextView todayOut,
      @NonNull TextView yestDistance, @NonNull TextView yestIn, @NonNull TextView yestOut) {
    this.rootView = rootView;
    this.refreshAtendacedata = refreshAtendacedata;
    this.todayDistance = todayDistance;
    this.todayIn = todayIn;
    this.todayOut = todayOut;
    this.yestDistance = yestDistance;
    this.yestIn = yestIn;
    this.yestOut = yestOut;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card itself. A supplied parent is still
    // used for layout params, and attaching is done on the next lines if requested.
    View root = inflater.inflate(R.layout.punch_record, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants. The root must be a CardView, or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static PunchRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      // Lookups follow field order: with yestIn and todayOut both missing, the error names
      // todayOut, because it is checked earlier.
      id = R.id.refresh_atendacedata;
      ImageView refreshAtendacedata = rootView.findViewById(id);
      if (refreshAtendacedata == null) {
        break missingId;
      }

      id = R.id.todayDistance;
      TextView todayDistance = rootView.findViewById(id);
      if (todayDistance == null) {
        break missingId;
      }

      id = R.id.todayIn;
      TextView todayIn = rootView.findViewById(id);
      if (todayIn == null) {
        break missingId;
      }

      id = R.id.todayOut;
      TextView todayOut = rootView.findViewById(id);
      if (todayOut == null) {
        break missingId;
      }

      id = R.id.yestDistance;
      TextView yestDistance = rootView.findViewById(id);
      if (yestDistance == null) {
        break missingId;
      }

      id = R.id.yestIn;
      TextView yestIn = rootView.findViewById(id);
      if (yestIn == null) {
        break missingId;
      }

      id = R.id.yestOut;
      TextView yestOut = rootView.findViewById(id);
      if (yestOut == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new PunchRecordBinding((CardView) rootView, refreshAtendacedata, todayDistance,
          todayIn, todayOut, yestDistance, yestIn, yestOut);
    }
    // id is left at the failing lookup's resource id; getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
