/*
 * Wraps the cus_img_byte resource, a RelativeLayout root with a single ImageView with ID
 * single_img, and exposes that image view as a final field next to the root.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class CusImgByteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView singleImg;

  private CusImgByteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView singleImg) {
    this.rootView = rootView;
    this.singleImg = singleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusImgByteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusImgByteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly after inflating with attachment switched off.
    View root = inflater.inflate(R.layout.cus_img_byte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusImgByteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.single_img;
      ImageView singleImg = rootView.findViewById(id);
      if (singleImg == null) {
        break missingId;
      }

      // Reached only when singleImg is non-null. The cast fails with ClassCastException if a view
      // with a different root type is passed to bind.
      return new CusImgByteBinding((RelativeLayout) rootView, singleImg);
    }
    // getResourceName turns the failing integer ID back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
