package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as a launcher would (README: mvn -q test-compile exec:java@start):
 * NewMainActivity, then the NewCalendarActivity it starts; prints the calendar screen's text and writes
 * a PNG of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp-mdpi")
public class StartApp {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    /** Launches the app and returns the calendar screen that NewMainActivity opens. */
    public static NewCalendarActivity launch() {
        Activity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        NewCalendarActivity calendar = Robolectric.buildActivity(NewCalendarActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return calendar;
    }

    @Test
    public void start() throws Exception {
        Activity calendar = launch();
        View root = calendar.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 720);
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println(text);
        Bitmap bitmap = Bitmap.createBitmap(400, 720, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.append(t.toString().trim()).append(' ');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), out);
            if (group instanceof android.widget.GridView) out.append('\n');
        }
    }
}
