/*
 * Shows one user's leads for a single day in one RecyclerView, with a Call tab and a Meeting tab,
 * under a month calendar that marks lead days with dots. A tab switch, a day tap, a
 * pull-to-refresh or a retry posts a CurrentLeadPost for the chosen day and refills callItemList
 * or meetingItemList; the shared adapter reads both lists plus a mode string. Swiping a row opens
 * a reschedule or complete dialog prefilled from the list entry at the swiped position, and a
 * valid submit posts a ReschedulePost or CompletePost and then reloads the day. Before each
 * request the stored expire_date is passed to Utils.Convert_Ist_to_Gmt, and when that returns true
 * getAccessToken fetches a token first and then resumes the request by a string key. selectedNav,
 * position, the dialog view fields and the call and alertDialog handles are shared by dialogs,
 * pickers and network callbacks, so each must be set before the callback that reads it runs.
 */
package com.talterix.lastmilemanagment.fragments.Lead;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.android.material.tabs.TabLayout;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.adapter.Call_Meeting_adapter;
import com.talterix.lastmilemanagment.base.BaseFragment;
import com.talterix.lastmilemanagment.databinding.FragmentUpcomingLeadFragBinding;
import com.talterix.lastmilemanagment.listeners.SingleClickListener;
import com.talterix.lastmilemanagment.model.all_leads.post.CurrentLeadPost;
import com.talterix.lastmilemanagment.model.all_leads.res.CallItem;
import com.talterix.lastmilemanagment.model.all_leads.res.GResponse;
import com.talterix.lastmilemanagment.model.all_leads.res.MeetingItem;
import com.talterix.lastmilemanagment.model.complete_lead.CompletePost;
import com.talterix.lastmilemanagment.model.reschedule_lead.ReschedulePost;
import com.talterix.lastmilemanagment.model.token.TokenResponse;
import com.talterix.lastmilemanagment.model.view_lead_calender.CalendarLeads;
import com.talterix.lastmilemanagment.model.view_lead_calender.GetCalenderLeads;
import com.talterix.lastmilemanagment.retrofit.APIClient;
import com.talterix.lastmilemanagment.retrofit.ApiInterface;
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
 * Built on BaseFragment, from which it calls isNetworkConnected, showLoading and hideLoading
 * around the list and calendar requests.
 */
public class Upcoming_lead_frag extends BaseFragment {
    /**
     * Binding root set in onCreateView; the picker dialogs and the swipe icons take their Context
     * from it, so they only work after the view has been created.
     */
    View rootView;
    /**
     * Rebuilt by every list request, so it holds the body of the last day that was fetched.
     */
    private CurrentLeadPost currentLeadPost;
    private Call_Meeting_adapter adapter;

    /**
     * Assigned before initviews runs, because initviews configures leadsRecycler through it.
     */
    FragmentUpcomingLeadFragBinding bin;  //View Binding
    /**
     * Both lists are created once in initviews and are never replaced. Network callbacks clear and
     * refill them in place, so any adapter built over them, including one built on a later tab
     * switch, sees the new rows after a notify.
     */
    private List<CallItem> callItemList;
    private List<MeetingItem> meetingItemList;
    /**
     * One Paint reused for every swipe frame; onChildDraw sets its color again before each fill.
     */
    private Paint paint = new Paint();
    /**
     * builder backs only the no-internet dialog, and alertBuilder, with its custom style, backs
     * the reschedule and complete dialogs. Both builders are reused, so each dialog sets its title
     * and view again before create().
     */
    private AlertDialog.Builder builder;
    private AlertDialog.Builder alertBuilder;
    /**
     * Holds whichever dialog was created last, whether reschedule, complete or no-internet. Every
     * dismiss() in this class closes that latest dialog only.
     */
    private AlertDialog alertDialog;
    /**
     * Opacity at which a swipe starts; onChildDraw subtracts the swiped fraction of the row width
     * from it.
     */
    public static final float ALPHA_FULL = 1.0f;
    /**
     * The most recent GResponse request, which may be a day fetch or a reschedule/complete post.
     * Show_progress_dialog's cancel listener cancels whatever request is stored here at the moment
     * of cancelling.
     */
    Call<GResponse> call;
    private Mstash mstash;
    /**
     * Spinner choices stored by the item-selected listeners and read when the post bodies are
     * built; onNothingSelected sets them to an empty string.
     */
    private String reschedule_whtNext,complete_whtNext;
    private TextView reschedule_withWhom, reschedule_date,complete_date;
    private TextView reschedule_time,complete_time;
    private TextView reschedule_reason, reschedule_address;
    private TextView reschedule_number,complete_number;
    /**
     * Either "call" or "meeting". It is set in initviews and on each tab select, and it decides
     * which list a swiped position indexes, which dialog a swipe opens and which fetch runs on
     * refresh.
     */
    private String selectedNav;
    ReschedulePost reschedulePost;
    CompletePost completePost;
    /**
     * Trimmed snapshots of the reschedule dialog fields, taken when its button is pressed.
     * reschedule_complete_lead_call reads these fields rather than the views, so they must be
     * filled before it runs, including when it is resumed after a token fetch.
     */
    String reschedule_withWhom_txt, reschedule_date_txt, reschedule_address_txt,
            reschedule_reason_txt;
    String reschedule_number_txt, reschedule_time_txt;
    /**
     * Progress dialog used only by the reschedule/complete post; the list and calendar fetches use
     * showLoading instead.
     */
    ProgressDialog pd;
    /**
     * Adapter position of the last swiped row. getAccessToken reads it when it resumes a
     * reschedule or complete, so a second swipe before the token returns changes which lead is
     * posted.
     */
    int position;
    private Spinner spinner,whtNxtSpinner;
    private TextView complete_withwhom,complete_address,complete_remark;
    /**
     * Empty until a calendar day is tapped, then that day in MM/dd/yyyy. An empty value makes the
     * fetches fall back to calendar's date.
     */
    private String clicked_date;
    private TextView dis_current_date;
    /**
     * Taken once in initviews and not moved anywhere in this class. It therefore stays the default
     * request date, the first month label and the earliest date the picker allows.
     */
    private Calendar calendar;
    /**
     * sdf1 uses Locale.US so request dates keep ASCII digits in MM/dd/yyyy form. sdf2 formats the
     * month heading in the device locale, for example the three-letter month name followed by the
     * year.
     */
    private SimpleDateFormat sdf1;
    private SimpleDateFormat sdf2;
    private TextView noLead_txtview;
    /**
     * Not assigned anywhere in this class, so they keep the int default 0 and the time picker
     * opens at midnight.
     */
    private int mHour, mMinute;
    /**
     * AM/PM suffix from the most recent showTime call.
     */
    private String format;

