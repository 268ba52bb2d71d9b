/*
 * Shows a lead's scheduled meeting, with details taken from intent extras, and makes the user
 * finish a trip before starting that meeting. Tapping the trip button once asks for confirmation
 * and then opens a travel-mode picker. Tapping it again ends the trip and disables the button.
 * Only after that can the meeting button start a meeting. A second tap on the meeting button opens
 * a follow-up form, and a valid submission resets the meeting. The boolean flags hold this state
 * between taps. Every dialog is stored in the single alertDialog field, so the buttons dismiss
 * whichever dialog was created last.
 */
package com.talterix.lastmilemanagment.activity.lead;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.listeners.SingleClickListener;
import com.talterix.lastmilemanagment.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The trip and meeting flags form a small state machine: not started → trip running (start true) →
 * trip ended (start false, end true) → meeting running (meeting true) → back to meeting not
 * running after the follow-up form succeeds.
 */
public class Meeting extends AppCompatActivity {

    private TextView company_txtview;
    private TextView name_txtview;
    private TextView contact_txtview;
    private TextView address_txtview;
    private TextView time_date_txtview;
    private TextView lead_name_txtview;
    private Button start_meeting;
    private Button start_trip;
    private ImageView toolbar_img;
    private TextView toolbar_txtview;
    /**
     * Set only by the end-trip confirmation; together with a false trip_start_status it unlocks
     * the meeting button.
     */
    private boolean trip_end_status;
    /**
     * True from the start-trip confirmation until the end-trip confirmation; it decides which
     * confirmation the trip button shows.
     */
    private boolean trip_start_status;
    /**
     * True while a meeting is running; the next tap on the meeting button then opens the follow-up
     * form instead of starting a meeting.
     */
    private boolean meeting_status;
    /**
     * Set by the follow-up spinner; when true, submitting needs a non-blank address.
     */
    private boolean address_check;
    /**
     * Holds the AM/PM suffix from the last showTime call.
     */
    private String format="";
    /**
     * Reassigned each time a dialog is created, so code that dismisses through it closes only the
     * most recently created dialog.
     */
    private AlertDialog alertDialog;
    private Spinner whtNext_spinner;
    /**
     * Stays null until the spinner reports a selection; submission rejects null and any value
     * equal to "select" ignoring case.
     */
    private String nxt_lead;
    private ArrayAdapter<String> whtNextArrayAdapter;
    private EditText nxt_lead_date;
    private EditText nxt_lead_time;
    private Button nxt_lead_btn;
    private EditText nxt_lead_no;
    private EditText nxt_lead_remark;
    private EditText nxt_lead_address;
    private ImageView bike_mode;
    private ImageView cab_mode;
    private ImageView walk_mode;
    private ImageView car_mode;
    private ImageView metro_mode;
    private Button travel_mode_btn;
    /**
     * Null until an icon in the travel picker is tapped; the picker's button refuses to close
     * while it is null.
     */
    private String travel_mode;
    /**
     * The meeting button's text as loaded from the layout, used to restore the label after a
     * meeting is completed.
     */
    private CharSequence start_meeting_label;



