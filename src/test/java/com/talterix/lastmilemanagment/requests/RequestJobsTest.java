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
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.karumi.dexter.DexterActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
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

        RecyclerView.ViewHolder wfh = row(screen, "Internet line installation at home");
        assertEquals("WFH", text(wfh, R.id.working_type_text));
        assertEquals(SHOWN.format(today.minusDays(12)), text(wfh, R.id.txt_date));
        assertEquals("-" + SHOWN.format(today.minusDays(12)), text(wfh, R.id.todate));
        assertEquals("Suresh Mehta", text(wfh, R.id.text_aproved_by));
        assertEquals(R.drawable.ic_approved_24, icon(wfh));
        RecyclerView.ViewHolder leave = row(screen, "Family function");
        assertEquals("LEAVE", text(leave, R.id.working_type_text));
        assertEquals("-" + SHOWN.format(today.minusDays(8)), text(leave, R.id.todate));
        assertEquals(R.drawable.ic_approved_24, icon(leave));
        assertEquals(R.drawable.ic_rejected_24, icon(row(screen, "Vendor audit at Noida")));

        select(screen.findViewById(R.id.RequestSpinner), "OD");
        assertEquals("Apply OD", ((TextView) screen.findViewById(R.id.rqst_btn)).getText().toString());
        assertTrue(types(screen).stream().allMatch("OD"::equals));
        assertNotNull(row(screen, "Vendor audit at Noida"));
        assertNull(row(screen, "Family function"));
        select(screen.findViewById(R.id.RequestSpinner), "LEAVE");
        assertTrue(types(screen).stream().allMatch("LEAVE"::equals));
        assertNotNull(row(screen, "Family function"));
        select(screen.findViewById(R.id.RequestSpinner), "WFH");
        assertTrue(types(screen).stream().allMatch("WFH"::equals));
        assertNotNull(row(screen, "Internet line installation at home"));
        select(screen.findViewById(R.id.RequestSpinner), "ALL");
        assertTrue(types(screen).containsAll(List.of("WFH", "OD", "LEAVE")));
    }

    @Test
    public void fileWfhRequestShowsItPending() {
        RequestTypeActivity screen = openRequests();
        AddWorkingType add = openAdd(screen);
        select(add.findViewById(R.id.requestTypeSpinner), "WFH");
        LocalDate from = LocalDate.now().plusDays(3);
        pickDate(add, R.id.fromDateLayout, from);
        pickDate(add, R.id.toDateLayout, from.plusDays(1));
        ((TextView) add.findViewById(R.id.reasonText)).setText("Plumber visit at home");
        submit(add);

        String msg = ShadowToast.getTextOfLatestToast();
        assertTrue(msg, msg.startsWith("WFH request submitted"));
        backToList();
        RecyclerView.ViewHolder row = row(screen, "Plumber visit at home");
        assertEquals("WFH", text(row, R.id.working_type_text));
        assertEquals(SHOWN.format(from), text(row, R.id.txt_date));
        assertEquals("-" + SHOWN.format(from.plusDays(1)), text(row, R.id.todate));
        assertEquals(R.drawable.ic_penidng_24, icon(row));
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.deleteRequest).getVisibility());
    }

    @Test
    public void fileLeaveWithCameraPhotoLowersRemainingLeave() throws Exception {
        Media.install();
        grantPhotoPermissions();
        RequestTypeActivity screen = openRequests();
        select(screen.findViewById(R.id.RequestSpinner), "LEAVE");
        AddWorkingType add = openAdd(screen);
        // "Apply LEAVE" opens the form on LEAVE with its leave sections
        assertEquals("LEAVE", ((Spinner) add.findViewById(R.id.requestTypeSpinner)).getSelectedItem());
        assertTrue(add.findViewById(R.id.lvLeaveType).isShown());
        int daysOffered = ((Spinner) add.findViewById(R.id.availableLeaveSp)).getCount() - 1;
        assertTrue("remaining leave " + daysOffered, daysOffered >= 2);
        select(add.findViewById(R.id.leaveTypeSpinner), "SL");
        select(add.findViewById(R.id.availableLeaveSp), "2");
        LocalDate from = LocalDate.now().plusDays(30);
        pickDate(add, R.id.fromDateLayout, from);
        pickDate(add, R.id.toDateLayout, from.plusDays(1));
        ((TextView) add.findViewById(R.id.reasonText)).setText("Fever, doctor's rest");

        // the camera writes its photo into the media-store row the app made for it
        add.findViewById(R.id.leaveImageBtn).performClick();
        AppRun.idleFor(100);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.idleFor(100);
        Intent camera = startedForResult(add, MediaStore.ACTION_IMAGE_CAPTURE);
        writePhoto(Media.file(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), Color.GREEN);
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        assertNotNull(((ImageView) add.findViewById(R.id.leaveImage)).getDrawable());
        submit(add);

        String msg = ShadowToast.getTextOfLatestToast();
        assertTrue(msg, msg.startsWith("LEAVE request submitted"));
        backToList();
        RecyclerView.ViewHolder row = row(screen, "Fever, doctor's rest");
        assertEquals("LEAVE", text(row, R.id.working_type_text));
        assertEquals(R.drawable.ic_penidng_24, icon(row));
        // the server keeps the photo sent with it
        byte[] photo = get(stored("Fever, doctor's rest").get("FileUpload").getAsString());
        assertEquals("PNG", new String(photo, 1, 3, StandardCharsets.US_ASCII));
        // the next request offers 2 days fewer
        AddWorkingType next = openAdd(screen);
        assertEquals(daysOffered - 2, ((Spinner) next.findViewById(R.id.availableLeaveSp)).getCount() - 1);
    }

    @Test
    public void swipeDeletesOnlyPendingRequests() throws Exception {
        MainActivity main = AppRun.signIn("ravi.kumar", "Ravi@1234");
        post("api/EmployeeWellBeing/EmployeeRequests", "{\"EmployeeId\":\"ravi.kumar\",\"Type\":\"OD\",\"LeaveType\":\"\","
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
        select(add.findViewById(R.id.requestTypeSpinner), "OD");
        select(add.findViewById(R.id.requestTypeSpinner), "Select Request");
        assertEquals("Please Select Request Type", submitMessage(add));
        select(add.findViewById(R.id.requestTypeSpinner), "LEAVE");
        assertEquals("Please Select Leave Type", submitMessage(add));
        select(add.findViewById(R.id.leaveTypeSpinner), "CL");
        assertEquals("Please Select Leave Days", submitMessage(add));
        select(add.findViewById(R.id.availableLeaveSp), "1");
        assertEquals("Please Select From  Date", submitMessage(add));
        pickDate(add, R.id.fromDateLayout, from);
        assertEquals("Please Select To  Date", submitMessage(add));
        // an end before the start is refused
        pickDate(add, R.id.toDateLayout, from.minusDays(1));
        assertEquals("From Date Cant be Less Then  To Date", ShadowToast.getTextOfLatestToast());
        assertEquals("End Date", ((TextView) add.findViewById(R.id.toDate)).getText().toString());
        assertEquals("Please Select To  Date", submitMessage(add));
        pickDate(add, R.id.toDateLayout, from);
        assertEquals("Please Enter Reason", submitMessage(add));
        assertFalse(add.isFinishing());
    }

    @Test
    public void leaveDaysAreLimitedToRemainingLeave() throws Exception {
        AddWorkingType add = openAdd(openRequests());
        select(add.findViewById(R.id.requestTypeSpinner), "LEAVE");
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
        assertEquals("Start Date", ((TextView) add.findViewById(R.id.fromDate)).getText().toString());
        // a span longer than the remaining leave is refused; one as long is taken
        select(days, "1");
        pickDate(add, R.id.fromDateLayout, from);
        pickDate(add, R.id.toDateLayout, from.plusDays(remaining));
        assertEquals("Selected Date Can,t be more THen Valid No of Days!", ShadowToast.getTextOfLatestToast());
        assertEquals("End Date", ((TextView) add.findViewById(R.id.toDate)).getText().toString());
        pickDate(add, R.id.toDateLayout, from.plusDays(remaining - 1));
        assertEquals(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US).format(from.plusDays(remaining - 1)),
                ((TextView) add.findViewById(R.id.toDate)).getText().toString());
    }

    @Test
    public void photoComesFromGalleryOnlyWithPermissions() throws Exception {
        Media.install();
        AddWorkingType add = openAdd(openRequests());
        select(add.findViewById(R.id.requestTypeSpinner), "LEAVE");
        // without camera and storage permissions there is no choice of source
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowToast.reset();
        add.findViewById(R.id.leaveImageBtn).performClick();
        AppRun.idleFor(100);
        // Dexter asks the system from its own screen; the user refuses
        Intent ask = shadowOf(add).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        refuse(ask);
        assertEquals("Important permession for image upload", ShadowToast.getTextOfLatestToast());
        grantPhotoPermissions();

        // with them: Gallery, and a picture already in the media store is handed back
        add.findViewById(R.id.leaveImageBtn).performClick();
        AppRun.idleFor(100);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idleFor(100);
        Intent gallery = startedForResult(add, Intent.ACTION_PICK);
        Uri picked = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        writePhoto(Media.file(picked), Color.BLUE);
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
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
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started so far are done with
        }
        refuse(new Intent(main, DexterActivity.class));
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
        ShadowToast.reset();
        add.findViewById(R.id.submitBtn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits out the loading dialog and the second list load (onCreate and onResume both load). */
    private static void settle() {
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            AppRun.idleFor(20);
        }
    }

    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                AppRun.idleFor(100);
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    private static void pickDate(Activity screen, int layout, LocalDate day) {
        ShadowToast.reset();
        screen.findViewById(layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleFor(100);
    }

    /** The row showing this reason, scrolled into view, or null. */
    private static RecyclerView.ViewHolder row(RequestTypeActivity screen, String reason) {
        RecyclerView rv = screen.findViewById(R.id.rv_rqstlst);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder vh = shown(rv, i);
            if (reason.equals(text(vh, R.id.text_remarks))) {
                return vh;
            }
        }
        return null;
    }

    private static List<String> types(RequestTypeActivity screen) {
        RecyclerView rv = screen.findViewById(R.id.rv_rqstlst);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            types.add(text(shown(rv, i), R.id.working_type_text));
        }
        return types;
    }

    private static RecyclerView.ViewHolder shown(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        AppRun.idleFor(20);
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private static int icon(RecyclerView.ViewHolder row) {
        return shadowOf(((ImageView) row.itemView.findViewById(R.id.status_icon)).getDrawable()).getCreatedFromResId();
    }

    /** Drags the row across the list, right or left, as a finger would. */
    private static void swipe(RequestTypeActivity screen, RecyclerView.ViewHolder row, boolean right) {
        RecyclerView rv = screen.findViewById(R.id.rv_rqstlst);
        float y = row.itemView.getTop() + row.itemView.getHeight() / 2f;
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

    /** On Dexter's permission screen the user refuses what it asks; the screen closes and that request ends. */
    private static void refuse(Intent screen) {
        ActivityController<DexterActivity> ask = Robolectric.buildActivity(DexterActivity.class, screen).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(ask.get()).getLastRequestedPermission();
        if (asked != null) {
            int[] refused = new int[asked.requestedPermissions.length];
            Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
            ask.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        }
        ask.pause().stop().destroy();
        AppRun.idleFor(100);
    }

    /** The screen the app started for a result with this action (camera, gallery). */
    private static Intent startedForResult(Activity from, String action) {
        for (ShadowActivity.IntentForResult i = shadowOf(from).getNextStartedActivityForResult(); i != null;
                i = shadowOf(from).getNextStartedActivityForResult()) {
            if (action.equals(i.intent.getAction())) {
                return i.intent;
            }
        }
        throw new AssertionError(action + " not started");
    }

    private static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void writePhoto(File file, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The device's media store as the camera and gallery use it: image rows, each a file (_data). */
    public static class Media extends ContentProvider {
        private static final List<File> files = new ArrayList<>();

        static void install() {
            Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        }

        static File file(Uri uri) {
            return files.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                files.add(File.createTempFile("photo", ".jpg"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file(uri).getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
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
        return post("api/EmployeeWellBeing/GetAllEmployeesRequest", "{\"EmployeeId\":\"ravi.kumar\"}");
    }

    private static JsonObject post(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("lastmile.base_url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(read(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return read(in);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
