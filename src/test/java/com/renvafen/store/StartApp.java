package com.renvafen.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.Dispatcher;

/**
 * The start of the app for a person, Robolectric playing the device (README, "Start"). With the
 * stand-in server running, it launches the manifest's launcher activity, lets the app go where it
 * goes, writes a PNG of the screen it shows and prints the texts on it. On the login screen,
 * -Dstart.phone=N asks the server for a code, and -Dstart.code=C with it logs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String phone = System.getProperty("start.phone", "");
        String code = System.getProperty("start.code", "");
        if (!phone.isEmpty() && screen.findViewById(R.id.et_phone) != null) {
            ((TextView) screen.findViewById(R.id.et_phone)).setText(phone);
            ((TextView) screen.findViewById(R.id.et_code)).setText(code);
            screen.findViewById(code.isEmpty() ? R.id.tv_get_code : R.id.tv_login).performClick();
            screen = settle(screen);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppTestCase.visibleTexts(root)) {
            System.out.println("  " + text);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return settle(Robolectric.buildActivity(screen, intent).setup().visible().get());
    }

    /** Waits for the server's answers; follows the app to each screen it opens. */
    private Activity settle(Activity screen) throws Exception {
        Dispatcher calls = EasyHttp.getOkHttpClient().dispatcher();
        for (long quietUntil = System.currentTimeMillis() + 1000; System.currentTimeMillis() < quietUntil; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return open(next);
            }
            if (calls.runningCallsCount() > 0) {
                quietUntil = System.currentTimeMillis() + 1000;
            }
            Thread.sleep(50);
        }
        return screen;
    }
}
