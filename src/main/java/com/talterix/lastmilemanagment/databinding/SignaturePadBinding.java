/*
 * Binds the signature_pad layout, a LinearLayout root with four required children: two buttons, a
 * label and an inner LinearLayout. inflate creates the tree and bind resolves the children by id
 * in turn. bind either returns a binding in which every field is non-null or throws naming the
 * first id it could not find.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class SignaturePadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearSign;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final Button saveSign;

  @NonNull
  public final LinearLayout signatureLay;

  private SignaturePadBinding(@NonNull LinearLayout rootView, @NonNull Button clearSign,
      @NonNull TextView lbl, @NonNull Button saveSign, @NonNull LinearLayout signatureLay) {
    this.rootView = rootView;
    this.clearSign = clearSign;
    this.lbl = lbl;
    this.saveSign = saveSign;
    this.signatureLay = signatureLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the LinearLayout root itself, which bind later
    // casts.
    View root = inflater.inflate(R.layout.signature_pad, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignaturePadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if clear_sign and lbl exist but save_sign does not, id equals R.id.save_sign when
    // the block is left, and signature_lay is never searched.
    missingId: {
      id = R.id.clear_sign;
      Button clearSign = rootView.findViewById(id);
      if (clearSign == null) {
        break missingId;
      }

      // Each assignment to a typed local casts the found view, so a view of the wrong class under
      // this id throws ClassCastException instead of being reported as missing.
      id = R.id.lbl;
      TextView lbl = rootView.findViewById(id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.save_sign;
      Button saveSign = rootView.findViewById(id);
      if (saveSign == null) {
        break missingId;
      }

      id = R.id.signature_lay;
      LinearLayout signatureLay = rootView.findViewById(id);
      if (signatureLay == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new SignaturePadBinding((LinearLayout) rootView, clearSign, lbl, saveSign,
          signatureLay);
    }
    // Converts the numeric id to its resource name, so the message reads as a layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
