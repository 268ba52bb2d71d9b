/*
 * Binds the fragment_mile_offline layout, a RelativeLayout root that holds a Button, a
 * LinearLayout header, a RecyclerView and a TextView. bind takes the root itself as
 * FrameContainers without an ID lookup. It then finds the four other views by ID in order and
 * throws for the first one that is missing. inflate builds the tree and passes it to bind.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class FragmentMileOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FrameContainers is the same object that getRoot returns, so a change made through either
   * reference affects one view.
   */
  @NonNull
  public final RelativeLayout FrameContainers;

  @NonNull
  public final Button btOffSubmit;

  @NonNull
  public final LinearLayout recyclerHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  private FragmentMileOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FrameContainers, @NonNull Button btOffSubmit,
      @NonNull LinearLayout recyclerHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.FrameContainers = FrameContainers;
    this.btOffSubmit = btOffSubmit;
    this.recyclerHeader = recyclerHeader;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMileOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMileOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false; with attachToParent true,
    // a null parent throws on addView below.
    View root = inflater.inflate(R.layout.fragment_mile_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMileOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills this field through a cast rather than a lookup, so there is no null
      // check. A root that is not a RelativeLayout throws ClassCastException here, before any
      // child lookup runs.
      RelativeLayout FrameContainers = (RelativeLayout) rootView;

      // From here on, id tracks the current lookup so that a break can report it. For example, if
      // recycler_header is missing, the block ends with id still set to it, and the recyclerView
      // and tvNoData lookups are skipped.
      id = R.id.bt_offSubmit;
      Button btOffSubmit = rootView.findViewById(id);
      if (btOffSubmit == null) {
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

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so both of these first two
      // arguments refer to the same view.
      return new FragmentMileOfflineBinding((RelativeLayout) rootView, FrameContainers, btOffSubmit,
          recyclerHeader, recyclerView, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
