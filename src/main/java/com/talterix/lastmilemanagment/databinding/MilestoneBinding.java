/*
 * Holds typed references to the views of the milestone layout so that callers need not look each
 * one up by id. Either inflate overload builds the view tree and passes it to bind, which resolves
 * every required child by id and fails fast with the missing id's name if any is absent. Callers
 * that inflated the tree themselves can call bind directly. All fields are final and set once in
 * the private constructor, so an instance describes exactly one tree.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class MilestoneBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to RelativeLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final Spinner mileStoneEstimateSp;

  @NonNull
  public final Spinner mileStoneSubCatSp;

  @NonNull
  public final LinearLayout recyclerHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout spinners;

  @NonNull
  public final TextView tvNoData;

  private MilestoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
      @NonNull LinearLayout list, @NonNull Spinner mileStoneEstimateSp,
      @NonNull Spinner mileStoneSubCatSp, @NonNull LinearLayout recyclerHeader,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout spinners,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.list = list;
    this.mileStoneEstimateSp = mileStoneEstimateSp;
    this.mileStoneSubCatSp = mileStoneSubCatSp;
    this.recyclerHeader = recyclerHeader;
    this.recyclerView = recyclerView;
    this.spinners = spinners;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout parameters at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout parameters, but the returned view is the layout root rather than the parent,
    // which is what bind needs. When attachToParent is true the parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilestoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on the first null the labelled break leaves
    // id pointing at the missing view. Lookups run in a fixed order, and only the first missing
    // view is reported.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mileStoneEstimateSp;
      Spinner mileStoneEstimateSp = rootView.findViewById(id);
      if (mileStoneEstimateSp == null) {
        break missingId;
      }

      id = R.id.mileStoneSubCatSp;
      Spinner mileStoneSubCatSp = rootView.findViewById(id);
      if (mileStoneSubCatSp == null) {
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

      id = R.id.spinners;
      LinearLayout spinners = rootView.findViewById(id);
      if (spinners == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new MilestoneBinding((RelativeLayout) rootView, btSubmit, list, mileStoneEstimateSp,
          mileStoneSubCatSp, recyclerHeader, recyclerView, spinners, tvNoData);
    }
    // Turns the numeric id into its full resource name. For example, if list is absent, the
    // message ends with the package name followed by ":id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
