/*
 * Wraps the toastview layout, whose root is a CardView and which exposes no child views. inflate
 * creates the card and passes it to bind, which only null-checks and casts the root, so getRoot is
 * the single way to reach the view.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class ToastviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ToastviewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the CardView itself is returned.
    View root = inflater.inflate(R.layout.toastview, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastviewBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here.
    return new ToastviewBinding((CardView) rootView);
  }
}
