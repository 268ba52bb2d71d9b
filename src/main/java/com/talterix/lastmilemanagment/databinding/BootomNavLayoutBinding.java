/*
 * Binds the bootom_nav_layout, a LinearLayout root with two text views, so callers can use them by
 * field. inflate creates the tree and passes its root to bind. bind looks up both views and throws
 * NullPointerException naming the first one absent; otherwise it returns a binding that holds
 * them.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class BootomNavLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomNavCallTxt;

  @NonNull
  public final TextView bottomNavMeetingTxt;

  private BootomNavLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomNavCallTxt, @NonNull TextView bottomNavMeetingTxt) {
    this.rootView = rootView;
    this.bottomNavCallTxt = bottomNavCallTxt;
    this.bottomNavMeetingTxt = bottomNavMeetingTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BootomNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root stays detached unless attachToParent is true, and in that case parent must
   * be non-null for addView.
   */
  @NonNull
  public static BootomNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bootom_nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BootomNavLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the throw after the block can name the view that
    // failed. bottom_nav_call_txt is checked first, so it is the one named when both views are
    // missing.
    missingId: {
      id = R.id.bottom_nav_call_txt;
      TextView bottomNavCallTxt = rootView.findViewById(id);
      if (bottomNavCallTxt == null) {
        break missingId;
      }

      id = R.id.bottom_nav_meeting_txt;
      TextView bottomNavMeetingTxt = rootView.findViewById(id);
      if (bottomNavMeetingTxt == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new BootomNavLayoutBinding((LinearLayout) rootView, bottomNavCallTxt,
          bottomNavMeetingTxt);
    }
    // The message carries the full resource name, for example
    // "com.talterix.lastmilemanagment:id/bottom_nav_call_txt" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
