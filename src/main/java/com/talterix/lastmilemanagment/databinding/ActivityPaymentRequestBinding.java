/*
 * Holds typed references to the views of the payment request screen so callers can reach them
 * without repeated lookups. Both inflate methods build the tree from
 * R.layout.activity_payment_request and pass its root to bind. bind finds each required child by
 * id, wraps the toolbar child in its own CustomToolbarBinding, and stores everything in final
 * fields. It throws a NullPointerException naming the first view it cannot find, so a returned
 * instance has every field set.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class ActivityPaymentRequestBinding implements ViewBinding {
  /**
   * This is the view given to bind, and getRoot returns it. bind casts it to RelativeLayout, so
   * binding a tree with any other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView creditedText;

  /**
   * This field is a nested binding, not a view. The toolbar's own children are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final TextView expanseText;

  @NonNull
  public final Button paymentRequestBtn;

  @NonNull
  public final Spinner paymentRequestSpinner;

  @NonNull
  public final RecyclerView paymentRqstlst;

  @NonNull
  public final SwipeRefreshLayout paymentRqstlstLayout;

  @NonNull
  public final CardView recordLayout;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final ConstraintLayout tvNoData;

  private ActivityPaymentRequestBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView creditedText, @NonNull CustomToolbarBinding customToolbar,
      @NonNull TextView expanseText, @NonNull Button paymentRequestBtn,
      @NonNull Spinner paymentRequestSpinner, @NonNull RecyclerView paymentRqstlst,
      @NonNull SwipeRefreshLayout paymentRqstlstLayout, @NonNull CardView recordLayout,
      @NonNull TextView remainText, @NonNull ConstraintLayout tvNoData) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.creditedText = creditedText;
    this.customToolbar = customToolbar;
    this.expanseText = expanseText;
    this.paymentRequestBtn = paymentRequestBtn;
    this.paymentRequestSpinner = paymentRequestSpinner;
    this.paymentRqstlst = paymentRqstlst;
    this.paymentRqstlstLayout = paymentRqstlstLayout;
    this.recordLayout = recordLayout;
    this.remainText = remainText;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is attached nowhere and takes no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root rather than the parent. The parent, if any, only supplies layout params. Attaching
    // is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, and the first null ends the block. If both expanseText and
    // tvNoData are absent, only expanseText is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.creditedText;
      TextView creditedText = rootView.findViewById(id);
      if (creditedText == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // The toolbar comes from an included layout, so it is found as a plain View and its children
      // are resolved by CustomToolbarBinding.bind.
      View custom_toolbar = rootView.findViewById(id);
      if (custom_toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding customToolbar = CustomToolbarBinding.bind(custom_toolbar);

      id = R.id.expanseText;
      TextView expanseText = rootView.findViewById(id);
      if (expanseText == null) {
        break missingId;
      }

      id = R.id.paymentRequestBtn;
      Button paymentRequestBtn = rootView.findViewById(id);
      if (paymentRequestBtn == null) {
        break missingId;
      }

      id = R.id.paymentRequestSpinner;
      Spinner paymentRequestSpinner = rootView.findViewById(id);
      if (paymentRequestSpinner == null) {
        break missingId;
      }

      id = R.id.payment_rqstlst;
      RecyclerView paymentRqstlst = rootView.findViewById(id);
      if (paymentRqstlst == null) {
        break missingId;
      }

      id = R.id.payment_rqstlstLayout;
      SwipeRefreshLayout paymentRqstlstLayout = rootView.findViewById(id);
      if (paymentRqstlstLayout == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      CardView recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.remainText;
      TextView remainText = rootView.findViewById(id);
      if (remainText == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      ConstraintLayout tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityPaymentRequestBinding((RelativeLayout) rootView, cardView, creditedText,
          customToolbar, expanseText, paymentRequestBtn, paymentRequestSpinner, paymentRqstlst,
          paymentRqstlstLayout, recordLayout, remainText, tvNoData);
    }
    // getResourceName turns the int id into a readable name such as
    // com.talterix.lastmilemanagment:id/tvNoData, so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
