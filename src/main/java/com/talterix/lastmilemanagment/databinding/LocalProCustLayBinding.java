/*
 * Binds a CardView-rooted layout holding one required text view. Both inflate methods end in bind,
 * which uses the root itself as the card and looks up only the text view by id, throwing with its
 * resource name if it is absent.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class LocalProCustLayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root; bind takes it from rootView, not by lookup.
   */
  @NonNull
  public final CardView mCard;

  @NonNull
  public final TextView penDeliveryChallanNo;

  private LocalProCustLayBinding(@NonNull CardView rootView, @NonNull CardView mCard,
      @NonNull TextView penDeliveryChallanNo) {
    this.rootView = rootView;
    this.mCard = mCard;
    this.penDeliveryChallanNo = penDeliveryChallanNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalProCustLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalProCustLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true then requires a non-null parent
    // for addView below.
    View root = inflater.inflate(R.layout.local_pro_cust_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalProCustLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before the lookup.
      CardView mCard = (CardView) rootView;

      // This is the only lookup, so a missing-view error always names pen_delivery_challan_no.
      id = R.id.pen_delivery_challan_no;
      TextView penDeliveryChallanNo = rootView.findViewById(id);
      if (penDeliveryChallanNo == null) {
        break missingId;
      }

      return new LocalProCustLayBinding((CardView) rootView, mCard, penDeliveryChallanNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
