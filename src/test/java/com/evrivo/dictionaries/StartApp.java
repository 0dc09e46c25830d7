/*
 * Picks the start intent and launches that activity, idling the looper for a configurable time. It
 * follows up to three screens that each start a further activity. It then prints the visible texts
 * of the last screen and draws its decor view into a PNG file. The system properties start.uri,
 * start.png and start.wait steer each step.
 */
package com.evrivo.dictionaries;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would: the launcher intent from the manifest (or -Dstart.uri=..., an
 * intent URI, whose extras go along), prints the screen's visible texts and writes a screenshot.
 * Not part of the test run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // An empty value selects the manifest's launcher intent.
        String uri = System.getProperty("start.uri", "");
        Intent intent = uri.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        // A parsed intent URI may name no component; it is then resolved through the package
        // manager, as a launcher would.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager()
                        .resolveActivity(intent, 0).activityInfo.name;
        Activity shown = launch(name, intent);
        // a screen that hands on to another (a deep link, a splash) is followed, as Android would
        for (int hop = 0; hop < 3; hop++) {
            // The loop stops early when nothing was started, or when the started intent names no
            // component, so implicit intents are not followed.
            Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            shown = launch(next.getComponent().getClassName(), next);
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("Screen: " + shown.getClass().getName());
        printTexts(root);
        // Both sides are at least 1, because a zero-sized bitmap cannot be created.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.png property overrides the default output path.
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static Activity launch(String name, Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
        // Idles for start.wait milliseconds, 3000 by default, so posted work runs before the
        // screen is read.
        ShadowLooper.idleMainLooper(Long.getLong("start.wait", 3000), TimeUnit.MILLISECONDS);
        return activity;
    }

    /**
     * Prints the non-empty text of each visible TextView, depth first. An invisible or gone view
     * is skipped along with its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
