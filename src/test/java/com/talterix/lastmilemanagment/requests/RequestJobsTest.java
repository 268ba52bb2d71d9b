package com.talterix.lastmilemanagment.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talterix.lastmilemanagment.AppRun;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.MainActivity;
import com.talterix.lastmilemanagment.activity.Request.AddWorkingType;
import com.talterix.lastmilemanagment.activity.Request.RequestTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Employee work requests from the dashboard's Requests card: the list and its type filter, filing WFH / OD /
 * LEAVE requests (with the submit checks and the leave-days limit, and a photo from the camera or gallery),
 * and deleting a pending request by swipe. User ravi.kumar; tests read the seeded requests (none is ever
 * changed) and those they make, and the leave figures only relative to the server's own.
 * Swipes are real touch drags on the list (ItemTouchHelper's own gesture, animation and onSwiped).
 * Legacy graphics: under native graphics, decoding a photo file (Compressor) needs java.io opened to Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RequestJobsTest {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.US);

    private ActivityController<RequestTypeActivity> list;

    @Test
    public void listShowsMyRequestsAndFiltersByType() {
        RequestTypeActivity screen = openRequests();
        LocalDate today = LocalDate.now();

        View wfh = row(screen, "Internet line installation at home");
        assertEquals("WFH", text(wfh, R.id.working_type_text));
        assertEquals(SHOWN.format(today.minusDays(12)), text(wfh, R.id.txt_date));
        assertEquals("-" + SHOWN.format(today.minusDays(12)), text(wfh, R.id.todate));
        assertEquals("Suresh Mehta", text(wfh, R.id.text_aproved_by));
        assertEquals(R.drawable.ic_approved_24, icon(wfh));
        View leave = row(screen, "Family function");
        assertEquals("LEAVE", text(leave, R.id.working_type_text));
        assertEquals("-" + SHOWN.format(today.minusDays(8)), text(leave, R.id.todate));
        assertEquals(R.drawable.ic_approved_24, icon(leave));
        assertEquals(R.drawable.ic_rejected_24, icon(row(screen, "Vendor audit at Noida")));

        AppRun.select(screen.findViewById(R.id.RequestSpinner), "OD");
        assertEquals("Apply OD", AppRun.text(screen.findViewById(R.id.rqst_btn)));
        assertTrue(types(screen).stream().allMatch("OD"::equals));
        assertNotNull(row(screen, "Vendor audit at Noida"));
        assertNull(row(screen, "Family function"));
        AppRun.select(screen.findViewById(R.id.RequestSpinner), "LEAVE");
        assertTrue(types(screen).stream().allMatch("LEAVE"::equals));
        assertNotNull(row(screen, "Family function"));
        AppRun.select(screen.findViewById(R.id.RequestSpinner), "WFH");
        assertTrue(types(screen).stream().allMatch("WFH"::equals));
        assertNotNull(row(screen, "Internet line installation at home"));
        AppRun.select(screen.findViewById(R.id.RequestSpinner), "ALL");
        assertTrue(types(screen).containsAll(List.of("WFH", "OD", "LEAVE")));
    }

    @Test
    public void fileWfhRequestShowsItPending() {
        RequestTypeActivity screen = openRequests();
        AddWorkingType add = openAdd(screen);
        AppRun.select(add.findViewById(R.id.requestTypeSpinner), "WFH");
        LocalDate from = LocalDate.now().plusDays(3);
        pickDate(add, R.id.fromDateLayout, from);
        pickDate(add, R.id.toDateLayout, from.plusDays(1));
        ((TextView) add.findViewById(R.id.reasonText)).setText("Plumber visit at home");
        submit(add);

        String msg = ShadowToast.getTextOfLatestToast();
        assertTrue(msg, msg.startsWith("WFH request submitted"));
        backToList();
        View row = row(screen, "Plumber visit at home");
        assertEquals("WFH", text(row, R.id.working_type_text));
        assertEquals(SHOWN.format(from), text(row, R.id.txt_date));
        assertEquals("-" + SHOWN.format(from.plusDays(1)), text(row, R.id.todate));
        assertEquals(R.drawable.ic_penidng_24, icon(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.deleteRequest).getVisibility());
    }

    @Test
    public void fileLeaveWithCameraPhotoLowersRemainingLeave() throws Exception {
        grantPhotoPermissions();
        RequestTypeActivity screen = openRequests();
        AppRun.select(screen.findViewById(R.id.RequestSpinner), "LEAVE");
        AddWorkingType add = openAdd(screen);
        // "Apply LEAVE" opens the form on LEAVE with its leave sections
        assertEquals("LEAVE", ((Spinner) add.findViewById(R.id.requestTypeSpinner)).getSelectedItem());
        assertTrue(add.findViewById(R.id.lvLeaveType).isShown());
        int daysOffered = ((Spinner) add.findViewById(R.id.availableLeaveSp)).getCount() - 1;
        assertTrue("remaining leave " + daysOffered, daysOffered >= 2);
        AppRun.select(add.findViewById(R.id.leaveTypeSpinner), "SL");
        AppRun.select(add.findViewById(R.id.availableLeaveSp), "2");
        LocalDate from = LocalDate.now().plusDays(30);
        pickDate(add, R.id.fromDateLayout, from);
        pickDate(add, R.id.toDateLayout, from.plusDays(1));
        ((TextView) add.findViewById(R.id.reasonText)).setText("Fever, doctor's rest");

        // the camera writes its photo into the media-store row the app made for it
        add.findViewById(R.id.leaveImageBtn).performClick();
        AppRun.idleFor(100);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.idleFor(100);
        AppRun.takePhoto(add);
        assertNotNull(((ImageView) add.findViewById(R.id.leaveImage)).getDrawable());
        submit(add);

        String msg = ShadowToast.getTextOfLatestToast();
        assertTrue(msg, msg.startsWith("LEAVE request submitted"));
        backToList();
        View row = row(screen, "Fever, doctor's rest");
        assertEquals("LEAVE", text(row, R.id.working_type_text));
        assertEquals(R.drawable.ic_penidng_24, icon(row));
        // the server keeps the photo sent with it
        byte[] photo = AppRun.get(stored("Fever, doctor's rest").get("FileUpload").getAsString());
        assertEquals("PNG", new String(photo, 1, 3, StandardCharsets.US_ASCII));
        // the next request offers 2 days fewer
        AddWorkingType next = openAdd(screen);
        assertEquals(daysOffered - 2, ((Spinner) next.findViewById(R.id.availableLeaveSp)).getCount() - 1);
    }

    @Test
    public void swipeDeletesOnlyPendingRequests() throws Exception {
        MainActivity main = AppRun.signIn("ravi.kumar", "Ravi@1234");
        AppRun.post("api/EmployeeWellBeing/EmployeeRequests", "{\"EmployeeId\":\"ravi.kumar\",\"Type\":\"OD\",\"LeaveType\":\"\","
                + "\"FromDate\":\"" + LocalDate.now().plusDays(5).toString().replace('-', '/') + "\",\"ToDate\":\""
                + LocalDate.now().plusDays(5).toString().replace('-', '/') + "\",\"EmployeeReason\":\"Client demo at Gurgaon\","
                + "\"FileUpload\":[48],\"UsingLeaveDays\":\"\",\"LastUpdateLeaveDays\":\"\"}");
        RequestTypeActivity screen = openRequests(main);

        ShadowToast.reset();
        swipe(screen, row(screen, "Client demo at Gurgaon"), true);
        AppRun.waitFor(() -> "Request deleted".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertNull(row(screen, "Client demo at Gurgaon"));
        assertNull(stored("Client demo at Gurgaon"));

        swipe(screen, row(screen, "Internet line installation at home"), false);
        assertEquals("Sorry you have only Access to delete Pending Request", ShadowToast.getTextOfLatestToast());
        assertNotNull(row(screen, "Internet line installation at home"));
        assertNotNull(stored("Internet line installation at home"));
    }

    @Test
    public void submitChecksRunInOrder() {
        AddWorkingType add = openAdd(openRequests());
        LocalDate from = LocalDate.now().plusDays(40);

        assertEquals("Please Select Request Type", submitMessage(add));
        // the prompts are no choice, also when picked again
        AppRun.select(add.findViewById(R.id.requestTypeSpinner), "OD");
        AppRun.select(add.findViewById(R.id.requestTypeSpinner), "Select Request");
        assertEquals("Please Select Request Type", submitMessage(add));
        AppRun.select(add.findViewById(R.id.requestTypeSpinner), "LEAVE");
        assertEquals("Please Select Leave Type", submitMessage(add));
        AppRun.select(add.findViewById(R.id.leaveTypeSpinner), "CL");
        assertEquals("Please Select Leave Days", submitMessage(add));
        AppRun.select(add.findViewById(R.id.availableLeaveSp), "1");
        assertEquals("Please Select From  Date", submitMessage(add));
        pickDate(add, R.id.fromDateLayout, from);
        assertEquals("Please Select To  Date", submitMessage(add));
        // an end before the start is refused
        pickDate(add, R.id.toDateLayout, from.minusDays(1));
        assertEquals("From Date Cant be Less Then  To Date", ShadowToast.getTextOfLatestToast());
        assertEquals("End Date", AppRun.text(add.findViewById(R.id.toDate)));
        assertEquals("Please Select To  Date", submitMessage(add));
        pickDate(add, R.id.toDateLayout, from);
        assertEquals("Please Enter Reason", submitMessage(add));
        assertFalse(add.isFinishing());
    }

    @Test
    public void leaveDaysAreLimitedToRemainingLeave() throws Exception {
        AddWorkingType add = openAdd(openRequests());
        AppRun.select(add.findViewById(R.id.requestTypeSpinner), "LEAVE");
        Spinner days = add.findViewById(R.id.availableLeaveSp);
        int remaining = Integer.parseInt(leaveFigures().getAsJsonObject("RemainingLeaves").get("RemainLeave").getAsString());
        List<String> offered = new ArrayList<>();
        for (int i = 1; i < days.getCount(); i++) {
            offered.add((String) days.getItemAtPosition(i));
        }
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= remaining; i++) {
            expected.add(String.valueOf(i));
        }
        assertEquals(expected, offered);

        // the days come before the end date of a leave
        LocalDate from = LocalDate.now().plusDays(50);
        pickDate(add, R.id.fromDateLayout, from);
        pickDate(add, R.id.toDateLayout, from);
        assertEquals("Please Select Leave First", ShadowToast.getTextOfLatestToast());
        assertEquals("Start Date", AppRun.text(add.findViewById(R.id.fromDate)));
        // a span longer than the days chosen is refused; one as long is taken
        AppRun.select(days, "1");
        pickDate(add, R.id.fromDateLayout, from);
        pickDate(add, R.id.toDateLayout, from.plusDays(1));
        assertEquals("Selected Date Can,t be more THen Valid No of Days!", ShadowToast.getTextOfLatestToast());
        assertEquals("End Date", AppRun.text(add.findViewById(R.id.toDate)));
        pickDate(add, R.id.toDateLayout, from);
        assertEquals(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US).format(from),
                AppRun.text(add.findViewById(R.id.toDate)));
    }

    @Test
    public void photoComesFromGalleryOnlyWithPermissions() throws Exception {
        AddWorkingType add = openAdd(openRequests());
        AppRun.select(add.findViewById(R.id.requestTypeSpinner), "LEAVE");
        // without camera and storage permissions there is no choice of source
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowToast.reset();
        add.findViewById(R.id.leaveImageBtn).performClick();
        AppRun.idleFor(100);
        // Dexter asks the system from its own screen; the user refuses
        AppRun.refusePermissions(add);
        assertEquals("Important permession for image upload", ShadowToast.getTextOfLatestToast());
        grantPhotoPermissions();

        // with them: Gallery, and a picture already in the media store is handed back
        add.findViewById(R.id.leaveImageBtn).performClick();
        AppRun.idleFor(100);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idleFor(100);
        AppRun.pickPhoto(add);
        assertNotNull(((ImageView) add.findViewById(R.id.leaveImage)).getDrawable());
    }

    // ------------------------------------------------------------------ the app's screens

    /** Signs in and taps the dashboard's Requests card. */
    private RequestTypeActivity openRequests() {
        return openRequests(AppRun.signIn("ravi.kumar", "Ravi@1234"));
    }

    /** Like AppRun.follow, but keeps the controller so the list can be paused and resumed around the form. */
    private RequestTypeActivity openRequests(MainActivity main) {
        // the dashboard asks for location on Dexter's screen (a request still open blocks the next one): refused
        AppRun.refusePermissions(main);
        main.findViewById(R.id.rqst_crd).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RequestTypeActivity.class.getName(), next.getComponent().getClassName());
        list = Robolectric.buildActivity(RequestTypeActivity.class, next).setup();
        settle();
        return list.get();
    }

    /** Taps the list's Apply button; the list goes to the background while the form is open. */
    private AddWorkingType openAdd(RequestTypeActivity screen) {
        screen.findViewById(R.id.rqst_btn).performClick();
        list.pause();
        AddWorkingType add = AppRun.follow(screen, AddWorkingType.class);
        AppRun.idleFor(100);
        return add;
    }

    /** The form closed: the list comes back and reloads. */
    private void backToList() {
        list.resume();
        settle();
    }

    private static void submit(AddWorkingType add) {
        ShadowToast.reset();
        add.findViewById(R.id.submitBtn).performClick();
        AppRun.waitFor(add::isFinishing);
    }

    private static String submitMessage(AddWorkingType add) {
        return AppRun.toastAfter(add.findViewById(R.id.submitBtn)::performClick);
    }

    /** Waits out the loading dialog and the second list load (onCreate and onResume both load). */
    private static void settle() {
        AppRun.awaitLoaded();
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            AppRun.idleFor(20);
        }
    }

    /** Picks the day in the field's picker; the toast checked after it is its own. */
    private static void pickDate(Activity screen, int layout, LocalDate day) {
        ShadowToast.reset();
        AppRun.pickDate(screen.findViewById(layout), day);
    }

    /** The row showing this reason, scrolled into view, or null. */
    private static View row(RequestTypeActivity screen, String reason) {
        RecyclerView rv = screen.findViewById(R.id.rv_rqstlst);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = AppRun.row(rv, i);
            if (reason.equals(text(row, R.id.text_remarks))) {
                return row;
            }
        }
        return null;
    }

    private static List<String> types(RequestTypeActivity screen) {
        RecyclerView rv = screen.findViewById(R.id.rv_rqstlst);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            types.add(text(AppRun.row(rv, i), R.id.working_type_text));
        }
        return types;
    }

    private static String text(View row, int id) {
        return AppRun.text(row.findViewById(id));
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.status_icon)).getDrawable()).getCreatedFromResId();
    }

    /** Drags the row across the list, right or left, as a finger would. */
    private static void swipe(RequestTypeActivity screen, View row, boolean right) {
        RecyclerView rv = screen.findViewById(R.id.rv_rqstlst);
        float y = row.getTop() + row.getHeight() / 2f;
        float x0 = rv.getWidth() * (right ? 0.1f : 0.9f);
        float x1 = rv.getWidth() * (right ? 0.95f : 0.05f);
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x1, y, 0));
        AppRun.idleFor(1000);
    }

    // ------------------------------------------------------------------ the device and the server

    private static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The stored request with this reason, as the server lists it for ravi.kumar, or null. */
    private static JsonObject stored(String reason) throws IOException {
        for (JsonElement e : leaveFigures().getAsJsonArray("Data")) {
            if (reason.equals(e.getAsJsonObject().get("EmployeeReason").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject leaveFigures() throws IOException {
        return AppRun.post("api/EmployeeWellBeing/GetAllEmployeesRequest", "{\"EmployeeId\":\"ravi.kumar\"}");
    }
}
