package com.talterix.lastmilemanagment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.talterix.lastmilemanagment.activity.AppInto;
import com.talterix.lastmilemanagment.activity.LoginActivity;
import com.talterix.lastmilemanagment.activity.MainActivity;
import com.talterix.lastmilemanagment.activity.Splash;
import com.talterix.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * What the host does for a run: starts the server's stand-in on this machine once and points the app at it
 * (APIClient.BASE_URL reads lastmile.base_url), waits for answers on the paused main looper, follows the app from
 * screen to screen as it starts them, and plays the device's parts: the user's taps on pickers and the drawer,
 * Dexter's permission screen, the camera and the gallery.
 */
public final class AppRun {

    private static StubServer server;

    private AppRun() {
    }

    /** The server's stand-in that this run started, to look at or change its state. */
    public static StubServer server() {
        return server;
    }

    /**
     * Starts the server's stand-in on a free local port, once per JVM, before APIClient is loaded. Retrofit
     * hands its answers to the main looper only on a VM that names itself Dalvik, as Android's does; under
     * Robolectric's JVM it would call the app's callbacks on OkHttp's threads instead.
     */
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("lastmile.base_url") == null) {
            server = StubServer.start(0);
            System.setProperty("lastmile.base_url", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /** Runs the main looper, letting HTTP answers arrive, until the condition holds (at most 15 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * On: spinners tell their listener of a choice once, when laid out, as on a device. Robolectric's shadow also
     * tells it at once, so a listener that loads a list loads it twice, and the late answer can undo a later
     * choice. Off (the shadow's way) for the rest: the dashboard's ticket dialog fills its issue types without
     * telling the spinner, which then lays out no choice.
     */
    public static void deviceSpinners(boolean on) {
        if (on) {
            System.setProperty("robolectric.useRealSpinnerSelection", "true");
        } else {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** Waits for the app's loading dialog to close, as it does once the call behind it is answered. */
    public static void awaitLoaded() {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lets the app's delayed work (a splash delay, a debounce) come due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds the screen of the expected class that the activity started last, as the host would. The host keeps
     * every start in one stack, newest on top: starts made after it (a permission request, Dexter's screen) are
     * passed over.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    private static Intent started(Activity from, Class<? extends Activity> expected) {
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null;
                next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("expected " + expected.getSimpleName() + " to start");
    }

    /**
     * The device as a fresh install finds it, with a device id of its own (so the server's device check knows no
     * earlier user of it): no stored data (Mstash's preferences), a media store whose images are files, and no
     * Dexter request left open. Dexter allows one request at a time per process, and its state is a static that
     * here outlives the test (and the class) that opened a request and never answered it.
     */
    public static void newDevice(String name) {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("LastMileStash", 0).edit().clear().commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + name + "-" + System.nanoTime());
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        try {
            Field dexter = Dexter.class.getDeclaredField("instance");
            dexter.setAccessible(true);
            dexter.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** From the program's start to the sign-in screen: Splash, the intro (Skip), and the screen's checks on open. */
    public static LoginActivity openSignIn() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idleFor(2000);
        AppInto intro = follow(splash, AppInto.class);
        findText(intro.getWindow().getDecorView(), "SKIP").performClick();
        LoginActivity login = follow(intro, LoginActivity.class);
        // the token and the device check run on open, behind the loading dialog
        awaitLoaded();
        return login;
    }

    /**
     * Types the credentials and taps Login. The starts made so far are dropped first, so that a wait for the
     * answer's start is not met by one left over.
     */
    public static void submit(LoginActivity login, String loginId, String password) {
        ((TextView) login.findViewById(R.id.username)).setText(loginId);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        login.findViewById(R.id.loginBtn).performClick();
    }

    /** From the program's start to the dashboard, on a new device, as after a fresh install. */
    public static MainActivity signIn(String loginId, String password) {
        newDevice(loginId);
        LoginActivity login = openSignIn();
        submit(login, loginId, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, MainActivity.class);
    }

    /**
     * On Dexter's permission screen, which the activity started, the user refuses what it asks; the screen closes
     * and that request ends, so Dexter takes the next one.
     */
    public static void refusePermissions(Activity from) {
        ActivityController<DexterActivity> ask = Robolectric.buildActivity(DexterActivity.class,
                started(from, DexterActivity.class)).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(ask.get()).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        ask.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        ask.pause().stop().destroy();
        idleFor(100);
    }

    /** Opens the dashboard's drawer with its button. No frames are drawn here, so its slide is run as each would. */
    public static void openDrawer(MainActivity main) {
        main.findViewById(R.id.drawer_btn).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            idleFor(16);
            drawer.computeScroll();
        }
    }

    /** Chooses the spinner's entry with this text; its listener hears it on the next layout. */
    public static void select(Spinner spinner, String entry) {
        int at = items(spinner).indexOf(entry);
        if (at < 0) {
            throw new AssertionError(entry + " not in " + items(spinner));
        }
        spinner.setSelection(at);
        idleFor(100);
    }

    public static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return items;
    }

    /** Taps the date field, sets the picker it opens to the day and presses OK. */
    public static void pickDate(View field, LocalDate day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
    }

    /** Does the step and returns the toast it brings, waiting for the server's answer if there is one. */
    public static String toastAfter(Runnable step) {
        ShadowToast.reset();
        step.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The device's network: connected (Wi-Fi) or none. */
    public static void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The screen the activity started for a result with this action (the camera, the gallery, a file picker). */
    public static Intent startedForResult(Activity from, String action) {
        for (ShadowActivity.IntentForResult i = shadowOf(from).getNextStartedActivityForResult(); i != null;
                i = shadowOf(from).getNextStartedActivityForResult()) {
            if (action.equals(i.intent.getAction())) {
                return i.intent;
            }
        }
        throw new AssertionError(action + " not started");
    }

    /** The camera the app started writes its photo into the media-store row the app made for it (EXTRA_OUTPUT). */
    public static void takePhoto(Activity from) throws IOException {
        Intent camera = startedForResult(from, MediaStore.ACTION_IMAGE_CAPTURE);
        writePhoto(Media.file(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        shadowOf(from).receiveResult(camera, Activity.RESULT_OK, null);
        idleFor(100);
    }

    /** In the gallery the app started, the user picks a photo of the media store; its Uri is handed back. */
    public static void pickPhoto(Activity from) throws IOException {
        Intent gallery = startedForResult(from, Intent.ACTION_PICK);
        Uri picked = from.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        writePhoto(Media.file(picked));
        shadowOf(from).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        idleFor(100);
    }

    /** A real JPEG, small: the app keeps some photos in one Room row, which must fit a cursor window. */
    private static void writePhoto(File file) throws IOException {
        ImageIO.write(new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB), "jpg", file);
    }

    /** The device's media store as the app's camera and gallery use it: each image row is a file (its DATA). */
    public static class Media extends ContentProvider {
        private static long rows;

        static File file(Uri row) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo-" + row.getLastPathSegment() + ".jpg");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file(uri).getAbsolutePath()});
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

    /** The test's own call to the stand-in (to read or set up its state), direct, past any proxy a test sets. */
    public static JsonObject post(String path, String json) throws IOException {
        startServer();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("lastmile.base_url") + path)
                .openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** What the stand-in serves at this path (or full address). */
    public static byte[] get(String path) throws IOException {
        URL url = new URL(new URL(System.getProperty("lastmile.base_url")), path);
        try (InputStream in = url.openConnection(Proxy.NO_PROXY).getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** The list's row at this position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(20);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text the view (a TextView) shows. */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The visible view whose text is exactly this one. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible TextViews (buttons and fields included), in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
