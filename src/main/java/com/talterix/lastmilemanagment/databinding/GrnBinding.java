/*
 * Gives typed access to the twenty views of the grn layout, among them image views, a spinner, a
 * scroll view and a recycler list. The two inflate methods both call bind, which checks each child
 * in turn, stops at the first one absent from the inflated tree and throws with its resource name;
 * only when all are present does it build the holder. Because the constructor is private and
 * called only from bind, every public field of a returned object is non-null. The root must be a
 * RelativeLayout, as bind casts it.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

/**
 * Field names follow the view ids with underscores removed and the next letter upper-cased, e.g.
 * bt_submit gives btSubmit and tv_Dilivery gives tvDilivery; ImgSignature keeps its id's leading
 * capital.
 */
public final class GrnBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgSignature;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final GridLayout camLayout;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final Spinner grnDcSp;

  @NonNull
  public final ImageView imgDiliveryChallan;

  @NonNull
  public final ImageView imgFrontCamera;

  @NonNull
  public final ImageView imgMaterialPicture;

  @NonNull
  public final LinearLayout recyclerHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvDilivery;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSignature;

  /**
   * Takes the root plus the twenty children in the same order that bind finds them; bind is its
   * only caller.
   */
  private GrnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgSignature,
      @NonNull LinearLayout all, @NonNull Button btSubmit, @NonNull GridLayout camLayout,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull CardView card4, @NonNull Spinner grnDcSp, @NonNull ImageView imgDiliveryChallan,
      @NonNull ImageView imgFrontCamera, @NonNull ImageView imgMaterialPicture,
      @NonNull LinearLayout recyclerHeader, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scroll, @NonNull TextView tvDilivery, @NonNull TextView tvFront,
      @NonNull TextView tvMaterial, @NonNull TextView tvNoData, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.ImgSignature = ImgSignature;
    this.all = all;
    this.btSubmit = btSubmit;
    this.camLayout = camLayout;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.grnDcSp = grnDcSp;
    this.imgDiliveryChallan = imgDiliveryChallan;
    this.imgFrontCamera = imgFrontCamera;
    this.imgMaterialPicture = imgMaterialPicture;
    this.recyclerHeader = recyclerHeader;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.tvDilivery = tvDilivery;
    this.tvFront = tvFront;
    this.tvMaterial = tvMaterial;
    this.tvNoData = tvNoData;
    this.tvSignature = tvSignature;
  }

  /**
   * Returns the root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent until it is
   * added to one.
   */
  @NonNull
  public static GrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root's layout params can be created for it; attachToRoot stays
    // false so attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.grn, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static GrnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With twenty lookups in this order, a layout lacking both card3 and tvNoData reports card3,
    // since the break fires at the first null and id still holds that view's id.
    missingId: {
      id = R.id.ImgSignature;
      ImageView ImgSignature = rootView.findViewById(id);
      if (ImgSignature == null) {
        break missingId;
      }

      id = R.id.all;
      LinearLayout all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cam_layout;
      GridLayout camLayout = rootView.findViewById(id);
      if (camLayout == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.grn_dc_sp;
      Spinner grnDcSp = rootView.findViewById(id);
      if (grnDcSp == null) {
        break missingId;
      }

      id = R.id.imgDiliveryChallan;
      ImageView imgDiliveryChallan = rootView.findViewById(id);
      if (imgDiliveryChallan == null) {
        break missingId;
      }

      id = R.id.imgFrontCamera;
      ImageView imgFrontCamera = rootView.findViewById(id);
      if (imgFrontCamera == null) {
        break missingId;
      }

      id = R.id.imgMaterialPicture;
      ImageView imgMaterialPicture = rootView.findViewById(id);
      if (imgMaterialPicture == null) {
        break missingId;
      }

      id = R.id.recycler_header;
      LinearLayout recyclerHeader = rootView.findViewById(id);
      if (recyclerHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_Dilivery;
      TextView tvDilivery = rootView.findViewById(id);
      if (tvDilivery == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = rootView.findViewById(id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new GrnBinding((RelativeLayout) rootView, ImgSignature, all, btSubmit, camLayout,
          card1, card2, card3, card4, grnDcSp, imgDiliveryChallan, imgFrontCamera, imgMaterialPicture,
          recyclerHeader, recyclerView, scroll, tvDilivery, tvFront, tvMaterial, tvNoData,
          tvSignature);
    }
    // Converts the stored id to its resource name, e.g. a missing grn_dc_sp produces a message
    // ending in id/grn_dc_sp.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with that name is thrown instead of returning null, so no partly
    // bound GrnBinding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
