/*
 * Binds a layout that is a single TextView, so the root and its one field are the same view and
 * bind does no id lookup.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class GrnSpinnerTwoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as the root returned by getRoot.
   */
  @NonNull
  public final TextView tvSpinner2;

  private GrnSpinnerTwoBinding(@NonNull TextView rootView, @NonNull TextView tvSpinner2) {
    this.rootView = rootView;
    this.tvSpinner2 = tvSpinner2;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnSpinnerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnSpinnerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grn_spinner_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnSpinnerTwoBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a null root, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvSpinner2 = (TextView) rootView;

    return new GrnSpinnerTwoBinding((TextView) rootView, tvSpinner2);
  }
}
