/*
 * Gives typed, final access to the twenty views of the fragment_add_lead_frag layout, whose root
 * is a RelativeLayout. The views are thirteen EditTexts, two Spinners, two LinearLayouts, a
 * TextInputLayout, a ScrollView and a Button. inflate creates the tree and passes it to bind. bind
 * looks each view up by ID, in the same order as the constructor parameters, and either returns a
 * complete binding or throws for the first view it cannot find. Once a binding exists, none of its
 * fields is null.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talterix.lastmilemanagment.R;

/**
 * rootView is private and is returned only by getRoot. rootAddLead below is a separate ScrollView
 * found by ID under it, not the root itself.
 */
public final class FragmentAddLeadFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final EditText adressEditText;

  @NonNull
  public final EditText companyNameEditText;

  @NonNull
  public final EditText contactEditText;

  @NonNull
  public final EditText designationEditText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText leadNameEditText;

  @NonNull
  public final EditText leadOwnerEditText;

  @NonNull
  public final Spinner leadSourceSpinner;

  @NonNull
  public final Spinner nextActivitySpinner;

  @NonNull
  public final TextInputLayout otherLay;

  @NonNull
  public final EditText otherLead;

  @NonNull
  public final EditText phoneNoEditText;

  @NonNull
  public final EditText pickDateTextview2;

  @NonNull
  public final EditText pickTimeTextview2;

  @NonNull
  public final ScrollView rootAddLead;

  @NonNull
  public final Button saveLeadsButton;

  @NonNull
  public final LinearLayout whtNextLayout;

  @NonNull
  public final EditText withWhomTxtview;

  /**
   * The constructor is private, so a binding can only come from bind, which has already confirmed
   * that every argument is non-null before calling it.
   */
  private FragmentAddLeadFragBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull EditText adressEditText,
      @NonNull EditText companyNameEditText, @NonNull EditText contactEditText,
      @NonNull EditText designationEditText, @NonNull EditText emailEditText,
      @NonNull EditText firstNameEditText, @NonNull EditText leadNameEditText,
      @NonNull EditText leadOwnerEditText, @NonNull Spinner leadSourceSpinner,
      @NonNull Spinner nextActivitySpinner, @NonNull TextInputLayout otherLay,
      @NonNull EditText otherLead, @NonNull EditText phoneNoEditText,
      @NonNull EditText pickDateTextview2, @NonNull EditText pickTimeTextview2,
      @NonNull ScrollView rootAddLead, @NonNull Button saveLeadsButton,
      @NonNull LinearLayout whtNextLayout, @NonNull EditText withWhomTxtview) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.adressEditText = adressEditText;
    this.companyNameEditText = companyNameEditText;
    this.contactEditText = contactEditText;
    this.designationEditText = designationEditText;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.leadNameEditText = leadNameEditText;
    this.leadOwnerEditText = leadOwnerEditText;
    this.leadSourceSpinner = leadSourceSpinner;
    this.nextActivitySpinner = nextActivitySpinner;
    this.otherLay = otherLay;
    this.otherLead = otherLead;
    this.phoneNoEditText = phoneNoEditText;
    this.pickDateTextview2 = pickDateTextview2;
    this.pickTimeTextview2 = pickTimeTextview2;
    this.rootAddLead = rootAddLead;
    this.saveLeadsButton = saveLeadsButton;
    this.whtNextLayout = whtNextLayout;
    this.withWhomTxtview = withWhomTxtview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLeadFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLeadFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params; attach is
    // false here so that attaching happens in the step below, under attachToParent.
    View root = inflater.inflate(R.layout.fragment_add_lead_frag, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown even
    // though the root may already be inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddLeadFragBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after break it still holds the ID that failed. For example,
    // if address_layout and adress_edit_text are found but company_name_edit_text is not, id is
    // left at company_name_edit_text, the message names it, and none of the seventeen later
    // lookups runs.
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.adress_edit_text;
      EditText adressEditText = rootView.findViewById(id);
      if (adressEditText == null) {
        break missingId;
      }

      id = R.id.company_name_edit_text;
      EditText companyNameEditText = rootView.findViewById(id);
      if (companyNameEditText == null) {
        break missingId;
      }

      id = R.id.contact_edit_text;
      EditText contactEditText = rootView.findViewById(id);
      if (contactEditText == null) {
        break missingId;
      }

      id = R.id.designation_edit_text;
      EditText designationEditText = rootView.findViewById(id);
      if (designationEditText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      EditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.lead_name_edit_text;
      EditText leadNameEditText = rootView.findViewById(id);
      if (leadNameEditText == null) {
        break missingId;
      }

      id = R.id.lead_owner_edit_text;
      EditText leadOwnerEditText = rootView.findViewById(id);
      if (leadOwnerEditText == null) {
        break missingId;
      }

      id = R.id.lead_source_spinner;
      Spinner leadSourceSpinner = rootView.findViewById(id);
      if (leadSourceSpinner == null) {
        break missingId;
      }

      id = R.id.next_activity_spinner;
      Spinner nextActivitySpinner = rootView.findViewById(id);
      if (nextActivitySpinner == null) {
        break missingId;
      }

      id = R.id.other_lay;
      TextInputLayout otherLay = rootView.findViewById(id);
      if (otherLay == null) {
        break missingId;
      }

      id = R.id.other_lead;
      EditText otherLead = rootView.findViewById(id);
      if (otherLead == null) {
        break missingId;
      }

      id = R.id.phone_no_edit_text;
      EditText phoneNoEditText = rootView.findViewById(id);
      if (phoneNoEditText == null) {
        break missingId;
      }

      id = R.id.pick_date_textview2;
      EditText pickDateTextview2 = rootView.findViewById(id);
      if (pickDateTextview2 == null) {
        break missingId;
      }

      id = R.id.pick_time_textview2;
      EditText pickTimeTextview2 = rootView.findViewById(id);
      if (pickTimeTextview2 == null) {
        break missingId;
      }

      // rootAddLead is looked up like the other views, so any view under the root, or the root
      // itself, with this ID is accepted; findViewById also checks the view it is called on.
      id = R.id.root_add_lead;
      ScrollView rootAddLead = rootView.findViewById(id);
      if (rootAddLead == null) {
        break missingId;
      }

      id = R.id.save_leads_button;
      Button saveLeadsButton = rootView.findViewById(id);
      if (saveLeadsButton == null) {
        break missingId;
      }

      id = R.id.whtNextLayout;
      LinearLayout whtNextLayout = rootView.findViewById(id);
      if (whtNextLayout == null) {
        break missingId;
      }

      id = R.id.with_whom_txtview;
      EditText withWhomTxtview = rootView.findViewById(id);
      if (withWhomTxtview == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top view to be one; otherwise
      // this throws ClassCastException even when every child was found.
      return new FragmentAddLeadFragBinding((RelativeLayout) rootView, addressLayout, adressEditText,
          companyNameEditText, contactEditText, designationEditText, emailEditText, firstNameEditText,
          leadNameEditText, leadOwnerEditText, leadSourceSpinner, nextActivitySpinner, otherLay,
          otherLead, phoneNoEditText, pickDateTextview2, pickTimeTextview2, rootAddLead,
          saveLeadsButton, whtNextLayout, withWhomTxtview);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.talterix.lastmilemanagment:id/address_layout", which makes the message point straight at
    // the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. After that view is restored, a later run may report
    // the next one in lookup order, for example adress_edit_text after address_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
