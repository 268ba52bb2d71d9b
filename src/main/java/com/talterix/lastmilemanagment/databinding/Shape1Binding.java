/*
 * Wraps the shape1 layout, whose root is itself a TextView, so getRoot and text1 return the very
 * same view. inflate builds the layout and hands the root to bind, which casts it instead of
 * searching for children by id.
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

public final class Shape1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private Shape1Binding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Shape1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shape1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the TextView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.shape1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shape1Binding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what turns a null root into an immediate, named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root, not a child. A root that is not a TextView throws ClassCastException
    // here.
    TextView text1 = (TextView) rootView;

    return new Shape1Binding((TextView) rootView, text1);
  }
}
