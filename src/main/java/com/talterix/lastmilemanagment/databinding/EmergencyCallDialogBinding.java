/*
 * Binds the emergency_call_dialog resource, whose root is a CardView containing call and cancel
 * Buttons, a call icon ImageView and three TextViews with IDs cNo, hrDesignation and hrName.
 * inflate and bind follow one path: bind looks up the six children by ID and either returns a
 * populated instance or throws, naming the first ID not found.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class EmergencyCallDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cNo;

  @NonNull
  public final Button callBtn;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final Button cnclBtn;

  @NonNull
  public final TextView hrDesignation;

  @NonNull
  public final TextView hrName;

  private EmergencyCallDialogBinding(@NonNull CardView rootView, @NonNull TextView cNo,
      @NonNull Button callBtn, @NonNull ImageView callIcon, @NonNull Button cnclBtn,
      @NonNull TextView hrDesignation, @NonNull TextView hrName) {
    this.rootView = rootView;
    this.cNo = cNo;
    this.callBtn = callBtn;
    this.callIcon = callIcon;
    this.cnclBtn = cnclBtn;
    this.hrDesignation = hrDesignation;
    this.hrName = hrName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation through addView rather than by the inflater. Passing
    // attachToParent true with a null parent therefore throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.emergency_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyCallDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cNo, callBtn, callIcon, cnclBtn, hrDesignation, hrName. For
    // instance, with cNo present but callBtn absent, id ends as R.id.callBtn and the last four
    // lookups are skipped.
    missingId: {
      id = R.id.cNo;
      TextView cNo = rootView.findViewById(id);
      if (cNo == null) {
        break missingId;
      }

      id = R.id.callBtn;
      Button callBtn = rootView.findViewById(id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.callIcon;
      ImageView callIcon = rootView.findViewById(id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.cnclBtn;
      Button cnclBtn = rootView.findViewById(id);
      if (cnclBtn == null) {
        break missingId;
      }

      id = R.id.hrDesignation;
      TextView hrDesignation = rootView.findViewById(id);
      if (hrDesignation == null) {
        break missingId;
      }

      id = R.id.hrName;
      TextView hrName = rootView.findViewById(id);
      if (hrName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView. Any other root type raises
      // ClassCastException.
      return new EmergencyCallDialogBinding((CardView) rootView, cNo, callBtn, callIcon, cnclBtn,
          hrDesignation, hrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
