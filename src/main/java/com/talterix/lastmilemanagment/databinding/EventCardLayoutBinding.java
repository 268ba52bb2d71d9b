/*
 * Wraps the event_card_layout layout, whose root CardView has no child views bound by ID. As a
 * result, bind only checks and casts the root and never looks up a view ID.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class EventCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private EventCardLayoutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCardLayoutBinding bind(@NonNull View rootView) {
    // No child lookups can fail here, so this check is the only guard before the cast. A null root
    // throws here, and a root that is not a CardView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EventCardLayoutBinding((CardView) rootView);
  }
}
