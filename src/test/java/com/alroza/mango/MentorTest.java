package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Modules.Teacher.Event.SendAnswerEvent;
import com.alroza.mango.Modules.Teacher.VC.SendAnswerActivity;
import com.google.gson.JsonParser;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The mentors: the mentor lists, a mentor's products, a question and its answers, answering. */
public class MentorTest extends AppTest {
    final List<String> sent = new ArrayList<>();

    @Subscribe
    public void onSent(SendAnswerEvent event) {
        sent.add(event.getQuestionId());
    }

    static void logIn() throws Exception {
        Request request = new Request.Builder().url(System.getProperty("mango.server") + "/api/login")
                .post(new FormBody.Builder().add("phone", "13800000001").add("password", "mango123").build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        Config.TOKEN = new JsonParser().parse(body).getAsJsonObject().get("access_token").getAsString();
    }

    @Test
    public void sendingAnAnswerNeedsTextAndALoggedInUser() throws Exception {
        YKBus.getInstance().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendAnswerActivity.class)
                .putExtra("title", "短视频脚本有哪些常见结构？").putExtra("questionId", "2");
        final SendAnswerActivity activity = Robolectric.buildActivity(SendAnswerActivity.class, intent).setup().get();
        activity.findViewById(R.id.send).performClick();
        assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.answer_content)).setText("先讲冲突，再给答案。");
        Config.TOKEN = "expired";
        activity.findViewById(R.id.send).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        logIn();
        waitFor(() -> activity.findViewById(R.id.send).isEnabled());
        activity.findViewById(R.id.send).performClick();
        waitFor(() -> activity.isFinishing());
        assertEquals("[2]", sent.toString());
    }
}
