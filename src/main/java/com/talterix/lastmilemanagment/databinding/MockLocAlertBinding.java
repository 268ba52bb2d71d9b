/*
 * Binds the mock_loc_alert layout: a RelativeLayout root with one required ImageView, found by id
 * in bind and exposed as mocIc. The inflate overloads inflate the layout, optionally add it to a
 * parent, then call bind.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class MockLocAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mocIc;

  private MockLocAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mocIc) {
    this.rootView = rootView;
    this.mocIc = mocIc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockLocAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockLocAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mock_loc_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockLocAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.moc_ic;
      ImageView mocIc = rootView.findViewById(id);
      if (mocIc == null) {
        break missingId;
      }

      // Reached only once mocIc is non-null. The cast fails with a ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new MockLocAlertBinding((RelativeLayout) rootView, mocIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
