/*
 * Boots the app the way a launcher would. The server is started first. Then the activity the
 * manifest declares for MAIN and LAUNCHER in this package is resolved and built. After the
 * splash's delay, the activity that the splash started is built from the intent it queued. That
 * screen's visible texts are printed, and its decor view is drawn into a PNG under target.
 */
package com.talterix.lastmilemanagment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start (README): the server's stand-in on this machine, the launcher activity the
 * manifest declares, the screen it opens after the splash; prints that screen's texts and saves a screenshot.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppRun.startServer();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken, and the query is limited to this package, so the app's own
        // launcher entry is the one resolved.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> splashClass = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity splash = Robolectric.buildActivity(splashClass, main.setClassName(launcher.activityInfo.packageName,
                launcher.activityInfo.name)).setup().get();
        // 2.5 s of idle time lets the splash's delayed start fire, so getNextStartedActivity
        // returns the intent it queued. That intent is then passed unchanged to the next build.
        AppRun.idleFor(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                next.getComponent().getClassName()), next).setup().get();
        AppRun.idleFor(500);

        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppRun.visibleTexts(root)) {
            System.out.println("  " + text);
        }
        // The size comes from the class's qualifiers: 360×640 dp at xhdpi, 2 px per dp, gives a
        // 720×1280 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
