/*
 * Binds the request-type screen layout: a spinner, a card, a button, a list, an empty-state
 * container and the included toolbar. Both inflate overloads go through bind, which looks up six
 * ids in declaration order and wraps the toolbar in CustomToolbarBinding. It throws naming the
 * first id that has no view. All fields are final and set once, so the binding reflects the tree
 * as found at bind time.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class ActvityRequestTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner RequestSpinner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final Button rqstBtn;

  @NonNull
  public final RecyclerView rvRqstlst;

  /**
   * This field is declared as ConstraintLayout, so the view with id tvNoData must be one.
   * findViewById's result is cast on assignment in bind, and a different view type there throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvNoData;

  private ActvityRequestTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner RequestSpinner, @NonNull CardView cardView,
      @NonNull CustomToolbarBinding customToolbar, @NonNull Button rqstBtn,
      @NonNull RecyclerView rvRqstlst, @NonNull ConstraintLayout tvNoData) {
    this.rootView = rootView;
    this.RequestSpinner = RequestSpinner;
    this.cardView = cardView;
    this.customToolbar = customToolbar;
    this.rqstBtn = rqstBtn;
    this.rvRqstlst = rvRqstlst;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityRequestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root and decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityRequestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.actvity_request_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityRequestTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // RequestSpinner is checked first and tvNoData last. A layout missing several of these ids
    // reports only the earliest in this order.
    missingId: {
      id = R.id.RequestSpinner;
      Spinner RequestSpinner = rootView.findViewById(id);
      if (RequestSpinner == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // custom_toolbar is the root of an included layout. It is looked up as a View and then bound
      // to its own binding class.
      View custom_toolbar = rootView.findViewById(id);
      if (custom_toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding customToolbar = CustomToolbarBinding.bind(custom_toolbar);

      id = R.id.rqst_btn;
      Button rqstBtn = rootView.findViewById(id);
      if (rqstBtn == null) {
        break missingId;
      }

      id = R.id.rv_rqstlst;
      RecyclerView rvRqstlst = rootView.findViewById(id);
      if (rvRqstlst == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      ConstraintLayout tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActvityRequestTypeBinding((RelativeLayout) rootView, RequestSpinner, cardView,
          customToolbar, rqstBtn, rvRqstlst, tvNoData);
    }
    // getResourceName maps the numeric id to its package:id/name form, for example
    // com.talterix.lastmilemanagment:id/rqst_btn, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
