/*
 * Binds the attendance_layout, a CardView root with a refresh image and four text views. inflate
 * produces the tree and passes its root to bind. bind fetches each view by id in a fixed order,
 * then either returns a binding that holds them all or throws NullPointerException for the first
 * one missing. No other state is kept.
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

public final class AttendanceLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as ImageView, so the view under refresh_atendacedata must be an ImageView or a
   * subclass; otherwise bind throws ClassCastException on that lookup.
   */
  @NonNull
  public final ImageView refreshAtendacedata;

  @NonNull
  public final TextView textabsent;

  @NonNull
  public final TextView textmis;

  @NonNull
  public final TextView textpersent;

  @NonNull
  public final TextView textsrtl;

  private AttendanceLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView refreshAtendacedata, @NonNull TextView textabsent,
      @NonNull TextView textmis, @NonNull TextView textpersent, @NonNull TextView textsrtl) {
    this.rootView = rootView;
    this.refreshAtendacedata = refreshAtendacedata;
    this.textabsent = textabsent;
    this.textmis = textmis;
    this.textpersent = textpersent;
    this.textsrtl = textsrtl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root, which is what
   * bind needs. Attaching, if requested, is done with addView and needs a non-null parent.
   */
  @NonNull
  public static AttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // refresh_atendacedata is tried first, then textabsent, textmis, textpersent and textsrtl; a
    // break at any step skips the rest and goes straight to the throw.
    missingId: {
      id = R.id.refresh_atendacedata;
      ImageView refreshAtendacedata = rootView.findViewById(id);
      if (refreshAtendacedata == null) {
        break missingId;
      }

      id = R.id.textabsent;
      TextView textabsent = rootView.findViewById(id);
      if (textabsent == null) {
        break missingId;
      }

      id = R.id.textmis;
      TextView textmis = rootView.findViewById(id);
      if (textmis == null) {
        break missingId;
      }

      id = R.id.textpersent;
      TextView textpersent = rootView.findViewById(id);
      if (textpersent == null) {
        break missingId;
      }

      id = R.id.textsrtl;
      TextView textsrtl = rootView.findViewById(id);
      if (textsrtl == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView.
      return new AttendanceLayoutBinding((CardView) rootView, refreshAtendacedata, textabsent,
          textmis, textpersent, textsrtl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
