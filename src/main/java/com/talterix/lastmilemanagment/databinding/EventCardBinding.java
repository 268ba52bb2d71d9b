/*
 * Binds the event_card layout, a LinearLayout root holding four CardViews, to typed final fields.
 * inflate creates the views from the layout and passes the root to bind. bind finds each card by
 * ID in a fixed order, then either builds the binding or throws an error naming the first card it
 * could not find.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

/**
 * Holds the root and four card references, all final and set once by the private constructor,
 * which only bind calls.
 */
public final class EventCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView leadCrd;

  @NonNull
  public final CardView paymentRqstCrd;

  @NonNull
  public final CardView projectCrd;

  @NonNull
  public final CardView rqstCrd;

  private EventCardBinding(@NonNull LinearLayout rootView, @NonNull CardView leadCrd,
      @NonNull CardView paymentRqstCrd, @NonNull CardView projectCrd, @NonNull CardView rqstCrd) {
    this.rootView = rootView;
    this.leadCrd = leadCrd;
    this.paymentRqstCrd = paymentRqstCrd;
    this.projectCrd = projectCrd;
    this.rqstCrd = rqstCrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater fit layout params to that
    // container, and the next step does the attaching. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block with id still set to the card that was just searched, so
    // the code after the block can report it. If both project_crd and rqst_crd are absent, only
    // project_crd is named, because it is searched first.
    missingId: {
      id = R.id.lead_Crd;
      CardView leadCrd = rootView.findViewById(id);
      if (leadCrd == null) {
        break missingId;
      }

      id = R.id.payment_rqst_crd;
      CardView paymentRqstCrd = rootView.findViewById(id);
      if (paymentRqstCrd == null) {
        break missingId;
      }

      id = R.id.project_crd;
      CardView projectCrd = rootView.findViewById(id);
      if (projectCrd == null) {
        break missingId;
      }

      id = R.id.rqst_crd;
      CardView rqstCrd = rootView.findViewById(id);
      if (rqstCrd == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new EventCardBinding((LinearLayout) rootView, leadCrd, paymentRqstCrd, projectCrd,
          rqstCrd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
