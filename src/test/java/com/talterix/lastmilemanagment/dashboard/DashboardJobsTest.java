/*
 * Signs in through the real activities, then drives the dashboard's controls and checks what they
 * show, start or send, against a server shared by all tests. Most tests use one seeded user whose
 * stored punches fix the counts. Location fixes go through the activity's shadow LocationManager,
 * and taps wait past a one-second debounce. That nothing was sent is proved by equal attendance
 * counts before and after. dashboard() comes first in every test: it grants location, turns GPS
 * on, signs in and waits until the counts cover seven days.
 */
package com.talterix.lastmilemanagment.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.talterix.lastmilemanagment.AppRun;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.LeadMgt;
import com.talterix.lastmilemanagment.activity.MainActivity;
import com.talterix.lastmilemanagment.activity.Notification.AllNotifications;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AllPaymentRequest;
import com.talterix.lastmilemanagment.activity.ProjectMgt;
import com.talterix.lastmilemanagment.activity.Request.RequestTypeActivity;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The dashboard's jobs from the program's start (sign-in, then the dashboard's controls), against the server's
 * stand-in; then the gates the punch passes, in the code's order. Punches are stored for users of their own:
 * sunil.rao (the punch) and arjun.mehta (the gates); ravi.kumar's seeded punches give the counts and yesterday.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    // Site 1 of the seed ("Office"), a point 15 m from it, and one about 20 km away (site 2)
    private static final double NEAR_LAT = 28.6316, NEAR_LONG = 77.2168;
    private static final double FAR_LAT = 28.5355, FAR_LONG = 77.3910;
    /**
     * The mock-location warning's text, matched by findText, so it must equal the dialog's text
     * exactly, double space included.
     */
    private static final String MOCK_MSG = "Kindly Disabled Mock Location You are violating  Office Policy ";

    @Test
    public void punchAtASiteIsStoredAndShowsPunchedIn() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source reports a 1000 ms duration and no preparation delay, so playback can
        // reach STARTED. Each created player's shadow is kept so the sound can be inspected.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity main = dashboard("sunil.rao", "Sunil@1234", true);
        // A user with no stored punches: all seven days count as absent.
        assertEquals(Arrays.asList("0", "0", "7", "0"), counts(main));

        fix(main, NEAR_LAT, NEAR_LONG, false);
        // toastAfter returns the toast the tap produced, here the punch confirmation.
        String toast = AppRun.toastAfter(() -> tap(main, R.id.punch_in_out_btn));

        assertTrue(toast, toast.startsWith("Punched in at "));
        ImageView button = main.findViewById(R.id.punch_in_out_btn);
        // After punching in, the button's image switches to the punch-out drawable.
        assertEquals(R.drawable.punch_out, shadowOf(button.getDrawable()).getCreatedFromResId());
        // One punch plays one sound: exactly one player, started, from the raw resource.
        assertEquals(1, players.size());
        assertEquals(R.raw.enthnku, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // stored on the server: today counts as present
        assertEquals(Arrays.asList("1", "0", "6", "0"), refreshCounts(main));
    }

    @Test
    public void attendanceSummaryShowsTheServersCountsOfTheLastSevenDays() {
        MainActivity main = dashboard("ravi.kumar", "Ravi@1234", true);
        // seed: yesterday 9h in and out (P), 2 days ago 4h40 (SRTL), 3 days ago one punch (A(MIS)), 5 days ago P
        List<String> expected = Arrays.asList("2", "1", "3", "1");
        // The four counts add up to the seven days, 2 + 1 + 3 + 1 = 7, and the refresh must return
        // the same values.
        assertEquals(expected, counts(main));
        assertEquals(expected, refreshCounts(main));
    }

    @Test
    public void yesterdaysAttendanceShowsItsInAndOutTimesAndDistance() {
        MainActivity main = dashboard("ravi.kumar", "Ravi@1234", true);
        View card = main.findViewById(R.id.yesterday_layout);
        TextView in = card.findViewById(R.id.yestIn), out = card.findViewById(R.id.yestOut),
                distance = card.findViewById(R.id.yestDistance);

        // The card's refresh fills both times; each field shows -- until the answer arrives.
        tap(card, R.id.refresh_atendacedata);
        AppRun.waitFor(() -> !distance.getText().toString().equals("--") && !in.getText().toString().equals("--"));

        assertEquals("09:05 AM", in.getText().toString());
        assertEquals("06:10 PM", out.getText().toString());
        // from site 1 to site 2 of the seed
        assertEquals("20.09", distance.getText().toString());
    }

    @Test
    public void appInfoShowsTheUpdateDialogOnlyForAnotherVersion() {
        MainActivity same = dashboard("ravi.kumar", "Ravi@1234", true);
        // Read before the seed is changed, so finally can put the server back to it.
        String installed = Utils.getInstalledVersion(same);
        // With matching versions, no dialog offering the upgrade is showing once the answers have
        // settled.
        settle();
        assertNull(shownDialogWith("Upgrade Now"));

        // The server's app version now differs from the installed one; a dashboard opened after
        // this reads the changed value.
        AppRun.server().setSeedValue("App", "AppVersion", "3.0.12");
        try {
            MainActivity older = dashboard("ravi.kumar", "Ravi@1234", true);
            AppRun.waitFor(() -> shownDialogWith("Upgrade Now") != null);
            View dialog = shownDialogWith("Upgrade Now").getWindow().getDecorView();
            assertNotNull(AppRun.findText(dialog, "Isoping needs an update"));

            AppRun.findText(dialog, "Upgrade Now").performClick();
            // The upgrade button starts a VIEW intent for this package's store page.
            Intent store = shadowOf(older).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.talterix.lastmilemanagment",
                    store.getDataString());
        } finally {
            // Restored even when an assertion fails, because later tests share this server.
            AppRun.server().setSeedValue("App", "AppVersion", installed);
        }
    }

    @Test
    public void callSupportShowsTheHrContactAndDialsIt() {
        MainActivity main = dashboard("ravi.kumar", "Ravi@1234", true);

        tap(main, R.id.project_call_btn);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView number = dialog.findViewById(R.id.cNo);
        // The dialog opens at once and its fields fill when the server answers, so the test waits
        // for the number.
        AppRun.waitFor(() -> number.getText().length() > 0);

        assertEquals("Anita Sharma", AppRun.text(dialog.findViewById(R.id.hrName)));
        assertEquals("HR Manager", AppRun.text(dialog.findViewById(R.id.hrDesignation)));
        assertEquals("9811122233", number.getText().toString());
        // Call starts a DIAL intent, which leaves placing the call to the user.
        dialog.findViewById(R.id.callBtn).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9811122233", dial.getDataString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's height: the dialog does not scroll, its list comes last
    public void raisedTicketIsListedAsNotResolvedWhenTheDialogNextOpens() {
        MainActivity main = dashboard("ravi.kumar", "Ravi@1234", true);
        // The time suffix makes the text unique, so the row found later comes from this run and
        // not from an earlier ticket on the shared server.
        String query = "Punch not shown " + System.nanoTime();

        View dialog = openTicketDialog(main);
        Spinner type = dialog.findViewById(R.id.typeSpinner);
        assertEquals(Arrays.asList("Select Issue Type", "App not working", "Attendance not marked", "Salary query"),
                AppRun.items(type));
        // Position 2 of the list above is Attendance not marked; priority position 3 is expected
        // to show as High.
        select(type, 2);
        select(dialog.findViewById(R.id.prioritySpinner), 3);
        ((EditText) dialog.findViewById(R.id.comment)).setText(query);
        String toast = AppRun.toastAfter(() -> dialog.findViewById(R.id.submitBtn).performClick());
        assertEquals("Ticket raised successfully", toast);
        // Lets answers still on their way arrive before the dialog is opened again.
        settle();

        View next = openTicketDialog(main);
        // The ticket list stays collapsed until this toggle is clicked.
        next.findViewById(R.id.llhideShow).performClick();
        AppRun.idleFor(100);
        View row = AppRun.findText(next.findViewById(R.id.tickets), query);
        assertNotNull(row);
        // The whole row's texts, reached from the query's own text view through its parent.
        List<String> shown = AppRun.visibleTexts((View) row.getParent());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Attendance not marked", "High", "Not Resolved")));

        // a new dashboard lists it at its first opening
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.waitFor(() -> counts(again).stream().mapToInt(Integer::parseInt).sum() == 7);
        View first = openTicketDialog(again);
        first.findViewById(R.id.llhideShow).performClick();
        AppRun.idleFor(100);
        assertNotNull(AppRun.findText(first.findViewById(R.id.tickets), query));
    }

    @Test
    public void ticketWithoutTypePriorityOrCommentShowsTheMessagesAndSendsNothing() {
        MainActivity main = dashboard("ravi.kumar", "Ravi@1234", true);
        View dialog = openTicketDialog(main);
        Dialog shown = ShadowDialog.getLatestDialog();
        EditText comment = dialog.findViewById(R.id.comment);

        // Submit checks type, then priority, then comment, and each tap stops at the first one
        // missing.
        assertEquals("Select Query Type", AppRun.toastAfter(() -> dialog.findViewById(R.id.submitBtn).performClick()));
        select(dialog.findViewById(R.id.typeSpinner), 1);
        assertEquals("Select Priority Type", AppRun.toastAfter(() -> dialog.findViewById(R.id.submitBtn).performClick()));
        select(dialog.findViewById(R.id.prioritySpinner), 1);
        // The toast count is taken so the end can show that no answer toast followed.
        int toasts = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.submitBtn).performClick();
        // A missing comment shows as the field's error, not as a toast.
        assertEquals("Enter Your Query", comment.getError().toString());

        // nothing went out: the dialog stays open and no answer came
        settle();
        assertTrue(shown.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void policyNotificationsListTheServersPoliciesAndDownloadTheirDocument() {
        MainActivity main = dashboard("ravi.kumar", "Ravi@1234", true);

        main.findViewById(R.id.notificationLayout).performClick();
        AllNotifications notifications = AppRun.follow(main, AllNotifications.class);
        RecyclerView list = notifications.findViewById(R.id.notificationListView);
        // Waits for both policies, then idles so the list lays out its rows.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        AppRun.idleFor(100);

        List<String> texts = AppRun.visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Leave Policy", "Jan 05,2024",
                "Casual and sick leave rules for field staff.", "Travel and Conveyance Policy", "Mar 18,2024")));
        // The first row's download hands the document to the system DownloadManager.
        AppRun.row(list, 0).findViewById(R.id.downloadBtn).performClick();

        DownloadManager downloads = (DownloadManager) notifications.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        // The URL is built from the local server's port, so the expected value follows whatever
        // port it was given.
        assertEquals("http://127.0.0.1:" + AppRun.server().port() + "/PolicyDocs/leave-policy.txt",
                shadowOf(request).getUri().toString());
        // The downloaded file is named after the policy's title.
        assertEquals("Leave Policy", shadowOf(request).getDestination().getLastPathSegment());
    }

    @Test
    public void languageHindiRecreatesTheDashboardInHindiAndEnglishBringsItBack() {
        MainActivity main = dashboard("ravi.kumar", "Ravi@1234", true);

        // Item 1 of the language dialog gives Hindi and item 0 English. Each choice recreates the
        // dashboard, so the new instance is the one checked.
        MainActivity hindi = chooseLanguage(main, 1);
        assertEquals("डैशबोर्ड", AppRun.text(hindi.findViewById(R.id.action_title_tv)));
        // The user name stays in Latin letters; only the greeting's prefix is translated.
        assertEquals("स्वागत है ravi.kumar", AppRun.text(hindi.findViewById(R.id.user_name_tv)));

        MainActivity english = chooseLanguage(hindi, 0);
        assertEquals("Dashboard", AppRun.text(english.findViewById(R.id.action_title_tv)));
        assertEquals("Welcome ravi.kumar", AppRun.text(english.findViewById(R.id.user_name_tv)));
    }

    @Test
    public void shareOpensAChooserWithTheShareText() {
        MainActivity main = dashboard("ravi.kumar", "Ravi@1234", true);

        drawerItem(main, "Share").performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Last Mile Management", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text begins with the signed-in user's name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("ravi.kumar recommends you this application"));
    }

    @Test
    public void moduleCardsOpenTheirScreensAndBackTwiceExits() {
        MainActivity main = dashboard("ravi.kumar", "Ravi@1234", true);
        // Cards and screens are parallel arrays: the card at index i must start the screen at
        // index i.
        int[] cards = {R.id.project_crd, R.id.lead_Crd, R.id.rqst_crd, R.id.payment_rqst_crd};
        Class<?>[] screens = {ProjectMgt.class, LeadMgt.class, RequestTypeActivity.class, AllPaymentRequest.class};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            // Each card's intent is taken off the queue before the next click, so each check sees
            // only that card's start.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // The first back only shows this toast and keeps the dashboard. The second, with no wait
        // in between, finishes it.
        assertEquals("Press back again to exit", AppRun.toastAfter(main::onBackPressed));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // ------------------------------------------------------------------ the punch's gates, in the code's order

    @Test
    public void punchWithAMockFixOrWithoutNetworkSendsNothing() {
        MainActivity main = dashboard("arjun.mehta", "Arjun@1234", true);
        // Counts before any attempt; had either refused punch been stored, today's counts would
        // differ at the end.
        List<String> before = counts(main);
        fix(main, NEAR_LAT, NEAR_LONG, false);

        // Offline with a genuine fix, the punch is refused with the network toast.
        AppRun.online(false);
        assertEquals("No internet connection", AppRun.toastAfter(() -> tap(main, R.id.punch_in_out_btn)));
        AppRun.online(true);

        // a mock location app feeds the fixes; the toolbar's refresh reads the latest one
        fix(main, NEAR_LAT, NEAR_LONG, true);
        // The 4 s idle gives the refresh time to read the mock fix and show the warning.
        tap(main, R.id.project_offline_btn);
        AppRun.idleFor(4000);
        AppRun.waitFor(() -> shownDialogWith(MOCK_MSG) != null);
        shownDialogWith(MOCK_MSG).dismiss();
        // the mock check comes first: offline, the warning still shows and not the network message
        AppRun.online(false);
        // An unchanged toast count after the tap means no network message was shown.
        int toasts = ShadowToast.shownToastCount();
        tap(main, R.id.punch_in_out_btn);
        assertNotNull(shownDialogWith(MOCK_MSG));
        assertEquals(toasts, ShadowToast.shownToastCount());
        AppRun.online(true);

        // Equal counts: neither attempt stored a punch.
        assertEquals(before, refreshCounts(main));
    }

    @Test
    public void punchWithGpsOffOrWithoutPermissionAsksForThem() {
        // false leaves location ungranted, so the dashboard's own request is what gets refused.
        MainActivity main = dashboard("arjun.mehta", "Arjun@1234", false);
        // opening asks for the location permission (Dexter's screen), and the user refuses it
        AppRun.refusePermissions(main);

        // GPS is switched off on the activity's LocationManager, which is not the one dashboard()
        // switched on.
        shadowOf(locationManager(main)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap(main, R.id.punch_in_out_btn);
        AppRun.idleFor(100);
        // With GPS off, the tap starts the location settings screen for a result under
        // REQUEST_CHECK_SETTINGS.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(MConts.REQUEST_CHECK_SETTINGS, settings.requestCode);

        shadowOf(locationManager(main)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS on but permission still refused: the tap asks again through Dexter's permission
        // screen.
        tap(main, R.id.punch_in_out_btn);
        assertEquals(DexterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void punchOutsideEveryMappedSiteIsRefusedOnceTheRadiusApplies() {
        // A first dashboard punches in at the near point, so the server records this user as in.
        MainActivity first = dashboard("arjun.mehta", "Arjun@1234", true);
        fix(first, NEAR_LAT, NEAR_LONG, false);
        String punched = AppRun.toastAfter(() -> tap(first, R.id.punch_in_out_btn));
        assertTrue(punched, punched.startsWith("Punched in at "));

        // opened again, the dashboard learns from the server that the user is in, with a 500 m radius
        MainActivity main = dashboard("arjun.mehta", "Arjun@1234", true);
        List<String> before = counts(main);
        // The far fix is about 20 km from the near point, well beyond the 500 m radius.
        fix(main, FAR_LAT, FAR_LONG, false);
        assertEquals("You are outside your mapped location", AppRun.toastAfter(() -> tap(main, R.id.punch_in_out_btn)));

        // Equal counts: the refused punch was not stored.
        assertEquals(before, refreshCounts(main));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Signs in to the dashboard with GPS on and, if asked, location permitted, and waits for its first loads (the
     * punch state, then the 7-day counts).
     */
    private static MainActivity dashboard(String loginId, String password, boolean permitted) {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the application before sign-in, so the dashboard finds them
        // when it is created.
        if (permitted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // GPS is enabled on the application's LocationManager; a test that needs GPS off changes
        // the activity's instead.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = AppRun.signIn(loginId, password);
        // The counts are the last of the first loads, and a total of seven days marks them done,
        // for example 0+0+7+0 for a user with no punches.
        AppRun.waitFor(() -> counts(main).stream().mapToInt(Integer::parseInt).sum() == 7);
        return main;
    }

    /** The device's location as the activity sees it (each context has its own LocationManager here). */
    private static LocationManager locationManager(Activity activity) {
        return (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    private static void fix(Activity activity, double lat, double lng, boolean mock) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Wall time and elapsed real time are set to now, so the fix reads as current.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The flag marks whether the fix comes from a mock provider.
        location.setMock(mock);
        // simulateLocation passes the fix to that manager's listeners, and the short idle lets
        // them run.
        shadowOf(locationManager(activity)).simulateLocation(location);
        AppRun.idleFor(10);
    }

    /** A tap after the debounce time of the last one. */
    private static void tap(Object in, int id) {
        AppRun.idleFor(1100);
        // Accepts an activity or a view, so an id can also be looked up inside a card or a dialog.
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        root.findViewById(id).performClick();
    }

    /** P, A(MIS), A, SRTL as the attendance card shows them. */
    private static List<String> counts(Activity main) {
        View card = main.findViewById(R.id.attendanceLayout);
        List<String> counts = new ArrayList<>();
        // The ids follow the order P, A(MIS), A, SRTL, which every expected list in this class
        // relies on.
        for (int id : new int[]{R.id.textpersent, R.id.textmis, R.id.textabsent, R.id.textsrtl}) {
            counts.add(AppRun.text(card.findViewById(id)));
        }
        return counts;
    }

    /** Taps the attendance card's refresh and waits for the answer (its loading dialog closes). */
    private static List<String> refreshCounts(Activity main) {
        tap(main.findViewById(R.id.attendanceLayout), R.id.refresh_atendacedata);
        // Taken right after the tap, the latest dialog is the refresh's loading dialog; once it
        // closes, the answer has been applied.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppRun.waitFor(() -> !loading.isShowing());
        return counts(main);
    }

    /** Lets answers already on their way arrive. */
    private static void settle() {
        // The condition turns true only after half a second of wall time.
        long until = System.currentTimeMillis() + 500;
        AppRun.waitFor(() -> System.currentTimeMillis() > until);
    }

    private static Dialog shownDialogWith(String text) {
        // Only dialogs still showing count. The first whose view holds the text is returned, or
        // null if none does.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRun.findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Opens the ticket dialog from the toolbar and waits for the issue types. */
    private static View openTicketDialog(MainActivity main) {
        tap(main, R.id.project_raise_ticket);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Spinner type = dialog.findViewById(R.id.typeSpinner);
        // More than one item means the issue types arrived beside the hint entry.
        AppRun.waitFor(() -> type.getAdapter().getCount() > 1);
        AppRun.idleFor(100);
        return dialog;
    }

    private static void select(Spinner spinner, int position) {
        // The short idle lets the spinner's selection listener run before the next step.
        spinner.setSelection(position);
        AppRun.idleFor(100);
    }

    /** Opens the drawer with its button and returns its item with this text. */
    private static View drawerItem(MainActivity main, String text) {
        AppRun.openDrawer(main);
        return AppRun.findText(main.findViewById(R.id.nav_view), text);
    }

    /** Change Language in the drawer, then the choice; returns the dashboard the app recreates. */
    private static MainActivity chooseLanguage(MainActivity main, int which) {
        // A one-slot array lets the anonymous callback hand back the new instance.
        MainActivity[] recreated = new MainActivity[1];
        Application.ActivityLifecycleCallbacks watch = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                // The old dashboard is skipped, so any other MainActivity created is taken as the
                // recreated one.
                if (activity instanceof MainActivity && activity != main) {
                    recreated[0] = (MainActivity) activity;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        // Registered before the click, so the new activity's creation is not missed.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(watch);
        drawerItem(main, "Change Language").performClick();
        // Clicks the language dialog's item at this index.
        shadowOf((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        AppRun.waitFor(() -> recreated[0] != null);
        // Unregistered once found, so later activities in the test do not replace the captured
        // one.
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(watch);
        // The recreated dashboard loads again; counts totalling seven mark that load done.
        AppRun.waitFor(() -> counts(recreated[0]).stream().mapToInt(Integer::parseInt).sum() == 7);
        return recreated[0];
    }
}
