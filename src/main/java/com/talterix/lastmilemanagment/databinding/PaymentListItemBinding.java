/*
 * Binds the payment list item card to ten typed child views: three image buttons, four text input
 * fields, two image views and a container. Callers reach them as fields instead of through
 * repeated lookups. inflate builds the tree and can add it to a parent before handing the root to
 * bind. bind checks each id in turn and throws, naming the first one absent, so a returned binding
 * has every field set.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talterix.lastmilemanagment.R;

/**
 * Field types must match the classes in the layout. findViewById casts its result to the local's
 * declared type, so a view of another class, such as a plain ImageButton at acceptBtn, throws
 * ClassCastException instead of the missing-view error.
 */
public final class PaymentListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton acceptBtn;

  @NonNull
  public final AppCompatImageButton addItem;

  @NonNull
  public final TextInputEditText itemAmountTxt;

  @NonNull
  public final LinearLayoutCompat itemHolder;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextInputEditText itemText;

  @NonNull
  public final TextInputEditText priceText;

  @NonNull
  public final TextInputEditText qtyText;

  @NonNull
  public final AppCompatImageButton rejectBtn;

  @NonNull
  public final ImageView removeItem;

  /**
   * Private, so instances come only through bind, after every argument has been checked for null.
   */
  private PaymentListItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton acceptBtn, @NonNull AppCompatImageButton addItem,
      @NonNull TextInputEditText itemAmountTxt, @NonNull LinearLayoutCompat itemHolder,
      @NonNull ImageView itemImage, @NonNull TextInputEditText itemText,
      @NonNull TextInputEditText priceText, @NonNull TextInputEditText qtyText,
      @NonNull AppCompatImageButton rejectBtn, @NonNull ImageView removeItem) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.addItem = addItem;
    this.itemAmountTxt = itemAmountTxt;
    this.itemHolder = itemHolder;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.priceText = priceText;
    this.qtyText = qtyText;
    this.rejectBtn = rejectBtn;
    this.removeItem = removeItem;
  }

  /**
   * Returns the root card that bind received, the view callers add to a list or container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new card rather than the parent. The parent
    // is still passed so the card gets layout params suited to it.
    View root = inflater.inflate(R.layout.payment_list_item, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, because addView is
    // called on the parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. The root itself must be a CardView for the
   * cast in the return to succeed.
   */
  @NonNull
  public static PaymentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      // Checks run in field order, so if acceptBtn and removeItem are both absent, the error names
      // acceptBtn.
      id = R.id.acceptBtn;
      AppCompatImageButton acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.addItem;
      AppCompatImageButton addItem = rootView.findViewById(id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.itemAmountTxt;
      TextInputEditText itemAmountTxt = rootView.findViewById(id);
      if (itemAmountTxt == null) {
        break missingId;
      }

      id = R.id.itemHolder;
      LinearLayoutCompat itemHolder = rootView.findViewById(id);
      if (itemHolder == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextInputEditText itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextInputEditText priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.qtyText;
      TextInputEditText qtyText = rootView.findViewById(id);
      if (qtyText == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      AppCompatImageButton rejectBtn = rootView.findViewById(id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.removeItem;
      ImageView removeItem = rootView.findViewById(id);
      if (removeItem == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views.
      return new PaymentListItemBinding((CardView) rootView, acceptBtn, addItem, itemAmountTxt,
          itemHolder, itemImage, itemText, priceText, qtyText, rejectBtn, removeItem);
    }
    // id holds the failing lookup's resource id, which is turned into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
