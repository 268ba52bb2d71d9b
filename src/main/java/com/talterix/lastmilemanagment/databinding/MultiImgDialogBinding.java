/*
 * Gives typed access to the multi_img_dialog layout: two buttons, a title, a RecyclerView and a
 * plain View. inflate builds the tree and passes it to bind, which checks the five ids in
 * declaration order and stops at the first missing one. That id's resource name is reported
 * through a NullPointerException.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class MultiImgDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button click;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button done;

  @NonNull
  public final RecyclerView photosRecyclerView;

  /**
   * Typed as plain View, so bind accepts any view class for this id and only checks that it is
   * present.
   */
  @NonNull
  public final View separationBar;

  private MultiImgDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button click,
      @NonNull TextView dialogTitle, @NonNull Button done,
      @NonNull RecyclerView photosRecyclerView, @NonNull View separationBar) {
    this.rootView = rootView;
    this.click = click;
    this.dialogTitle = dialogTitle;
    this.done = done;
    this.photosRecyclerView = photosRecyclerView;
    this.separationBar = separationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root the dialog layout itself. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.multi_img_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImgDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: if both done and separation_bar were absent, the message
    // would name done, since it is checked first.
    missingId: {
      id = R.id.click;
      Button click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.photos_recycler_view;
      RecyclerView photosRecyclerView = rootView.findViewById(id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.separation_bar;
      View separationBar = rootView.findViewById(id);
      if (separationBar == null) {
        break missingId;
      }

      return new MultiImgDialogBinding((RelativeLayout) rootView, click, dialogTitle, done,
          photosRecyclerView, separationBar);
    }
    // The name is resolved against the root view's own Resources. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
