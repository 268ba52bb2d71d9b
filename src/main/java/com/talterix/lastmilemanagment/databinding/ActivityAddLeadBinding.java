package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talterix.lastmilemanagment.R;

/**
 * This class implements a ViewBinding object that can be used to access views
 * in the layout '<code>activity_add_lead.xml</code>'.
 */
public final class ActivityAddLeadBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Referenced views.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final EditText adressEditText;

  @NonNull
  public final EditText companyNameEditText;

  @NonNull
  public final EditText contactEditText;

  /**
   * A nested binding for the toolbar, not a View.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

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
  public final Button saveLeadsButton;

  @NonNull
  public final Button skipLeadsButton;

  @NonNull
  public final LinearLayout whtNextLayout;

  @NonNull
  public final EditText withWhomTxtview;

  /**
   * Private; instances come only from bind, which returns only after every view below was found,
   * so no field is ever null.
   */
  private ActivityAddLeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull EditText adressEditText,
      @NonNull EditText companyNameEditText, @NonNull EditText contactEditText,
      @NonNull CustomToolbarBinding customToolbar, @NonNull EditText designationEditText,
      @NonNull EditText emailEditText, @NonNull EditText firstNameEditText,
      @NonNull EditText leadNameEditText, @NonNull EditText leadOwnerEditText,
      @NonNull Spinner leadSourceSpinner, @NonNull Spinner nextActivitySpinner,
      @NonNull TextInputLayout otherLay, @NonNull EditText otherLead,
      @NonNull EditText phoneNoEditText, @NonNull EditText pickDateTextview2,
      @NonNull EditText pickTimeTextview2, @NonNull Button saveLeadsButton,
      @NonNull Button skipLeadsButton, @NonNull LinearLayout whtNextLayout,
      @NonNull EditText withWhomTxtview) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.adressEditText = adressEditText;
    this.companyNameEditText = companyNameEditText;
    this.contactEditText = contactEditText;
    this.customToolbar = customToolbar;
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
    this.saveLeadsButton = saveLeadsButton;
    this.skipLeadsButton = skipLeadsButton;
    this.whtNextLayout = whtNextLayout;
    this.withWhomTxtview = withWhomTxtview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this binding and assigns the data to the variable, etc.
   *
   * @param inflater The inflater to use when inflating the view for this binding. Cannot be null.
   * @return The new instance of this binding.
   */
  @NonNull
  public static ActivityAddLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view; the caller must add getRoot() to a hierarchy itself.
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
  public static ActivityAddLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added by hand, so the returned root is the new view rather
    // than parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_lead, parent, false);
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
  public static ActivityAddLeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id; the return
    // inside runs only when all views were found.
    missingId: {
      // There is no explicit null check, so a null rootView throws NullPointerException at the
      // first lookup.
      id = R.id.address_layout;
      // findViewById searches the whole subtree; a view with this id but another class throws
      // ClassCastException at this assignment rather than the missing-view error.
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

      id = R.id.custom_toolbar;
      // Fetched as a plain View and handed to CustomToolbarBinding.bind, which resolves its own
      // child views.
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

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

      id = R.id.save_leads_button;
      Button saveLeadsButton = rootView.findViewById(id);
      if (saveLeadsButton == null) {
        break missingId;
      }

      id = R.id.skip_leads_button;
      Button skipLeadsButton = rootView.findViewById(id);
      if (skipLeadsButton == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddLeadBinding((RelativeLayout) rootView, addressLayout, adressEditText,
          companyNameEditText, contactEditText, binding_customToolbar, designationEditText,
          emailEditText, firstNameEditText, leadNameEditText, leadOwnerEditText, leadSourceSpinner,
          nextActivitySpinner, otherLay, otherLead, phoneNoEditText, pickDateTextview2,
          pickTimeTextview2, saveLeadsButton, skipLeadsButton, whtNextLayout, withWhomTxtview);
    }
    // getResourceName gives the full name, ending for example in "id/address_layout"; checks run
    // in declaration order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal rather than yielding a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
