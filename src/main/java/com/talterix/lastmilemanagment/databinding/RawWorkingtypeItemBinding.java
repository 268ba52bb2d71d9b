/*
 * Binds the working type row card to its background and foreground layouts, three image views and
 * six text views, and exposes the root card a second time as card. inflate builds the card from
 * its layout and can attach it to a parent before passing it to bind. bind checks the ids in a
 * fixed order and throws, naming the first one absent, so every field of a returned binding is
 * non-null.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class RawWorkingtypeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * background and foreground are separate RelativeLayouts found by their own ids, so each can be
   * changed or moved on its own.
   */
  @NonNull
  public final RelativeLayout background;

  /**
   * Refers to the root itself, so card and getRoot return the same object, and changes through
   * either affect the whole row.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView deleteRequest;

  @NonNull
  public final RelativeLayout foreground;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView textAprovedBy;

  @NonNull
  public final TextView textRemarks;

  @NonNull
  public final TextView textTlremarks;

  @NonNull
  public final TextView todate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView workingTypeText;

  /**
   * Private, so instances exist only after bind has found every child and cast the root.
   */
  private RawWorkingtypeItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout background, @NonNull CardView card, @NonNull ImageView deleteIcon,
      @NonNull ImageView deleteRequest, @NonNull RelativeLayout foreground,
      @NonNull ImageView statusIcon, @NonNull TextView textAprovedBy,
      @NonNull TextView textRemarks, @NonNull TextView textTlremarks, @NonNull TextView todate,
      @NonNull TextView txtDate, @NonNull TextView workingTypeText) {
    this.rootView = rootView;
    this.background = background;
    this.card = card;
    this.deleteIcon = deleteIcon;
    this.deleteRequest = deleteRequest;
    this.foreground = foreground;
    this.statusIcon = statusIcon;
    this.textAprovedBy = textAprovedBy;
    this.textRemarks = textRemarks;
    this.textTlremarks = textTlremarks;
    this.todate = todate;
    this.txtDate = txtDate;
    this.workingTypeText = workingTypeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawWorkingtypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawWorkingtypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card, not the parent, is returned and bound. The parent is
    // still passed for layout params.
    View root = inflater.inflate(R.layout.raw_workingtype_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, but the root must itself be a CardView,
   * because it is cast both for card and for the root field.
   */
  @NonNull
  public static RawWorkingtypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      // Only background is checked before the root cast, so a non-CardView root that has a
      // background child throws ClassCastException at the next step rather than a missing-view
      // error.
      id = R.id.background;
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // Needs no lookup or null check; the root is already known, and the cast fails at once if it
      // is not a CardView.
      CardView card = (CardView) rootView;

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteRequest;
      ImageView deleteRequest = rootView.findViewById(id);
      if (deleteRequest == null) {
        break missingId;
      }

      id = R.id.foreground;
      RelativeLayout foreground = rootView.findViewById(id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.text_aproved_by;
      TextView textAprovedBy = rootView.findViewById(id);
      if (textAprovedBy == null) {
        break missingId;
      }

      id = R.id.text_remarks;
      TextView textRemarks = rootView.findViewById(id);
      if (textRemarks == null) {
        break missingId;
      }

      id = R.id.text_tlremarks;
      TextView textTlremarks = rootView.findViewById(id);
      if (textTlremarks == null) {
        break missingId;
      }

      id = R.id.todate;
      TextView todate = rootView.findViewById(id);
      if (todate == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.working_type_text;
      TextView workingTypeText = rootView.findViewById(id);
      if (workingTypeText == null) {
        break missingId;
      }

      // Reached only when all ten id lookups succeeded. The root is cast again here, so rootView
      // and card hold the same reference.
      return new RawWorkingtypeItemBinding((CardView) rootView, background, card, deleteIcon,
          deleteRequest, foreground, statusIcon, textAprovedBy, textRemarks, textTlremarks, todate,
          txtDate, workingTypeText);
    }
    // id holds the resource id of the lookup that failed; its package:type/entry name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
