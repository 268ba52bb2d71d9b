/*
 * Holds the views of one notification_item card: title, description and date texts, a download
 * ImageView, a CardView named newTxtView and a plain View named animator. The inflate overloads
 * create the tree and call bind, which finds each child by id and throws with the first missing
 * id's resource name. The card field is the root itself. The parent argument lets callers inflate
 * with a container's layout parameters without attaching.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View animator;

  /**
   * Same object as rootView; both come from the one root cast in bind.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dateTxtView;

  @NonNull
  public final TextView descriptionTxtView;

  @NonNull
  public final ImageView downloadBtn;

  /**
   * Typed as CardView. The lookup result is assigned as a CardView, so a view with this id of
   * another type fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final CardView newTxtView;

  @NonNull
  public final TextView titleTxtView;

  private NotificationItemBinding(@NonNull CardView rootView, @NonNull View animator,
      @NonNull CardView card, @NonNull TextView dateTxtView,
      @NonNull TextView descriptionTxtView, @NonNull ImageView downloadBtn,
      @NonNull CardView newTxtView, @NonNull TextView titleTxtView) {
    this.rootView = rootView;
    this.animator = animator;
    this.card = card;
    this.dateTxtView = dateTxtView;
    this.descriptionTxtView = descriptionTxtView;
    this.downloadBtn = downloadBtn;
    this.newTxtView = newTxtView;
    this.titleTxtView = titleTxtView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only, and the returned root is the card. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.animator;
      View animator = rootView.findViewById(id);
      if (animator == null) {
        break missingId;
      }

      // Set after the animator check but without a lookup, so card never triggers the missing-id
      // error. A root that is not a CardView fails this cast instead.
      CardView card = (CardView) rootView;

      id = R.id.dateTxtView;
      TextView dateTxtView = rootView.findViewById(id);
      if (dateTxtView == null) {
        break missingId;
      }

      id = R.id.descriptionTxtView;
      TextView descriptionTxtView = rootView.findViewById(id);
      if (descriptionTxtView == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      ImageView downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.newTxtView;
      CardView newTxtView = rootView.findViewById(id);
      if (newTxtView == null) {
        break missingId;
      }

      id = R.id.titleTxtView;
      TextView titleTxtView = rootView.findViewById(id);
      if (titleTxtView == null) {
        break missingId;
      }

      return new NotificationItemBinding((CardView) rootView, animator, card, dateTxtView,
          descriptionTxtView, downloadBtn, newTxtView, titleTxtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
