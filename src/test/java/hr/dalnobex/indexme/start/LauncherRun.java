/*
 * A single Robolectric run that boots the app, runs the launcher activity the manifest names,
 * follows one screen it opens, then prints every visible text and saves a PNG of the final screen.
 * Paused looper mode means main-thread work runs only when the test idles the looper, so each wait
 * alternates 100 ms of looper time with 100 ms of real sleep to let background threads post their
 * results. Native graphics mode lets drawing into a bitmap produce real pixels.
 */
package hr.dalnobex.indexme.start;

import app.di.AppGraph;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Run by {@link Start}: boots the app and the launcher activity the manifest names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherRun {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host starts the manifest's providers with the process: WorkManager's among them.
        AppGraph.startProviders();
        System.out.println("application: " + app.getClass().getName());
        // Limited to this app's package so only its own launcher activities match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // With no launcher, only the booted application is reported and no screenshot is written.
        if (launchers.isEmpty()) {
            System.out.println("no launcher activity in the manifest: application booted");
            return;
        }
        // Only the first match is used when several activities are launchers.
        String name = launchers.get(0).activityInfo.name;
        // Makes the intent explicit so the activity receives the same intent the launcher would
        // give it.
        main.setClassName(app, name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // Let network answers and posted work arrive, then follow a screen the launcher opened.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // Only the first screen the launcher started is followed, one step deep.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("launcher " + name + " opened " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextType =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nextType, next).setup().get();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
        }
        // The decor view is the root of the last built activity, the followed one if there was
        // one.
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(root);
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws.
        screenshot(root, "target/screenshot.png");
        System.out.println("screenshot: target/screenshot.png");
    }

    /**
     * Walks the tree depth first; a view that is not VISIBLE is skipped along with its whole
     * subtree. TextView subclasses such as buttons also print.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void screenshot(View root, String path) throws Exception {
        // createBitmap rejects a zero size, so an unmeasured 0×0 root gives a 1×1 bitmap.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
