package com.talterix.lastmilemanagment.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.tabs.TabLayout;
import com.talterix.lastmilemanagment.AppRun;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.LeadMgt;
import com.talterix.lastmilemanagment.activity.MainActivity;
import com.talterix.lastmilemanagment.activity.lead.Meeting;
import com.talterix.lastmilemanagment.activity.lead.Upcoming_leads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lead management from the dashboard's Leads card, as ravi.kumar, against the server's stand-in. Every test adds
 * its own leads through the Add lead form, on a day of its own (today plus an offset no other test uses), so the
 * tests don't depend on each other's order. Swipes are made by calling the RecyclerView's attached
 * ItemTouchHelper.Callback.onSwiped with the row's ViewHolder; calendar days are tapped with touch events. The
 * screen is a tall phone's, so that the list under the month calendar has room for its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LeadJobsTest {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    private static final String FIELD_ERROR = "Please fill this field correctly";

    /** A call lead is stored, its message shows, the form clears, and it is listed on its day. */
    @Test
    public void addLead() {
        LeadMgt mgt = openLeads();
        LocalDate day = LocalDate.now().plusDays(3);
        assertEquals("Lead added successfully, call on " + DAY.format(day),
                addLead(mgt, "Call", day, "Asha Menon", "9000000301", "Paint order", null));
        assertEquals("", text(mgt, R.id.company_name_edit_text));
        assertEquals("", text(mgt, R.id.phone_no_edit_text));
        assertEquals("", text(mgt, R.id.lead_name_edit_text));

        openUpcoming(mgt, day);
        tapDay(mgt, day);
        assertNotNull(AppRun.findText(list(mgt), "Asha Menon"));
        assertNotNull(AppRun.findText(list(mgt), DAY.format(day) + " at 10:30 AM"));
    }

    /**
     * The form's checks in their order: only the first failing field is marked, and nothing is sent until the
     * form is complete.
     */
    @Test
    public void addLeadFieldChecks() {
        LeadMgt mgt = openLeads();
        ShadowToast.reset();
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.company_name_edit_text));
        assertNull(error(mgt, R.id.first_name_edit_text));
        type(mgt, R.id.company_name_edit_text, "Check Co");
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.first_name_edit_text));
        type(mgt, R.id.first_name_edit_text, "Kiran");
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.designation_edit_text));
        type(mgt, R.id.designation_edit_text, "Owner");
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.email_edit_text));
        type(mgt, R.id.email_edit_text, "kiran@check.example");
        type(mgt, R.id.phone_no_edit_text, "98765");
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.phone_no_edit_text));
        type(mgt, R.id.phone_no_edit_text, "9876500000");
        select(mgt, R.id.lead_source_spinner, "Others");
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.other_lead));
        type(mgt, R.id.other_lead, "Trade fair");
        save(mgt); // the next activity is still "Select"
        assertNull(error(mgt, R.id.pick_date_textview2));
        select(mgt, R.id.next_activity_spinner, "Meeting");
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.pick_date_textview2));
        AppRun.pickDate(mgt.findViewById(R.id.pick_date_textview2), LocalDate.now().plusDays(20));
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.pick_time_textview2));
        pickTime(mgt.findViewById(R.id.pick_time_textview2), 9, 0);
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.with_whom_txtview));
        type(mgt, R.id.with_whom_txtview, "Kiran");
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.contact_edit_text));
        type(mgt, R.id.contact_edit_text, "9876500000");
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.lead_name_edit_text));
        type(mgt, R.id.lead_name_edit_text, "Check lead");
        save(mgt);
        assertEquals(FIELD_ERROR, error(mgt, R.id.adress_edit_text));

        // no request went out: no server message, and the input is kept
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        AppRun.idleFor(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Check Co", text(mgt, R.id.company_name_edit_text));

        // complete, it is saved with the source typed for "Others"
        type(mgt, R.id.adress_edit_text, "4 Mall Road");
        assertEquals("Lead added successfully, meeting on " + DAY.format(LocalDate.now().plusDays(20)),
                AppRun.toastAfter(() -> save(mgt)));
        List<ShadowLog.LogItem> posts = ShadowLog.getLogsForTag("leadPost");
        assertTrue(posts.get(posts.size() - 1).msg.contains("lead_source='Trade fair'"));
    }

    /** The calendar marks days with activities; a day lists its calls or meetings, or says there are none. */
    @Test
    public void upcomingCallsAndMeetings() {
        LeadMgt mgt = openLeads();
        LocalDate day = LocalDate.now().plusDays(4);
        addLead(mgt, "Call", day, "Bala Iyer", "9000000401", "Tiles", null);
        addLead(mgt, "Meeting", day, "Chitra Rao", "9000000402", "Doors", "12 MG Road");

        openUpcoming(mgt, day);
        CompactCalendarView calendar = mgt.findViewById(R.id.call_compactcalendar_view);
        assertFalse(calendar.getEvents(date(day)).isEmpty());
        assertTrue(calendar.getEvents(date(LocalDate.now().plusDays(5))).isEmpty());

        tapDay(mgt, day);
        assertNotNull(AppRun.findText(list(mgt), "Bala Iyer"));
        assertNull(AppRun.findText(list(mgt), "Chitra Rao"));
        tab(mgt, 1);
        assertNotNull(AppRun.findText(list(mgt), "Chitra Rao"));
        assertNotNull(AppRun.findText(list(mgt), "12 MG Road"));
        assertNull(AppRun.findText(list(mgt), "Bala Iyer"));

        tapDay(mgt, LocalDate.now().plusDays(5));
        assertEquals("No meetings scheduled", text(mgt, R.id.noData_txtview));
        assertTrue(mgt.findViewById(R.id.noDataLayout).isShown());
        tab(mgt, 0);
        assertEquals("No calls scheduled", text(mgt, R.id.noData_txtview));
        assertEquals(0, list(mgt).getAdapter().getItemCount());
    }

    /** A call row's icon opens the dialer with the lead's number. */
    @Test
    public void phoneALead() {
        LeadMgt mgt = openLeads();
        LocalDate day = LocalDate.now().plusDays(6);
        addLead(mgt, "Call", day, "Dev Anand", "9000000601", "Glass", null);
        openUpcoming(mgt, day);
        tapDay(mgt, day);

        AppRun.row(list(mgt), 0).findViewById(R.id.icon).performClick();
        Intent dial = shadowOf(mgt).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000601", dial.getDataString());
    }

    /**
     * A swiped call, then a swiped meeting, is moved to the day and time picked in the dialog; the list reloads
     * and each shows on its new day at its new time. Today's call, moved before any day is tapped, leaves
     * today's list as it reloads.
     */
    @Test
    public void rescheduleBySwipe() {
        LeadMgt mgt = openLeads();
        LocalDate day = LocalDate.now().plusDays(7), newDay = LocalDate.now().plusDays(8);
        addLead(mgt, "Call", LocalDate.now(), "Dev Rao", "9000000700", "Tiles", null);
        addLead(mgt, "Call", day, "Esha Gupta", "9000000701", "Sanitary", null);
        addLead(mgt, "Meeting", day, "Jaya Menon", "9000000702", "Glass", "5 Ring Road");
        mgt.findViewById(R.id.meeting_nav).performClick();
        AppRun.waitFor(() -> list(mgt) != null && AppRun.findText(list(mgt), "Dev Rao") != null
                && !((CompactCalendarView) mgt.findViewById(R.id.call_compactcalendar_view)).getEvents(date(day)).isEmpty());
        Dialog today = swipe(mgt, 0, ItemTouchHelper.LEFT);
        AppRun.pickDate(today.findViewById(R.id.reschedule_date), newDay);
        pickTime(today.findViewById(R.id.reschedule_time), 9, 15);
        ((EditText) today.findViewById(R.id.reschedule_remark)).setText("Not today");
        assertEquals("Call scheduled on " + DAY.format(newDay) + " at 09:15 AM",
                AppRun.toastAfter(() -> today.findViewById(R.id.reschedule_lead).performClick()));
        AppRun.awaitLoaded();
        assertNull(AppRun.findText(list(mgt), "Dev Rao"));
        assertEquals("No calls scheduled", text(mgt, R.id.noData_txtview));
        tapDay(mgt, day);

        Dialog dialog = swipe(mgt, 0, ItemTouchHelper.LEFT);
        assertEquals("Esha Gupta", text(dialog, R.id.concerned_person_txtview));
        assertEquals(DAY.format(day), text(dialog, R.id.reschedule_date));
        AppRun.pickDate(dialog.findViewById(R.id.reschedule_date), newDay);
        ((EditText) dialog.findViewById(R.id.concerned_person_txtview)).setText("Esha G");
        pickTime(dialog.findViewById(R.id.reschedule_time), 16, 45);
        ((EditText) dialog.findViewById(R.id.reschedule_remark)).setText("Asked to call later");
        assertEquals("Call scheduled on " + DAY.format(newDay) + " at 04:45 PM",
                AppRun.toastAfter(() -> dialog.findViewById(R.id.reschedule_lead).performClick()));
        assertFalse(dialog.isShowing());
        // the day's list reloads without the call
        AppRun.waitFor(() -> list(mgt).getAdapter().getItemCount() == 0);
        assertEquals("No calls scheduled", text(mgt, R.id.noData_txtview));

        tab(mgt, 1);
        Dialog meeting = swipe(mgt, 0, ItemTouchHelper.LEFT);
        assertEquals("Jaya Menon", text(meeting, R.id.concerned_person_txtview));
        AppRun.pickDate(meeting.findViewById(R.id.reschedule_date), newDay);
        pickTime(meeting.findViewById(R.id.reschedule_time), 11, 10);
        ((EditText) meeting.findViewById(R.id.reschedule_remark)).setText("Moved to the morning");
        assertEquals("Meeting scheduled on " + DAY.format(newDay) + " at 11:10 AM",
                AppRun.toastAfter(() -> meeting.findViewById(R.id.reschedule_lead).performClick()));
        // the reload shares the loading dialog with the next day's list, so it is let finish first
        AppRun.awaitLoaded();

        tapDay(mgt, newDay);
        assertNotNull(AppRun.findText(list(mgt), "5 Ring Road"));
        assertNotNull(AppRun.findText(list(mgt), DAY.format(newDay) + " at 11:10 AM"));
        tab(mgt, 0);
        assertNotNull(AppRun.findText(list(mgt), "Esha G"));
        assertNotNull(AppRun.findText(list(mgt), DAY.format(newDay) + " at 04:45 PM"));
    }

    /**
     * The other swipe completes a call; what next is a meeting with an address on another day and time. The
     * request carries the Complete dialog's own values, so the meeting shows on its day at that time
     * with that address.
     */
    @Test
    public void completeBySwipe() {
        LeadMgt mgt = openLeads();
        LocalDate day = LocalDate.now().plusDays(9);
        addLead(mgt, "Call", day, "Farah Khan", "9000000901", "Marble", null);
        openUpcoming(mgt, day);
        tapDay(mgt, day);

        Dialog dialog = swipe(mgt, 0, ItemTouchHelper.RIGHT);
        assertEquals("Farah Khan", text(dialog, R.id.nxt_concerned_person_txtview));
        assertEquals("9000000901", text(dialog, R.id.next_lead_number));
        AppRun.select(dialog.findViewById(R.id.whatNext_spinner), "Meeting");
        assertTrue(dialog.findViewById(R.id.nxt_lead_address).isEnabled());
        ((EditText) dialog.findViewById(R.id.nxt_lead_address)).setText("7 Park Street");
        ((EditText) dialog.findViewById(R.id.nxt_lead_remark)).setText("Wants a site visit");
        pickTime(dialog.findViewById(R.id.nxt_lead_time), 15, 35);
        LocalDate next = day.plusDays(1);
        AppRun.pickDate(dialog.findViewById(R.id.nxt_lead_date), next);
        assertEquals(DAY.format(next), text(dialog, R.id.nxt_lead_date));
        assertEquals("Meeting scheduled on " + DAY.format(next) + " at 03:35 PM",
                AppRun.toastAfter(() -> dialog.findViewById(R.id.add_nxt_lead).performClick()));
        AppRun.waitFor(() -> list(mgt).getAdapter().getItemCount() == 0);
        assertEquals("No calls scheduled", text(mgt, R.id.noData_txtview));

        tab(mgt, 1);
        tapDay(mgt, next);
        assertNotNull(AppRun.findText(list(mgt), "Farah Khan"));
        assertNotNull(AppRun.findText(list(mgt), "7 Park Street"));
        assertNotNull(AppRun.findText(list(mgt), "9000000901"));
        assertNotNull(AppRun.findText(list(mgt), DAY.format(next) + " at 03:35 PM"));
    }

    /** The dialogs' checks: reschedule needs every field and an address for a meeting; so does complete. */
    @Test
    public void swipeDialogChecks() {
        LeadMgt mgt = openLeads();
        LocalDate day = LocalDate.now().plusDays(12);
        addLead(mgt, "Call", day, "Gita Das", "9000001201", "Cement", null);
        openUpcoming(mgt, day);
        tapDay(mgt, day);

        Dialog reschedule = swipe(mgt, 0, ItemTouchHelper.LEFT);
        View send = reschedule.findViewById(R.id.reschedule_lead);
        // the remark is empty
        assertEquals("Empty Fields!", AppRun.toastAfter(send::performClick));
        ((EditText) reschedule.findViewById(R.id.reschedule_remark)).setText("Busy");
        AppRun.select(reschedule.findViewById(R.id.change_activity_spinner), "Select");
        AppRun.idleFor(1100);
        assertEquals("Empty Fields!", AppRun.toastAfter(send::performClick));
        AppRun.select(reschedule.findViewById(R.id.change_activity_spinner), "Meeting");
        AppRun.idleFor(1100);
        assertEquals("Enter Address", AppRun.toastAfter(send::performClick));
        assertTrue(reschedule.isShowing());
        reschedule.cancel();

        Dialog complete = swipe(mgt, 0, ItemTouchHelper.RIGHT);
        AppRun.select(complete.findViewById(R.id.whatNext_spinner), "Meeting");
        complete.findViewById(R.id.add_nxt_lead).performClick();
        assertEquals("Enter Address", ((EditText) complete.findViewById(R.id.nxt_lead_address)).getError());
        assertTrue(complete.isShowing());
        complete.cancel();

        // nothing was sent: the call is still on its day
        tapDay(mgt, day);
        assertNotNull(AppRun.findText(list(mgt), "Gita Das"));
    }

    /** A meeting row opens the visit screen; trip, travel mode, meeting, and what next, with its checks. */
    @Test
    public void meetingVisit() {
        LeadMgt mgt = openLeads();
        LocalDate day = LocalDate.now().plusDays(10);
        addLead(mgt, "Meeting", day, "Hari Nair", "9000001001", "Roofing", "3 Lake View");
        openUpcoming(mgt, day);
        tab(mgt, 1);
        tapDay(mgt, day);
        AppRun.row(list(mgt), 0).performClick();
        Meeting meeting = AppRun.follow(mgt, Meeting.class);
        View root = meeting.getWindow().getDecorView();
        for (String shown : new String[]{"Meeting Details", "Hari Nair", "9000001001", "3 Lake View", "Roofing"}) {
            assertNotNull(shown, AppRun.findText(root, shown));
        }
        assertTrue(AppRun.text(meeting.findViewById(R.id.schedule_txtview)).startsWith(DAY.format(day)));

        View trip = meeting.findViewById(R.id.start_trip_btn), meet = meeting.findViewById(R.id.start_meeting_btn);
        assertEquals("First start your trip!", AppRun.toastAfter(meet::performClick));
        trip.performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals("End Trip", AppRun.text(trip));
        Dialog modes = ShadowDialog.getLatestDialog();
        assertEquals("Please Select Mode", AppRun.toastAfter(() -> modes.findViewById(R.id.mode_btn).performClick()));
        modes.findViewById(R.id.walk_mode).performClick();
        AppRun.idleFor(1100);
        assertEquals("walk", AppRun.toastAfter(() -> modes.findViewById(R.id.mode_btn).performClick()));
        AppRun.idleFor(1100);
        assertEquals("Please end your trip.", AppRun.toastAfter(meet::performClick));

        AppRun.idleFor(1100);
        trip.performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Trip Ended", AppRun.text(trip));
        assertFalse(trip.isEnabled());
        AppRun.idleFor(1100);
        assertEquals("meeting start", AppRun.toastAfter(meet::performClick));
        assertEquals("Stop Meeting", AppRun.text(meet));
        AppRun.idleFor(1100);
        meet.performClick();

        Dialog next = ShadowDialog.getLatestDialog();
        View done = next.findViewById(R.id.add_nxt_lead);
        assertEquals("Select your next activity!", AppRun.toastAfter(done::performClick));
        AppRun.select(next.findViewById(R.id.whatNext_spinner), "Call");
        ((EditText) next.findViewById(R.id.next_lead_number)).setText("90000");
        AppRun.pickDate(next.findViewById(R.id.nxt_lead_date), day.plusDays(1));
        pickTime(next.findViewById(R.id.nxt_lead_time), 16, 15);
        assertEquals("04:15 PM", AppRun.text(next.findViewById(R.id.nxt_lead_time)));
        AppRun.idleFor(1100);
        done.performClick();
        assertEquals("Invalid Number", ((EditText) next.findViewById(R.id.next_lead_number)).getError());
        ((EditText) next.findViewById(R.id.next_lead_number)).setText("9000001001");
        AppRun.idleFor(1100);
        assertEquals("Done", AppRun.toastAfter(done::performClick));
        assertFalse(next.isShowing());
    }

    /**
     * The older screen of the list, opened by an explicit intent, shows a day's calls from the server; its
     * reschedule sends the time picked, and its complete carries its dialog's own values, that time and a picked day included.
     * Today's call, moved before any day is tapped, leaves today's list as it reloads.
     */
    @Test
    public void upcomingLeadsScreen() {
        LeadMgt mgt = openLeads();
        LocalDate day = LocalDate.now().plusDays(11);
        addLead(mgt, "Call", LocalDate.now(), "Uma Sen", "9000001100", "Wires", null);
        addLead(mgt, "Call", day, "Indu Roy", "9000001101", "Pipes", null);

        Upcoming_leads screen = Robolectric.buildActivity(Upcoming_leads.class,
                new Intent(mgt, Upcoming_leads.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.leads_recycler);
        CompactCalendarView calendar = screen.findViewById(R.id.call_compactcalendar_view);
        AppRun.waitFor(() -> AppRun.findText(rows, "Uma Sen") != null && !calendar.getEvents(date(day)).isEmpty());
        assertNotNull(AppRun.findText(screen.getWindow().getDecorView(), "Upcoming Events"));
        Dialog today = swipe(rows, 0, ItemTouchHelper.LEFT);
        AppRun.pickDate(today.findViewById(R.id.reschedule_date), LocalDate.now().plusDays(13));
        pickTime(today.findViewById(R.id.reschedule_time), 8, 40);
        ((EditText) today.findViewById(R.id.reschedule_remark)).setText("Not today");
        assertEquals("Call scheduled on " + DAY.format(LocalDate.now().plusDays(13)) + " at 08:40 AM",
                AppRun.toastAfter(() -> today.findViewById(R.id.reschedule_lead).performClick()));
        AppRun.awaitLoaded();
        assertNull(AppRun.findText(rows, "Uma Sen"));
        tapDay(screen.findViewById(android.R.id.content), day);
        assertNotNull(AppRun.findText(rows, "Indu Roy"));
        assertNotNull(AppRun.findText(rows, DAY.format(day) + " at 10:30 AM"));

        Dialog reschedule = swipe(rows, 0, ItemTouchHelper.LEFT);
        pickTime(reschedule.findViewById(R.id.reschedule_time), 17, 20);
        ((EditText) reschedule.findViewById(R.id.reschedule_remark)).setText("Call in the evening");
        assertEquals("Call scheduled on " + DAY.format(day) + " at 05:20 PM",
                AppRun.toastAfter(() -> reschedule.findViewById(R.id.reschedule_lead).performClick()));
        AppRun.waitFor(() -> AppRun.findText(rows, DAY.format(day) + " at 05:20 PM") != null);

        Dialog complete = swipe(rows, 0, ItemTouchHelper.RIGHT);
        LocalDate next = day.plusDays(1);
        AppRun.pickDate(complete.findViewById(R.id.nxt_lead_date), next);
        AppRun.select(complete.findViewById(R.id.whatNext_spinner), "Meeting");
        ((EditText) complete.findViewById(R.id.nxt_lead_address)).setText("9 Hill Road");
        ((EditText) complete.findViewById(R.id.nxt_lead_remark)).setText("Meet at site");
        assertEquals("Meeting scheduled on " + DAY.format(next) + " at 05:20 PM",
                AppRun.toastAfter(() -> complete.findViewById(R.id.add_nxt_lead).performClick()));
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        screen.findViewById(R.id.meeting_nav).performClick();
        tapDay(screen.findViewById(android.R.id.content), next);
        AppRun.waitFor(() -> AppRun.findText(rows, "9 Hill Road") != null);
        assertNotNull(AppRun.findText(rows, "Indu Roy"));
    }

    // ---------------------------------------------------------------- the user's steps

    /** From the program's start to Lead Management, through the dashboard's Leads card. */
    private static LeadMgt openLeads() {
        MainActivity main = AppRun.signIn("ravi.kumar", "Ravi@1234");
        main.findViewById(R.id.lead_Crd).performClick();
        LeadMgt mgt = AppRun.follow(main, LeadMgt.class);
        AppRun.idleFor(100);
        return mgt;
    }

    /** Fills the Add lead form for a call or a meeting at 10:30 AM on the day, saves, and returns the toast. */
    private static String addLead(LeadMgt mgt, String next, LocalDate day, String whom, String contact, String leadName,
                                  String address) {
        type(mgt, R.id.company_name_edit_text, leadName + " Co");
        type(mgt, R.id.first_name_edit_text, whom.split(" ")[0]);
        type(mgt, R.id.designation_edit_text, "Buyer");
        type(mgt, R.id.email_edit_text, "buyer@example.com");
        type(mgt, R.id.phone_no_edit_text, contact);
        select(mgt, R.id.lead_source_spinner, "Referral");
        select(mgt, R.id.next_activity_spinner, next);
        AppRun.pickDate(mgt.findViewById(R.id.pick_date_textview2), day);
        pickTime(mgt.findViewById(R.id.pick_time_textview2), 10, 30);
        assertEquals("10:30 AM", text(mgt, R.id.pick_time_textview2));
        type(mgt, R.id.with_whom_txtview, whom);
        type(mgt, R.id.contact_edit_text, contact);
        type(mgt, R.id.lead_name_edit_text, leadName);
        if (address != null) {
            type(mgt, R.id.adress_edit_text, address);
        }
        return AppRun.toastAfter(() -> save(mgt));
    }

    private static void save(LeadMgt mgt) {
        mgt.findViewById(R.id.save_leads_button).performClick();
        AppRun.idleFor(50);
    }

    /** Bubble item 1: the upcoming calls and meetings. */
    private static void openUpcoming(LeadMgt mgt, LocalDate day) {
        mgt.findViewById(R.id.meeting_nav).performClick();
        awaitFirstLoad(mgt.findViewById(R.id.lead_mgt_container), day);
    }

    /**
     * Both first requests answered: today's calls (there are none) and the calendar's dots (the day has some).
     * Either answer hides the loading dialog, so a later one would hide the dialog of the next request too.
     */
    private static void awaitFirstLoad(View screen, LocalDate day) {
        AppRun.waitFor(() -> screen.findViewById(R.id.noDataLayout) != null && screen.findViewById(R.id.noDataLayout).isShown()
                && !((CompactCalendarView) screen.findViewById(R.id.call_compactcalendar_view)).getEvents(date(day)).isEmpty());
    }

    private static void tab(LeadMgt mgt, int position) {
        TabLayout tabs = mgt.findViewById(R.id.upcoming_lead_tablayout);
        tabs.getTabAt(position).view.performClick();
        AppRun.awaitLoaded();
        AppRun.idleFor(100);
    }

    private static void tapDay(LeadMgt mgt, LocalDate day) {
        tapDay(mgt.findViewById(R.id.lead_mgt_container), day);
    }

    /**
     * Taps the day's cell on the month calendar (weeks from Monday; a header row of day names), after swiping
     * to its month, and waits for that day's list.
     */
    private static void tapDay(View screen, LocalDate day) {
        // a tap soon after the last one near it would be a double tap
        AppRun.idleFor(400);
        CompactCalendarView calendar = screen.findViewById(R.id.call_compactcalendar_view);
        YearMonth shown = YearMonth.from(calendar.getFirstDayOfCurrentMonth().toInstant().atZone(ZoneId.systemDefault()));
        for (long i = shown.until(YearMonth.from(day), ChronoUnit.MONTHS); i > 0; i--) {
            calendar.scrollRight();
        }
        // the cell padding is set when the calendar is drawn
        calendar.draw(new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888)));
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() - 1 + day.getDayOfMonth() - 1;
        float width = calendar.getWidth() / 7, height = calendar.getHeight() / 7;
        float x = (cell % 7) * width + width / 2, y = (cell / 7 + 1) * height + height / 2;
        long now = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idleFor(100);
        AppRun.awaitLoaded();
        AppRun.idleFor(100);
    }

    private static RecyclerView list(LeadMgt mgt) {
        return mgt.findViewById(R.id.leads_recycler);
    }

    private static Dialog swipe(LeadMgt mgt, int position, int direction) {
        return swipe(list(mgt), position, direction);
    }

    /** Swipes the row: the first ItemTouchHelper attached to the list hears it, as a touch would reach it first. */
    private static Dialog swipe(RecyclerView rows, int position, int direction) {
        try {
            ItemTouchHelper helper = null;
            for (int i = 0; helper == null; i++) {
                if (rows.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                    helper = (ItemTouchHelper) rows.getItemDecorationAt(i);
                }
            }
            Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
            callback.setAccessible(true);
            ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(rows.findViewHolderForAdapterPosition(position),
                    direction);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppRun.idleFor(100);
        return ShadowDialog.getLatestDialog();
    }

    private static void type(LeadMgt mgt, int id, String text) {
        ((EditText) mgt.findViewById(R.id.lead_mgt_container).findViewById(id)).setText(text);
    }

    private static void select(LeadMgt mgt, int id, String item) {
        AppRun.select(mgt.findViewById(R.id.lead_mgt_container).findViewById(id), item);
    }

    private static void pickTime(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleFor(100);
    }

    /** Presses a button of the confirmation dialog on screen. */
    private static void button(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        AppRun.idleFor(100);
    }

    private static String text(LeadMgt mgt, int id) {
        return AppRun.text(mgt.findViewById(R.id.lead_mgt_container).findViewById(id));
    }

    private static String text(Dialog dialog, int id) {
        return AppRun.text(dialog.findViewById(id));
    }

    private static String error(LeadMgt mgt, int id) {
        CharSequence error = ((TextView) mgt.findViewById(R.id.lead_mgt_container).findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static Date date(LocalDate day) {
        return Date.from(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant());
    }
}
