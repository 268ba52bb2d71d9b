/*
 * Binds the complete_event_custom_dialog layout, a LinearLayout root with a button, a spinner, an
 * address sub-layout and six edit texts. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id, stops at the first one absent, and otherwise builds the binding. The
 * root is exposed twice, through getRoot and through completelayoutRootId, and both hold the same
 * object.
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

public final class CompleteEventCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addNxtLead;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * This is the same object as rootView, not a child, so changes made through either reference
   * affect the one root view.
   */
  @NonNull
  public final LinearLayout completelayoutRootId;

  @NonNull
  public final EditText nextLeadNumber;

  @NonNull
  public final EditText nxtConcernedPersonTxtview;

  @NonNull
  public final EditText nxtLeadAddress;

  @NonNull
  public final EditText nxtLeadDate;

  @NonNull
  public final EditText nxtLeadRemark;

  @NonNull
  public final EditText nxtLeadTime;

  @NonNull
  public final Spinner whatNextSpinner;

  /**
   * Private; bind passes the root for both rootView and completelayoutRootId.
   */
  private CompleteEventCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button addNxtLead, @NonNull LinearLayout addressLayout,
      @NonNull LinearLayout completelayoutRootId, @NonNull EditText nextLeadNumber,
      @NonNull EditText nxtConcernedPersonTxtview, @NonNull EditText nxtLeadAddress,
      @NonNull EditText nxtLeadDate, @NonNull EditText nxtLeadRemark,
      @NonNull EditText nxtLeadTime, @NonNull Spinner whatNextSpinner) {
    this.rootView = rootView;
    this.addNxtLead = addNxtLead;
    this.addressLayout = addressLayout;
    this.completelayoutRootId = completelayoutRootId;
    this.nextLeadNumber = nextLeadNumber;
    this.nxtConcernedPersonTxtview = nxtConcernedPersonTxtview;
    this.nxtLeadAddress = nxtLeadAddress;
    this.nxtLeadDate = nxtLeadDate;
    this.nxtLeadRemark = nxtLeadRemark;
    this.nxtLeadTime = nxtLeadTime;
    this.whatNextSpinner = whatNextSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteEventCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the root LinearLayout, which bind needs. If
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static CompleteEventCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complete_event_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteEventCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: add_nxt_lead, addressLayout, the six edit texts, then
    // whatNext_spinner. The first null result breaks to the throw, with id still set to that
    // lookup.
    missingId: {
      id = R.id.add_nxt_lead;
      Button addNxtLead = rootView.findViewById(id);
      if (addNxtLead == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      // The root layout itself carries the completelayoutRootId id
      LinearLayout completelayoutRootId = (LinearLayout) rootView;

      // The root was cast to LinearLayout just above, after only two lookups. A root of another
      // type therefore fails with ClassCastException before any of the edit texts are checked.
      id = R.id.next_lead_number;
      EditText nextLeadNumber = rootView.findViewById(id);
      if (nextLeadNumber == null) {
        break missingId;
      }

      id = R.id.nxt_concerned_person_txtview;
      EditText nxtConcernedPersonTxtview = rootView.findViewById(id);
      if (nxtConcernedPersonTxtview == null) {
        break missingId;
      }

      id = R.id.nxt_lead_address;
      EditText nxtLeadAddress = rootView.findViewById(id);
      if (nxtLeadAddress == null) {
        break missingId;
      }

      id = R.id.nxt_lead_date;
      EditText nxtLeadDate = rootView.findViewById(id);
      if (nxtLeadDate == null) {
        break missingId;
      }

      id = R.id.nxt_lead_remark;
      EditText nxtLeadRemark = rootView.findViewById(id);
      if (nxtLeadRemark == null) {
        break missingId;
      }

      id = R.id.nxt_lead_time;
      EditText nxtLeadTime = rootView.findViewById(id);
      if (nxtLeadTime == null) {
        break missingId;
      }

      id = R.id.whatNext_spinner;
      Spinner whatNextSpinner = rootView.findViewById(id);
      if (whatNextSpinner == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the
      // completelayoutRootId field, and no further cast is needed.
      return new CompleteEventCustomDialogBinding(completelayoutRootId, addNxtLead,
          addressLayout, completelayoutRootId, nextLeadNumber, nxtConcernedPersonTxtview,
          nxtLeadAddress, nxtLeadDate, nxtLeadRemark, nxtLeadTime, whatNextSpinner);
    }
    // id is never set for the root because the root is not looked up. The message can only name
    // one of the nine child ids, for example "com.talterix.lastmilemanagment:id/whatNext_spinner".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so it propagates to the caller of bind or inflate. If
    // attachToParent was true, the view has already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
