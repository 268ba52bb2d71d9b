/*
 * Gives typed, final references to the views of the add_request_type_view layout, whose root is a
 * LinearLayout holding spinners, date text views with their cards, a reason field, an image area
 * and a submit button. Instances come only from inflate or bind. inflate turns the layout resource
 * into a view tree and hands its root to bind, which finds every child by id and stops at the
 * first one absent. The toolbar is kept as its own CustomToolbarBinding rather than as a raw view.
 * Every field is final and set once, so a binding stays tied to the tree that bind was given.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class AddRequestTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner availableLeaveSp;

  /**
   * Not a view but a nested binding, built in bind from the view found under custom_toolbar.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final LinearLayout datelayout;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final CardView fromDateLayout;

  @NonNull
  public final ImageView leaveImage;

  @NonNull
  public final TextView leaveImageBtn;

  @NonNull
  public final Spinner leaveTypeSpinner;

  @NonNull
  public final CardView lvAvailableLeave;

  @NonNull
  public final CardView lvLeaveType;

  @NonNull
  public final CardView lvUploadImage;

  @NonNull
  public final EditText reasonText;

  @NonNull
  public final Spinner requestTypeSpinner;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final CardView toDateLayout;

  @NonNull
  public final LinearLayout wfhODLayout;

  /**
   * Private, so the only caller is bind, and it calls this only after every lookup has returned
   * non-null.
   */
  private AddRequestTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner availableLeaveSp, @NonNull CustomToolbarBinding customToolbar,
      @NonNull LinearLayout datelayout, @NonNull TextView fromDate,
      @NonNull CardView fromDateLayout, @NonNull ImageView leaveImage,
      @NonNull TextView leaveImageBtn, @NonNull Spinner leaveTypeSpinner,
      @NonNull CardView lvAvailableLeave, @NonNull CardView lvLeaveType,
      @NonNull CardView lvUploadImage, @NonNull EditText reasonText,
      @NonNull Spinner requestTypeSpinner, @NonNull TextView submitBtn, @NonNull TextView toDate,
      @NonNull CardView toDateLayout, @NonNull LinearLayout wfhODLayout) {
    this.rootView = rootView;
    this.availableLeaveSp = availableLeaveSp;
    this.customToolbar = customToolbar;
    this.datelayout = datelayout;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.leaveImage = leaveImage;
    this.leaveImageBtn = leaveImageBtn;
    this.leaveTypeSpinner = leaveTypeSpinner;
    this.lvAvailableLeave = lvAvailableLeave;
    this.lvLeaveType = lvLeaveType;
    this.lvUploadImage = lvUploadImage;
    this.reasonText = reasonText;
    this.requestTypeSpinner = requestTypeSpinner;
    this.submitBtn = submitBtn;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.wfhODLayout = wfhODLayout;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static AddRequestTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added with parent.addView and
   * a null parent throws NullPointerException there.
   */
  @NonNull
  public static AddRequestTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout root
    // itself, not the parent, and that root is what bind needs; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.add_request_type_view, parent, false);
    // Attaching happens before bind runs, so a layout that lacks a required view is already inside
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRequestTypeViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a null result breaks out of the labeled block it
    // still holds the id of the view that was missing.
    int id;
    // Every failed check jumps to the single throw below, and only a full pass reaches the return.
    // Checks run in field order, so only the first missing view is reported: with both fromDate
    // and toDate absent, the message names fromDate.
    missingId: {
      id = R.id.availableLeaveSp;
      Spinner availableLeaveSp = rootView.findViewById(id);
      if (availableLeaveSp == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so CustomToolbarBinding.bind always receives a non-null
      // view.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.datelayout;
      LinearLayout datelayout = rootView.findViewById(id);
      if (datelayout == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.fromDateLayout;
      CardView fromDateLayout = rootView.findViewById(id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.leaveImage;
      ImageView leaveImage = rootView.findViewById(id);
      if (leaveImage == null) {
        break missingId;
      }

      id = R.id.leaveImageBtn;
      TextView leaveImageBtn = rootView.findViewById(id);
      if (leaveImageBtn == null) {
        break missingId;
      }

      id = R.id.leaveTypeSpinner;
      Spinner leaveTypeSpinner = rootView.findViewById(id);
      if (leaveTypeSpinner == null) {
        break missingId;
      }

      id = R.id.lvAvailableLeave;
      CardView lvAvailableLeave = rootView.findViewById(id);
      if (lvAvailableLeave == null) {
        break missingId;
      }

      id = R.id.lvLeaveType;
      CardView lvLeaveType = rootView.findViewById(id);
      if (lvLeaveType == null) {
        break missingId;
      }

      id = R.id.lvUploadImage;
      CardView lvUploadImage = rootView.findViewById(id);
      if (lvUploadImage == null) {
        break missingId;
      }

      id = R.id.reasonText;
      EditText reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.requestTypeSpinner;
      Spinner requestTypeSpinner = rootView.findViewById(id);
      if (requestTypeSpinner == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toDateLayout;
      CardView toDateLayout = rootView.findViewById(id);
      if (toDateLayout == null) {
        break missingId;
      }

      id = R.id.wfhODLayout;
      LinearLayout wfhODLayout = rootView.findViewById(id);
      if (wfhODLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException here, after all the lookups have passed.
      return new AddRequestTypeViewBinding((LinearLayout) rootView, availableLeaveSp,
          binding_customToolbar, datelayout, fromDate, fromDateLayout, leaveImage, leaveImageBtn,
          leaveTypeSpinner, lvAvailableLeave, lvLeaveType, lvUploadImage, reasonText,
          requestTypeSpinner, submitBtn, toDate, toDateLayout, wfhODLayout);
    }
    // getResourceName gives package:type/entry. A missing fromDate therefore produces "Missing
    // required view with ID: com.talterix.lastmilemanagment:id/fromDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so it reaches whoever called bind or either inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
