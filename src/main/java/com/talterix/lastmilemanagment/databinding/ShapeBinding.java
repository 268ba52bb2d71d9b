/*
 * Wraps the shape layout, whose root is a single TextView exposed both as getRoot and as text1.
 * The inflate overloads create the view and pass it to bind, which performs no id lookups and only
 * casts the root.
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

public final class ShapeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ShapeBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root itself because attachment is left to the next step.
    View root = inflater.inflate(R.layout.shape, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeBinding bind(@NonNull View rootView) {
    // Needed because a cast of null would not fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object backs text1 and rootView; a non-TextView root fails this cast.
    TextView text1 = (TextView) rootView;

    return new ShapeBinding((TextView) rootView, text1);
  }
}