    /**
     * Builds the screen in a fixed order. initviews creates the lists before the adapter wraps
     * them, and the tabs and listeners are attached before the first fetch starts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bin = FragmentUpcomingLeadFragBinding.inflate(inflater, container, false);//Binding initialization
        rootView = bin.getRoot();
        initviews();

        // The first adapter is in "call" mode, which matches the selectedNav value set in
        // initviews.
        adapter = new Call_Meeting_adapter(callItemList, meetingItemList, "call", getContext());
        bin.leadsRecycler.setAdapter(adapter);

        all_button_listener();

        // Pull-to-refresh reloads only the current tab. The spinner is stopped by the fetch
        // callbacks, or directly by refresh_screen when there is no network.
        bin.callSwipe.setOnRefreshListener(() -> {
            bin.callSwipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.off_black_color));
            bin.callSwipe.setSoundEffectsEnabled(true);
            refresh_screen();
        });
        // Because onCreateView already runs on the UI thread, runOnUiThread executes this block at
        // once instead of posting it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the check returns true, the "getCallEvents_getLeads" key tells
                // getAccessToken to run both the call fetch and the calendar setup once the token
                // arrives. custom_calender is started only through this first-load path.
                if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                    getAccessToken("getCallEvents_getLeads");
                } else {
                    get_call_events_call();
                    custom_calender();
                }
            }
        });

        return rootView;
    }


    /**
     * Adds tab 0 (Call) and tab 1 (Meeting), and the switch below depends on that order. TabLayout
     * selects the first tab added to an empty layout, and since that happens before the listener
     * is attached, no onTabSelected fires at start-up.
     */
    private void all_button_listener() {

        bin.upcomingLeadTablayout.addTab(bin.upcomingLeadTablayout.newTab().setText(getString(R.string.call)));
        bin.upcomingLeadTablayout.addTab(bin.upcomingLeadTablayout.newTab().setText(getString(R.string.meetings)));
        bin.upcomingLeadTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    int tabPosition = bin.upcomingLeadTablayout.getSelectedTabPosition();
                    switch (tabPosition) {
                        case 0:
                            selectedNav = "call";
                            // A new adapter is built over the same two lists with the tab's mode
                            // string. The rows from the previous tab remain in the lists until the
                            // fetch reply clears them.
                            adapter = new Call_Meeting_adapter(callItemList, meetingItemList, "call", getContext());
                            bin.leadsRecycler.setAdapter(adapter);
                            if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                // The token path passes a key naming the fetch, so the same fetch
                                // runs once the token is stored.
                                getAccessToken("getCallEvents");
                            } else {
                                get_call_events_call();
                            }
                            break;
                        case 1:
                            selectedNav = "meeting";

                            adapter = new Call_Meeting_adapter(callItemList, meetingItemList, "meeting", getContext());
                            bin.leadsRecycler.setAdapter(adapter);
                            if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                getAccessToken("getMeetingEvents");
                            } else {
                                get_meeting_events_call();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Creates the shared state that every other method relies on and must run after the binding is
     * inflated. selectedNav starts as "call" and clicked_date starts empty, so the first fetch
     * asks for calendar's date.
     */
    private void initviews() {
        pd = new ProgressDialog(getContext());
        selectedNav = "call";
        clicked_date = "";
        builder = new AlertDialog.Builder(getContext());
        alertBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        format = "";
        calendar = Calendar.getInstance();
        sdf2 = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        callItemList = new ArrayList<>();
        meetingItemList = new ArrayList<>();
        sdf1 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        bin.leadsRecycler.setHasFixedSize(true);
        // The second setLayoutManager replaces the first one, so the list is vertical and not
        // reversed.
        bin.leadsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        bin.leadsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mstash = Mstash.getInstance(getContext());
    }

    /**
     * Shows the loader and fetches calls for clicked_date; an empty value is passed through, and
     * current_calls_networkCall replaces it with calendar's date. With no network it opens the
     * retry dialog and no loader is shown.
     */
    private void get_call_events_call() {
        if (isNetworkConnected()) {
            showLoading(getActivity());
            if (clicked_date.isEmpty()) {
                current_calls_networkCall("");
            } else {
                current_calls_networkCall(clicked_date);
            }
        } else {
            show_no_internet_dialog();
        }

    }

    /**
     * Same flow as the call fetch, but it targets the meeting request.
     */
    private void get_meeting_events_call() {
        if (isNetworkConnected()) {
            showLoading(getActivity());
            if (clicked_date.isEmpty()) {
                current_Meetings_networkCall("");
            } else {
                current_Meetings_networkCall(clicked_date);
            }
        } else {
            show_no_internet_dialog();
        }

    }

    /**
     * Sets the month heading from calendar, makes weeks start on Monday, requests the event dots,
     * attaches swipe handling and then installs the day and month listeners.
     */
    private void custom_calender() {

        bin.callCurrentDate.setText(sdf2.format(calendar.getTime()));
        bin.callCompactcalendarView.setFirstDayOfWeek(Calendar.MONDAY);
        calendar_leads_call();
        initSwipe();
        //Calender custom setup

        bin.callCompactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            // A tapped day becomes the request date for both tabs until another day is tapped, and
            // the current tab is reloaded for it, through a token fetch first when the expiry
            // check asks for one.
            @Override
            public void onDayClick(Date dateClicked) {
                Log.d("dateclicked", "" + sdf1.format(dateClicked));
                clicked_date = sdf1.format(dateClicked);

                if (selectedNav.equalsIgnoreCase("call")) {
                    if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                        getAccessToken("getCallEvents");
                    } else {
                        get_call_events_call();
                    }
                } else {
                    if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                        getAccessToken("getMeetingEvents");
                    } else {
                        get_meeting_events_call();
                    }
                }

                // Every call to initSwipe builds a new ItemTouchHelper and attaches it to
                // leadsRecycler.
                initSwipe();
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {

                // Scrolling the month only changes the heading. clicked_date and the listed leads
                // stay as they were.
                bin.callCurrentDate.setText(sdf2.format(firstDayOfNewMonth));

                initSwipe();

            }


        });


    }

    /**
     * Lets rows be swiped left or right but not dragged, because onMove returns false. A completed
     * swipe opens a dialog instead of removing the row, and the dialog's cancel or a successful
     * post later redraws that row.
     */
    private void initSwipe() {

        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
                // A row counts as swiped only after it moves 70% of its width; for a 1080 px row,
                // that is 756 px.
                return 0.7f;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                // The position is stored in the field because getAccessToken may resume the post
                // later and reads it from there.
                if (viewHolder instanceof Call_Meeting_adapter.ViewHolder) {
                    position = viewHolder.getAdapterPosition();
                    // On the Call tab a left swipe reschedules and a right swipe completes. On the
                    // Meeting tab both directions open the reschedule dialog.
                    if (selectedNav.equalsIgnoreCase("call")) {
                        if (direction == ItemTouchHelper.LEFT) {
                            OpenReschduleDialog(position);
                        } else {
                            CompleteEventDialog(position);
                        }
                    } else
                        OpenReschduleDialog(position);

                } else {
                    Log.d("onswipeElsePart", "onswipeElsePart");
                }

            }

            // While a swipe is in progress, paints a colored strip and an icon in the space the
            // row uncovers, then fades and shifts the row. Other action states go straight to the
            // default drawing.
            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    // A third of the row height is used as the inset for the icon box. For a 90 px
                    // row, the box runs from top+30 to bottom-30.
                    float width = height / 3;
                    if (selectedNav.equalsIgnoreCase("call")) {
                        if (dX > 0) {
                            paint.setColor(Color.parseColor("#388E3C"));
                            // A right swipe has a positive dX, and the strip ends at the
                            // x-coordinate dX.
                            RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom());
                            c.drawRect(background, paint);
                            Drawable d = ContextCompat.getDrawable(rootView.getContext(), R.drawable.complete);
                            int intrinsic_top = (int) (itemView.getTop() + width);
                            // With a 90 px row and a 24 px icon: (90-24)/2 = 33, the left edge is
                            // left+30-16 = left+14 (integer division), and the right edge is
                            // left+60-33 = left+27.
                            int intrinsicWidth = (itemView.getHeight() - d.getIntrinsicHeight()) / 2;
                            int intrinsic_bottom = (int) (itemView.getLeft() + width - (intrinsicWidth / 2));
                            Log.d("ma", "" + intrinsicWidth);
                            d.setBounds(intrinsic_bottom, intrinsic_top, (int) (itemView.getLeft() + 2 * width - intrinsicWidth),
                                    (int) (itemView.getBottom() - width));

                            d.draw(c);
                        } else {
                            paint.setColor(Color.parseColor("#FBB03B"));
                            // A left swipe has a negative dX, so right+dX lies inside the row; a
                            // 1080 px right edge with dX -300 gives a strip from 780 to 1080.
                            RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                            c.drawRect(background, paint);
                            Drawable d = ContextCompat.getDrawable(rootView.getContext(), R.drawable.ic_edit_white);
                            // Centers the icon vertically and sets its right margin to the same
                            // gap. With a 90 px row and a 24 px icon, the gap is 33 and the icon
                            // spans right-57 to right-33.
                            int intrinsic_top = itemView.getTop() + (itemView.getHeight() - d.getIntrinsicHeight()) / 2;
                            int intrinsicWidth = (itemView.getHeight() - d.getIntrinsicHeight()) / 2;
                            d.setBounds(itemView.getRight() - intrinsicWidth - d.getIntrinsicWidth(), intrinsic_top,
                                    itemView.getRight() - intrinsicWidth,
                                    intrinsic_top + d.getIntrinsicHeight());
                            d.draw(c);

                        }
                    } else {
                        if (dX > 0) {
                            paint.setColor(Color.parseColor("#FBB03B"));
                            RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom());
                            c.drawRect(background, paint);
                            Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_white);
                            int intrinsic_top = (int) (itemView.getTop() + width);
                            // Divides by 6 instead of 2, which gives a smaller offset. For 90 px
                            // and 24 px, the offset is 11 and the box spans left+19 to left+49.
                            int intrinsicWidth = (itemView.getHeight() - d.getIntrinsicHeight()) / 6;
                            int intrinsic_bottom = (int) (itemView.getLeft() + width - intrinsicWidth);
                            Log.d("ma", "" + intrinsicWidth);
                            d.setBounds(intrinsic_bottom, intrinsic_top, (int) (itemView.getLeft() + 2 * width - intrinsicWidth),
                                    (int) (itemView.getBottom() - width));

                            d.draw(c);
                        } else {
                            paint.setColor(Color.parseColor("#FBB03B"));
                            RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                            c.drawRect(background, paint);
                            Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_white);
                            int intrinsic_top = itemView.getTop() + (itemView.getHeight() - d.getIntrinsicHeight()) / 2;
                            int intrinsicWidth = (itemView.getHeight() - d.getIntrinsicHeight()) / 2;
                            d.setBounds(itemView.getRight() - intrinsicWidth - d.getIntrinsicWidth(), intrinsic_top,
                                    itemView.getRight() - intrinsicWidth,
                                    intrinsic_top + d.getIntrinsicHeight());
                            d.draw(c);

                        }

                    }

                    // Opacity drops linearly with distance: a dX of 540 on a 1080 px row gives 1 -
                    // 0.5 = 0.5.
                    final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
                    viewHolder.itemView.setAlpha(alpha);
                    viewHolder.itemView.setTranslationX(dX);

                }

                // The default drawing still runs after the custom strip and fade, for swipes as
                // well as other states.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY,
                        actionState, isCurrentlyActive);

            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(bin.leadsRecycler);

    }


    /**
     * Inflates a new reschedule layout on each swipe and points the shared reschedule_* view
     * fields and spinner at it. Any callback that reads those fields afterward sees this dialog's
     * views.
     */
    private void OpenReschduleDialog(int position) {
        View secondrshView = getLayoutInflater().inflate(R.layout.reschedule_custom_dialog, null);
        alertBuilder.setTitle("Reschedule");
        spinner = secondrshView.findViewById(R.id.change_activity_spinner);
        reschedule_withWhom = secondrshView.findViewById(R.id.concerned_person_txtview);
        Button reschedule_edit_btn = secondrshView.findViewById(R.id.reschedule_lead);
        reschedule_date = secondrshView.findViewById(R.id.reschedule_date);
        reschedule_time = secondrshView.findViewById(R.id.reschedule_time);
        reschedule_reason = secondrshView.findViewById(R.id.reschedule_remark);
        reschedule_address = secondrshView.findViewById(R.id.address_edit_text);
        reschedule_number = secondrshView.findViewById(R.id.phone_no_edit_text);
        LinearLayout linearLayout = secondrshView.findViewById(R.id.reschedule_addressL);
        // Items come from R.array.next_events. An entry equal to "Select" (case-insensitive)
        // counts as no choice when the form is validated.
        ArrayAdapter<String> nxt_leadAdapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.next_events));
        nxt_leadAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(nxt_leadAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the "Meeting" choice makes the address mandatory; the hint shows the user
                // which case applies.
                reschedule_whtNext = spinner.getSelectedItem().toString();
                if (spinner.getSelectedItem().toString().equalsIgnoreCase("Meeting")) {
                    reschedule_address.setHint("Enter Address");
                } else {
                    reschedule_address.setHint("Optional");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                reschedule_whtNext = "";
            }
        });
        // Must run after the spinner has its adapter, because it calls setSelection, and after
        // every view lookup, because it writes into those views.
        getPositionedLeadData(position, "reschedule");

        reschedule_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datepicker("reschedule");

            }
        });
        reschedule_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timepicker("reschedule");

            }
        });

        reschedule_edit_btn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Snapshots the trimmed text into fields, because reschedule_complete_lead_call
                // reads the fields, possibly later after a token fetch.
                reschedule_withWhom_txt = reschedule_withWhom.getText().toString().trim();
                reschedule_date_txt = reschedule_date.getText().toString().trim();
                reschedule_time_txt = reschedule_time.getText().toString().trim();
                reschedule_number_txt = reschedule_number.getText().toString().trim();
                reschedule_reason_txt = reschedule_reason.getText().toString().trim();
                reschedule_address_txt = reschedule_address.getText().toString().trim();

                // Requires a next step other than "Select", plus person, date, time, reason and
                // number. Address is checked only when the next step is "Meeting". This dialog
                // stays open until the server replies with flag "1".
                if (!(spinner.getSelectedItem().toString().equalsIgnoreCase("Select"))
                        && !reschedule_withWhom_txt.isEmpty() && !reschedule_date_txt.isEmpty() &&
                        !reschedule_time_txt.isEmpty() && !reschedule_reason_txt.isEmpty()
                        && !reschedule_number_txt.isEmpty()) {
                    if (!spinner.getSelectedItem().toString().equalsIgnoreCase("Meeting")) {
                        if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                            getAccessToken("reschedule_lead_call");
                        } else {
                            reschedule_complete_lead_call(position, "reschedule");
                        }
                    } else if (!reschedule_address_txt.isEmpty()) {
                        if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                            getAccessToken("reschedule_lead_call");
                        } else {
                            reschedule_complete_lead_call(position, "reschedule");
                        }
                    } else {
                        Toast.makeText(getContext(), "Enter Address", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Empty Fields!", Toast.LENGTH_SHORT).show();
                }

            }
        });


        alertBuilder.setView(secondrshView);
        alertDialog = alertBuilder.create();
        // Touches outside the dialog are ignored, but Back still cancels it, and the cancel
        // listener rebinds the swiped row so it is drawn back in place.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                adapter.notifyItemChanged(position);
            }
        });

    }

    /**
     * Builds the complete dialog, with most fields read-only and prefilled from the swiped lead.
     * It validates the form, closes the dialog first and then posts the completion.
     */
    private void CompleteEventDialog(int position) {
        View thirdrshView = getLayoutInflater().inflate(R.layout.complete_event_custom_dialog, null);
        alertBuilder.setTitle("Complete");
        // getTouchables lists the focusable or clickable views. Disabling every EditText among
        // them locks the prefilled data, and the next line unlocks only the remark.
        for (View view : thirdrshView.getTouchables()) {
            if (view instanceof EditText) {
                ((EditText) view).setEnabled(false);
            }
        }
        thirdrshView.findViewById(R.id.nxt_lead_remark).setEnabled(true);

        whtNxtSpinner = thirdrshView.findViewById(R.id.whatNext_spinner);
        Button complete_btn = thirdrshView.findViewById(R.id.add_nxt_lead);
        complete_withwhom=thirdrshView.findViewById(R.id.nxt_concerned_person_txtview);
        complete_date = thirdrshView.findViewById(R.id.nxt_lead_date);
        complete_time = thirdrshView.findViewById(R.id.nxt_lead_time);
        complete_remark = thirdrshView.findViewById(R.id.nxt_lead_remark);
        complete_address=thirdrshView.findViewById(R.id.nxt_lead_address);
        complete_number=thirdrshView.findViewById(R.id.next_lead_number);
        ArrayAdapter<String> acpt_nxt_leadAdapter = new ArrayAdapter<String>(getContext(), R.layout.grn_spinner_two,
                getResources().getStringArray(R.array.next_events));
        acpt_nxt_leadAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        whtNxtSpinner.setAdapter(acpt_nxt_leadAdapter);
        complete_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datepicker("complete");

            }
        });
        complete_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timepicker("complete");

            }
        });
        // Prefills after the view lookups, because it writes into complete_* fields and the
        // spinner.
        getPositionedLeadData(position, "complete");

        whtNxtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                complete_whtNext = whtNxtSpinner.getSelectedItem().toString();
                // The address can be edited only when the next step is "Meeting"; any other choice
                // disables it again.
                if (whtNxtSpinner.getSelectedItem().toString().equalsIgnoreCase("Meeting")) {
                    complete_address.setHint("Enter Address");
                    complete_address.setEnabled(true);
                } else {
                    complete_address.setEnabled(false);
                    complete_address.setHint("Optional");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                complete_whtNext = "";
            }
        });

        alertBuilder.setView(thirdrshView);
        alertDialog = alertBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                adapter.notifyItemChanged(position);
            }
        });
        // Requires person, date, time and number; the remark is optional. For "Meeting" an empty
        // address shows an inline error and keeps the dialog open. On success the row is redrawn
        // and the dialog is dismissed before the request is sent.
        complete_btn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {

                if (!complete_withwhom.getText().toString().trim().isEmpty() && !complete_date.getText().toString().trim().isEmpty() &&
                        !complete_time.getText().toString().trim().isEmpty()  && !complete_number.getText().toString().trim().isEmpty()){
                    // complete_whtNext is empty only after onNothingSelected has run.
                    if (!complete_whtNext.isEmpty()) {
                        if (complete_whtNext.equalsIgnoreCase("meeting")) {
                            if (!complete_address.getText().toString().trim().isEmpty()) {
                                adapter.notifyItemChanged(position);
                                alertDialog.dismiss();

                                if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                    getAccessToken("complete_lead_call");
                                } else {
                                    reschedule_complete_lead_call(position, "complete");
                                }
                            } else {
                                complete_address.setError("Enter Address");
                            }

                        } else {
                            adapter.notifyItemChanged(position);
                            alertDialog.dismiss();

                            if (Utils.Convert_Ist_to_Gmt(mstash.getStringValue("expire_date", ""))) {
                                getAccessToken("complete_lead_call");
                            } else {
                                reschedule_complete_lead_call(position, "complete");
                            }
                        }

                    } else {
                        Toast.makeText(getContext(), "Select Next Lead!", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(), "Empty Fields!", Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    /**
     * Copies the lead at position in the current tab's list into the dialog selected by range.
     * "reschedule" fills the reschedule views, and any other value fills the complete views.
     * Position must be a valid index in that list.
     */
    private void getPositionedLeadData(int position, String range) {

        if (range.equalsIgnoreCase("reschedule")) {

            if (selectedNav.equalsIgnoreCase("call")) {

                // Preselects spinner entry 1 on the Call tab and entry 2 on the Meeting tab, as
                // indexes into R.array.next_events. This also fires the spinner listener, which
                // sets the address hint or enabled state.
                spinner.setSelection(1);

                reschedule_withWhom.setText(callItemList.get(position).getLead_Whom());
                reschedule_number.setText(callItemList.get(position).getLead_Contact());
                reschedule_date.setText(callItemList.get(position).getLead_When_Date());
                reschedule_time.setText(callItemList.get(position).getLead_When_Time());
            } else {
                spinner.setSelection(2);

                reschedule_withWhom.setText(meetingItemList.get(position).getLead_Whom());
                reschedule_number.setText(meetingItemList.get(position).getLead_Contact());
                // Only meeting leads carry a location, so the address field is prefilled only in
                // this branch.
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

    /**
     * Reloads the current tab for the current request date. It is also called after a successful
     * reschedule or complete. Without a network it stops the pull-to-refresh spinner itself,
     * because no fetch callback will do it.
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

    /**
     * Converts the picker's 24-hour values to the 12-hour text that the post later parses with the
     * "hh:mm a" pattern. For example, 0:05 becomes 12:05 AM, 12:30 becomes 12:30 PM, 15:07 becomes
     * 03:07 PM and 9:00 becomes 09:00 AM.
     */
    public void showTime(int hour, int min, String range) {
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
        // "complete" writes to the complete dialog, and any other value writes to the reschedule
        // dialog.
        if (range.equalsIgnoreCase("complete")) {
            complete_time.setText(String.format("%02d:%02d %s", hour, min, format));
        } else {
            reschedule_time.setText(String.format("%02d:%02d %s", hour, min, format));
        }
    }

    /**
     * Opens a 12-hour picker (the false argument) and passes str on to showTime, which uses it to
     * choose the field the time goes into.
     */
    private void timepicker(String str) {

        TimePickerDialog timePickerDialog = new TimePickerDialog(rootView.getContext(),
                (timePicker, selectedHour, selectedMinute) -> showTime(selectedHour, selectedMinute, str),
                mHour, mMinute, false);

        timePickerDialog.show();
    }

    /**
     * The picked date is written into the date field of the dialog that opened the picker. The
     * shared calendar stays on its day, so it keeps being the default request date.
     */
    private String date_dialog_type = "";
    /**
     * monthOfYear is zero-based, just like Calendar's month field, so a picked month of 0 is
     * written as "01". The pattern matches sdf1, so these strings go into the posts unchanged.
     */
    final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar picked = Calendar.getInstance();
        picked.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        if (date_dialog_type.equalsIgnoreCase("complete")) {
            complete_date.setText(format.format(picked.getTime()));
        } else {
            reschedule_date.setText(format.format(picked.getTime()));
        }
    };

    private void datepicker(String str) {

        // The listener reads this field when a date is picked, so it must be set before the dialog
        // is shown.
        date_dialog_type = str;

        // The picker opens on calendar's date, not on the date already in the field or the tapped
        // day.
        DatePickerDialog datePickerDialog = new DatePickerDialog(rootView.getContext(), date,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));


        // The minimum date is the calendar's current value.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Shows a retry dialog and stores it in alertDialog. Retry dismisses whatever alertDialog
     * holds, which is this dialog unless another dialog was created in the meantime; it then
     * reloads the current tab, and without a network it only shows a toast.
     */
    private void show_no_internet_dialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.no_internet_layout, null);
        Button retry_btn = view.findViewById(R.id.internet_refresh_btn);

        retry_btn.setOnClickListener(v -> {

            if (isNetworkConnected()) {
                alertDialog.dismiss();
                showLoading(getActivity());

                if (selectedNav.equalsIgnoreCase("call")) {
                    get_call_events_call();
                } else {
                    get_meeting_events_call();
                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.couldnt_retry), Toast.LENGTH_SHORT).show();
            }

        });
        builder.setView(view);
        alertDialog = builder.create();

        alertDialog.show();
    }

    /**
     * Back-cancelling the progress dialog cancels the request stored in call. The
     * reschedule/complete onFailure then checks isCanceled and skips its error toast.
     */
    public void Show_progress_dialog() {
        pd.setMessage(getResources().getString(R.string.progressMsg));
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        pd.setOnCancelListener(dialog -> call.cancel());

    }

    /**
     * Requests a token with a fixed password-grant form body and stores the token fields in
     * Mstash, including expire_date, which every later expiry check reads. Once the token is
     * stored it runs the request named by apiCalled.
     */
    private void getAccessToken(String apiCalled) {
        String param = "grant_type=password&username=lead.user@mail.example&password=YOUR_PASSWORD";
        ApiInterface apiInterface = APIClient.getRetrofitInstance().create(ApiInterface.class);
        Call<TokenResponse> loginResponseCall = apiInterface.getToken(param);
        loginResponseCall.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // A successful reply with a null body drops to the responseNULL toast. An
                // unsuccessful reply enters this block and shows the server message for 400 or a
                // generic message otherwise.
                if (response.body() != null || !response.isSuccessful()) {
                    if (response.isSuccessful()) {
                        Log.i("Token", "onResponse: " + response.code());
                        mstash.setValue("access_token", response.body().getAccessToken());
                        mstash.setValue("token_type", response.body().getTokenType());
                        mstash.setValue("expires_in", response.body().getExpiresIn());
                        mstash.setValue("global_user", response.body().getUserName());
                        mstash.setValue("issue_date", response.body().getIssued());
                        mstash.setValue("expire_date", response.body().getExpires());
                        if (isNetworkConnected()) {
                            //caller function
                            switch (apiCalled) {
                                case "getCallEvents_getLeads":
                                    get_call_events_call();
                                    custom_calender();
                                    break;
                                case "getCallEvents":
                                    get_call_events_call();
                                    break;
                                case "getMeetingEvents":
                                    get_meeting_events_call();
                                    break;
                                case "reschedule_lead_call":
                                    reschedule_complete_lead_call(position, "reschedule");
                                    break;
                                case "complete_lead_call":
                                    reschedule_complete_lead_call(position, "compelete");
                            }

                        } else {
                            // With a token but no network, only the loader is hidden; the pending
                            // request is not resumed.
                            hideLoading();
                            Toast.makeText(getContext(), getResources().getString(R.string.internet_msg), Toast.LENGTH_SHORT).show();
                        }

                    } else if (response.code() == 400) {
                        Toast.makeText(getContext(), "" + response.message(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                Log.d("Onfail_AccsTkn: ", String.valueOf(t.getMessage()));
                Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the reschedule or complete body from the dialog values, the stored Mstash identity
     * values and the lead and activity ids of the list entry at position on the current tab. It
     * posts the body with the progress dialog shown. Any range other than "reschedule" is treated
     * as a completion.
     */
    private void reschedule_complete_lead_call(int position, String range) {
        Show_progress_dialog();
        if (selectedNav.equalsIgnoreCase("call")) {
            if (range.equals("reschedule")) {
                // The date text and the 12-hour time text are joined with a space, and the time is
                // first converted from the "hh:mm a" pattern to "HH:mm:ss" by
                // Utils.parseCustomFormatDate.
                reschedulePost = new ReschedulePost(reschedule_address_txt, mstash.getStringValue("company_name", ""),
                        selectedNav, reschedule_whtNext, mstash.getStringValue("user_name", ""),
                        reschedule_date_txt + " " + Utils.parseCustomFormatDate("hh:mm a", "HH:mm:ss", reschedule_time_txt), mstash.getStringValue("name", ""), mstash.getStringValue("client_id", ""),
                        callItemList.get(position).getLeadId(), callItemList.get(position).getLeadActivityId(), reschedule_number_txt,
                        reschedule_reason_txt, callItemList.get(position).getLead_Name(), reschedule_withWhom_txt);
            } else {
                // The complete path reads the dialog views directly rather than snapshots, so
                // those views must still belong to the dialog that was submitted.
                completePost = new CompletePost(complete_address.getText().toString().trim(), mstash.getStringValue("company_name", ""),
                        selectedNav, complete_whtNext, mstash.getStringValue("user_name", ""),
                        complete_date.getText().toString().trim() + " " + Utils.parseCustomFormatDate("hh:mm a", "HH:mm:ss", complete_time.getText().toString().trim()), mstash.getStringValue("name", ""), mstash.getStringValue("client_id", ""),
                        callItemList.get(position).getLeadId(), callItemList.get(position).getLeadActivityId(), complete_number.getText().toString().trim(),
                        complete_remark.getText().toString().trim(), callItemList.get(position).getLead_Name(), complete_withwhom.getText().toString().trim());
            }
        } else {
            if (range.equals("reschedule")) {
                reschedulePost = new ReschedulePost(reschedule_address_txt, mstash.getStringValue("company_name", ""),
                        selectedNav, reschedule_whtNext, mstash.getStringValue("user_name", ""),
                        reschedule_date_txt + " " + Utils.parseCustomFormatDate("hh:mm a", "HH:mm:ss", reschedule_time_txt), mstash.getStringValue("name", ""), mstash.getStringValue("client_id", ""),
                        meetingItemList.get(position).getLeadId(), meetingItemList.get(position).getLeadActivityId(), reschedule_number_txt,
                        reschedule_reason_txt, meetingItemList.get(position).getLead_Name(), reschedule_withWhom_txt);
            } else {
                completePost = new CompletePost(complete_address.getText().toString().trim(), mstash.getStringValue("company_name", ""),
                        selectedNav, complete_whtNext, mstash.getStringValue("user_name", ""),
                        complete_date.getText().toString().trim() + " " + Utils.parseCustomFormatDate("hh:mm a", "HH:mm:ss", complete_time.getText().toString().trim()), mstash.getStringValue("name", ""), mstash.getStringValue("client_id", ""),
                        meetingItemList.get(position).getLeadId(), meetingItemList.get(position).getLeadActivityId(), complete_number.getText().toString().trim(),
                        complete_remark.getText().toString().trim(), meetingItemList.get(position).getLead_Name(), complete_withwhom.getText().toString().trim());

            }
        }
        LeadInterface leadInterface = APIClient.getRetrofitInstance(getContext()).create(LeadInterface.class);
        // The request is stored in call so the progress dialog's cancel listener can stop it.
        if (range.equals("reschedule")) {
            Log.d("Reschedule_post", reschedulePost.toString());
            call = leadInterface.reschedule_lead(reschedulePost);
        } else {
            Log.d("complete_post", completePost.toString());
            call = leadInterface.complete_lead(completePost);
        }
        call.enqueue(new Callback<GResponse>() {
            @Override
            public void onResponse(Call<GResponse> call, Response<GResponse> response) {

                // The progress dialog is dismissed first on every reply, whatever the body holds.
                pd.dismiss();
                if (response.body() != null) {
                    Log.d("OnRes_Reschedule", response.body().toString());
                    if (response.isSuccessful()) {
                        try {

                            GResponse gResponse = response.body();
                            Toast.makeText(getContext(), gResponse.getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                            // Flag "1" closes the dialog, redraws the row and reloads the day. Any
                            // other flag only shows the server message, and the reschedule dialog
                            // stays open for edits.
                            if (gResponse.getResult().getFlag().equalsIgnoreCase("1")) {
                                alertDialog.dismiss();
                                adapter.notifyItemChanged(position);

                                refresh_screen();
                            }
                        } catch (Exception e) {
                            pd.dismiss();
                            Log.d("Except_reschedule", "" + e.getMessage());
                        }

                    } else {
                        Toast.makeText(getContext(), "" + getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "" + getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GResponse> call, Throwable t) {
                pd.dismiss();
                // Cancellation from the progress dialog also ends up here, and the check keeps it
                // silent.
                if (!call.isCanceled()) {
                    Log.d("OnFailure_reschedule", "" + t.getMessage());
                    Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the day's leads and shows only the meeting part. An empty selectedDate is replaced
     * by calendar's date in MM/dd/yyyy form.
     */
    private void current_Meetings_networkCall(String selectedDate) {

        if (selectedDate.isEmpty()) {
            currentLeadPost = new CurrentLeadPost(mstash.getStringValue("user_name", ""), sdf1.format(calendar.getTime()), mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""));
        } else {
            currentLeadPost = new CurrentLeadPost(mstash.getStringValue("user_name", ""), selectedDate, mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""));
        }
        Log.d("currentLeadsPost", "" + currentLeadPost.toString());
        LeadInterface leadInterface = APIClient.getRetrofitInstance(getContext()).create(LeadInterface.class);
        call = leadInterface.getCurrentLeads(currentLeadPost);
        call.enqueue(new Callback<GResponse>() {
            @Override
            public void onResponse(Call<GResponse> call, Response<GResponse> response) {
                // The pull-to-refresh spinner and the loader are cleared on every reply, before
                // the body is checked.
                bin.callSwipe.setRefreshing(false);
                hideLoading();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            // Both lists are emptied on every successful reply, so rows from the
                            // other tab are dropped as well. The adapter is notified straight away
                            // so it never shows rows that have been removed.
                            meetingItemList.clear();
                            callItemList.clear();
                            adapter.notifyDataSetChanged();
                            GResponse gResponse = response.body();
                            // With flag "1", a non-empty meeting list hides the no-data view and
                            // fills the list; an empty list shows the no-meetings message. If data
                            // or the meeting list is null, the no-data view keeps its previous
                            // state.
                            if (gResponse.getResult().getFlag().equalsIgnoreCase("1")) {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().getMeeting() != null) {
                                        if (gResponse.getData().getMeeting().size() > 0) {
                                            bin.noDataLayout.setVisibility(View.INVISIBLE);
                                            meetingItemList.addAll(gResponse.getData().getMeeting());
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            bin.noDataLayout.setVisibility(View.VISIBLE);
                                            bin.noDataTxtview.setText(R.string.no_meetings_scheduled);
                                        }
                                    }
                                }
                            } else if (response.body().getData() != null) {
                                if (response.body().getData().getMeeting() == null) {
                                    bin.noDataLayout.setVisibility(View.VISIBLE);
                                    bin.noDataTxtview.setText(R.string.no_meetings_scheduled);
                                }
                            }
                            Log.d("OnRes_Meeting", response.body().getData().getMeeting().toString());
                        } catch (Exception e) {
                            Log.d("Excep", "" + e.getMessage());
                        }
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GResponse> call, Throwable t) {
                bin.callSwipe.setRefreshing(false);
                hideLoading();
                Log.d("Onfailure", "" + t.getMessage());
                Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same fetch as for meetings, but it keeps only the call part, and it handles a failing flag
     * by inspecting the server message.
     */
    private void current_calls_networkCall(String selectedDate) {

        if (selectedDate.isEmpty()) {
            currentLeadPost = new CurrentLeadPost(mstash.getStringValue("user_name", ""), sdf1.format(calendar.getTime()), mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""));
            Log.d("currentLeadsPost", "" + currentLeadPost.toString());
        } else {
            currentLeadPost = new CurrentLeadPost(mstash.getStringValue("user_name", ""), selectedDate, mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""));

        }

        LeadInterface leadInterface = APIClient.getRetrofitInstance(getContext()).create(LeadInterface.class);
        call = leadInterface.getCurrentLeads(currentLeadPost);
        call.enqueue(new Callback<GResponse>() {
            @Override
            public void onResponse(Call<GResponse> call, Response<GResponse> response) {

                bin.callSwipe.setRefreshing(false);
                hideLoading();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            meetingItemList.clear();
                            callItemList.clear();
                            adapter.notifyDataSetChanged();
                            // This comparison is case-sensitive, unlike the meeting fetch, so only
                            // "1" counts as success.
                            if (response.body().getResult().getFlag().equals("1")) {
                                GResponse gResponse = response.body();
                                if (response.body().getData() != null) {
                                    if (response.body().getData().getCall() != null) {
                                        if (gResponse.getData().getCall().size() > 0) {
                                            bin.noDataLayout.setVisibility(View.INVISIBLE);
                                            callItemList.addAll(gResponse.getData().getCall());
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            bin.noDataLayout.setVisibility(View.VISIBLE);
                                            bin.noDataTxtview.setText(R.string.no_call_scheduled);

                                        }
                                    }
                                }
                            } else if (response.body().getResult().getFlag_Msg().equalsIgnoreCase("no record found.")) {
                                bin.noDataLayout.setVisibility(View.VISIBLE);
                                bin.noDataTxtview.setText(R.string.no_call_scheduled);
                            } else {
                                Toast.makeText(getContext(), response.body().getResult().getFlag_Msg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.d("Excep", "" + e.getMessage());
                        }

                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GResponse> call, Throwable t) {
                bin.callSwipe.setRefreshing(false);
                hideLoading();
                Log.d("Onfailure", "" + t.getMessage());
                Toast.makeText(getContext(), getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the user's lead dates, with no date parameter, and adds a green dot to the calendar
     * for each one. It is called only from custom_calender, so dots are added once per calendar
     * setup.
     */
    private void calendar_leads_call() {
        showLoading(getActivity());
        GetCalenderLeads postdotsParam = new GetCalenderLeads(mstash.getStringValue("client_id", ""), mstash.getStringValue("company_name", ""),
                mstash.getStringValue("user_name", ""));
        LeadInterface leadInterface = APIClient.getRetrofitInstance(getContext()).create(LeadInterface.class);
        leadInterface.getCalendarLeads(postdotsParam).enqueue(new Callback<CalendarLeads>() {
            @Override
            public void onResponse(Call<CalendarLeads> call, Response<CalendarLeads> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            Log.d("OnRes :", response.body().toString());
                            CalendarLeads res = response.body();
                            // Any flag other than "0" is treated as having data.
                            if (!res.getResult().getFlag().equalsIgnoreCase("0")) {

                                for (int i = 0; i < res.getData().size(); i++) {
                                    Log.d("upcoming leads", "" + res.getData().get(i).getEvent_When());
                                    // Each Event_When must be a numeric epoch-millisecond string.
                                    // A non-numeric value throws NumberFormatException, which the
                                    // catch only logs; dots added before it remain and later
                                    // entries are skipped.
                                    Event event = new Event(Color.GREEN, Long.parseLong(res.getData().get(i).getEvent_When()));
                                    bin.callCompactcalendarView.addEvent(event);
                                }
                            }
                        } catch (Exception e) {
                            Log.d("OnExcep_getdots", "" + e.getMessage());
                        }
                    } else {
                        Toast.makeText(getContext(), "" + getResources().getString(R.string.responseNotSuccessful), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "" + getResources().getString(R.string.responseNULL), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<CalendarLeads> call, Throwable t) {
                // On failure only the loader is hidden; any dots already on the calendar are left
                // in place.
                hideLoading();
                Log.d("Onfailure_dots", "" + t.getMessage());
                Toast.makeText(rootView.getContext(), "" + getResources().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        });

    }


}
