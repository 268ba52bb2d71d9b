/*
 * Gives typed access to the views of a form with three check boxes, two text inputs and a submit
 * button. Each inflate path ends in bind, which resolves every child by id and either returns a
 * fully set holder or throws. The root must be a LinearLayout because bind casts it.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class GrnAlertLayoutBinding implements ViewBinding {
  /**
   * Root LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout altLayout;

  @NonNull
  public final Button btASubmit;

  @NonNull
  public final CheckBox cbDamage;

  @NonNull
  public final CheckBox cbFull;

  @NonNull
  public final CheckBox cbShort;

  @NonNull
  public final EditText etdamage;

  @NonNull
  public final EditText etshort;

  /**
   * Private, and bind is its only caller, so every field is non-null in any instance.
   */
  private GrnAlertLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout altLayout,
      @NonNull Button btASubmit, @NonNull CheckBox cbDamage, @NonNull CheckBox cbFull,
      @NonNull CheckBox cbShort, @NonNull EditText etdamage, @NonNull EditText etshort) {
    this.rootView = rootView;
    this.altLayout = altLayout;
    this.btASubmit = btASubmit;
    this.cbDamage = cbDamage;
    this.cbFull = cbFull;
    this.cbShort = cbShort;
    this.etdamage = etdamage;
    this.etshort = etshort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; the root is attached below, not by the inflater.
    View root = inflater.inflate(R.layout.grn_alert_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnAlertLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order and id is updated before each one, so the reported view is
    // the first missing one, e.g. cb_damage is reported before etshort.
    missingId: {
      id = R.id.alt_layout;
      LinearLayout altLayout = rootView.findViewById(id);
      if (altLayout == null) {
        break missingId;
      }

      id = R.id.btA_submit;
      Button btASubmit = rootView.findViewById(id);
      if (btASubmit == null) {
        break missingId;
      }

      id = R.id.cb_damage;
      CheckBox cbDamage = rootView.findViewById(id);
      if (cbDamage == null) {
        break missingId;
      }

      id = R.id.cb_full;
      CheckBox cbFull = rootView.findViewById(id);
      if (cbFull == null) {
        break missingId;
      }

      id = R.id.cb_short;
      CheckBox cbShort = rootView.findViewById(id);
      if (cbShort == null) {
        break missingId;
      }

      id = R.id.etdamage;
      EditText etdamage = rootView.findViewById(id);
      if (etdamage == null) {
        break missingId;
      }

      id = R.id.etshort;
      EditText etshort = rootView.findViewById(id);
      if (etshort == null) {
        break missingId;
      }

      // Reached only once all seven children were found; the cast fails with ClassCastException
      // for a root that is not a LinearLayout.
      return new GrnAlertLayoutBinding((LinearLayout) rootView, altLayout, btASubmit, cbDamage,
          cbFull, cbShort, etdamage, etshort);
    }
    // The resource name, not the raw integer, goes into the message, so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
