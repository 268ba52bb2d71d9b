/*
 * Shows a form for recording a sales lead together with a planned next activity, validates it and
 * posts it to the server. onCreateView inflates the binding, fills the two spinners, prefills and
 * locks the owner field from Mstash and wires the listeners. Spinner choices toggle the
 * other-source, address and next-step sections, and validation later reads those sections back
 * through their visibility. Saving shows a loading indicator; validate_lead_form copies the fields
 * and checks them in order, post_lead builds a LeadPost, and lead_networkCall sends it
 * asynchronously, clearing the form when the server returns flag "1". Every path that ends an
 * attempt hides the loading indicator.
 */
package com.talterix.lastmilemanagment.fragments.Lead;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.base.BaseFragment;
import com.talterix.lastmilemanagment.databinding.FragmentAddLeadFragBinding;
import com.talterix.lastmilemanagment.model.add_lead.LeadPost;
import com.talterix.lastmilemanagment.model.add_lead.LeadRes;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.LeadInterface;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Add_lead_frag extends BaseFragment {

    View v;
    AlertDialog.Builder builder;
    private AlertDialog dialog;

    /**
     * Values copied from the form by validate_lead_form and read by post_lead without parameters,
     * so validate_lead_form must run first.
     */
    String eventDate_txt, eventTime_txt, eventAddress_txt, eventNumber_txt;
    String lead_name_txt, event_txt, eventCompany_txt, eventFirstName_txt, eventDesignation_txt, eventEmail_txt, eventLeadSource_txt, lead_owner_txt, with_whom_txt, lead_contactNo_txt;
    Mstash mstash;
    FragmentAddLeadFragBinding bin;
    ArrayAdapter<String> eventAdapter, lead_sourceAdapter;
    /**
     * Holds the last date chosen in the date picker and also serves as that picker's initial date
     * and minimum; it starts at the moment the fragment object is created.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Set just before post_lead to the date text, a space and the 24-hour formatted_time, e.g. the
     * picked date followed by " 14:30:00".
     */
    String when;
    /**
     * Both keep their default of 0, so the time picker opens at 12:00 AM.
     */
    int mHour, mMinute;
    /**
     * formatted_time holds the picked time in 24-hour form with seconds, the form that is sent in
     * the request.
     */
    String formatted_time, other_lead;
    /**
     * The AM or PM suffix last chosen by showTime.
     */
    String format = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bin = FragmentAddLeadFragBinding.inflate(inflater, container, false);
        v = bin.getRoot();

        Log.d("sss", "" + bin.leadOwnerEditText.getId());
        // The other-source field and the next-step section start hidden; the spinner listeners
        // reveal them.
        bin.otherLay.setVisibility(View.GONE);
        mstash = Mstash.getInstance(v.getContext());
        builder = new AlertDialog.Builder(v.getContext());
        bin.whtNextLayout.setVisibility(View.GONE);
        SettingAdapter();
        // Owner comes from the stored user_name and is disabled so it cannot be edited; post_lead
        // reads user_name from Mstash again rather than using this text.
        bin.leadOwnerEditText.setText(mstash.getStringValue("user_name", ""));
        bin.leadOwnerEditText.setEnabled(false);

        all_buttons_listeners();

        return v;
    }

    private void SettingAdapter() {
        // The listeners below match the entries "Meeting" and "Select" of this array by exact
        // text, so renaming them in the array changes how the form behaves.
        eventAdapter = new ArrayAdapter<>(v.getContext(), R.layout.spinner_item_selected, getResources().getStringArray(R.array.next_events_size3));
        eventAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        bin.nextActivitySpinner.setAdapter(eventAdapter);
        bin.nextActivitySpinner.setSelection(0);
        eventAdapter.notifyDataSetChanged();

        // The entry "Others" of this array is matched by exact text to show the free-text source
        // field.
        lead_sourceAdapter = new ArrayAdapter<>(v.getContext(), R.layout.spinner_item_selected, getResources().getStringArray(R.array.lead_sources));
        lead_sourceAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        bin.leadSourceSpinner.setAdapter(lead_sourceAdapter);
        bin.leadSourceSpinner.setSelection(0);
        lead_sourceAdapter.notifyDataSetChanged();

    }

    private void all_buttons_listeners() {

        bin.pickDateTextview2.setOnClickListener(view -> {

            // Opens on the date held in myCalendar, which is the creation day until a date has
            // been chosen.
            DatePickerDialog dpd = new DatePickerDialog(v.getContext(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

            // No dates before the currently held calendar date can be picked
            dpd.getDatePicker().setMinDate(myCalendar.getTimeInMillis());


            dpd.show();


        });

        bin.pickTimeTextview2.setOnClickListener(view -> {
            TimePickerDialog mTimePicker = new TimePickerDialog(v.getContext(), (timePicker, selectedHour, selectedMinute) -> {
                // Keeps a 24-hour string for the request while showTime writes a 12-hour one to
                // the screen. For example, 14 and 5 give "14:05:00" here and "02:05 PM" in the
                // field.
                formatted_time = String.format(Locale.getDefault(), "%02d:%02d", selectedHour, selectedMinute) + ":00";

                Log.d("formattedTime", "" + formatted_time);

                showTime(selectedHour, selectedMinute);

            }, mHour, mMinute, false);
            mTimePicker.show();


        });
        // Loading is shown before validation, so each failing branch in validate_lead_form must
        // hide it again.
        bin.saveLeadsButton.setOnClickListener(view -> {
            showLoading(getActivity());
            validate_lead_form();
        });

        bin.leadSourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter holds Strings, so equals compares the selected text directly with
                // "Others".
                if (adapterView.getItemAtPosition(i).equals("Others")) {
                    bin.otherLay.setVisibility(View.VISIBLE);
                } else
                    bin.otherLay.setVisibility(View.GONE);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        bin.nextActivitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Address and next-step visibility are decided separately. "Meeting" shows both
                // sections, any other entry except "Select" shows only the next-step section, and
                // "Select" hides both.
                if (adapterView.getItemAtPosition(i).equals("Meeting")) {
                    bin.addressLayout.setVisibility(View.VISIBLE);

                } else
                    bin.addressLayout.setVisibility(View.GONE);

                if (!adapterView.getItemAtPosition(i).equals("Select")) {
                    bin.whtNextLayout.setVisibility(View.VISIBLE);
                } else
                    bin.whtNextLayout.setVisibility(View.GONE);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void validate_lead_form() {
        // Date and time are read from the picker text views, which the date listener and showTime
        // fill.
        eventDate_txt = bin.pickDateTextview2.getText().toString();
        eventTime_txt = bin.pickTimeTextview2.getText().toString();
        lead_owner_txt = bin.leadOwnerEditText.getText().toString().trim();
        eventCompany_txt = bin.companyNameEditText.getText().toString().trim();
        event_txt = bin.nextActivitySpinner.getSelectedItem().toString();
        eventAddress_txt = bin.adressEditText.getText().toString().trim();
        eventNumber_txt = bin.phoneNoEditText.getText().toString().trim();
        eventFirstName_txt = bin.firstNameEditText.getText().toString().trim();
        eventDesignation_txt = bin.designationEditText.getText().toString().trim();
        eventLeadSource_txt = bin.leadSourceSpinner.getSelectedItem().toString().trim();
        eventEmail_txt = bin.emailEditText.getText().toString().trim();

        with_whom_txt = bin.withWhomTxtview.getText().toString().trim();

        lead_contactNo_txt = bin.contactEditText.getText().toString().trim();
        lead_name_txt = bin.leadNameEditText.getText().toString().trim();

        // Checks run in this order and stop at the first failure, marking only that field. For
        // example, with an empty company name and a bad phone number, only the company field shows
        // an error.
        if (eventCompany_txt.isEmpty()) {
            hideLoading();
            bin.companyNameEditText.setError(getResources().getString(R.string.editxt_error));
        } else if (eventFirstName_txt.isEmpty()) {
            hideLoading();
            bin.firstNameEditText.setError(getResources().getString(R.string.editxt_error));
        } else if (eventDesignation_txt.isEmpty()) {
            hideLoading();
            bin.designationEditText.setError(getResources().getString(R.string.editxt_error));
        } else if (eventEmail_txt.isEmpty()) {
            hideLoading();
            bin.emailEditText.setError(getResources().getString(R.string.editxt_error));
        } else if (eventNumber_txt.length() != 10) {
            hideLoading();
            bin.phoneNoEditText.setError(getResources().getString(R.string.editxt_error));
        } else if (eventLeadSource_txt.isEmpty()) {
            hideLoading();
            bin.leadSourceSpinner.setBackgroundResource(R.drawable.spinner_error_bg);
        } else if (bin.otherLay.getVisibility() == View.VISIBLE && bin.otherLead.getText().toString().isEmpty()) {
            hideLoading();
            bin.otherLead.setError(getResources().getString(R.string.editxt_error));
        } else if (event_txt.isEmpty() || event_txt.equals("Select")) {
            hideLoading();
            bin.nextActivitySpinner.setBackgroundResource(R.drawable.spinner_error_bg);
        } else if (eventDate_txt.isEmpty()) {
            hideLoading();
            bin.pickDateTextview2.setError(getResources().getString(R.string.editxt_error));
        } else if (eventTime_txt.isEmpty()) {
            hideLoading();
            bin.pickTimeTextview2.setError(getResources().getString(R.string.editxt_error));
        } else if (with_whom_txt.isEmpty()) {
            hideLoading();
            bin.withWhomTxtview.setError(getResources().getString(R.string.editxt_error));
        } else if (lead_contactNo_txt.isEmpty()) {
            hideLoading();
            bin.contactEditText.setError(getResources().getString(R.string.editxt_error));
        } else if (lead_name_txt.isEmpty()) {
            hideLoading();
            bin.leadNameEditText.setError(getResources().getString(R.string.editxt_error));
        } else {
            // With "Others" the typed source is the one sent.
            if (bin.otherLay.getVisibility() == View.VISIBLE) eventLeadSource_txt = bin.otherLead.getText().toString().trim();
            // formatted_time is the 24-hour value saved by the time picker, not the 12-hour text
            // checked above.
            when = eventDate_txt + " " + formatted_time;

            // The address is required only for meetings. When its section is hidden, post_lead
            // still sends whatever the address field holds.
            if (bin.addressLayout.getVisibility() == View.VISIBLE) {
                if (eventAddress_txt.isEmpty()) {
                    hideLoading();
                    bin.adressEditText.setError(getResources().getString(R.string.editxt_error));
                } else {
                    post_lead();
                }
            } else {
                post_lead();

            }
        }
    }

    private void post_lead() {

        // Arguments are positional and must stay in the order of LeadPost's constructor. Company
        // name, user name, name and client id come from Mstash rather than from the form.
        LeadPost lead = new LeadPost(
                eventEmail_txt,
                mstash.getStringValue("company_name", ""),
                eventLeadSource_txt,
                when,
                mstash.getStringValue("user_name", ""),
                mstash.getStringValue("name", ""),
                event_txt,
                mstash.getStringValue("client_id", ""),
                eventCompany_txt,
                eventFirstName_txt,
                with_whom_txt,
                eventAddress_txt,
                lead_contactNo_txt,
                lead_name_txt,
                eventDesignation_txt,
                eventNumber_txt);

        Log.d("leadPost", "" + lead.toString());
        // When offline, nothing is sent and the entered data stays in the form for a later save.
        if (isNetworkConnected()) {
            lead_networkCall(lead);
        } else {
            hideLoading();
            show_no_internet_dialog();
        }
    }

    private void show_no_internet_dialog() {
        View view = LayoutInflater.from(v.getContext()).inflate(R.layout.no_internet_layout, null);
        Button btn = view.findViewById(R.id.internet_refresh_btn);
        // The lambda parameter v is the clicked button and shadows the fragment's v field. The
        // dialog is dismissed only once a connection is back; otherwise a short toast is shown and
        // the dialog stays open.
        btn.setOnClickListener(v -> {

            if (isNetworkConnected()) {
                dialog.dismiss();
            } else {
                Toast.makeText(v.getContext(), getResources().getString(R.string.couldnt_retry), Toast.LENGTH_SHORT).show();
            }

        });

        // The shared builder is given the new view on every call, and dialog is overwritten, so
        // the refresh button acts on the latest dialog.
        builder.setView(view);

        //finally creating the alert dialog and displaying it

        dialog = builder.create();
        dialog.show();

    }

    /**
     * Stores the chosen day in myCalendar, keeping its time of day, and writes it to the date
     * field through Utils.
     */
    final DatePickerDialog.OnDateSetListener date = (datePickerView, year, mnth, day) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, mnth);
        myCalendar.set(Calendar.DAY_OF_MONTH, day);
        Utils.setDateToEdittext(myCalendar, bin.pickDateTextview2);

    };


    public void showTime(int hourOfDay, int minute) {
        // Converts a 0 to 23 hour to 12-hour form: 0 becomes 12 AM, 12 stays 12 PM, 13 to 23 lose
        // 12 and become PM, and 1 to 11 stay AM. For example, 18:07 shows "06:07 PM".
        if (hourOfDay == 0) {

            hourOfDay += 12;

            format = "AM";
        } else if (hourOfDay == 12) {

            format = "PM";

        } else if (hourOfDay > 12) {

            hourOfDay -= 12;

            format = "PM";

        } else {

            format = "AM";
        }

        bin.pickTimeTextview2.setText(String.format("%02d:%02d %s", hourOfDay, minute, format));

    }

    private void lead_networkCall(LeadPost lead) {
        LeadInterface requestInterface = APIClient.getRetrofitInstance(v.getContext()).create(LeadInterface.class);

        Call<LeadRes> call = requestInterface.addLead(lead);
        // enqueue runs the request in the background, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can touch views and show toasts.
        call.enqueue(new Callback<LeadRes>() {
            @Override
            public void onResponse(Call<LeadRes> call, Response<LeadRes> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            LeadRes lead_response = response.body();
                            // The server's result flag is compared as text. "1" counts as success:
                            // it shows the server message and clears the whole form under
                            // rootAddLead. Any other value only shows the message and leaves the
                            // input in place.
                            String flag = lead_response.getResult().getFlag();

                            if (flag.equals("1")) {
                                Toast.makeText(v.getContext(), lead_response.getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                                Utils.clearForm(bin.rootAddLead);

                            } else
                                Toast.makeText(v.getContext(), lead_response.getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();

                        } catch (Exception e) {
                            // Any exception while reading the result, such as a null result
                            // object, is only printed, and the user sees no message.
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(v.getContext(), v.getContext().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(v.getContext(), v.getContext().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<LeadRes> call, Throwable t) {
                // Transport errors and failures to convert the response end here, after the
                // loading indicator is hidden.
                hideLoading();
                Log.d("Onfailure", "" + t.getMessage());
                Toast.makeText(v.getContext(), v.getContext().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();

            }
        });

    }
}
