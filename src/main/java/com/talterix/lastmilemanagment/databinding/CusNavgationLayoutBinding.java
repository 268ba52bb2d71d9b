/*
 * Binds the cus_navgation_layout resource, which exposes no child views, only its LinearLayout
 * root through getRoot.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class CusNavgationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CusNavgationLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusNavgationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusNavgationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is added to parent only if attachToParent is true.
    // With false, adding it to a container is left to the caller.
    View root = inflater.inflate(R.layout.cus_navgation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusNavgationLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only thing that rejects a null root.
    // Any non-null view passes and is then cast, throwing ClassCastException if it is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CusNavgationLayoutBinding((LinearLayout) rootView);
  }
}
