package com.alroza.mango;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Utils.ButtonUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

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
    /** The stand-in of this sandbox (each Robolectric sandbox loads its own app and server classes). */
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        synchronized (System.class) {
            if (server == null) {
                server = StandInServer.start(0);
                System.setProperty("mango.server", server.getAddress());
            }
        }
    }

    @Before
    public void freshState() throws Exception {
        setStatic(YKBus.class, "instance", null);
        setStatic(ButtonUtils.class, "lastButtonId", -2);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Logs in on the stand-in as the app does; the token, or null when refused. */
    static String token(String phone, String password) throws Exception {
        Request request = new Request.Builder().url(NetConfig.LOGIN)
                .post(new FormBody.Builder().add("phone", phone).add("password", password).build()).build();
        JsonObject answer = new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        return answer.has("access_token") ? answer.get("access_token").getAsString() : null;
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
