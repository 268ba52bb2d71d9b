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

/**
 * This class implements a ViewBinding object that can be used to access views
 * in the layout '<code>activity_add_working_type.xml</code>'.
 */
public final class ActivityAddWorkingTypeBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Referenced views.
   */
  @NonNull
  public final Spinner availableLeaveSp;

  /**
   * Holds the nested toolbar binding; its views are reached through it, not through findViewById
   * on this root.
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
   * Private, so only bind creates instances, and bind reaches it only after every lookup
   * succeeded; fields are never null.
   */
  private ActivityAddWorkingTypeBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this binding and assigns the data to the variable, etc.
   *
   * @param inflater The inflater to use when inflating the view for this binding. Cannot be null.
   * @return The new instance of this binding.
   */
  @NonNull
  public static ActivityAddWorkingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this binding and assigns the data to the variable, etc.
   *
   * @param inflater The inflater to use when inflating the view for this binding. Cannot be null.
   * @param parent The parent view to be used if attachToParent is true. May be null.
   * @param attachToParent Whether to attach the inflated view to parent.
   * @return The new instance of this binding.
   */
  @NonNull
  public static ActivityAddWorkingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added afterwards, keeping the inflated view as the binding
    // root; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_working_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided parameters to data bind and other local variables.
   * <p>
   * It doesn't require the entire layout to be inflated.
   *
   * @param rootView The view from which to get binding targets.
   * @return The new instance of the binding.
   */
  @NonNull
  public static ActivityAddWorkingTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Failed lookups break here with id left at the missing view's id, which the code after the
    // block turns into a message.
    missingId: {
      // A null rootView throws NullPointerException at this first lookup, since there is no
      // explicit check.
      id = R.id.availableLeaveSp;
      Spinner availableLeaveSp = rootView.findViewById(id);
      if (availableLeaveSp == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // Looked up untyped and wrapped by CustomToolbarBinding.bind, which finds its own children.
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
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
      // Typed lookups cast at assignment, so a view with this id that is not a CardView throws
      // ClassCastException, not the missing-view error.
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

      // Casts the root to LinearLayout; a layout whose root is any other type throws
      // ClassCastException here.
      return new ActivityAddWorkingTypeBinding((LinearLayout) rootView, availableLeaveSp,
          binding_customToolbar, datelayout, fromDate, fromDateLayout, leaveImage, leaveImageBtn,
          leaveTypeSpinner, lvAvailableLeave, lvLeaveType, lvUploadImage, reasonText,
          requestTypeSpinner, submitBtn, toDate, toDateLayout, wfhODLayout);
    }
    // Reports only the first missing id in lookup order, by its full resource name, for example
    // one ending in "id/availableLeaveSp".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends in an exception; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
