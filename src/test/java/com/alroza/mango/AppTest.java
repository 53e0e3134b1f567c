package com.alroza.mango;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Utils.ButtonUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Base of the tests: the stand-in server runs once per test JVM and the app's "mango.server"
 * setting points at it; the app's static state starts fresh in each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        synchronized (System.class) {
            if (System.getProperty("mango.server") == null) {
                System.setProperty("mango.server", StandInServer.start(0).getAddress());
            }
        }
    }

    @Before
    public void freshState() throws Exception {
        setStatic(YKBus.class, "instance", null);
        setStatic(ButtonUtils.class, "lastButtonId", -2);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds (a server answer has arrived), up to 10 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }
}
