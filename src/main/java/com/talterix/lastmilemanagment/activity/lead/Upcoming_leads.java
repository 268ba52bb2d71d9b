/*
 * Shows a user's upcoming call and meeting leads for one day, with a month calendar marked by
 * event dots and swipe gestures on each row that open reschedule or complete forms. onCreate binds
 * the views, builds the Retrofit lead client and requests today's calls. The bottom tabs switch a
 * shared selectedNav between "call" and "meeting", and that value then decides which list, swipe
 * colors, swipe actions and request fields are used. A tapped calendar day is kept in clicked_date
 * for later refreshes, tab switches and retries. The reschedule and complete dialogs read the
 * swiped row by position from callItemList or meetingItemList, post it, and reload the list when
 * the server answers with flag "1".
 */
package com.talterix.lastmilemanagment.activity.lead;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.adapter.Call_Meeting_adapter;
import com.talterix.lastmilemanagment.base.BaseActivity;
import com.talterix.lastmilemanagment.databinding.UpcomingLeadsBinding;
import com.talterix.lastmilemanagment.listeners.SingleClickListener;
import com.talterix.lastmilemanagment.model.all_leads.post.CurrentLeadPost;
import com.talterix.lastmilemanagment.model.all_leads.res.CallItem;
import com.talterix.lastmilemanagment.model.all_leads.res.GResponse;
import com.talterix.lastmilemanagment.model.all_leads.res.MeetingItem;
import com.talterix.lastmilemanagment.model.complete_lead.CompletePost;
import com.talterix.lastmilemanagment.model.reschedule_lead.ReschedulePost;
import com.talterix.lastmilemanagment.model.view_lead_calender.CalendarLeads;
import com.talterix.lastmilemanagment.model.view_lead_calender.DataItem;
import com.talterix.lastmilemanagment.model.view_lead_calender.GetCalenderLeads;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.LeadInterface;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity holds all UI, dialog and network state as fields, so dialogs, listeners and
 * Retrofit callbacks pass data through those fields rather than through parameters. Every dialog
 * creation here assigns alertDialog, so it refers to whichever of the three dialogs was built most
 * recently.
 */
public class Upcoming_leads extends BaseActivity {

    /**
     * Starting opacity of a row being swiped; onChildDraw subtracts the swiped fraction of the row
     * width from it.
     */
    public static final float ALPHA_FULL = 1.0f;
    /**
     * Shown only while a reschedule or complete request runs; list and calendar loads use the
     * inherited showLoading and hideLoading instead.
     */
    ProgressDialog pd;
    /**
     * One Paint is shared by every swipe background; its color is set again before each drawRect,
     * so no color carries over from an earlier frame or tab.
     */
    private Paint p = new Paint();
    private RecyclerView recyclerView;
    private Call_Meeting_adapter adapter;
    /**
     * Holds the most recently created reschedule, complete or no-internet dialog, and each dismiss
     * call in this class acts on that one.
     */
    private android.app.AlertDialog alertDialog;
    /**
     * builder makes the no-internet dialog with the default theme. alertBuilder, styled with
     * AlertDialogCustom, is reused for both lead dialogs and gets a new title and view before each
     * create.
     */
    private android.app.AlertDialog.Builder builder, alertBuilder;
    private LinearLayout noDataLayout;
    private TextView noLead_txtview;
    ImageView call_btn, nav_img;
    TextView toolbar_txt;
    BubbleNavigationLinearView bubbleNavigation;

    //-----------Reschedule_lead----------------//
    private Spinner spinner;
    private Button reschedule_lead_btn;
    private TextView dis_current_date, reschedule_withWhom, reschedule_date, reschedule_time, reschedule_address,
            reschedule_number, reschedule_reason;
    private LinearLayout rescheduleAddress_layout;
    /**
     * Set by the reschedule spinner listener, true while "Meeting" is the chosen item; the submit
     * check tests the spinner text directly.
     */
    private boolean addressCheck_rescheduleDialog;
    /**
     * Trimmed copies of the reschedule form, taken when its button is pressed;
     * reschedule_complete_lead_call reads them to build the ReschedulePost.
     */
    String reschedule_withWhom_txt, reschedule_date_txt, reschedule_time_txt, reschedule_number_txt,
            reschedule_reason_txt, reschedule_address_txt;
    private ArrayAdapter<String> reschedule_aarayAdapter;

    //-----------Complete_lead----------------//
    private Button complete_add_btn;
    private Spinner whtNxtSpinner;
    private TextView complete_date, complete_withwhom, complete_time, complete_remark, complete_address, complete_number;
    private ArrayAdapter<String> nxt_lead_arrayAdapter;
    /**
     * Set by the complete spinner listener, true while "Meeting" is the chosen next step.
     */
    private boolean addressCheck_completeDialo;
    /**
     * Text of the complete dialog's chosen next step; it stays unset until that spinner reports a
     * selection and becomes empty on onNothingSelected.
     */
    private String complete_whtNext;

    //-----calender_init-----//
    private Calendar calendar;
    /**
     * sdf1 writes request dates as MM/dd/yyyy in the US locale, so digits and order do not follow
     * the device language; sdf2 writes the month header as a short month name and year in the
     * device locale.
     */
    private SimpleDateFormat sdf1, sdf2;
    private CompactCalendarView compactCalendarView;
    /**
     * clicked_date is empty until a calendar day is tapped and then holds that day in sdf1 form.
     * selectedNav is "call" or "meeting". format keeps the AM or PM chosen by the last showTime
     * call.
     */
    private String clicked_date, selectedNav, format;

    //----Api_variables-----//
    private Mstash mstash;
    /**
     * The newest list, reschedule or complete request. The progress dialog's cancel listener
     * cancels whatever is stored here at the moment the user cancels.
     */
    Call<GResponse> call;
    private LeadInterface leadInterface;
    private CurrentLeadPost currentLeadPost;
    ReschedulePost reschedulePost;
    CompletePost completePost;
    /**
     * Backing lists for the adapter. Each list response clears both and refills only one, and
     * swiped positions index into the one matching selectedNav.
     */
    private List<CallItem> callItemList;
    private List<MeetingItem> meetingItemList;
    /**
     * Pattern string that sdf1 is built from.
     */
    private String post_date_format;

