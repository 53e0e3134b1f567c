package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Shell.HomePage.VC.Activity.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;


/** Helpers of the order and practice tests: log-in on the stand-in, a fragment host, a Me row, a pull. */
abstract class OrderAppTest extends AppTest {

    @After
    public void logOut() {
        Config.TOKEN = null;
    }

    /** Logs in on the stand-in as the app does, keeping the token in Config. */
    static void login(String phone, String password) throws Exception {
        Config.TOKEN = token(phone, password);
    }

    /** Starts the fragment directly in a plain support FragmentActivity. */
    static <T extends Fragment> T show(T fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** MainActivity with its tab 我的 tapped. */
    static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens a row of the Me page as a user would (MainActivity → 我的 → the row) and starts the screen it opens. */
    static <T extends Activity> T openMeRow(int row, Class<T> screen) {
        MainActivity main = meTab();
        main.findViewById(row).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A finger pulling the view's content by dy pixels (down above 0: refresh; up below 0: load more). */
    static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
