/*
 * Drives the sign-in area through its real activities. Each test starts from Splash or the sign-in
 * screen, moves on by following the activity the current one started, and checks toasts, field
 * errors, dialogs and the stash. Each password change here is made for a user of its own, because
 * the server keeps its users between tests. Repeated taps come after a wait past the one-second
 * debounce. answer() plays the system's part in a permission request: it takes the permission
 * screen's intent off the queue and feeds the result back to the intro.
 */
package com.talterix.lastmilemanagment.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.talterix.lastmilemanagment.AppRun;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.AppInto;
import com.talterix.lastmilemanagment.activity.ChangePass;
import com.talterix.lastmilemanagment.activity.LoginActivity;
import com.talterix.lastmilemanagment.activity.MainActivity;
import com.talterix.lastmilemanagment.activity.Splash;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Issue 6: first start, sign-in, first-time password and the drawer's password change, from Splash. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    /**
     * The toast shown when the server refuses a sign-in; it is also expected when a first-time
     * password is tried after it was changed.
     */
    private static final String WRONG_LOGIN = "Invalid user name or password";
    private static final String CHANGED = "Password changed successfully";
    /**
     * Order matters: assertArrayEquals compares position by position with what the intro asks for
     * when it leaves its first slide.
     */
    private static final String[] INTRO_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // ------------------------------------------------------------------ jobs

    @Test
    public void firstStartGoesThroughTheIntroAndLaterStraightToTheDashboard() {
        // The intro must appear, so the test starts on a new device rather than one an earlier
        // test signed in on.
        AppRun.newDevice("auth");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The version label is checked before idling, while the splash is still the screen shown.
        assertNotNull(AppRun.findText(splash.getWindow().getDecorView(), "v3.0.11"));
        // Two seconds of idle let the splash's delayed hand-off run, so follow finds the activity
        // it started.
        AppRun.idleFor(2000);
        AppInto intro = AppRun.follow(splash, AppInto.class);
        View root = intro.getWindow().getDecorView();
        assertNotNull(AppRun.findText(root, "Mark Attendance Digitally "));

        // leaving slide 1 asks for location, camera and storage
        AppRun.findText(root, "\u2192").performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(intro).getLastRequestedPermission();
        assertArrayEquals(INTRO_PERMISSIONS, asked.requestedPermissions);
        // Granting all five moves the pager to the second slide, which the next line checks.
        answer(intro, asked, PackageManager.PERMISSION_GRANTED);
        assertNotNull(AppRun.findText(root, "Easily Add &\n Manage Leads"));
        AppRun.findText(root, "\u2192").performClick();
        assertNotNull(AppRun.findText(root, "Multi-Language Support"));
        AppRun.findText(root, "\u2192").performClick();
        assertNotNull(AppRun.findText(root, "Manage all your tasks\nin one place"));

        AppRun.findText(root, "DONE").performClick();
        // DONE stores the intro flag as the string true; the second Splash at the end of this test
        // relies on it to skip the intro.
        assertEquals("true", Mstash.getInstance(intro).getStringValue(MConts.INTRO_PASS, ""));
        LoginActivity login = AppRun.follow(intro, LoginActivity.class);
        // The sign-in screen's own load on open is awaited before the form is sent.
        AppRun.awaitLoaded();
        AppRun.submit(login, "ravi.kumar", "Ravi@1234");
        AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        AppRun.follow(login, MainActivity.class);

        // A second Splash on the same device finds the intro flag and the stored sign-in, and goes
        // directly to the dashboard.
        Splash next = Robolectric.buildActivity(Splash.class).setup().get();
        AppRun.idleFor(2000);
        AppRun.follow(next, MainActivity.class);
    }

    @Test
    public void signInChecksTheDeviceThenOpensTheDashboardOnlyForTheRightPassword() {
        LoginActivity login = openSignIn();

        // Wrong password first: the toast is read after the request's loading ends, and no
        // activity may have been started.
        AppRun.submit(login, "ravi.kumar", "Ravi@0000");
        AppRun.awaitLoaded();
        assertEquals(WRONG_LOGIN, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        AppRun.submit(login, "ravi.kumar", "Ravi@1234");
        // The right password on the same screen then starts the dashboard once the server answers.
        AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = AppRun.follow(login, MainActivity.class);
        // the greeting shows user_name, the UserName the server signs in by
        assertEquals("Welcome ravi.kumar", AppRun.text(main.findViewById(R.id.user_name_tv)));
    }

    @Test
    public void firstTimePasswordIsSetWithTheServersOtp() throws Exception {
        LoginActivity login = openSignIn();
        // A user still on the first-time password is sent to ChangePass, where the old-password
        // field is hidden.
        AppRun.submit(login, "priya.singh", "Welcome@1");
        AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ChangePass change = AppRun.follow(login, ChangePass.class);
        assertEquals(View.GONE, change.findViewById(R.id.old_pss_layout).getVisibility());

        // The OTP dialog opens only after the screen's request, so the test waits until its input
        // field exists.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.entered_otp) != null);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        // the last text the server's stand-in sent to this phone (the OTP the user reads)
        String otp = new String(AppRun.get("sms/9876501234"), StandardCharsets.UTF_8).replaceAll("\\D", "");
        EditText otpField = otpDialog.findViewById(R.id.entered_otp);
        // A wrong code that differs only in the first digit. If the code were 4821 the field gets
        // 1821; if it were 1821 it gets 2821. So it never equals the real one.
        otpField.setText((otp.startsWith("1") ? "2" : "1") + otp.substring(1));
        otpDialog.findViewById(R.id.otp_verify_btn).performClick();
        assertEquals("Invalid Otp", ShadowToast.getTextOfLatestToast());
        assertTrue(otpDialog.isShowing());
        // Past the one-second debounce, so the second verify tap is not ignored.
        AppRun.idleFor(1100);
        otpField.setText(otp);
        otpDialog.findViewById(R.id.otp_verify_btn).performClick();
        assertFalse(otpDialog.isShowing());

        // Old stays null because that field is hidden on this path; the mismatch is refused
        // locally with a toast.
        fill(change, null, "Priya@2024", "Priya@2025");
        change.findViewById(R.id.change_pss_btn).performClick();
        assertEquals("Password not matched", ShadowToast.getTextOfLatestToast());
        AppRun.idleFor(1100);
        fill(change, null, "Priya@2024", "Priya@2024");
        change.findViewById(R.id.change_pss_btn).performClick();
        AppRun.waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        assertEquals(CHANGED, ShadowToast.getTextOfLatestToast());

        // After the change the sign-in screen opens again. There the first-time password is
        // refused and the new one leads to the dashboard.
        LoginActivity again = AppRun.follow(change, LoginActivity.class);
        AppRun.awaitLoaded();
        AppRun.submit(again, "priya.singh", "Welcome@1");
        AppRun.awaitLoaded();
        assertEquals(WRONG_LOGIN, ShadowToast.getTextOfLatestToast());
        AppRun.submit(again, "priya.singh", "Priya@2024");
        AppRun.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        AppRun.follow(again, MainActivity.class);
    }

    @Test
    public void passwordChangedFromTheDrawerSignsInAfterwards() {
        // kiran.das is a seed user only this area signs in as
        ChangePass change = openChangePassFromDrawer(AppRun.signIn("kiran.das", "Kiran@1234"));
        fill(change, "Kiran@1234", "Kiran@5678", "Kiran@5678");
        change.findViewById(R.id.change_pss_btn).performClick();
        // From the drawer, the screen finishes instead of starting another activity, so the test
        // waits for finishing.
        AppRun.waitFor(change::isFinishing);
        assertEquals(CHANGED, ShadowToast.getTextOfLatestToast());

        // no sign-out exists: the new password is asked again once the app's data is gone
        clearAppData();
        assertNotNull(AppRun.signIn("kiran.das", "Kiran@5678"));
    }

    // ------------------------------------------------------------------ rules and branches

    @Test
    public void introRefusedStaysAndAsksAgainForLocationOnly() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        AppRun.idleFor(2000);
        AppInto intro = AppRun.follow(splash, AppInto.class);
        View root = intro.getWindow().getDecorView();
        // With a rationale showable for coarse location, a denial is expected to bring up the
        // explanation dialog checked below.
        shadowOf(intro.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);

        AppRun.findText(root, "\u2192").performClick();
        answer(intro, shadowOf(intro).getLastRequestedPermission(), PackageManager.PERMISSION_DENIED);
        AlertDialog why = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions are necessary for the correct work of the application and the performance of all the functions.",
                shadowOf(why).getMessage().toString());
        // No DONE button means the pager stayed on the first slide.
        assertNull(AppRun.findText(root, "DONE"));
        why.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> !why.isShowing());

        // The second attempt asks only for the two location permissions, coarse then fine.
        AppRun.findText(root, "\u2192").performClick();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(intro).getLastRequestedPermission().requestedPermissions);
        answer(intro, shadowOf(intro).getLastRequestedPermission(), PackageManager.PERMISSION_GRANTED);
        assertNotNull(AppRun.findText(root, "Easily Add &\n Manage Leads"));
    }

    @Test
    public void signInFieldsMustNotBeEmpty() {
        LoginActivity login = openSignIn();
        // A single space counts as empty, so the user-name error is set and the form is not sent.
        AppRun.submit(login, " ", "Ravi@1234");
        assertEquals("Please enter user name", ((TextView) login.findViewById(R.id.username)).getError().toString());
        AppRun.submit(login, "ravi.kumar", "");
        assertEquals("Please enter user password", ((TextView) login.findViewById(R.id.password)).getError().toString());
        // nothing was sent
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void deviceCheckOnOpenFillsTheProfileOfTheUserLastSignedInThere() {
        // The sign-in links this device to the user on the server. Clearing the app's data
        // afterwards keeps the device id.
        AppRun.signIn("ravi.kumar", "Ravi@1234");
        // the app's data cleared on the same device: the server still knows who signed in there
        clearAppData();
        LoginActivity login = AppRun.openSignIn();

        Mstash stash = Mstash.getInstance(login);
        // On open, the device check writes that user's profile into the stash, though nobody has
        // signed in since the clear.
        assertEquals("ravi.kumar", stash.getStringValue("user_name", ""));
        assertEquals("Ravi Kumar", stash.getStringValue("name", ""));
        // this branch stores the profile only: the user still signs in here
        assertFalse(stash.getContainsKey("isLoggedIn"));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void drawerPasswordChangeFollowsTheRulesInOrder() {
        ChangePass change = openChangePassFromDrawer(AppRun.signIn("ravi.kumar", "Ravi@1234"));
        assertEquals(View.VISIBLE, change.findViewById(R.id.old_pss_layout).getVisibility());
        TextInputLayout newLayout = change.findViewById(R.id.new_pss_layout);

        // Each call satisfies one more rule, so each toast names the next check that fails. The
        // order is empty fields, an unchanged password, a mismatch, then the strength rule.
        tapChange(change, "", "", "");
        assertEquals("Empty Fields", ShadowToast.getTextOfLatestToast());
        tapChange(change, "Ravi@1234", "Ravi@1234", "Ravi@1234");
        assertEquals("Please set a new password", ShadowToast.getTextOfLatestToast());
        tapChange(change, "Ravi@1234", "Ravi@5678", "Ravi@5679");
        assertEquals("Password not matched", ShadowToast.getTextOfLatestToast());
        // Each weak value lacks one class: the first has no upper case, the second no lower case,
        // the third no digit.
        for (String weak : new String[]{"ravi@5678", "RAVI@5678", "Ravi@abcd"}) {
            // Clearing the error first makes each iteration's assertion see the error this tap
            // set, not the one left by the previous value.
            newLayout.setError(null);
            tapChange(change, "Ravi@1234", weak, weak);
            assertEquals("Password must include UpperCase, LowerCase & Number", newLayout.getError().toString());
        }
        // None of the refused attempts opened a loading dialog, so none reached the server.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the server checks the old password and the screen stays
        tapChange(change, "Ravi@0000", "Ravi@5678", "Ravi@5678");
        // A wrong old password passes every local rule, so the refusal comes from the server's
        // answer, and the screen does not finish.
        AppRun.awaitLoaded();
        assertEquals("Old password is not correct", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** As Settings' "Clear data" does: the app is closed, its stash (Mstash's prefs file) gone, the device id kept. */
    private static void clearAppData() {
        // Queued start intents are dropped, so a later follow sees only activities started after
        // the clear.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // commit, not apply, so the file is empty before the next line runs; mode 0 is
        // MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("LastMileStash", 0).edit().clear().commit();
    }

    /** The sign-in screen on a new device. */
    private static LoginActivity openSignIn() {
        AppRun.newDevice("auth");
        return AppRun.openSignIn();
    }

    /** Answers the system's permission dialog, which the request opened. */
    private static void answer(AppInto intro, ShadowActivity.PermissionsRequest asked, int result) {
        // The request also queued the permission screen's start intent; taking it off keeps it
        // from being mistaken for the intro's next activity.
        shadowOf(intro).getNextStartedActivity();
        // One result per requested permission, all the same value, as after a single choice in the
        // system dialog.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, result);
        // Granting in the shadow as well, and only on a grant, keeps checkSelfPermission in line
        // with the results passed on.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** The drawer, as the toolbar's button opens it, and its Change Password item. */
    private static ChangePass openChangePassFromDrawer(MainActivity main) {
        AppRun.openDrawer(main);
        // The item is found by its visible text, so this depends on the drawer's English label.
        AppRun.findText(main.getWindow().getDecorView(), "Change Password").performClick();
        return AppRun.follow(main, ChangePass.class);
    }

    private static void fill(ChangePass change, String old, String newPassword, String confirm) {
        // Null leaves the old-password field untouched, for the first-time path where it is
        // hidden.
        if (old != null) {
            ((TextView) change.findViewById(R.id.old_pss)).setText(old);
        }
        ((TextView) change.findViewById(R.id.new_pss)).setText(newPassword);
        ((TextView) change.findViewById(R.id.confirm_pss)).setText(confirm);
    }

    /** Fills the three fields and taps Submit (a second tap within a second is ignored, so wait first). */
    private static void tapChange(ChangePass change, String old, String newPassword, String confirm) {
        AppRun.idleFor(1100);
        fill(change, old, newPassword, confirm);
        change.findViewById(R.id.change_pss_btn).performClick();
    }
}