    /**
     * Start time for the time picker. Nothing in this class assigns them, so they keep the default
     * 0 and the picker opens at 12:00 AM.
     */
    private int mHour, mMinute;
    /**
     * Next step picked in the reschedule spinner; sent inside the ReschedulePost.
     */
    private String reschedule_whtNext;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * View binding for the screen's layout; the list, calendar, toolbar, tabs and empty-state
     * views are all reached through it.
     */
    UpcomingLeadsBinding bin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        bin = UpcomingLeadsBinding.inflate(getLayoutInflater());
        setContentView(bin.getRoot());

        // Must run first: it creates the lists, date formats, dialog builders and Mstash that
        // every later step reads.
        initviews();
        // The LeadInterface has to exist before the first request below is enqueued.
        init_clients();
       bin.customToolbar.drawerBtn.setImageResource(R.drawable.ic_arrow_back_black);
        bin.customToolbar.actionTitleTv.setText(R.string.upcoming_events);
        // With clicked_date still empty this loads today's calls. The request is only enqueued
        // here; Retrofit's Android callback runs later on the main thread, after onCreate has
        // attached the adapter below, so the callback's notifyDataSetChanged has an adapter to
        // reach.
        get_call_events_call();
        // Sets the month header, requests the calendar dots, attaches swipe handling and registers
        // the day and month listeners.
        custom_calender();

        // Starts in "call" mode to match the selectedNav set in initviews. The network callbacks
        // clear and refill these same list objects and then notify the adapter.
        adapter = new Call_Meeting_adapter(callItemList, meetingItemList, "call", this);
        bin.leadsRecycler.setAdapter(adapter);

        // Wires the toolbar back arrow and the bottom tab switch.
        all_button_listener();