    /**
     * Starting hour and minute handed to the time picker.
     */
    private int mHour;
    private int mMinute;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting);

        // Runs before any view is touched, because it fills the view fields and the calendar that
        // later code relies on.
        initviews();

        toolbar_txtview.setText(R.string.meeting_details);
        toolbar_img.setImageResource(R.drawable.ic_arrow_back_black);
        // The extras are shown as they arrive; getStringExtra returns null when a key is absent.
        name_txtview.setText(getIntent().getStringExtra("with_whom"));
        contact_txtview.setText(getIntent().getStringExtra("number"));
        address_txtview.setText(getIntent().getStringExtra("address"));
        time_date_txtview.setText(getIntent().getStringExtra("time"));
        lead_name_txtview.setText(getIntent().getStringExtra("lead_name"));

        // Listeners are attached last, after initviews has found every button they use.
        all_btn_listeners();
    }

    private void all_btn_listeners() {

        toolbar_img.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // The toolbar's back arrow simply closes the screen.
                finish();
            }
        });

        // trip start end

        start_trip.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Before a trip starts, a tap asks to start it; while it runs, a tap asks to end
                // it. After the end confirmation the button is disabled, so it is not tapped
                // again.
                if (!trip_start_status)
                    show_start_trip_dialog();
                else
                    show_end_trip_dialog();
            }
        });

        // meeting start end
        start_meeting.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Example: the trip was started and ended (end true, start false), so the meeting
                // may proceed. A trip still running gets the "end your trip" toast, and no trip
                // yet gets the "start your trip" toast.
                if (trip_end_status && !trip_start_status)
                {
                    // A first tap only changes the label and the flag. meeting_status stays true
                    // until the follow-up form is submitted successfully, so a form closed without
                    // submitting reappears on the next tap.
                    if (!meeting_status) {
                        Toast.makeText(Meeting.this, "meeting start", Toast.LENGTH_SHORT).show();
                        start_meeting.setText(R.string.stop_meeting);
                        meeting_status = true;
                    }
                    else {
                        show_what_next_dialog();
                    }
                }
                else if (trip_start_status && !trip_end_status)
                    Toast.makeText(Meeting.this, "Please end your trip.", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(Meeting.this, "First start your trip!", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Inflates a fresh form on each call and points the nxt_lead_* fields at it. The date and time
     * callbacks write through those fields, so they always fill the open form.
     */
    private void show_what_next_dialog() {
        AlertDialog.Builder addItemDialog = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View addOrder = layoutInflater.inflate(R.layout.complete_event_custom_dialog,null);

        whtNext_spinner = (Spinner)addOrder.findViewById(R.id.whatNext_spinner);
        nxt_lead_date = (EditText)addOrder.findViewById(R.id.nxt_lead_date);
        nxt_lead_time = (EditText)addOrder.findViewById(R.id.nxt_lead_time);
        nxt_lead_no = (EditText)addOrder.findViewById(R.id.next_lead_number);
        nxt_lead_remark = (EditText)addOrder.findViewById(R.id.nxt_lead_remark);
        nxt_lead_address = (EditText)addOrder.findViewById(R.id.nxt_lead_address);
        nxt_lead_btn = (Button)addOrder.findViewById(R.id.add_nxt_lead);


        // The choices come from the next_events string array, and the same simple layout is used
        // for both the closed spinner and its dropdown.
        whtNextArrayAdapter = new ArrayAdapter<String>(Meeting.this,R.layout.support_simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.next_events));
        whtNextArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        whtNext_spinner.setAdapter(whtNextArrayAdapter);
        whtNext_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android reports the spinner's initial position once it is laid out, so nxt_lead
                // normally holds the first entry even if the user never touches it.
                nxt_lead = whtNext_spinner.getSelectedItem().toString();
                // The match ignores case, so "Meeting" or "MEETING" makes the address mandatory;
                // any other choice marks it optional.
                if (!whtNext_spinner.getSelectedItem().toString().equalsIgnoreCase("meeting")){
                    nxt_lead_address.setHint("Optional");
                    address_check = false;
                }
                else {
                    address_check = true;
                    nxt_lead_address.setHint("Enter Address");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                nxt_lead = "Select";
            }
        });

        nxt_lead_date.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // The picker opens at myCalendar's value, which starts at the current time from
                // initviews and afterwards keeps the last date picked.
                new DatePickerDialog(Meeting.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        nxt_lead_time.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // The final false makes a 12-hour picker; the chosen hour and minute go to
                // showTime for display.
                new TimePickerDialog(Meeting.this,(timePicker, hourOfDay, minute) -> showTime(hourOfDay,minute),mHour,mMinute,false).show();
            }
        });

        nxt_lead_btn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {

                // Checks run in this order: an activity is chosen, then the number, date and time
                // are filled, then the number has exactly 10 characters, then the address if
                // needed. Only the first failing check is reported. The number is trimmed for the
                // emptiness test, but its length is counted untrimmed, so spaces count toward the
                // 10.
                if (nxt_lead != null && !nxt_lead.equalsIgnoreCase("select")) {
                    if (!nxt_lead_no.getText().toString().trim().isEmpty() && !nxt_lead_date.getText().toString().isEmpty() && !nxt_lead_time.getText().toString().isEmpty()) {
                        if (nxt_lead_no.getText().length() == 10) {

                            // an address is required only when the next activity is a meeting
                            if (address_check) {
                                // Blank or whitespace-only addresses are rejected only when the
                                // chosen activity is a meeting.
                                if (nxt_lead_address.getText().toString().trim().isEmpty()) {
                                    Toast.makeText(Meeting.this, "Enter Address", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Success clears the running meeting and restores the original
                                    // label, so the next tap starts a new meeting.
                                    meeting_status = false;
                                    start_meeting.setText(start_meeting_label);
                                    Toast.makeText(Meeting.this, "Done", Toast.LENGTH_SHORT).show();
                                    // alertDialog points at this form because it was the last
                                    // dialog created.
                                    alertDialog.dismiss();
                                }
                            }
                            else {
                                meeting_status = false;
                                start_meeting.setText(start_meeting_label);
                                Toast.makeText(Meeting.this, "Done", Toast.LENGTH_SHORT).show();
                                alertDialog.dismiss();
                            }

                        } else {
                            nxt_lead_no.setError("Invalid Number");
                        }

                    } else {
                        Toast.makeText(Meeting.this, "Empty Fields!", Toast.LENGTH_SHORT).show();
                    }

                }
                else
                    Toast.makeText(Meeting.this, "Select your next activity!", Toast.LENGTH_SHORT).show();
            }
        });

        addItemDialog.setView(addOrder);

        alertDialog = addItemDialog.create();
        alertDialog.show();
        // Touching outside no longer closes the form, though the back key can still cancel it,
        // which leaves the meeting running.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    //Date Picker, Time Picker for Add Dialog
    private Calendar myCalendar;

    /**
     * myCalendar is read only when a date is picked, after initviews has created it. The picker's
     * 0-based month matches Calendar.MONTH, so month index 0 formats as "01".
     */
    final DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DAY_OF_MONTH, day);
        String myFormat = "MM/dd/yyyy";
        // Locale.US keeps the MM/dd/yyyy digits and separators fixed whatever the device locale
        // is.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        nxt_lead_date.setText(sdf.format(myCalendar.getTime()));
    };

    /**
     * Converts a 24-hour value to 12-hour form: 0 → 12 AM, 9 → 09 AM, 12 → 12 PM, 13 → 01 PM;
     * minutes are zero-padded, so 13 and 5 give "01:05 PM".
     */
    public void showTime(int hour, int min) {
        //Time Picker
        if (hour == 0) {
            hour += 12;
            format = "AM";
        } else if (hour == 12) {
            format = "PM";
        } else if (hour > 12) {
            hour -= 12;
            format = "PM";
        } else {
            format = "AM";
        }

        nxt_lead_time.setText(new StringBuilder().append(String.format("%02d:%02d %s", hour, min, format)));
    }

    /**
     * Opened straight after the start-trip confirmation, so each trip records one travel mode.
     */
    private void show_travel_mode_dialog() {
        AlertDialog.Builder addItemDialog = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View addOrder = layoutInflater.inflate(R.layout.cus_travel_mode,null);

        bike_mode = (ImageView)addOrder.findViewById(R.id.bike_mode);
        cab_mode = (ImageView)addOrder.findViewById(R.id.cab_mode);
        car_mode = (ImageView)addOrder.findViewById(R.id.own_car_mode);
        metro_mode = (ImageView)addOrder.findViewById(R.id.metro_mode);
        travel_mode_btn = (Button)addOrder.findViewById(R.id.mode_btn);
        walk_mode = (ImageView)addOrder.findViewById(R.id.walk_mode);

        // Each icon passes its own key to set_tint_to_mode, which highlights it and records the
        // choice.
        walk_mode.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                set_tint_to_mode("walk");
            }
        });

        bike_mode.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                set_tint_to_mode("bike");
            }
        });

        metro_mode.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                set_tint_to_mode("metro");
            }
        });

        car_mode.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                set_tint_to_mode("car");
            }
        });

        cab_mode.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                set_tint_to_mode("cab");
            }
        });

        travel_mode_btn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {

                // The toast repeats the chosen key, such as "bike", before the picker closes.
                if (travel_mode != null){
                    Toast.makeText(Meeting.this, ""+travel_mode, Toast.LENGTH_SHORT).show();
                    alertDialog.dismiss();
                }
                else {
                    Toast.makeText(Meeting.this, "Please Select Mode", Toast.LENGTH_SHORT).show();
                }

            }
        });

        addItemDialog.setView(addOrder);

        alertDialog = addItemDialog.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        // Returning true for every key means the dialog consumes all key events; back also closes
        // the whole screen, not just the picker.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    alertDialog.dismiss();
                }
                return true;
            }
        });
    }

    /**
     * Every icon is first reset to the off-black tint, so only one icon shows the primary colour
     * at a time.
     */
    private void set_tint_to_mode(String mode) {
        ImageViewCompat.setImageTintList(walk_mode, ColorStateList.valueOf(ContextCompat.getColor(Meeting.this, R.color.off_black_color)));
        ImageViewCompat.setImageTintList(bike_mode, ColorStateList.valueOf(ContextCompat.getColor(Meeting.this, R.color.off_black_color)));
        ImageViewCompat.setImageTintList(car_mode, ColorStateList.valueOf(ContextCompat.getColor(Meeting.this, R.color.off_black_color)));
        ImageViewCompat.setImageTintList(cab_mode, ColorStateList.valueOf(ContextCompat.getColor(Meeting.this, R.color.off_black_color)));
        ImageViewCompat.setImageTintList(metro_mode, ColorStateList.valueOf(ContextCompat.getColor(Meeting.this, R.color.off_black_color)));

        if (mode.equalsIgnoreCase("walk")) {
            ImageViewCompat.setImageTintList(walk_mode, ColorStateList.valueOf(ContextCompat.getColor(Meeting.this, R.color.colorPrimary)));
            travel_mode = mode;
        }
        else if (mode.equalsIgnoreCase("bike")) {
            ImageViewCompat.setImageTintList(bike_mode, ColorStateList.valueOf(ContextCompat.getColor(Meeting.this, R.color.colorPrimary)));
            travel_mode = mode;
        }
        else if (mode.equalsIgnoreCase("car")) {
            ImageViewCompat.setImageTintList(car_mode, ColorStateList.valueOf(ContextCompat.getColor(Meeting.this, R.color.colorPrimary)));
            travel_mode = mode;
        }
        else if (mode.equalsIgnoreCase("metro")) {
            ImageViewCompat.setImageTintList(metro_mode, ColorStateList.valueOf(ContextCompat.getColor(Meeting.this, R.color.colorPrimary)));
            travel_mode = mode;
        }
        else{
            ImageViewCompat.setImageTintList(cab_mode, ColorStateList.valueOf(ContextCompat.getColor(Meeting.this, R.color.colorPrimary)));
            travel_mode = mode;
        }
    }

    private void show_start_trip_dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialogtitle);
        builder.setMessage(R.string.start_trip_msg);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The flag and label change before the travel picker opens, so the trip counts as
                // started even if the picker is then left with back.
                trip_start_status = true;
                start_trip.setText(getResources().getString(R.string.end_trip));

                show_travel_mode_dialog();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    private void show_end_trip_dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialogtitle);
        builder.setMessage(R.string.end_trip_msg);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing start and setting end is the exact combination the meeting button
                // checks for; disabling the button stops a second trip.
                trip_start_status = false;
                trip_end_status = true;
                start_trip.setText(getResources().getString(R.string.trip_ended));
                start_trip.setEnabled(false);
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();

    }

    private void initviews() {
        // Created here because the date listener and the date picker both read it.
        myCalendar = Calendar.getInstance();

        trip_end_status = false;
        trip_start_status = false;
        meeting_status = false;
        address_check = false;

        company_txtview = findViewById(R.id.company_txtview);
        name_txtview = findViewById(R.id.name_txtview);
        contact_txtview = findViewById(R.id.contact_txtview);
        address_txtview = findViewById(R.id.address_txtview);
        time_date_txtview = findViewById(R.id.schedule_txtview);
        lead_name_txtview = findViewById(R.id.lead_label);


        start_meeting = findViewById(R.id.start_meeting_btn);
        // Captured before anything changes the button, so it keeps the layout's original text.
        start_meeting_label = start_meeting.getText();
        start_trip = findViewById(R.id.start_trip_btn);

        toolbar_img = findViewById(R.id.drawer_btn);
        toolbar_txtview = findViewById(R.id.action_title_tv);
    }

    @Override
    public void recreate() {
        // The trip flags are cleared after the superclass call.
        super.recreate();
        trip_start_status = false;
        trip_end_status = false;
    }



    @Override
    protected void attachBaseContext(Context base) {
        // The base context passes through Utils.onAttach before it is attached, so the activity
        // resolves resources against the context that call returns.
        super.attachBaseContext(Utils.onAttach(base));
    }
}
