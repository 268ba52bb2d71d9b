package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

/**
 * This class implements a ViewBinding object that can be used to access views
 * in the layout '<code>actionbar_sp_item_selected.xml</code>'.
 */
public final class ActionbarSpItemSelectedBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final TextView rootView;

  /**
   * Referenced views.
   */
  @NonNull
  public final TextView text1;

  private ActionbarSpItemSelectedBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this binding and assigns the data to the variable, etc.
   *
   * @param inflater The inflater to use when inflating the view for this binding. Cannot be null.
   * @return The new instance of this binding.
   */
  @NonNull
  public static ActionbarSpItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this binding and assigns the data to the variable, etc.
   *
   * @param inflater The inflater to use when inflating the view for this binding. Cannot be null.
   * @param parent The parent view to be used if attachToParent is true. May be null.
   * @param attachToParent Whether to attach the inflated view to parent.
   * @return The new instance of this binding.
   */
  @NonNull
  public static ActionbarSpItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated view, not the parent, is returned; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.actionbar_sp_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided parameters to data bind and other local variables.
   * <p>
   * It doesn't require the entire layout to be inflated.
   *
   * @param rootView The view from which to get binding targets.
   * @return The new instance of the binding.
   */
  @NonNull
  public static ActionbarSpItemSelectedBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root fails here with a named exception
    // instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the single bound view, so text1 and getRoot() return the same TextView; a
    // root of another type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ActionbarSpItemSelectedBinding((TextView) rootView, text1);
  }
}
