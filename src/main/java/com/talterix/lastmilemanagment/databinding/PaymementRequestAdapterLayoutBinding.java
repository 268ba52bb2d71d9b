/*
 * Wraps one inflated payment-request card so callers get typed references to its nineteen child
 * views and the root card without repeated lookups. Control enters through inflate, which builds
 * the view tree from the layout resource, optionally adds it to a parent and then passes the root
 * to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up each child
 * in a fixed order and throws, naming the first id it cannot find, so a returned binding never
 * holds a null field.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class PaymementRequestAdapterLayoutBinding implements ViewBinding {
  /**
   * The root card, reachable only through getRoot; it is the view callers add to a hierarchy,
   * while the public fields point into its subtree.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is final and set once from a successful lookup in bind, so it keeps pointing
   * at the same child view for the life of the binding.
   */
  @NonNull
  public final TextView DocText;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView approveBtn;

  @NonNull
  public final CardView approveBtnLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout expanseLayout;

  @NonNull
  public final TextView expanseTextValue;

  @NonNull
  public final TextView fundBtn;

  @NonNull
  public final CardView fundBtnLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView paymentRequestTypeText;

  @NonNull
  public final LinearLayout remainingLayout;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView remarkByText;

  @NonNull
  public final TextView remarkIDText;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusTxt;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked every argument for null.
   */
  private PaymementRequestAdapterLayoutBinding(@NonNull CardView rootView, @NonNull TextView DocText,
      @NonNull TextView amountTxt, @NonNull TextView approveBtn,
      @NonNull CardView approveBtnLayout, @NonNull LinearLayout btnLayout,
      @NonNull TextView dateText, @NonNull LinearLayout expanseLayout,
      @NonNull TextView expanseTextValue, @NonNull TextView fundBtn,
      @NonNull CardView fundBtnLayout, @NonNull LinearLayout itemLayout,
      @NonNull TextView paymentRequestTypeText, @NonNull LinearLayout remainingLayout,
      @NonNull TextView remainingText, @NonNull TextView remarkByText,
      @NonNull TextView remarkIDText, @NonNull LinearLayout remarkLayout,
      @NonNull TextView remarkText, @NonNull TextView statusTxt) {
    this.rootView = rootView;
    this.DocText = DocText;
    this.amountTxt = amountTxt;
    this.approveBtn = approveBtn;
    this.approveBtnLayout = approveBtnLayout;
    this.btnLayout = btnLayout;
    this.dateText = dateText;
    this.expanseLayout = expanseLayout;
    this.expanseTextValue = expanseTextValue;
    this.fundBtn = fundBtn;
    this.fundBtnLayout = fundBtnLayout;
    this.itemLayout = itemLayout;
    this.paymentRequestTypeText = paymentRequestTypeText;
    this.remainingLayout = remainingLayout;
    this.remainingText = remainingText;
    this.remarkByText = remarkByText;
    this.remarkIDText = remarkIDText;
    this.remarkLayout = remarkLayout;
    this.remarkText = remarkText;
    this.statusTxt = statusTxt;
  }

  /**
   * Returns the same CardView that bind received, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so the root's own
   * layout attributes are not applied and the caller must supply params when adding it.
   */
  @NonNull
  public static PaymementRequestAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymementRequestAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // matching layout params. With true, inflate would return the parent rather than the new card,
    // and bind needs the card.
    View root = inflater.inflate(R.layout.paymement_request_adapter_layout, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; null with true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so any tree holding these ids is
   * accepted. The root must be a CardView, or the cast in the return throws ClassCastException
   * after every lookup has passed.
   */
  @NonNull
  public static PaymementRequestAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      // Lookups follow the field order. If both amountTxt and statusTxt are absent, the exception
      // names amountTxt, because it is checked first.
      id = R.id.DocText;
      TextView DocText = rootView.findViewById(id);
      if (DocText == null) {
        break missingId;
      }

      id = R.id.amountTxt;
      TextView amountTxt = rootView.findViewById(id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.approveBtn;
      TextView approveBtn = rootView.findViewById(id);
      if (approveBtn == null) {
        break missingId;
      }

      id = R.id.approveBtnLayout;
      CardView approveBtnLayout = rootView.findViewById(id);
      if (approveBtnLayout == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.expanseLayout;
      LinearLayout expanseLayout = rootView.findViewById(id);
      if (expanseLayout == null) {
        break missingId;
      }

      id = R.id.expanseTextValue;
      TextView expanseTextValue = rootView.findViewById(id);
      if (expanseTextValue == null) {
        break missingId;
      }

      id = R.id.fundBtn;
      TextView fundBtn = rootView.findViewById(id);
      if (fundBtn == null) {
        break missingId;
      }

      id = R.id.fundBtnLayout;
      CardView fundBtnLayout = rootView.findViewById(id);
      if (fundBtnLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.paymentRequestTypeText;
      TextView paymentRequestTypeText = rootView.findViewById(id);
      if (paymentRequestTypeText == null) {
        break missingId;
      }

      id = R.id.remainingLayout;
      LinearLayout remainingLayout = rootView.findViewById(id);
      if (remainingLayout == null) {
        break missingId;
      }

      id = R.id.remainingText;
      TextView remainingText = rootView.findViewById(id);
      if (remainingText == null) {
        break missingId;
      }

      id = R.id.remarkByText;
      TextView remarkByText = rootView.findViewById(id);
      if (remarkByText == null) {
        break missingId;
      }

      id = R.id.remarkIDText;
      TextView remarkIDText = rootView.findViewById(id);
      if (remarkIDText == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = rootView.findViewById(id);
      if (statusTxt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new PaymementRequestAdapterLayoutBinding((CardView) rootView, DocText, amountTxt,
          approveBtn, approveBtnLayout, btnLayout, dateText, expanseLayout, expanseTextValue,
          fundBtn, fundBtnLayout, itemLayout, paymentRequestTypeText, remainingLayout,
          remainingText, remarkByText, remarkIDText, remarkLayout, remarkText, statusTxt);
    }
    // id still holds the resource id of the lookup that failed; getResourceName turns it into the
    // package:type/entry form, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that is out of step with these fields fails here at bind time, rather than later
    // when a caller touches a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
