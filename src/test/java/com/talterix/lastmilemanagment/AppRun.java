package com.talterix.lastmilemanagment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talterix.lastmilemanagment.activity.AppInto;
import com.talterix.lastmilemanagment.activity.LoginActivity;
import com.talterix.lastmilemanagment.activity.MainActivity;
import com.talterix.lastmilemanagment.activity.Splash;
import com.talterix.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the host does for a run: starts the server's stand-in on this machine once and points the app at it
 * (APIClient.BASE_URL reads lastmile.base_url), waits for answers on the paused main looper, and follows the
 * app from screen to screen as it starts them.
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

    /** Lets the app's delayed work (a splash delay, a debounce) come due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds the screen of the expected class that the activity started, as the host would. Starts it made
     * before (a permission request, Dexter's screen) are passed over.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null;
                next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildActivity(expected, next).setup().get();
            }
        }
        throw new AssertionError("expected " + expected.getSimpleName() + " to start");
    }

    /**
     * From the program's start to the dashboard: Splash, the intro (Skip), then sign-in with these credentials on a
     * device of its own (so the server's device check knows no earlier user of it), as after a fresh install.
     */
    public static MainActivity signIn(String loginId, String password) {
        startServer();
        // the app's stored data (Mstash's preferences) as a fresh install has it
        RuntimeEnvironment.getApplication().getSharedPreferences("LastMileStash", 0).edit().clear().commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-" + loginId + "-" + System.nanoTime());
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idleFor(2000);
        AppInto intro = follow(splash, AppInto.class);
        findText(intro.getWindow().getDecorView(), "SKIP").performClick();
        LoginActivity login = follow(intro, LoginActivity.class);
        // the token and the device check run on open, behind the loading dialog
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((TextView) login.findViewById(R.id.username)).setText(loginId);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, MainActivity.class);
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
