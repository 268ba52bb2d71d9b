/*
 * Binds the tickets_adapter layout: a LinearLayout root with five required TextViews. inflate
 * creates the tree and hands it to bind, which looks the five views up one by one. bind either
 * returns a binding whose fields are all non-null or throws, naming the first id it could not
 * find.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class TicketsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView priorityText;

  @NonNull
  public final TextView resolvedDescText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  private TicketsAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView commentText,
      @NonNull TextView priorityText, @NonNull TextView resolvedDescText,
      @NonNull TextView statusText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.priorityText = priorityText;
    this.resolvedDescText = resolvedDescText;
    this.statusText = statusText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.tickets_adapter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // These ids are camelCase names, unlike most ids in the other bindings, and must match the
    // layout exactly. The lookups run in alphabetical order; for example, if statusText is absent,
    // commentText, priorityText and resolvedDescText are found first and id holds R.id.statusText
    // when the block is left.
    missingId: {
      id = R.id.commentText;
      // The generic lookup casts to TextView at this assignment; a view of another class throws
      // ClassCastException instead of breaking.
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.priorityText;
      TextView priorityText = rootView.findViewById(id);
      if (priorityText == null) {
        break missingId;
      }

      id = R.id.resolvedDescText;
      TextView resolvedDescText = rootView.findViewById(id);
      if (resolvedDescText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a LinearLayout throws at this cast.
      return new TicketsAdapterBinding((LinearLayout) rootView, commentText, priorityText,
          resolvedDescText, statusText, typeText);
    }
    // The resource name makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