        // Pull-to-refresh reloads the visible tab for the stored day; the spinner is turned off in
        // the network callbacks, or at once in refresh_screen when offline.
        bin.callSwipe.setOnRefreshListener(() -> {
            bin.callSwipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                    getResources().getColor(R.color.off_black_color));
            bin.callSwipe.setSoundEffectsEnabled(true);
            refresh_screen();
        });
    }


    //----------init_clients--------//
    private void init_clients() {

        // Every lead request on this screen goes through this one interface object built from the
        // app's Retrofit instance.
        leadInterface = APIClient.getRetrofitInstance(this).create(LeadInterface.class);
    }

    private void all_button_listener() {

        // The toolbar arrow takes the same path as the system back key.
        bin.customToolbar.drawerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Position 0 is calls and 1 is meetings. selectedNav is set first because the swipe
        // handlers and the reschedule and complete posts read it to choose a list; a new adapter
        // in the matching mode is attached, then the stored day is fetched for that tab.
        bin.bottomNavigationViewLinear.setNavigationChangeListener(new BubbleNavigationChangeListener() {
            @Override
            public void onNavigationChanged(View view, int position) {

                switch (position) {
                    case 0:
                        selectedNav = "call";
                        adapter = new Call_Meeting_adapter(callItemList, meetingItemList, "call", Upcoming_leads.this);
                        bin.leadsRecycler.setAdapter(adapter);

                        get_call_events_call();
                        break;

                    case 1:
                        selectedNav = "meeting";
                        adapter = new Call_Meeting_adapter(callItemList, meetingItemList, "meeting", Upcoming_leads.this);
                        bin.leadsRecycler.setAdapter(adapter);

                        get_meeting_events_call();
                        break;
                }
            }
        });
    }

    private void initviews() {

        pd = new ProgressDialog(this);
        selectedNav = "call";
        // Empty means no day has been tapped; the list requests then fall back to the shared
        // calendar's day.
        clicked_date = "";
        builder = new android.app.AlertDialog.Builder(this);
        alertBuilder = new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom);
        format = "";
        addressCheck_rescheduleDialog = false;
        addressCheck_completeDialo = false;
        // Captured once when the screen opens. It feeds the month header, the default request day,
        // and both the start and the minimum of the date picker.
        calendar = Calendar.getInstance();
        sdf2 = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        callItemList = new ArrayList<>();
        meetingItemList = new ArrayList<>();
        post_date_format = "MM/dd/yyyy";
        sdf1 = new SimpleDateFormat(post_date_format, Locale.US);

        // Row size changes from content are not expected to resize the recycler itself.
        bin.leadsRecycler.setHasFixedSize(true);
        bin.leadsRecycler.setLayoutManager(new LinearLayoutManager(this));
        bin.leadsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Supplies the stored user_name, client_id, company_name and name values sent with each
        // request.
        mstash = Mstash.getInstance(this);

    }

    //--------Function to get Calls from API call--------//
    private void get_call_events_call() {

        // Connectivity is checked before the loader is shown, so an offline attempt shows only the
        // no-internet dialog.
        if (isNetworkConnected()) {
            showLoading(this);
            // An empty argument makes current_calls_networkCall use the shared calendar's day
            // instead of a tapped one.
            if (clicked_date.isEmpty()) {
                current_calls_networkCall("");
            } else {
                current_calls_networkCall(clicked_date);
            }
        } else {
            show_no_internet_dialog();
        }
    }

    //--------Function to get Meetings from API call--------//
    private void get_meeting_events_call() {

        // Same flow as get_call_events_call, but the response's meeting part fills
        // meetingItemList.
        if (isNetworkConnected()) {
            showLoading(this);
            if (clicked_date.isEmpty()) {
                current_Meetings_networkCall("");
            } else {
                current_Meetings_networkCall(clicked_date);
            }
        } else {
            show_no_internet_dialog();
        }
    }

    //--------Calender Functionality--------//
    private void custom_calender() {


        // The header starts at the month of the moment the screen opened.
        bin.callCurrentDate.setText(sdf2.format(calendar.getTime()));

        //-----------set the first day of the week as monday--//
        bin.callCompactcalendarView.setFirstDayOfWeek(Calendar.MONDAY);

        // ----------LeadDots On CalendarView----=--//
        calendar_leads_call();

        // Attaches the swipe helper to the recycler; the day click and month scroll handlers call
        // it again.
        initSwipe();

        //   -----------Get the day which has been clicked by the user----------//
        bin.callCompactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

                Log.d("dateclicked", "" + sdf1.format(dateClicked));

                // Kept so that later refreshes, tab switches and retries keep requesting the
                // tapped day, not today.
                clicked_date = sdf1.format(dateClicked);

                // Only the visible tab's list is reloaded for the new day.
                if (selectedNav.equalsIgnoreCase("call")) {

                    get_call_events_call();

                } else {
                    get_meeting_events_call();
                }
                initSwipe();
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {

                // A month scroll only changes the header; it neither loads leads nor touches
                // clicked_date.
                bin.callCurrentDate.setText(sdf2.format(firstDayOfNewMonth));
                initSwipe();
            }
        });
    }


    /*-----------------------initswipe-------------------------------*/

    private void initSwipe() {

        // Drag flags of 0 turn off moving rows; only left and right swipes are handled.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Returning false means rows are never reordered.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

                // Only rows from Call_Meeting_adapter act on a swipe; any other holder type is
                // just logged.
                if (viewHolder instanceof Call_Meeting_adapter.ViewHolder) {

                    // The adapter position at swipe time is the index that getPositionedLeadData
                    // and reschedule_complete_lead_call later read from the list matching
                    // selectedNav.
                    int position = viewHolder.getAdapterPosition();

                    // On the call tab a left swipe reschedules and a right swipe completes; on the
                    // meeting tab both directions open the reschedule form.
                    if (selectedNav.equalsIgnoreCase("call")) {

                        if (direction == ItemTouchHelper.LEFT) {
                            OpenReschduleDialog(position);

                        } else {
                            CompleteEventDialog(position);
                        }

                    } else {
                        OpenReschduleDialog(position);
                    }
                } else {
                    Log.d("onswipeElsePart", "onswipeElsePart");
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                // Backgrounds and icons are drawn only while swiping, not while idle or dragging.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;
                    // width is a third of the row height and places the icon; a 120 px row gives
                    // width 40.
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    float width = height / 3;

                    if (selectedNav.equalsIgnoreCase("call")) {

                        // A positive dX is a swipe to the right; the green strip covers from the
                        // row's left edge to dX, behind the row as it slides away.
                        if (dX > 0) {

                            p.setColor(Color.parseColor("#388E3C"));
                            RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX,
                                    (float) itemView.getBottom());
                            c.drawRect(background, p);

                            Drawable drawable = ContextCompat.getDrawable(Upcoming_leads.this, R.drawable.complete);
                            // For a 120 px row and a 48 px icon: width 40, i 36, so the bounds run
                            // from left+22 to left+44 and from top+40 to bottom-40, a box of 22 by
                            // 40 rather than the icon's own size.
                            int i = (itemView.getHeight() - drawable.getIntrinsicHeight()) / 2;
                            int i1 = (int) (itemView.getLeft() + width - i / 2);
                            int i2 = (int) (itemView.getTop() + width);
                            int i3 = (int) (itemView.getLeft() + width * 2 - i);
                            int i4 = (int) (itemView.getBottom() - width);
                            Log.d("ma", "" + i);
                            drawable.setBounds(i1, i2, i3, i4);
                            drawable.draw(c);

                        } else {

                            // A left swipe gives a negative dX, so the orange strip runs from
                            // right+dX up to the right edge, growing as the row moves left.
                            p.setColor(Color.parseColor("#FBB03B"));
                            RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(),
                                    (float) itemView.getBottom());
                            c.drawRect(background, p);
                            Drawable drawable = ContextCompat.getDrawable(Upcoming_leads.this, R.drawable.ic_edit_white);
                            // The edit icon keeps its own size, centered vertically and inset from
                            // the right edge by the same margin; a 120 px row with a 48 px icon
                            // puts it from top+36 to top+84 and ends it at right-36.
                            int i5 = itemView.getTop() + (itemView.getHeight() - drawable.getIntrinsicHeight()) / 2;
                            int i6 = (itemView.getHeight() - drawable.getIntrinsicHeight()) / 2;
                            drawable.setBounds(itemView.getRight() - i6 - drawable.getIntrinsicWidth(),
                                    i5, itemView.getRight() - i6, i5 + drawable.getIntrinsicHeight());
                            drawable.draw(c);
                        }

                    } else {

                        // On the meeting tab a right swipe also reschedules, so it gets the same
                        // orange color and edit icon as a left swipe.
                        if (dX > 0) {

                            p.setColor(Color.parseColor("#FBB03B"));
                            RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX,
                                    (float) itemView.getBottom());
                            c.drawRect(background, p);

                            Drawable drawable = ContextCompat.getDrawable(Upcoming_leads.this, R.drawable.ic_edit_white);
                            // Here the margin is a sixth rather than a half: a 120 px row and 48
                            // px icon give i 12, bounds left+28 to left+68 and top+40 to
                            // bottom-40, a 40 by 40 square.
                            int i = (itemView.getHeight() - drawable.getIntrinsicHeight()) / 6;
                            int i1 = (int) (itemView.getLeft() + width - i);
                            int i2 = (int) (itemView.getTop() + width);
                            int i3 = (int) (itemView.getLeft() + width * 2 - i);
                            int i4 = (int) (itemView.getBottom() - width);
                            Log.d("ma", "" + i);
                            drawable.setBounds(i1, i2, i3, i4);
                            drawable.draw(c);

                        } else {

                            p.setColor(Color.parseColor("#FBB03B"));
                            RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(),
                                    (float) itemView.getBottom());
                            c.drawRect(background, p);

                            Drawable drawable = ContextCompat.getDrawable(Upcoming_leads.this, R.drawable.ic_edit_white);
                            int i5 = itemView.getTop() + (itemView.getHeight() - drawable.getIntrinsicHeight()) / 2;
                            int i6 = (itemView.getHeight() - drawable.getIntrinsicHeight()) / 2;
                            drawable.setBounds(itemView.getRight() - i6 - drawable.getIntrinsicWidth(),
                                    i5, itemView.getRight() - i6, i5 + drawable.getIntrinsicHeight());
                            drawable.draw(c);
                        }
                    }

                    // The row fades as it moves: 300 px of a 1000 px row leaves alpha 0.7, and a
                    // full-width swipe reaches 0.
                    final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
                    viewHolder.itemView.setAlpha(alpha);
                    viewHolder.itemView.setTranslationX(dX);

                }

                // The base class still runs its default drawing for every action state, including
                // the non-swipe ones skipped above.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

            }

            @Override
            public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
                // A row must travel 70% of its width before release counts as a swipe; shorter
                // swipes spring back.
                return 0.70f;
            }
        };

        // The callback reads selectedNav at swipe time, so a tab switch does not need a new
        // helper.
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(bin.leadsRecycler);
    }

    //----------------------------------ALertDialogForRechedule-------------------------------//

    private void OpenReschduleDialog(int position) {


        // A fresh layout is inflated each time and every reschedule view field is rebound to it,
        // so those fields point to the newest dialog.
        View reschedule_dialog_layout = getLayoutInflater().inflate(R.layout.reschedule_custom_dialog, null);
        alertBuilder.setTitle("Reschedule");

        spinner = reschedule_dialog_layout.findViewById(R.id.change_activity_spinner);
        reschedule_withWhom = reschedule_dialog_layout.findViewById(R.id.concerned_person_txtview);
        reschedule_lead_btn = reschedule_dialog_layout.findViewById(R.id.reschedule_lead);
        reschedule_date = reschedule_dialog_layout.findViewById(R.id.reschedule_date);
        reschedule_time = reschedule_dialog_layout.findViewById(R.id.reschedule_time);
        reschedule_reason = reschedule_dialog_layout.findViewById(R.id.reschedule_remark);
        reschedule_address = reschedule_dialog_layout.findViewById(R.id.address_edit_text);
        reschedule_number = reschedule_dialog_layout.findViewById(R.id.phone_no_edit_text);
        rescheduleAddress_layout = reschedule_dialog_layout.findViewById(R.id.reschedule_addressL);

        // Items come from R.array.next_events; the complete dialog uses the same array.
        reschedule_aarayAdapter = new ArrayAdapter<String>(this, R.layout.
                support_simple_spinner_dropdown_item, getResources().getStringArray(R.array.next_events));

        reschedule_aarayAdapter.setDropDownViewResource(R.layout.
                support_simple_spinner_dropdown_item);
        spinner.setAdapter(reschedule_aarayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Stores the chosen item for the post; "Meeting", in any letter case, turns the
                // address hint into a required prompt.
                reschedule_whtNext = spinner.getSelectedItem().toString();

                if (spinner.getSelectedItem().toString().equalsIgnoreCase("Meeting")) {

                    reschedule_address.setHint("Enter Address");
                    addressCheck_rescheduleDialog = true;

                } else {

                    addressCheck_rescheduleDialog = false;
                    reschedule_address.setHint("Optional");

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                reschedule_whtNext = "";
            }
        });

        // Runs after the spinner setup because it sets the spinner's selection and prefills who,
        // number, date and time, plus the address for meeting rows.
        getPositionedLeadData(position, "reschedule");

        // The date and time fields open pickers that write their result back into these views.
        reschedule_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                datepicker("reschedule");

            }
        });

        reschedule_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                timepicker("reschedule");

            }
        });

        alertBuilder.setView(reschedule_dialog_layout);
        alertDialog = alertBuilder.create();
        // A touch outside does not close the form; the back key still cancels it, which runs the
        // cancel listener below.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                // Rebinding the swiped row brings it back into the list instead of leaving it
                // swiped out.
                adapter.notifyItemChanged(position);

            }
        });

        reschedule_lead_btn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {

                // Trimmed values are kept in fields because the post is built later in
                // reschedule_complete_lead_call.
                reschedule_withWhom_txt = reschedule_withWhom.getText().toString().trim();
                reschedule_date_txt = reschedule_date.getText().toString().trim();
                reschedule_time_txt = reschedule_time.getText().toString().trim();
                reschedule_number_txt = reschedule_number.getText().toString().trim();
                reschedule_reason_txt = reschedule_reason.getText().toString().trim();
                reschedule_address_txt = reschedule_address.getText().toString().trim();

                // The "Select" item counts as no choice; who, date, time, reason and number are
                // required here, and the address is checked only for Meeting below.
                if (spinner.getSelectedItem().toString().equalsIgnoreCase("Select") || reschedule_withWhom_txt.isEmpty()
                        || reschedule_date_txt.isEmpty() || reschedule_time_txt.isEmpty()
                        || reschedule_reason_txt.isEmpty() || reschedule_number_txt.isEmpty()) {

                    Toast.makeText(Upcoming_leads.this, "Empty Fields!", Toast.LENGTH_SHORT).show();

                } else {

                    // Other next steps submit without an address, while Meeting needs a non-empty
                    // address or gets a toast. This form stays open until the server answers with
                    // flag "1".
                    if (!spinner.getSelectedItem().toString().equalsIgnoreCase("Meeting")) {

                        reschedule_complete_lead_call(position, "reschedule");

                    } else {

                        if (!reschedule_address_txt.isEmpty()) {
                            reschedule_complete_lead_call(position, "reschedule");

                        } else {
                            Toast.makeText(Upcoming_leads.this, "Enter Address", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });
    }

    //--------Reschedule_Complete_Lead_Network_Call-----------//
    private void reschedule_complete_lead_call(int position, String dialog_type) {

        // The progress dialog is shown before the request exists; its cancel listener reads the
        // call field only when cancelled, so it reaches the request assigned below.
        Show_progress_dialog();

        // selectedNav picks the list that supplies lead id, activity id and lead name, so position
        // must still index that list.
        if (selectedNav.equalsIgnoreCase("call")) {

            if (dialog_type.equals("reschedule")) {

                // Date and time travel as one string: the date text, a space, then the time text
                // passed through Utils.parseCustomFormatDate with "hh:mm a" and "HH:mm:ss"; the
                // first pattern matches the 12-hour text showTime writes, such as "03:05 PM".
                reschedulePost = new ReschedulePost(reschedule_address_txt, mstash.getStringValue("company_name", ""),
                        selectedNav, reschedule_whtNext, mstash.getStringValue("user_name", ""),
                        reschedule_date_txt + " " + Utils.parseCustomFormatDate("hh:mm a", "HH:mm:ss", reschedule_time_txt), mstash.getStringValue("name", ""),
                        mstash.getStringValue("client_id", ""), callItemList.get(position).getLeadId(),
                        callItemList.get(position).getLeadActivityId(), reschedule_number_txt,
                        reschedule_reason_txt, callItemList.get(position).getLead_Name(), reschedule_withWhom_txt);

            } else {

                // The complete post reads straight from the complete dialog's views rather than
                // from cached strings.
                completePost = new CompletePost(complete_address.getText().toString().trim(), mstash.getStringValue("company_name", ""),
                        selectedNav, complete_whtNext, mstash.getStringValue("user_name", ""),
                        complete_date.getText().toString().trim() + " " + Utils.parseCustomFormatDate("hh:mm a", "HH:mm:ss", complete_time.getText().toString().trim()), mstash.getStringValue("name", ""),
                        mstash.getStringValue("client_id", ""), callItemList.get(position).getLeadId(),
                        callItemList.get(position).getLeadActivityId(), complete_number.getText().toString().trim(),
                        complete_remark.getText().toString().trim(), callItemList.get(position).getLead_Name(), complete_withwhom.getText().toString().trim());
            }


        } else {

            if (dialog_type.equals("reschedule")) {

                reschedulePost = new ReschedulePost(reschedule_address_txt, mstash.getStringValue("company_name", ""),
                        selectedNav, reschedule_whtNext, mstash.getStringValue("user_name", ""),
                        reschedule_date_txt + " " + Utils.parseCustomFormatDate("hh:mm a", "HH:mm:ss", reschedule_time_txt), mstash.getStringValue("name", ""),
                        mstash.getStringValue("client_id", ""), meetingItemList.get(position).getLeadId(),
                        meetingItemList.get(position).getLeadActivityId(), reschedule_number_txt,
                        reschedule_reason_txt, meetingItemList.get(position).getLead_Name(), reschedule_withWhom_txt);
            } else {

                completePost = new CompletePost(complete_address.getText().toString().trim(), mstash.getStringValue("company_name", ""),
                        selectedNav, complete_whtNext, mstash.getStringValue("user_name", ""),
                        complete_date.getText().toString().trim() + " " + Utils.parseCustomFormatDate("hh:mm a", "HH:mm:ss", complete_time.getText().toString().trim()), mstash.getStringValue("name", ""),
                        mstash.getStringValue("client_id", ""), meetingItemList.get(position).getLeadId(),
                        meetingItemList.get(position).getLeadActivityId(), complete_number.getText().toString().trim(),
                        complete_remark.getText().toString().trim(), meetingItemList.get(position).getLead_Name(), complete_withwhom.getText().toString().trim());
            }
        }

        // Only here is the call field assigned, so the progress dialog's cancel targets this
        // request.
        if (dialog_type.equals("reschedule")) {

            Log.d("Reschedule_post", reschedulePost.toString());
            call = leadInterface.reschedule_lead(reschedulePost);
        } else {

            Log.d("complete_post", completePost.toString());
            call = leadInterface.complete_lead(completePost);
        }

        call.enqueue(new Callback<GResponse>() {
            @Override
            public void onResponse(Call<GResponse> call, Response<GResponse> response) {

                // The progress dialog closes on any response, before the body is checked.
                pd.dismiss();

                if (response.body() != null) {

                    Log.d("OnRes_Reschedule", "" + response.body().toString());

                    if (response.isSuccessful()) {

                        try {

                            GResponse reschedule_Response = response.body();
                            // The server's flag message is shown whatever the flag value is.
                            Toast.makeText(Upcoming_leads.this, reschedule_Response.getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();

                            // Only flag "1" closes the form, rebinds the row and reloads the
                            // visible tab for the stored day; otherwise the form stays open for
                            // another try.
                            if (reschedule_Response.getResult().getFlag().equalsIgnoreCase("1")) {
                                alertDialog.dismiss();

                                adapter.notifyItemChanged(position);
                                refresh_screen();
                            }

                        } catch (Exception e) {
                            // A response without a result object ends here and is only logged.
                            pd.dismiss();
                            Log.d("Except_reschedule", "" + e.getMessage());
                        }

                    } else {

                        Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }

                } else {

                    Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<GResponse> call, Throwable t) {
                pd.dismiss();
                // A failure caused by cancelling from the progress dialog stays silent; any other
                // failure shows a toast.
                if (!call.isCanceled()) {
                    Log.d("OnFailure_reschedule", "" + t.getMessage());
                    Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();

                }

            }
        });

    }

    /**
     * Prefills the reschedule or complete form from the row at position in the list matching
     * selectedNav, so that form's view fields must already be bound. Call rows fill who, number,
     * date and time; meeting rows also fill the address. The spinner is preset to index 1 for
     * calls and 2 for meetings, in the order of R.array.next_events.
     */
    private void getPositionedLeadData(int position, String dialog_type) {

        if (dialog_type.equalsIgnoreCase("reschedule")) {

            if (selectedNav.equalsIgnoreCase("call")) {
                spinner.setSelection(1);
                reschedule_withWhom.setText(callItemList.get(position).getLead_Whom());
                reschedule_number.setText(callItemList.get(position).getLead_Contact());
                reschedule_date.setText(callItemList.get(position).getLead_When_Date());
                reschedule_time.setText(callItemList.get(position).getLead_When_Time());
            } else {

                spinner.setSelection(2);
                reschedule_withWhom.setText(meetingItemList.get(position).getLead_Whom());
                reschedule_number.setText(meetingItemList.get(position).getLead_Contact());
                reschedule_address.setText(meetingItemList.get(position).getLead_Where());
                reschedule_date.setText(meetingItemList.get(position).getLead_When_Date());
                reschedule_time.setText(meetingItemList.get(position).getLead_When_Time());
            }

        } else {

            if (selectedNav.equalsIgnoreCase("call")) {
                whtNxtSpinner.setSelection(1);
                complete_withwhom.setText(callItemList.get(position).getLead_Whom());
                complete_number.setText(callItemList.get(position).getLead_Contact());
                complete_date.setText(callItemList.get(position).getLead_When_Date());
                complete_time.setText(callItemList.get(position).getLead_When_Time());
            } else {

                whtNxtSpinner.setSelection(2);
                complete_date.setText(meetingItemList.get(position).getLead_When_Date());
                complete_time.setText(meetingItemList.get(position).getLead_When_Time());
                complete_withwhom.setText(meetingItemList.get(position).getLead_Whom());
                complete_number.setText(meetingItemList.get(position).getLead_Contact());
                complete_address.setText(meetingItemList.get(position).getLead_Where());
            }
        }
    }

    //----------------------------CompleteEvent_Dialog--------------------------//
    private void CompleteEventDialog(int position) {

        // Same pattern as the reschedule form: a new layout, then every complete view field is
        // rebound to it.
        View complete_dialog_layout = getLayoutInflater().inflate(R.layout.complete_event_custom_dialog, null);
        alertBuilder.setTitle("Complete");

        // Every EditText among the layout's touchable views is disabled so the prefilled values
        // cannot be typed over; the remark field is enabled again just below.
        List<View> allEds = complete_dialog_layout.getTouchables();
        for (View eds : allEds) {
            if (eds instanceof EditText) {
                ((EditText) eds).setEnabled(false);
            }
        }

        // The remark is the one field the user is expected to type here.
        complete_dialog_layout.findViewById(R.id.nxt_lead_remark).setEnabled(true);
        whtNxtSpinner = complete_dialog_layout.findViewById(R.id.whatNext_spinner);
        complete_add_btn = complete_dialog_layout.findViewById(R.id.add_nxt_lead);
        complete_withwhom = complete_dialog_layout.findViewById(R.id.nxt_concerned_person_txtview);
        complete_date = complete_dialog_layout.findViewById(R.id.nxt_lead_date);
        complete_time = complete_dialog_layout.findViewById(R.id.nxt_lead_time);
        complete_remark = complete_dialog_layout.findViewById(R.id.nxt_lead_remark);
        complete_address = complete_dialog_layout.findViewById(R.id.nxt_lead_address);
        complete_number = complete_dialog_layout.findViewById(R.id.next_lead_number);

        nxt_lead_arrayAdapter = new ArrayAdapter<String>(this, R.layout.
                support_simple_spinner_dropdown_item, getResources().getStringArray(R.array.next_events));

        nxt_lead_arrayAdapter.setDropDownViewResource(R.layout.
                support_simple_spinner_dropdown_item);
        whtNxtSpinner.setAdapter(nxt_lead_arrayAdapter);

        complete_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datepicker("complete");

            }
        });

        complete_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timepicker("complete");

            }
        });

        // Runs after the views are bound and the spinner has its adapter, since it sets the
        // selection and fills the disabled fields.
        getPositionedLeadData(position, "complete");

        whtNxtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Meeting enables the address field and asks for it; any other choice disables it
                // with an "Optional" hint.
                complete_whtNext = whtNxtSpinner.getSelectedItem().toString();

                if (whtNxtSpinner.getSelectedItem().toString().equalsIgnoreCase("Meeting")) {
                    addressCheck_completeDialo = true;
                    complete_address.setHint("Enter Address");
                    complete_address.setEnabled(true);
                } else {
                    addressCheck_completeDialo = false;
                    complete_address.setEnabled(false);
                    complete_address.setHint("Optional");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                complete_whtNext = "";
            }
        });

        alertBuilder.setView(complete_dialog_layout);
        alertDialog = alertBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        // As with rescheduling, cancelling rebinds the swiped row so it returns to the list.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                adapter.notifyItemChanged(position);

            }
        });

        // Who, date, time and number must be filled, a next step must be chosen, and a meeting,
        // compared in any case, also needs an address shown as a field error when empty.
        complete_add_btn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {

//-----------Checking that the required fields are filled----------------//

                if (!complete_withwhom.getText().toString().trim().isEmpty()
                        && !complete_date.getText().toString().trim().isEmpty()
                        && !complete_time.getText().toString().trim().isEmpty()
                        && !complete_number.getText().toString().trim().isEmpty()) {


                    //------Checking_if_Spinner_item_is_selected_or_not-------//
                    if (!complete_whtNext.isEmpty()) {
                        if (complete_whtNext.equalsIgnoreCase("meeting")) {

                            if (!complete_address.getText().toString().trim().isEmpty()) {

                                // Unlike rescheduling, this form closes before the request is
                                // sent, so a failed request leaves no form open and the row is
                                // already rebound.
                                adapter.notifyItemChanged(position);
                                alertDialog.dismiss();
                                reschedule_complete_lead_call(position, "complete");
                            } else {
                                complete_address.setError("Enter Address");
                            }
                        } else {

                            adapter.notifyItemChanged(position);
                            alertDialog.dismiss();
                            reschedule_complete_lead_call(position, "complete");
                        }
                    } else {
                        Toast.makeText(Upcoming_leads.this, "Select Next Lead!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(Upcoming_leads.this, "Empty Fields!", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Reloads the visible tab for the stored day; also called after a successful reschedule or
     * complete. When offline no callback will stop the pull-to-refresh spinner, so it is stopped
     * here.
     */
    public void refresh_screen() {

        if (isNetworkConnected()) {
            if (selectedNav.equalsIgnoreCase("call")) {
                get_call_events_call();
            } else {
                get_meeting_events_call();
            }
        } else {
            bin.callSwipe.setRefreshing(false);
            show_no_internet_dialog();
        }
    }


    //-----TimePicker--------------------//
    public void showTime(int hour, int min, String dialog_type) {

        // Turns the picker's 24-hour values into 12-hour text: 0 becomes 12 AM, 12 stays 12 PM, 15
        // becomes 3 PM and 9 stays 9 AM, so hour 15 with minute 5 yields "03:05 PM". Any type
        // other than "complete" writes to the reschedule time.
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

        if (dialog_type.equalsIgnoreCase("complete")) {
            complete_time.setText(String.format("%02d:%02d %s", hour, min, format));
        } else {
            reschedule_time.setText(String.format("%02d:%02d %s", hour, min, format));
        }
    }

    private void timepicker(String dialog_type) {
        // dialog_type is captured by the listener, so each picker writes into the form that opened
        // it; the false argument selects the 12-hour picker.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {

                showTime(hour, min, dialog_type);
            }
        }, mHour, mMinute, false);

        timePickerDialog.show();
    }

    //----------DatePicker_Function---------------//
    private String date_dialog_type = "";
    /**
     * One listener serves every date picker. It receives no form type, so it reads
     * date_dialog_type, which datepicker sets before showing the picker.
     */
    final DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
        // This listener writes the picked day into the date field of the dialog that opened the
        // picker. The shared calendar stays on its day, the date for list requests with no tapped day.
        Calendar picked = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so month passes through unchanged; a
        // fresh Calendar is used so only the picked day changes.
        picked.set(year, month, day);
        // Same pattern as sdf1, so picked dates match the format of the request dates.
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        // Any type other than "complete" writes to the reschedule date.
        if (date_dialog_type.equalsIgnoreCase("complete")) {
            complete_date.setText(sdf.format(picked.getTime()));
        } else {
            reschedule_date.setText(sdf.format(picked.getTime()));
        }
    };

    private void datepicker(String dialog_type) {

        // Must be set before the picker shows, because the shared listener reads it only when a
        // day is chosen.
        date_dialog_type = dialog_type;
        // The picker opens on the shared calendar's year, month and day.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Days before the shared calendar's current value are blocked.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    //-----------------No_internet_Layout------------------//
    private void show_no_internet_dialog() {

        // Inflated on every call and built with the default-themed builder; assigning alertDialog
        // replaces any reference to a lead form.
        View no_internt_alert_layout = LayoutInflater.from(this).inflate(R.layout.no_internet_layout, null);

        Button retry_btn = no_internt_alert_layout.findViewById(R.id.internet_refresh_btn);

//--------------Buttons_Click_Listener-----------------//

        retry_btn.setOnClickListener(view -> {

            // Retry closes this dialog and reloads the visible tab only when connected; otherwise
            // the dialog stays and a toast explains.
            if (isNetworkConnected()) {
                // This refers to the no-internet dialog as long as no other dialog was created
                // after it.
                alertDialog.dismiss();
                showLoading(this);

                if (selectedNav.equalsIgnoreCase("call")) {
                    get_call_events_call();
                } else {
                    get_meeting_events_call();
                }
            } else {

                Toast.makeText(this, getResources().getString(R.string.couldnt_retry), Toast.LENGTH_SHORT).show();
            }
        });

        builder.setView(no_internt_alert_layout);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows the request progress dialog; an outside touch does not close it, but back cancels it.
     */
    public void Show_progress_dialog() {

        pd.setMessage(getResources().getString(R.string.progressMsg));
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        pd.setOnCancelListener(dialogInterface -> {
            // Cancelling stops the request held in the call field, whose onFailure then sees
            // isCanceled and shows nothing.
            call.cancel();
        });
    }

    /**
     * Both tabs use the same getCurrentLeads endpoint; this one keeps only the meeting part of the
     * response.
     */
    private void current_Meetings_networkCall(String currentDate) {

        // With no tapped day, the request uses the shared calendar. That calendar starts at today
        // and stays there; the date picker does not move it.
        if (currentDate.isEmpty()) {
            // The request carries user_name, the day in MM/dd/yyyy, client_id and company_name
            // from Mstash.
            currentLeadPost = new CurrentLeadPost(mstash.getStringValue("user_name", ""),
                    sdf1.format(calendar.getTime()), mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""));

        } else {
            currentLeadPost = new CurrentLeadPost(mstash.getStringValue("user_name", ""),
                    currentDate, mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""));

        }
        Log.d("currentLeadsPost", "" + currentLeadPost.toString());

        // Kept in the call field so a progress-dialog cancel can reach the newest request.
        call = leadInterface.getCurrentLeads(currentLeadPost);

        call.enqueue(new Callback<GResponse>() {
            @Override
            public void onResponse(Call<GResponse> call, Response<GResponse> response) {
                // Both loaders stop first, whatever the outcome.
                bin.callSwipe.setRefreshing(false);
                hideLoading();

                if (response.body() != null) {

                    if (response.isSuccessful()) {

                        try {
                            // This log reads getData().getMeeting() first, so a response without
                            // data throws here, before the lists are cleared, and lands in the
                            // catch with the old rows still shown.
                            Log.d("OnRes_Meeting", "" + response.body().getData().getMeeting().toString());

                            // Both lists are cleared and the adapter notified before the flag is
                            // read, so a flag other than "1" leaves an empty list.
                            meetingItemList.clear();
                            callItemList.clear();
                            adapter.notifyDataSetChanged();
                            GResponse currentLeads = response.body();


                            if (currentLeads.getResult().getFlag().equalsIgnoreCase("1")) {

                                if (currentLeads.getData().getMeeting().size() > 0) {

                                    // INVISIBLE hides the empty-state view while keeping its space
                                    // in the layout.
                                    bin.noDataLayout.setVisibility(View.INVISIBLE);
                                    meetingItemList.addAll(currentLeads.getData().getMeeting());
                                    adapter.notifyDataSetChanged();

                                } else {
                                    bin.noDataLayout.setVisibility(View.VISIBLE);
                                    bin.noDataTxtview.setText(R.string.no_meetings_scheduled);
                                }
                            } else {

                                // A "no record found." message, in any case, is treated as an
                                // empty day; any other message is only shown as a toast.
                                if (!currentLeads.getResult().getFlag_Msg().equalsIgnoreCase("no record found.")) {

                                    Toast.makeText(Upcoming_leads.this, currentLeads.getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    bin.noDataLayout.setVisibility(View.VISIBLE);
                                    bin.noDataTxtview.setText(R.string.no_meetings_scheduled);
                                }
                            }

                        } catch (Exception e) {
                            // Other exceptions while reading the body end here with the generic
                            // catch message.
                            Log.d("Excep", "" + e.getMessage());
                            Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GResponse> call, Throwable t) {

                bin.callSwipe.setRefreshing(false);
                hideLoading();

                Log.d("Onfailure", "" + t.getMessage());

                Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Mirror of current_Meetings_networkCall: same request and checks, but the call part fills
     * callItemList and the empty state says no calls are scheduled.
     */
    private void current_calls_networkCall(String currentDate) {

        if (currentDate.isEmpty()) {
            currentLeadPost = new CurrentLeadPost(mstash.getStringValue("user_name", ""),
                    sdf1.format(calendar.getTime()), mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""));
            Log.d("currentLeadsPost", "" + currentLeadPost.toString());
        } else {
            currentLeadPost = new CurrentLeadPost(mstash.getStringValue("user_name", ""),
                    currentDate, mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""));

        }
        call = leadInterface.getCurrentLeads(currentLeadPost);

        call.enqueue(new Callback<GResponse>() {
            @Override
            public void onResponse(Call<GResponse> call, Response<GResponse> response) {
                bin.callSwipe.setRefreshing(false);
                hideLoading();
                if (response.body() != null) {

                    if (response.isSuccessful()) {

                        try {
                            // As in the meeting version, a response without data throws on this
                            // log line before the lists are cleared.
                            Log.d("OnRes_Calls", response.body().getData().getCall().toString());

                            meetingItemList.clear();
                            callItemList.clear();
                            adapter.notifyDataSetChanged();
                            GResponse currentLeads = response.body();


                            if (currentLeads.getResult().getFlag().equalsIgnoreCase("1")) {

                                if (currentLeads.getData().getCall().size() > 0) {

                                    bin.noDataLayout.setVisibility(View.INVISIBLE);
                                    callItemList.addAll(currentLeads.getData().getCall());
                                    adapter.notifyDataSetChanged();

                                } else {
                                    bin.noDataLayout.setVisibility(View.VISIBLE);
                                    bin.noDataTxtview.setText(R.string.no_call_scheduled);
                                }
                            } else {

                                // A "no record found." message, in any case, shows the empty
                                // state; other messages are only toasted.
                                if (!currentLeads.getResult().getFlag_Msg().equalsIgnoreCase("no record found.")) {

                                    Toast.makeText(Upcoming_leads.this, currentLeads.getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    bin.noDataLayout.setVisibility(View.VISIBLE);
                                    bin.noDataTxtview.setText(R.string.no_call_scheduled);
                                }
                            }

                        } catch (Exception e) {
                            Log.d("Excep", "" + e.getMessage());
                            Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GResponse> call, Throwable t) {

                bin.callSwipe.setRefreshing(false);
                hideLoading();

                Log.d("Onfailure", "" + t.getMessage());

                Toast.makeText(Upcoming_leads.this, getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the calendar dots once, from custom_calender. No date is sent, only client_id,
     * company_name and user_name, so the server picks which events come back. It uses a local
     * Call, not the call field, so the progress dialog cannot cancel it.
     */
    private void calendar_leads_call() {

        showLoading(this);

        GetCalenderLeads getCalenderLeads = new GetCalenderLeads(mstash.getStringValue("client_id", ""),
                mstash.getStringValue("company_name", ""), mstash.getStringValue("user_name", ""));

        Call<CalendarLeads> call = leadInterface.getCalendarLeads(getCalenderLeads);

        call.enqueue(new Callback<CalendarLeads>() {
            @Override
            public void onResponse(Call<CalendarLeads> call, Response<CalendarLeads> response) {

                hideLoading();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            Log.d("OnRes :", response.body().toString());
                            CalendarLeads get_dots_res = response.body();

                            // Only flag "0" skips the dots; any other flag value adds them.
                            if (!get_dots_res.getResult().getFlag().equalsIgnoreCase("0")) {

                                int api_size = get_dots_res.getData().size();

                                for (int i = 0; i < api_size; i++) {

                                    Log.d("upcoming leads", "" + ((DataItem) get_dots_res.getData().get(i)).getEvent_When());
                                    // Each Event_When is parsed as a long and used as the event
                                    // time in milliseconds, drawn as a green dot. A value that is
                                    // not a number throws, ends the loop there, and the catch
                                    // shows a toast while the dots already added stay.
                                    Event ev2 = new Event(Color.GREEN, Long.parseLong(((DataItem) get_dots_res.getData().get(i)).getEvent_When()));
                                    bin.callCompactcalendarView.addEvent(ev2);
                                }
                            }

                        } catch (Exception e) {
                            Log.d("OnExcep_getdots", "" + e.getMessage());
                            Toast.makeText(Upcoming_leads.this, "" + getResources().getString(R.string.catch_msg), Toast.LENGTH_SHORT).show();

                        }

                    } else {

                        Toast.makeText(Upcoming_leads.this, "" + getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }

                } else {

                    Toast.makeText(Upcoming_leads.this, "" + getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<CalendarLeads> call, Throwable t) {

                hideLoading();
                Log.d("Onfailure_dots", "" + t.getMessage());
                Toast.makeText(Upcoming_leads.this, "" + getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context handed to the framework is whatever Utils.onAttach returns for newBase, so
        // its setup applies before onCreate reads any resources.
        super.attachBaseContext(Utils.onAttach(newBase));
    }


    @Override
    public void onBackPressed() {

        // Keeps the default back handling; the toolbar arrow also ends up here.
        super.onBackPressed();
    }
}
