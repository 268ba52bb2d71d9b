/*
 * Gives typed access to the views of a card-shaped row layout showing a name, a unit and several
 * quantity values. Both inflate methods end in bind, which takes the card itself from the root and
 * looks up the remaining children by id, throwing with the first missing view's name. The root
 * must be a CardView.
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

public final class GrnCustItemBinding implements ViewBinding {
  /**
   * Same CardView object as cardBg, since bind stores the root twice.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind uses the root view itself, so this is always the same object as
   * getRoot().
   */
  @NonNull
  public final CardView cardBg;

  @NonNull
  public final TextView damageQty;

  @NonNull
  public final LinearLayout grmLinear;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView recQty;

  @NonNull
  public final TextView shortQty;

  @NonNull
  public final TextView uom;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private GrnCustItemBinding(@NonNull CardView rootView, @NonNull CardView cardBg,
      @NonNull TextView damageQty, @NonNull LinearLayout grmLinear, @NonNull TextView name,
      @NonNull TextView qty, @NonNull TextView recQty, @NonNull TextView shortQty,
      @NonNull TextView uom) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.damageQty = damageQty;
    this.grmLinear = grmLinear;
    this.name = name;
    this.qty = qty;
    this.recQty = recQty;
    this.shortQty = shortQty;
    this.uom = uom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnCustItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnCustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it; the branch below attaches when asked.
    View root = inflater.inflate(R.layout.grn_cust_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnCustItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first and needs no null check: a root that is not a CardView throws
      // ClassCastException before any lookup, and one that is a CardView can never be missing.
      CardView cardBg = (CardView) rootView;

      // Only the seven children below can trigger the missing-view error, and their order decides
      // which one is named.
      id = R.id.damage_qty;
      TextView damageQty = rootView.findViewById(id);
      if (damageQty == null) {
        break missingId;
      }

      id = R.id.grm_Linear;
      LinearLayout grmLinear = rootView.findViewById(id);
      if (grmLinear == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = rootView.findViewById(id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.rec_qty;
      TextView recQty = rootView.findViewById(id);
      if (recQty == null) {
        break missingId;
      }

      id = R.id.short_qty;
      TextView shortQty = rootView.findViewById(id);
      if (shortQty == null) {
        break missingId;
      }

      id = R.id.uom;
      TextView uom = rootView.findViewById(id);
      if (uom == null) {
        break missingId;
      }

      return new GrnCustItemBinding((CardView) rootView, cardBg, damageQty, grmLinear, name, qty,
          recQty, shortQty, uom);
    }
    // Reached only through a break, so id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
