/*
 * Wraps the milestone_cust_item layout, whose root is a CardView, in typed view references. The
 * inflate overloads build the tree and delegate to bind, which looks up the six child views in
 * turn and throws with the first missing id's resource name. The card field is taken from the root
 * itself rather than searched for.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class MilestoneCustItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns both from the one root cast, so changes to either affect
   * the card that getRoot returns.
   */
  @NonNull
  public final CardView McardBg;

  @NonNull
  public final LinearLayout grmLinear;

  @NonNull
  public final ImageView imgcam;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView leftqty;

  @NonNull
  public final TextView personQty;

  @NonNull
  public final TextView totalqty;

  @NonNull
  public final TextView wordDone;

  private MilestoneCustItemBinding(@NonNull CardView rootView, @NonNull CardView McardBg,
      @NonNull LinearLayout grmLinear, @NonNull ImageView imgcam,
      @NonNull TextView itemName, @NonNull TextView leftqty, @NonNull TextView personQty,
      @NonNull TextView totalqty, @NonNull TextView wordDone) {
    this.rootView = rootView;
    this.McardBg = McardBg;
    this.grmLinear = grmLinear;
    this.imgcam = imgcam;
    this.itemName = itemName;
    this.leftqty = leftqty;
    this.personQty = personQty;
    this.totalqty = totalqty;
    this.wordDone = wordDone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MilestoneCustItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilestoneCustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false lets the parent provide layout parameters while the binding still
    // receives the card root. When attachToParent is true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.milestone_cust_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilestoneCustItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This field gets no lookup or null check. The root is cast straight to CardView, which
      // throws a ClassCastException if the inflated root is any other view type.
      CardView McardBg = (CardView) rootView;

      id = R.id.grm_Linear;
      LinearLayout grmLinear = rootView.findViewById(id);
      if (grmLinear == null) {
        break missingId;
      }

      id = R.id.imgcam;
      ImageView imgcam = rootView.findViewById(id);
      if (imgcam == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.leftqty;
      TextView leftqty = rootView.findViewById(id);
      if (leftqty == null) {
        break missingId;
      }

      id = R.id.person_qty;
      TextView personQty = rootView.findViewById(id);
      if (personQty == null) {
        break missingId;
      }

      id = R.id.totalqty;
      TextView totalqty = rootView.findViewById(id);
      if (totalqty == null) {
        break missingId;
      }

      id = R.id.word_done;
      TextView wordDone = rootView.findViewById(id);
      if (wordDone == null) {
        break missingId;
      }

      return new MilestoneCustItemBinding((CardView) rootView, McardBg, grmLinear, imgcam, itemName,
          leftqty, personQty, totalqty, wordDone);
    }
    // id still holds the last value assigned before the break. For example, if itemName and
    // leftqty were found but person_qty was not, id is R.id.person_qty, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
