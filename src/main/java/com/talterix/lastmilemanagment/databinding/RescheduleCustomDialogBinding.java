/*
 * Gives typed access to the views of the reschedule_custom_dialog layout, so callers read named
 * fields instead of looking views up by id. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds nine child views by id in a fixed order and throws at the first one
 * that is absent. A binding object therefore exists only when every lookup succeeded, and the
 * layout root must be a LinearLayout.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterix.lastmilemanagment.R;

public final class RescheduleCustomDialogBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final Spinner changeActivitySpinner;

  @NonNull
  public final EditText concernedPersonTxtview;

  @NonNull
  public final EditText phoneNoEditText;

  @NonNull
  public final LinearLayout rescheduleAddressL;

  @NonNull
  public final EditText rescheduleDate;

  @NonNull
  public final Button rescheduleLead;

  @NonNull
  public final EditText rescheduleRemark;

  @NonNull
  public final EditText rescheduleTime;

  private RescheduleCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEditText, @NonNull Spinner changeActivitySpinner,
      @NonNull EditText concernedPersonTxtview, @NonNull EditText phoneNoEditText,
      @NonNull LinearLayout rescheduleAddressL, @NonNull EditText rescheduleDate,
      @NonNull Button rescheduleLead, @NonNull EditText rescheduleRemark,
      @NonNull EditText rescheduleTime) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.changeActivitySpinner = changeActivitySpinner;
    this.concernedPersonTxtview = concernedPersonTxtview;
    this.phoneNoEditText = phoneNoEditText;
    this.rescheduleAddressL = rescheduleAddressL;
    this.rescheduleDate = rescheduleDate;
    this.rescheduleLead = rescheduleLead;
    this.rescheduleRemark = rescheduleRemark;
    this.rescheduleTime = rescheduleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RescheduleCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is built without layout parameters from a
    // parent and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RescheduleCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, because attaching there would make it return the
    // parent instead of the layout root that bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.reschedule_custom_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RescheduleCustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so id always holds the id of the view being checked.
    // For example, if phone_no_edit_text is absent, the first three lookups pass, id holds
    // R.id.phone_no_edit_text at the break, and the message names that view.
    missingId: {
      id = R.id.address_edit_text;
      EditText addressEditText = rootView.findViewById(id);
      if (addressEditText == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to Spinner happens at this assignment; a view of
      // another type with this id throws ClassCastException here rather than breaking out.
      id = R.id.change_activity_spinner;
      Spinner changeActivitySpinner = rootView.findViewById(id);
      if (changeActivitySpinner == null) {
        break missingId;
      }

      id = R.id.concerned_person_txtview;
      EditText concernedPersonTxtview = rootView.findViewById(id);
      if (concernedPersonTxtview == null) {
        break missingId;
      }

      id = R.id.phone_no_edit_text;
      EditText phoneNoEditText = rootView.findViewById(id);
      if (phoneNoEditText == null) {
        break missingId;
      }

      id = R.id.reschedule_addressL;
      LinearLayout rescheduleAddressL = rootView.findViewById(id);
      if (rescheduleAddressL == null) {
        break missingId;
      }

      id = R.id.reschedule_date;
      EditText rescheduleDate = rootView.findViewById(id);
      if (rescheduleDate == null) {
        break missingId;
      }

      id = R.id.reschedule_lead;
      Button rescheduleLead = rootView.findViewById(id);
      if (rescheduleLead == null) {
        break missingId;
      }

      id = R.id.reschedule_remark;
      EditText rescheduleRemark = rootView.findViewById(id);
      if (rescheduleRemark == null) {
        break missingId;
      }

      id = R.id.reschedule_time;
      EditText rescheduleTime = rootView.findViewById(id);
      if (rescheduleTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new RescheduleCustomDialogBinding((LinearLayout) rootView, addressEditText,
          changeActivitySpinner, concernedPersonTxtview, phoneNoEditText, rescheduleAddressL,
          rescheduleDate, rescheduleLead, rescheduleRemark, rescheduleTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
