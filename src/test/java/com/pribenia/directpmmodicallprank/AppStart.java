/*
 * Resolves the launcher class at run time from the package manager's launch intent, so whichever
 * activity the manifest marks as launcher is the one built. It then polls the main looper, laying
 * the screen out on each round, until more than two image views exist and all have drawables. Only
 * then is the final frame drawn. layOut sizes the decor view to the display from the qualifiers,
 * and collect walks the view tree for views of a given type.
 */
package com.pribenia.directpmmodicallprank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the app's launcher activity, as the manifest names it, with the more-apps
 * server stand-in running, writes target/launch-screen.png and prints the texts on the screen.
 * Run it with the README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.startServer();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        // await's result is ignored, so after ten seconds without every icon loaded, the screen is
        // captured anyway.
        Host.await(() -> {
            // Laying out on every round turns newly filled adapter rows into child views, so
            // collect can see their icons.
            layOut(screen);
            List<ImageView> icons = new ArrayList<>();
            collect(screen, ImageView.class, icons);
            for (ImageView icon : icons) {
                if (icon.getDrawable() == null) {
                    return false;
                }
            }
            // All found icons must have drawables and there must be more than two; two loaded
            // icons alone keep the loop waiting.
            return icons.size() > 2;
        });
        layOut(screen);
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The class-level NATIVE graphics mode is what makes this draw produce real pixels.
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/launch-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launched " + launcher.getName() + "; screen written to target/launch-screen.png");
        List<TextView> texts = new ArrayList<>();
        collect(screen, TextView.class, texts);
        for (TextView text : texts) {
            // isShown excludes text inside hidden parents, such as banners set to GONE.
            if (text.isShown() && text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            }
        }
    }

    /**
     * The qualifiers give 360x640 dp at xhdpi (density 2), so the screen is measured and laid out
     * at exactly 720x1280 pixels.
     */
    private static void layOut(View screen) {
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
    }

    /**
     * Depth-first in child order, and the root itself is included when it matches type.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
