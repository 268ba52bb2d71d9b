/*
 * Wraps the views of the update_estimate_detail_dialog layout: a LinearLayout root holding a done
 * button, an image, a title, two text inputs and a separator bar. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves each child by id and returns an instance
 * holding the found references, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class UpdateEstimateDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btdone;

  @NonNull
  public final ImageView campic;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etWdone;

  @NonNull
  public final EditText etnPerson;

  @NonNull
  public final View separationBar;

  private UpdateEstimateDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btdone,
      @NonNull ImageView campic, @NonNull TextView dialogTitle, @NonNull EditText etWdone,
      @NonNull EditText etnPerson, @NonNull View separationBar) {
    this.rootView = rootView;
    this.btdone = btdone;
    this.campic = campic;
    this.dialogTitle = dialogTitle;
    this.etWdone = etWdone;
    this.etnPerson = etnPerson;
    this.separationBar = separationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateEstimateDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, so its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateEstimateDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, because inflate with
    // attachToRoot true returns the parent rather than the layout's own root, and bind needs the
    // latter.
    View root = inflater.inflate(R.layout.update_estimate_detail_dialog, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateEstimateDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that was being looked up.
    missingId: {
      id = R.id.btdone;
      Button btdone = rootView.findViewById(id);
      if (btdone == null) {
        break missingId;
      }

      id = R.id.campic;
      ImageView campic = rootView.findViewById(id);
      if (campic == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.etWdone;
      EditText etWdone = rootView.findViewById(id);
      if (etWdone == null) {
        break missingId;
      }

      id = R.id.etnPerson;
      EditText etnPerson = rootView.findViewById(id);
      if (etnPerson == null) {
        break missingId;
      }

      id = R.id.separation_bar;
      View separationBar = rootView.findViewById(id);
      if (separationBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new UpdateEstimateDetailDialogBinding((LinearLayout) rootView, btdone, campic,
          dialogTitle, etWdone, etnPerson, separationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
