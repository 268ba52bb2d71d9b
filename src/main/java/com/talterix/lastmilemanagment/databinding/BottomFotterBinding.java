/*
 * Binds the bottom_fotter layout, a ConstraintLayout root with two text views and a plain view.
 * inflate builds the tree and hands its root to bind. bind resolves each child by id, throws
 * NullPointerException for the first one absent, and otherwise wraps them all in a binding.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class BottomFotterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView poweredByTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Typed as plain View, so the lookup accepts any view class under view1 and can fail only when
   * that view is absent, never because of its type.
   */
  @NonNull
  public final View view1;

  private BottomFotterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView poweredByTv,
      @NonNull TextView versionTv, @NonNull View view1) {
    this.rootView = rootView;
    this.poweredByTv = poweredByTv;
    this.versionTv = versionTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFotterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so bind receives the layout root. Attaching is done afterwards
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static BottomFotterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_fotter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFotterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.powered_by_tv;
      TextView poweredByTv = rootView.findViewById(id);
      if (poweredByTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new BottomFotterBinding((ConstraintLayout) rootView, poweredByTv, versionTv, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
