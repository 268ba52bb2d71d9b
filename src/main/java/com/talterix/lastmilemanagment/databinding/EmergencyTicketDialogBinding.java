/*
 * Gives typed access to the views of the emergency_ticket_dialog layout, whose root is a CardView.
 * inflate builds the view tree from the layout and passes it to bind. bind looks up eight child
 * views by ID and throws at the first one it cannot find; if all are found, it stores the root and
 * the children in final fields through the private constructor. A binding can only come from
 * inflate or bind, and its fields never change after that.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

/**
 * Each public field is a child view found by ID somewhere under the root, while the root itself is
 * reached only through getRoot.
 */
public final class EmergencyTicketDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cnclBtn1;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ImageView hideImage;

  @NonNull
  public final LinearLayout llhideShow;

  @NonNull
  public final Spinner prioritySpinner;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RecyclerView tickets;

  @NonNull
  public final Spinner typeSpinner;

  private EmergencyTicketDialogBinding(@NonNull CardView rootView, @NonNull Button cnclBtn1,
      @NonNull EditText comment, @NonNull ImageView hideImage, @NonNull LinearLayout llhideShow,
      @NonNull Spinner prioritySpinner, @NonNull Button submitBtn,
      @NonNull RecyclerView tickets, @NonNull Spinner typeSpinner) {
    this.rootView = rootView;
    this.cnclBtn1 = cnclBtn1;
    this.comment = comment;
    this.hideImage = hideImage;
    this.llhideShow = llhideShow;
    this.prioritySpinner = prioritySpinner;
    this.submitBtn = submitBtn;
    this.tickets = tickets;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can create layout params
    // suited to that parent, while the attaching is left to the next step. A true attachToParent
    // needs a non-null parent, because parent.addView is then called on it.
    View root = inflater.inflate(R.layout.emergency_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyTicketDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup fails and break leaves the block, id
    // still names the missing view. Lookups run in field order and only the first missing view is
    // reported. For example, if cnclBtn1 is found but comment is not, the error names comment and
    // the later views are never searched.
    missingId: {
      id = R.id.cnclBtn1;
      Button cnclBtn1 = rootView.findViewById(id);
      if (cnclBtn1 == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.hideImage;
      ImageView hideImage = rootView.findViewById(id);
      if (hideImage == null) {
        break missingId;
      }

      id = R.id.llhideShow;
      LinearLayout llhideShow = rootView.findViewById(id);
      if (llhideShow == null) {
        break missingId;
      }

      id = R.id.prioritySpinner;
      Spinner prioritySpinner = rootView.findViewById(id);
      if (prioritySpinner == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tickets;
      RecyclerView tickets = rootView.findViewById(id);
      if (tickets == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      Spinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a CardView; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new EmergencyTicketDialogBinding((CardView) rootView, cnclBtn1, comment, hideImage,
          llhideShow, prioritySpinner, submitBtn, tickets, typeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
