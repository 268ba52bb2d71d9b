/*
 * Binds a LinearLayout-rooted layout with one required child text view; both inflate methods end
 * in bind, which throws, naming the view, if it is absent.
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

public final class GrnOfflineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dcNumber;

  /**
   * Only bind calls this, after dc_number was found.
   */
  private GrnOfflineListBinding(@NonNull LinearLayout rootView, @NonNull TextView dcNumber) {
    this.rootView = rootView;
    this.dcNumber = dcNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.grn_offline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnOfflineListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the break can only leave id as dc_number.
    missingId: {
      id = R.id.dc_number;
      TextView dcNumber = rootView.findViewById(id);
      if (dcNumber == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new GrnOfflineListBinding((LinearLayout) rootView, dcNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
