/*
 * Drives the project screens in Robolectric as a signed-in user and checks two things: what the
 * screens show, and what the server holds afterwards. The AppRun helpers do the clicking, spinner
 * choices, photos and waiting. The tests read server state through direct API posts and read
 * offline rows through the Room DAO. Each flow follows a fixed order: open Projects, choose a
 * project, then a DC or an estimate, set rows through their dialogs, make the captures and submit.
 * Two pieces of shared state are handled by setUp and tearDown: the Room tables are emptied first,
 * and the JVM's default ProxySelector, which serverUnreachable swaps out, is put back afterwards.
 */
package com.talterix.lastmilemanagment.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.talterix.lastmilemanagment.AppRun;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.MainActivity;
import com.talterix.lastmilemanagment.activity.OfflineProjectsAc;
import com.talterix.lastmilemanagment.activity.ProjectMgt;
import com.talterix.lastmilemanagment.room.GrnDefaultCol;
import com.talterix.lastmilemanagment.room.Grn_Columns;
import com.talterix.lastmilemanagment.room.MileStone_Columns;
import com.talterix.lastmilemanagment.room.ProjectDao;
import com.talterix.lastmilemanagment.room.ProjectDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Project work from the dashboard's Projects card, as ravi.kumar: choosing a project, GRNs and milestone
 * progress online and saved offline, and the Offline screen. Each test reads the server's quantities before it
 * acts and checks the change, since GRNs and milestone saves of other tests stay on the shared server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    /**
     * The JVM default, taken when the test instance is created and before any test can swap it.
     * tearDown restores it, and the offline tests also restore it themselves before their online
     * half.
     */
    private final ProxySelector proxies = ProxySelector.getDefault();

    @Before
    public void setUp() throws Exception {
        // Switched on here and off in tearDown, so its effect lasts for exactly one test.
        AppRun.deviceSpinners(true);
        // Room's database outlives a test in this JVM: start with no offline work.
        onWorker(() -> {
            // All four offline tables are cleared, both the default rows and the line rows for GRN
            // and milestone. Without this, the offline screen could list work from an earlier
            // test, and the exact row counts checked later would fail.
            dao().deleteGrnTable();
            dao().delete_grn_default();
            dao().delete_MileStone_Table();
            dao().delete_milestone_default();
            return null;
        });
    }

    @After
    public void tearDown() {
        // Runs even when a test fails midway, so later tests do not open connections through the
        // refusing proxy.
        ProxySelector.setDefault(proxies);
        AppRun.deviceSpinners(false);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void choosingAProjectListsTheUsersProjectsAndLoadsItsWork() {
        ProjectMgt pm = openProjects();
        Spinner projects = pm.findViewById(R.id.project_spinner);
        assertEquals(Arrays.asList("Project Name", "Metro Depot Phase 2", "Warehouse Block B"), AppRun.items(projects));
        // The title view is hidden on this screen. The offline screen does show it, with its own
        // label.
        assertFalse(pm.findViewById(R.id.action_title_tv).isShown());

        // Until a project is chosen, the GRN and Milestone tabs only toast the select-project
        // message. Expenses toasts "Under development" whatever the state.
        pm.findViewById(R.id.grn).performClick();
        assertEquals(pm.getString(R.string.select_project_msg), ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assertion cannot pass on the toast left by the GRN tap.
        ShadowToast.reset();
        pm.findViewById(R.id.mile_stone).performClick();
        assertEquals(pm.getString(R.string.select_project_msg), ShadowToast.getTextOfLatestToast());
        pm.findViewById(R.id.expenses).performClick();
        assertEquals("Under development", ShadowToast.getTextOfLatestToast());

        // the last tab tapped (Milestone) is the one the choice loads
        AppRun.select(projects, "Metro Depot Phase 2");
        Spinner categories = view(pm, "Milestone").findViewById(R.id.mileStoneSubCatSp);
        // Count above 1 means real categories have arrived, because position 0 is always the
        // "Select Category" prompt.
        AppRun.waitFor(() -> categories.isShown() && categories.getAdapter().getCount() > 1);
        assertEquals(Arrays.asList("Select Category", "Civil Work", "Electrical"), AppRun.items(categories));

        // Going back to GRN loads the DCs of the project already chosen, with no need to choose it
        // again.
        pm.findViewById(R.id.grn).performClick();
        Spinner dcs = dcSpinner(pm);
        assertEquals(Arrays.asList("DC Number", "DC-1001", "DC-1002"), AppRun.items(dcs));
    }

    @Test
    public void grnOnlineRecordsTheReceivedQuantitiesOnTheServer() throws Exception {
        // Read before acting, because GRNs saved by other tests stay on the shared server. The
        // expected row values below are offsets from these numbers.
        int cement = remaining("11", "Cement 50kg"), bars = remaining("11", "TMT Bar 12mm");
        ProjectMgt pm = openProjects();
        AppRun.select(pm.findViewById(R.id.project_spinner), "Metro Depot Phase 2");
        RecyclerView rows = chooseDc(pm, "DC-1001");
        // The row's columns are item, quantity still to receive, unit, received, damage and short.
        // The last three show "-" until the row is set in its dialog.
        assertEquals(Arrays.asList("Cement 50kg", String.valueOf(cement), "Bags", "-", "-", "-"), texts(rows, 0));

        // Row 0, the cement, is marked short by 3. Row 1, the bars, is marked damaged by 2.
        Dialog item = openRow(rows, 0);
        item.findViewById(R.id.cb_short).performClick();
        ((EditText) item.findViewById(R.id.etshort)).setText("3");
        item.findViewById(R.id.btA_submit).performClick();
        item = openRow(rows, 1);
        item.findViewById(R.id.cb_damage).performClick();
        ((EditText) item.findViewById(R.id.etdamage)).setText("2");
        item.findViewById(R.id.btA_submit).performClick();
        // Gives the adapter time to rebind both rows after the dialogs close.
        AppRun.idleFor(10);
        // Worked through: with 10 bags left, shorting 3 shows received 7, damage "-" and short 3.
        // The bars show received bars-2, damage 2 and short "-".
        assertEquals(Arrays.asList("Cement 50kg", String.valueOf(cement), "Bags", String.valueOf(cement - 3), "-", "3"), texts(rows, 0));
        assertEquals(Arrays.asList("TMT Bar 12mm", String.valueOf(bars), "Nos", String.valueOf(bars - 2), "2", "-"), texts(rows, 1));

        captureAll(pm);
        View grn = view(pm, "Grnfrag");
        String saved = AppRun.toastAfter(grn.findViewById(R.id.bt_submit)::performClick);
        assertTrue(saved, saved.matches("GRN-\\d+ saved for DC-1001"));
        // A saved GRN hides the capture layout and sets the DC spinner back to its prompt at
        // position 0.
        assertFalse(grn.findViewById(R.id.cam_layout).isShown());
        assertEquals(0, dcSpinner(pm).getSelectedItemPosition());
        // The server now has exactly the undelivered part left: 3 bags and 2 bars, whatever the
        // starting values were.
        assertEquals(3, remaining("11", "Cement 50kg"));
        assertEquals(2, remaining("11", "TMT Bar 12mm"));

        // Choosing the same DC again shows those server balances as the rows' quantities.
        rows = chooseDc(pm, "DC-1001");
        assertEquals("3", texts(rows, 0).get(1));
        assertEquals("2", texts(rows, 1).get(1));
    }

    @Test
    public void grnSavedForLaterIsUploadedFromTheOfflineScreen() throws Exception {
        // The DC with id 21 is listed as DC-2001 under Warehouse Block B.
        int sheets = remaining("21", "Roofing Sheet");
        ProjectMgt pm = openProjects();
        AppRun.select(pm.findViewById(R.id.project_spinner), "Warehouse Block B");
        RecyclerView rows = chooseDc(pm, "DC-2001");
        Dialog item = openRow(rows, 0);
        item.findViewById(R.id.cb_short).performClick();
        ((EditText) item.findViewById(R.id.etshort)).setText("4");
        item.findViewById(R.id.btA_submit).performClick();
        captureAll(pm);

        // With the server unreachable the upload fails, and the Warning dialog offers to save the
        // GRN for later. Its negative button takes that offer, as the toast awaited below shows.
        serverUnreachable();
        view(pm, "Grnfrag").findViewById(R.id.bt_submit).performClick();
        AlertDialog warning = waitForDialog("Warning");
        press(warning, AlertDialog.BUTTON_NEGATIVE);
        AppRun.waitFor(() -> "Offline saved successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The stored default row keeps the DC number and the client signature image. Its single
        // line keeps the received quantity, sheets minus the 4 short.
        GrnDefaultCol header = onWorker(() -> dao().getGrnDefault());
        assertEquals("DC-2001", header.getDcNumber());
        assertNotNull(header.getClientSignImg());
        List<Grn_Columns> lines = onWorker(() -> dao().getOfflineGrn());
        assertEquals(1, lines.size());
        assertEquals(String.valueOf(sheets - 4), lines.get(0).getRecieved_Qty());
        // Nothing reached the server, so its balance is unchanged.
        assertEquals(sheets, remaining("21", "Roofing Sheet"));

        // a new DC waits for the offline GRN
        ProxySelector.setDefault(proxies);
        AppRun.select(dcSpinner(pm), "DC-2001");
        AlertDialog alert = waitForDialog("Alert");
        assertEquals("You have offline GRN or Milestone, before uploading new work, please update them!", message(alert));
        // The positive button leads to the offline screen, and the stored DC shows in its list.
        press(alert, AlertDialog.BUTTON_POSITIVE);
        OfflineProjectsAc offline = AppRun.follow(pm, OfflineProjectsAc.class);
        AppRun.waitFor(() -> offline.findViewById(R.id.bt_offSubmit).isShown());
        assertTrue(AppRun.visibleTexts(offline.findViewById(R.id.recyclerView)).contains("DC-2001"));

        // Cleared so that the toast checked after the upload can only come from the upload.
        ShadowToast.reset();
        offline.findViewById(R.id.bt_offSubmit).performClick();
        AppRun.waitFor(() -> offline.findViewById(R.id.tvNoData).isShown());
        assertTrue(ShadowToast.getTextOfLatestToast().matches("GRN-\\d+ saved for DC-2001"));
        // After the offline upload the server keeps only the short 4, the same result as an online
        // save.
        assertEquals(4, remaining("21", "Roofing Sheet"));
        // Once the upload is accepted, both GRN tables are empty: no lines are left and there is
        // no default row.
        assertTrue(onWorker(() -> dao().getOfflineGrn()).isEmpty());
        assertNull(onWorker(() -> dao().getGrnDefault()));
    }

    @Test
    public void milestoneOnlineStoresWorkDoneAndReloadsTheBalance() throws Exception {
        // DoneQty of item 501 in estimate 1001, as the server reports it before this test acts.
        int done = done("1001", "501");
        ProjectMgt pm = openProjects();
        RecyclerView rows = openEstimate(pm, "Metro Depot Phase 2", "Civil Work", "REF-CW-01");
        // Columns are item, total 100, balance (100 - done) and done so far. Index 4, the persons
        // count, appears once the row is set.
        assertEquals(Arrays.asList("Excavation (cum)", "100", String.valueOf(100 - done), String.valueOf(done)),
                texts(rows, 0).subList(0, 4));

        Dialog dialog = openRow(rows, 0);
        ((EditText) dialog.findViewById(R.id.etWdone)).setText("5");
        ((EditText) dialog.findViewById(R.id.etnPerson)).setText("2");
        // A photo is required before Done is accepted, as milestoneWorkDoneChecks shows.
        dialog.findViewById(R.id.campic).performClick();
        AppRun.takePhoto(pm);
        dialog.findViewById(R.id.btdone).performClick();
        assertFalse(dialog.isShowing());
        // The row updates before anything is sent. With done at 10, for example, it shows balance
        // 85, done 15 and 2 persons.
        assertEquals(Arrays.asList(String.valueOf(95 - done), String.valueOf(done + 5), "2"), texts(rows, 0).subList(2, 5));

        assertEquals("Milestone progress saved for 1 item(s)",
                AppRun.toastAfter(view(pm, "Milestone").findViewById(R.id.bt_submit)::performClick));
        // Submitting reloads the estimate from the server, so the test waits for its three items
        // and a bound first row before reading.
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(0) != null);
        // The server now holds the earlier done plus the 5 entered.
        assertEquals(done + 5, done("1001", "501"));
        assertEquals(Arrays.asList(String.valueOf(95 - done), String.valueOf(done + 5)), texts(rows, 0).subList(2, 4));
    }

    @Test
    public void milestoneSavedForLaterIsUploadedFromTheOfflineScreen() throws Exception {
        // DoneQty of item 701 in estimate 2001 before this test acts.
        int done = done("2001", "701");
        ProjectMgt pm = openProjects();
        RecyclerView rows = openEstimate(pm, "Warehouse Block B", "Roofing", "REF-RF-01");
        Dialog dialog = openRow(rows, 0);
        ((EditText) dialog.findViewById(R.id.etWdone)).setText("20");
        ((EditText) dialog.findViewById(R.id.etnPerson)).setText("3");
        dialog.findViewById(R.id.campic).performClick();
        AppRun.takePhoto(pm);
        dialog.findViewById(R.id.btdone).performClick();

        serverUnreachable();
        view(pm, "Milestone").findViewById(R.id.bt_submit).performClick();
        Thread.sleep(300); // the rows are copied for "Save for later" on a worker while the upload fails
        AlertDialog warning = waitForDialog("Warning");
        press(warning, AlertDialog.BUTTON_NEGATIVE);
        // The milestone path confirms with its own wording, not the GRN toast.
        AppRun.waitFor(() -> "Your Data Stored offline".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2001", onWorker(() -> dao().getMileStoneDefault()).getEstimateID());
        List<MileStone_Columns> stored = onWorker(() -> dao().getOfflineMileStone());
        assertEquals(1, stored.size());
        // The stored DoneQty is the running total, done plus 20, not only the 20 entered now.
        assertEquals(String.valueOf(done + 20), stored.get(0).getDoneQty());
        // The server is untouched until the offline upload.
        assertEquals(done, done("2001", "701"));

        ProxySelector.setDefault(proxies);
        // The offline screen opens on GRN, so the milestone tab is chosen before reading the list.
        pm.findViewById(R.id.project_offline_btn).performClick();
        OfflineProjectsAc offline = AppRun.follow(pm, OfflineProjectsAc.class);
        offline.findViewById(R.id.mile_stone).performClick();
        // The null check is needed because the submit button exists only once the milestone
        // fragment's view is attached.
        AppRun.waitFor(() -> offline.findViewById(R.id.bt_offSubmit) != null && offline.findViewById(R.id.bt_offSubmit).isShown());
        RecyclerView list = offline.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Offline row columns are item id, total 120, balance, done and persons. With done at 0,
        // for example, that is 701, 120, 100, 20, 3, since 120 - 0 - 20 = 100.
        assertEquals(Arrays.asList("701", "120", String.valueOf(100 - done), String.valueOf(done + 20), "3"), texts(list, 0));

        ShadowToast.reset();
        offline.findViewById(R.id.bt_offSubmit).performClick();
        AppRun.waitFor(() -> offline.findViewById(R.id.tvNoData).isShown());
        assertEquals("Milestone progress saved for 1 item(s)", ShadowToast.getTextOfLatestToast());
        // Only now does the server count the 20.
        assertEquals(done + 20, done("2001", "701"));
        assertTrue(onWorker(() -> dao().getOfflineMileStone()).isEmpty());
        assertNull(onWorker(() -> dao().getMileStoneDefault()));
    }

    @Test
    public void offlineScreenNavigationSwitchesGrnAndMilestone() {
        ProjectMgt pm = openProjects();
        pm.findViewById(R.id.project_offline_btn).performClick();
        OfflineProjectsAc offline = AppRun.follow(pm, OfflineProjectsAc.class);
        // The offline screen reuses the header: the title shows the offline label and the offline
        // button is hidden.
        assertEquals(offline.getString(R.string.OfflineDataLbl), AppRun.text(offline.findViewById(R.id.action_title_tv)));
        assertFalse(offline.findViewById(R.id.project_offline_btn).isShown());
        // setUp emptied the tables, so the default GRN fragment shows its no-data view.
        AppRun.waitFor(() -> offline.findViewById(R.id.tvNoData).isShown());
        assertTrue(current(offline) instanceof com.talterix.lastmilemanagment.fragments.Offline.Grn_offline);

        offline.findViewById(R.id.mile_stone).performClick();
        AppRun.idleFor(10);
        assertTrue(current(offline) instanceof com.talterix.lastmilemanagment.fragments.Offline.Mile_offline);
        offline.findViewById(R.id.expenses).performClick();
        // Here the message is capitalized differently from ProjectMgt's, and the tap leaves the
        // milestone fragment in place.
        assertEquals("Under Development", ShadowToast.getTextOfLatestToast());
        assertTrue(current(offline) instanceof com.talterix.lastmilemanagment.fragments.Offline.Mile_offline);
        offline.findViewById(R.id.grn).performClick();
        AppRun.idleFor(10);
        assertTrue(current(offline) instanceof com.talterix.lastmilemanagment.fragments.Offline.Grn_offline);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void grnItemQuantityChecks() {
        ProjectMgt pm = openProjects();
        AppRun.select(pm.findViewById(R.id.project_spinner), "Metro Depot Phase 2");
        RecyclerView rows = chooseDc(pm, "DC-1002");
        // The quantity is taken from the row, so the bounds below follow whatever the shared
        // server has left.
        int qty = Integer.parseInt(texts(rows, 0).get(1));

        Dialog item = openRow(rows, 0);
        EditText shortQty = item.findViewById(R.id.etshort), damage = item.findViewById(R.id.etdamage);
        View ok = item.findViewById(R.id.btA_submit);
        // With no box ticked, OK neither sets an error nor closes the dialog.
        ok.performClick(); // neither box: nothing
        assertTrue(item.isShowing());
        item.findViewById(R.id.cb_short).performClick();
        // Ticking short hides the damage field, so each single box shows only its own field.
        assertFalse(damage.isShown());
        // An empty field gives "Please Enter Valid Qty", and a value above the row's quantity
        // gives "Invalid Qty".
        tap(ok, shortQty, damage);
        assertEquals("Please Enter Valid Qty", String.valueOf(shortQty.getError()));
        shortQty.setText(String.valueOf(qty + 1));
        tap(ok, shortQty, damage);
        assertEquals("Invalid Qty", String.valueOf(shortQty.getError()));

        // The first click unticks short, leaving only damage ticked, and the same two checks
        // repeat on the damage field.
        item.findViewById(R.id.cb_short).performClick();
        item.findViewById(R.id.cb_damage).performClick();
        assertFalse(shortQty.isShown());
        tap(ok, shortQty, damage);
        assertEquals("Please Enter Valid Qty", String.valueOf(damage.getError()));
        damage.setText(String.valueOf(qty + 1));
        tap(ok, shortQty, damage);
        assertEquals("Invalid Qty", String.valueOf(damage.getError()));

        // With both boxes ticked and both fields empty, each field gets "Please Enter Qty".
        item.findViewById(R.id.cb_short).performClick(); // both boxes
        shortQty.setText("");
        damage.setText("");
        tap(ok, shortQty, damage);
        assertEquals("Please Enter Qty", String.valueOf(shortQty.getError()));
        assertEquals("Please Enter Qty", String.valueOf(damage.getError()));
        // With both boxes ticked, a zero in either field is refused on that field only.
        damage.setText("0");
        shortQty.setText("1");
        tap(ok, shortQty, damage);
        assertEquals("Invalid Qty", String.valueOf(damage.getError()));
        damage.setText("1");
        shortQty.setText("0");
        tap(ok, shortQty, damage);
        assertEquals("Invalid Qty", String.valueOf(shortQty.getError()));
        // If qty is 10, short 10 plus damage 1 makes 11, which is over 10. No field error is set,
        // the dialog stays open and the row keeps its "-".
        shortQty.setText(String.valueOf(qty)); // short + damage above the quantity: the dialog stays
        tap(ok, shortQty, damage);
        assertNull(shortQty.getError());
        assertNull(damage.getError());
        assertTrue(item.isShowing());
        assertEquals("-", texts(rows, 0).get(3));
        // Short 2 with damage 1 fits, so the dialog closes. With qty 10 the row shows received 7,
        // damage 1 and short 2.
        shortQty.setText("2");
        ok.performClick();
        assertFalse(item.isShowing());
        AppRun.idleFor(10);
        assertEquals(Arrays.asList(String.valueOf(qty - 3), "1", "2"), texts(rows, 0).subList(3, 6));

        // Ticking full in the reopened row sets received back to the whole quantity and clears
        // damage and short.
        openRow(rows, 0).findViewById(R.id.cb_full).performClick();
        AppRun.idleFor(10);
        assertEquals(Arrays.asList(String.valueOf(qty), "-", "-"), texts(rows, 0).subList(3, 6));
    }

    @Test
    public void grnSubmitChecksAndASecondGrnNeedsItsOwnCaptures() throws Exception {
        ProjectMgt pm = openProjects();
        AppRun.select(pm.findViewById(R.id.project_spinner), "Metro Depot Phase 2");
        RecyclerView rows = chooseDc(pm, "DC-1002");
        View submit = view(pm, "Grnfrag").findViewById(R.id.bt_submit);
        // With nothing captured and no row set, submit toasts each missing part. assertToasts
        // checks how many toasts there are and which one came last.
        submit.performClick();
        assertToasts("Please Upload Delivery Challan Picture", "Please Upload User Front Picture",
                "Please Upload Material Picture", "Please Upload signature", "Please Select Quantity Corresponded quality");

        // Setting one row short by qty-1 removes the quantity toast.
        int qty = Integer.parseInt(texts(rows, 0).get(1));
        Dialog item = openRow(rows, 0);
        item.findViewById(R.id.cb_short).performClick();
        ((EditText) item.findViewById(R.id.etshort)).setText(String.valueOf(qty - 1));
        item.findViewById(R.id.btA_submit).performClick();
        // With the front photo captured, only three capture toasts remain.
        capture(pm, R.id.imgFrontCamera);
        ShadowToast.reset();
        submit.performClick();
        assertToasts("Please Upload Delivery Challan Picture", "Please Upload Material Picture", "Please Upload signature");

        // a blank signature pad is refused
        view(pm, "Grnfrag").findViewById(R.id.ImgSignature).performClick();
        AppRun.idleFor(10);
        // The pad was opened and nothing was drawn, so saving it only toasts.
        ShadowDialog.getLatestDialog().findViewById(R.id.save_sign).performClick();
        assertEquals("Please Sign", ShadowToast.getTextOfLatestToast());
        captureAll(pm);
        submit.performClick();
        // The GRN number varies from run to run, so only the prefix is awaited.
        AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("GRN-"));

        // the next GRN starts without the captures of the last one
        rows = chooseDc(pm, "DC-1002");
        // Ticking full alone satisfies the quantity check. The four capture toasts that follow
        // prove the captures were reset after the last save.
        openRow(rows, 0).findViewById(R.id.cb_full).performClick();
        AppRun.idleFor(10);
        ShadowToast.reset();
        submit.performClick();
        assertToasts("Please Upload Delivery Challan Picture", "Please Upload User Front Picture",
                "Please Upload Material Picture", "Please Upload signature");
    }

    @Test
    public void milestoneWorkDoneChecks() throws Exception {
        ProjectMgt pm = openProjects();
        RecyclerView rows = openEstimate(pm, "Metro Depot Phase 2", "Civil Work", "REF-CW-01");
        // Submitting before any row has work entered is refused with a single toast.
        view(pm, "Milestone").findViewById(R.id.bt_submit).performClick();
        assertEquals("Please fill above data", ShadowToast.getTextOfLatestToast());

        // Shuttering has no balance left: its row opens nothing
        Dialog before = ShadowDialog.getLatestDialog();
        // The latest dialog is unchanged, which proves this tap opened no dialog.
        AppRun.row(rows, 2).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());

        // Column 2 is the row's balance, the upper bound for work done.
        int balance = Integer.parseInt(texts(rows, 1).get(2));
        Dialog dialog = openRow(rows, 1);
        EditText work = dialog.findViewById(R.id.etWdone), persons = dialog.findViewById(R.id.etnPerson);
        View done = dialog.findViewById(R.id.btdone);
        // Both fields empty gives "Invalid Qty" on each.
        tap(done, work, persons);
        assertEquals("Invalid Qty", String.valueOf(work.getError()));
        assertEquals("Invalid Qty", String.valueOf(persons.getError()));
        // Work above the balance is refused, while 2 persons passes.
        work.setText(String.valueOf(balance + 1));
        persons.setText("2");
        tap(done, work, persons);
        assertEquals("Invalid Qty", String.valueOf(work.getError()));
        assertNull(persons.getError());
        // Zero work is refused as well.
        work.setText("0");
        tap(done, work, persons);
        assertEquals("Invalid Qty", String.valueOf(work.getError()));
        // Work equal to the balance passes, but zero persons is refused.
        work.setText(String.valueOf(balance));
        persons.setText("0");
        tap(done, work, persons);
        assertNull(work.getError());
        assertEquals("Invalid Qty", String.valueOf(persons.getError()));
        persons.setText("2");
        // With both fields valid but no photo, Done only toasts and the dialog stays open.
        tap(done, work, persons);
        assertEquals("Please upload Picture", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.campic).performClick();
        AppRun.takePhoto(pm);
        done.performClick();
        assertFalse(dialog.isShowing());
        // The whole balance is used: balance 0, and done 60 as the row's total. The row's balance
        // plus done must therefore have been 60 before.
        assertEquals(Arrays.asList("0", "60"), texts(rows, 1).subList(2, 4));
    }

    @Test
    public void withoutInternetTheDcAndRefNoWaitForRetry() {
        ProjectMgt pm = openProjects();
        AppRun.select(pm.findViewById(R.id.project_spinner), "Metro Depot Phase 2");
        Spinner dcs = dcSpinner(pm);
        // Connectivity is switched off only after the project has loaded, so it is the DC choice
        // that meets the no-internet dialog.
        AppRun.online(false);
        AppRun.select(dcs, "DC-1001");
        Dialog noInternet = waitForDialogWith(R.id.internet_refresh_btn);
        noInternet.findViewById(R.id.internet_refresh_btn).performClick();
        // Retrying while still offline only toasts, and the dialog stays open.
        assertEquals(pm.getString(R.string.no_internet_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(noInternet.isShowing());
        AppRun.online(true);
        // Once back online, retrying closes the dialog and loads the DC's rows.
        noInternet.findViewById(R.id.internet_refresh_btn).performClick();
        assertFalse(noInternet.isShowing());
        RecyclerView rows = view(pm, "Grnfrag").findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("TMT Bar 12mm", texts(rows, 1).get(0));

        pm.findViewById(R.id.mile_stone).performClick();
        Spinner categories = view(pm, "Milestone").findViewById(R.id.mileStoneSubCatSp);
        AppRun.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 1);
        AppRun.select(categories, "Electrical");
        Spinner refs = view(pm, "Milestone").findViewById(R.id.mileStoneEstimateSp);
        AppRun.waitFor(() -> refs.isShown() && refs.getAdapter().getCount() > 1);
        // Switched off after the references loaded, so the reference choice is what raises the
        // dialog.
        AppRun.online(false);
        AppRun.select(refs, "REF-EL-01");
        noInternet = waitForDialogWith(R.id.internet_refresh_btn);
        AppRun.online(true);
        noInternet.findViewById(R.id.internet_refresh_btn).performClick();
        RecyclerView items = view(pm, "Milestone").findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> items.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Cable laying (m)", texts(items, 0).get(0));
    }

    @Test
    public void offlineGrnUploadGoesDcByDcAndKeepsTheTablesUntilAllAreAccepted() throws Exception {
        int pavers = remaining("12", "Paver Block");
        // The offline tables are filled directly: default rows for DC-1002 and then DC-1001, and
        // one line per DC. The DC-1002 line, for DC id 12, receives 1. The DC-1001 line carries
        // 100000, and the test expects a refusal toast starting "Received quantity".
        onWorker(() -> {
            byte[] photo = {1, 2, 3};
            dao().addGrnofflineDefault(new GrnDefaultCol("101", "201", "", "2", "Acme", "DC-1002", photo, photo, photo,
                    photo, null, null, null, null, null, null));
            dao().addGrnofflineDefault(new GrnDefaultCol("101", "201", "", "2", "Acme", "DC-1001", photo, photo, photo,
                    photo, null, null, null, null, null, null));
            dao().addGrnOffline(Arrays.asList(new Grn_Columns("12", "103", "1", "", "", "DC-1002"),
                    new Grn_Columns("11", "101", "100000", "", "", "DC-1001")));
            return null;
        });
        ProjectMgt pm = openProjects();
        pm.findViewById(R.id.project_offline_btn).performClick();
        OfflineProjectsAc offline = AppRun.follow(pm, OfflineProjectsAc.class);
        RecyclerView list = offline.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The list shows the DCs in the order they were stored.
        assertEquals(Arrays.asList("DC-1002", "DC-1001"), AppRun.visibleTexts(list));

        ShadowToast.reset();
        offline.findViewById(R.id.bt_offSubmit).performClick();
        AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Received quantity"));
        // Two toasts appear: DC-1002 accepted, then DC-1001 refused.
        assertEquals(2, ShadowToast.shownToastCount());
        // The accepted line took exactly 1 off the pavers still to receive.
        assertEquals(pavers - 1, remaining("12", "Paver Block"));
        // the first DC was accepted, the second refused: both stay stored
        assertEquals(2, onWorker(() -> dao().getOfflineGrn()).size());
        // The submit button stays, so the refused DC can be sent again.
        assertTrue(offline.findViewById(R.id.bt_offSubmit).isShown());
    }

    // ------------------------------------------------------------------ the app, as a user drives it

    private static ProjectMgt openProjects() {
        // Each call signs in again, then taps the Projects card on the dashboard.
        MainActivity main = AppRun.signIn("ravi.kumar", "Ravi@1234");
        main.findViewById(R.id.project_crd).performClick();
        ProjectMgt pm = AppRun.follow(main, ProjectMgt.class);
        Spinner projects = pm.findViewById(R.id.project_spinner);
        // Returns once the project spinner is showing, so callers can choose a project straight
        // away.
        AppRun.waitFor(() -> projects.isShown());
        return pm;
    }

    /**
     * Looks up the view of the fragment with this tag, idling the main looper first so pending
     * fragment changes have taken effect. A missing tag makes getView throw on null.
     */
    private static View view(ProjectMgt pm, String tag) {
        AppRun.idleFor(10);
        return pm.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * The fragment currently placed in the offline screen's container.
     */
    private static androidx.fragment.app.Fragment current(OfflineProjectsAc offline) {
        return offline.getSupportFragmentManager().findFragmentById(R.id.FrameContainer);
    }

    private static Spinner dcSpinner(ProjectMgt pm) {
        AppRun.idleFor(10);
        Spinner dcs = view(pm, "Grnfrag").findViewById(R.id.grn_dc_sp);
        // Count above 1 means the DCs have loaded beyond the "DC Number" prompt.
        AppRun.waitFor(() -> dcs.isShown() && dcs.getAdapter() != null && dcs.getAdapter().getCount() > 1);
        return dcs;
    }

    /**
     * Waits until the submit button shows and row 0 is bound. The submit button is looked up again
     * each time, because the fragment's view can be replaced.
     */
    private static RecyclerView chooseDc(ProjectMgt pm, String dc) {
        AppRun.select(dcSpinner(pm), dc);
        RecyclerView rows = view(pm, "Grnfrag").findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> view(pm, "Grnfrag").findViewById(R.id.bt_submit).isShown()
                && rows.findViewHolderForAdapterPosition(0) != null);
        return rows;
    }

    /**
     * Follows the order the screen needs: project, Milestone tab, category, then reference. Each
     * spinner is awaited until it holds more than its prompt.
     */
    private static RecyclerView openEstimate(ProjectMgt pm, String project, String category, String ref) {
        AppRun.select(pm.findViewById(R.id.project_spinner), project);
        pm.findViewById(R.id.mile_stone).performClick();
        AppRun.idleFor(10);
        View milestone = view(pm, "Milestone");
        Spinner categories = milestone.findViewById(R.id.mileStoneSubCatSp);
        AppRun.waitFor(() -> categories.isShown() && categories.getAdapter().getCount() > 1);
        AppRun.select(categories, category);
        Spinner refs = milestone.findViewById(R.id.mileStoneEstimateSp);
        AppRun.waitFor(() -> refs.isShown() && refs.getAdapter().getCount() > 1);
        AppRun.select(refs, ref);
        RecyclerView rows = milestone.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        return rows;
    }

    /**
     * The visible texts of one row's views, in layout order. The tests index these as columns.
     */
    private static List<String> texts(RecyclerView rows, int row) {
        return AppRun.visibleTexts(AppRun.row(rows, row));
    }

    /**
     * Returns the latest dialog. If the click opened none, that is an older dialog, which
     * milestoneWorkDoneChecks relies on.
     */
    private static Dialog openRow(RecyclerView rows, int row) {
        AppRun.row(rows, row).performClick();
        AppRun.idleFor(10);
        return ShadowDialog.getLatestDialog();
    }

    /** The four captures of a GRN: challan, front and material photos, and a signature drawn on the pad. */
    private static void captureAll(ProjectMgt pm) throws Exception {
        View grn = view(pm, "Grnfrag");
        capture(pm, R.id.imgDiliveryChallan);
        capture(pm, R.id.imgFrontCamera);
        // The material picture goes through its own dialog: click takes the photo and done closes
        // it.
        grn.findViewById(R.id.imgMaterialPicture).performClick();
        AppRun.idleFor(10);
        Dialog photos = ShadowDialog.getLatestDialog();
        photos.findViewById(R.id.click).performClick();
        AppRun.takePhoto(pm);
        photos.findViewById(R.id.done).performClick();

        grn.findViewById(R.id.ImgSignature).performClick();
        AppRun.idleFor(10);
        Dialog pad = ShadowDialog.getLatestDialog();
        // The drawing surface is the first child of the pad's layout.
        View signature = ((ViewGroup) pad.findViewById(R.id.signature_lay)).getChildAt(0);
        // One stroke of down, move and up, sharing a down time and with rising event times, is
        // dispatched so the pad holds a drawn signature.
        long t = SystemClock.uptimeMillis();
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 60, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 140, 40, 0));
        pad.findViewById(R.id.save_sign).performClick();
        assertFalse(pad.isShowing());
        // Index 2 is the right-hand compound drawable. Each capture sets one on its label, and the
        // loop asserts that all four were set.
        for (int id : new int[]{R.id.tv_Dilivery, R.id.tv_front, R.id.tvMaterial, R.id.tvSignature}) {
            assertNotNull(((TextView) grn.findViewById(id)).getCompoundDrawables()[2]);
        }
    }

    /**
     * Clicking the image opens the camera, and takePhoto answers it.
     */
    private static void capture(ProjectMgt pm, int image) throws Exception {
        view(pm, "Grnfrag").findViewById(image).performClick();
        AppRun.takePhoto(pm);
    }

    private static AlertDialog waitForDialog(String title) {
        // Waits for a showing AlertDialog with this exact title. String.valueOf turns a missing
        // title into "null" instead of throwing.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static Dialog waitForDialogWith(int id) {
        // Finds the dialog by a view it contains, for dialogs that have no title to match.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The button's listener runs through the dialog's handler, on the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        AppRun.idleFor(10);
    }

    private static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Taps the button with the fields' errors cleared, so each check shows its own. */
    private static void tap(View button, EditText... fields) {
        for (EditText field : fields) {
            field.setError(null);
        }
        button.performClick();
    }

    private static void assertToasts(String... texts) {
        // Needs at least one text. It checks the exact toast count, that each text was shown, and
        // that the last text is the last toast shown.
        assertEquals(texts.length, ShadowToast.shownToastCount());
        for (String text : texts) {
            assertTrue(text, ShadowToast.showedToast(text));
        }
        assertEquals(texts[texts.length - 1], ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ the device and the network

    /** New connections go through a proxy that refuses them, as when the server can't be reached. */
    private static void serverUnreachable() throws IOException {
        int closed;
        // Port 0 asks the system for a free port, and the socket closes on leaving the try, so
        // nothing is left listening on that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Proxy dead = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closed));
        // Every URI is sent to that dead proxy, and connection failures are ignored, so no other
        // route is tried.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(dead);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /**
     * The DAO of the database instance for the Robolectric application, which setUp and the
     * offline tests share.
     */
    private static ProjectDao dao() {
        return ProjectDatabase.getInstance(RuntimeEnvironment.getApplication()).projectDao();
    }

    /** Room refuses the main thread. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        // Blocks until the work ends on a fresh single thread. Any failure is rethrown as an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    // ------------------------------------------------------------------ the server's state

    /** What is still to receive of a DC's item (0 once it is all received). */
    private static int remaining(String dcId, String itemName) throws IOException {
        // Posts the DC id and scans the Data array for the item by name, returning its TotalQty.
        // An item not in the list counts as 0.
        for (JsonElement e : AppRun.post("api/Project/GetDcItemList", "{\"DcId\":\"" + dcId + "\"}").getAsJsonArray("Data")) {
            if (itemName.equals(e.getAsJsonObject().get("ItemName").getAsString())) {
                return e.getAsJsonObject().get("TotalQty").getAsInt();
            }
        }
        return 0;
    }

    /**
     * Posts the estimate id and returns DoneQty for the item id. Unlike remaining, a missing item
     * fails the test.
     */
    private static int done(String estId, String itemId) throws IOException {
        for (JsonElement e : AppRun.post("api/Milestone/GetEstimateDetailsByEstId", "{\"EstId\":\"" + estId + "\"}").getAsJsonArray("Data")) {
            if (itemId.equals(e.getAsJsonObject().get("ItemId").getAsString())) {
                return e.getAsJsonObject().get("DoneQty").getAsInt();
            }
        }
        throw new AssertionError("no item " + itemId);
    }
}
