/*
 * Binds the fragment_grn_offline layout, a RelativeLayout root that contains a Button, a
 * RecyclerView and a TextView, each looked up by ID. inflate produces the views and passes them to
 * bind, which returns a binding only when all three are present.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class FragmentGrnOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOffSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  private FragmentGrnOfflineBinding(@NonNull RelativeLayout rootView, @NonNull Button btOffSubmit,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btOffSubmit = btOffSubmit;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrnOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrnOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that attaching happens only through attachToParent below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_grn_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrnOfflineBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order, and a break leaves id at the first one that failed. If
    // recyclerView is missing, for instance, the message names recyclerView and the tvNoData
    // lookup is skipped.
    missingId: {
      id = R.id.bt_offSubmit;
      Button btOffSubmit = rootView.findViewById(id);
      if (btOffSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, even after all three children are found.
      return new FragmentGrnOfflineBinding((RelativeLayout) rootView, btOffSubmit, recyclerView,
          tvNoData);
    }
    // getResourceName turns the int ID back into its resource name for the message; an ID with no
    // matching resource would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
