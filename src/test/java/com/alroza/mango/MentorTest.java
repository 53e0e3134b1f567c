/*
 * Tests of the mentor screens: answering a question, a question with its pages of answers, a
 * mentor's page of products, and two mentor lists. The test instance can register on YKBus, and
 * onSent then records the question id of each SendAnswerEvent. question and mentorPage build a
 * screen from an Intent and wait until its first data shows, and both loadMore helpers scroll a
 * list to its end and pull it up. Login state goes through login and Config.TOKEN. Cases that need
 * a response held back tap inside a block synchronized on server, and FootprintsTest.settle lets
 * pending work finish before checking.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;

import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.ActivityUtils;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Modules.Teacher.Event.SendAnswerEvent;
import com.alroza.mango.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.mango.Modules.Teacher.VC.MasterAnswerDetailActivity;
import com.alroza.mango.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.mango.Modules.Teacher.VC.MasterQuestionActivity;
import com.alroza.mango.Modules.Teacher.TeacherDetailActivity_bak;
import com.alroza.mango.Modules.Teacher.VC.SendAnswerActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.ItemIdentificationProduceActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.mango.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.mango.Shell.HomePage.VC.Fragment.MasterFragment;
import com.alroza.mango.Shell.HomePage.VC.Fragment.MasterFragment_bak;
import com.alroza.mango.Utils.SPUtils;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The mentors: the mentor lists, a mentor's products, a question and its answers, answering. */
public class MentorTest extends OrderAppTest {
    /**
     * Question ids from the SendAnswerEvents received while this instance is registered, in
     * arrival order.
     */
    final List<String> sent = new ArrayList<>();

    @Subscribe
    public void onSent(SendAnswerEvent event) {
        sent.add(event.getQuestionId());
    }

    @Test
    public void sendingAnAnswerNeedsTextAndALoggedInUser() throws Exception {
        // Registering is what lets onSent record the answer events posted during this test.
        YKBus.getInstance().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendAnswerActivity.class)
                .putExtra("title", "短视频脚本有哪些常见结构？").putExtra("questionId", "2");
        final SendAnswerActivity activity = Robolectric.buildActivity(SendAnswerActivity.class, intent).setup().get();
        // With empty content, the send stops at a toast and posts nothing.
        activity.findViewById(R.id.send).performClick();
        assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.answer_content)).setText("先讲冲突，再给答案。");
        // The server rejects this token. The screen shows a login-needed toast and stays open.
        Config.TOKEN = "expired";
        activity.findViewById(R.id.send).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        login("13800000001", "mango123");
        // After the rejected attempt, the send button is only usable again once enabled, so the
        // test waits for that before sending.
        waitFor(() -> activity.findViewById(R.id.send).isEnabled());
        activity.findViewById(R.id.send).performClick();
        waitFor(() -> activity.isFinishing());
        // A single id shows that only the successful send posted an event, and it carries the
        // question id from the Intent.
        assertEquals("[2]", sent.toString());
    }

    /** The list scrolled to its end, then pulled up. */
    static void loadMore(ListView list, View refresh) {
        // Selecting the last item puts the list at its end, so the negative pull is taken as a
        // pull-up for more.
        list.setSelection(list.getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pull(refresh, -300);
    }

    private ActivityController<MasterQuestionActivity> question(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MasterQuestionActivity.class).putExtra("questionId", id);
        final ActivityController<MasterQuestionActivity> controller = Robolectric.buildActivity(MasterQuestionActivity.class, intent).setup();
        final ListView list = controller.get().findViewById(R.id.listView);
        // The question header is a row inside the ListView, so the wait lasts until the adapter
        // exists and the header's title view has been inflated.
        waitFor(() -> list.getAdapter() != null && list.findViewById(R.id.question_title) != null);
        return controller;
    }

    @Test
    public void questionShowsItsAnswersPageByPageAndReloadsWhenAnswered() throws Exception {
        MasterQuestionActivity activity = question("1").get();
        final ListView list = activity.findViewById(R.id.listView);
        View refresh = activity.findViewById(R.id.refreshView);
        assertEquals("直播间冷启动怎么做？", ((TextView) activity.findViewById(R.id.question_title)).getText().toString());
        assertEquals("播商新人", ((TextView) activity.findViewById(R.id.question_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.logo).getVisibility());
        // Question 1 has 11 answers. The list holds the header plus a first page of 10, so 1 + 10
        // items.
        assertEquals("11个回答", ((TextView) activity.findViewById(R.id.answer_count)).getText().toString());
        assertEquals(1 + 10, list.getCount());

        // A second question screen opened meanwhile leaves this one its own list.
        question("2");
        loadMore(list, refresh);
        waitFor(() -> list.getCount() == 1 + 11);
        // The second pull-up finds no further page. Sleeping and idling give any late response
        // time to land before the count is checked.
        loadMore(list, refresh);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("no page after the last", 1 + 11, list.getCount());

        // An answer event for this question reloads it from the first page, so the count returns
        // to 1 + 10.
        YKBus.getInstance().post(new SendAnswerEvent("1"));
        waitFor(() -> list.getCount() == 1 + 10);
    }

    @Test
    public void aClosedQuestionScreenNoLongerReloadsOnAnAnswer() throws Exception {
        ActivityController<MasterQuestionActivity> closed = question("1");
        closed.get().findViewById(R.id.backImage).performClick();
        // The first screen is fully destroyed before the second opens. The event then must reach
        // only the open screen, whose adapter is replaced by its reload.
        closed.pause().stop().destroy();
        MasterQuestionActivity open = question("2").get();
        final ListView list = open.findViewById(R.id.listView);
        final android.widget.ListAdapter shown = list.getAdapter();
        // The closed screen used to reload too, and its answer threw in Glide.with(this).
        YKBus.getInstance().post(new SendAnswerEvent("2"));
        waitFor(() -> list.getAdapter() != shown);
        // Lets the remaining requests finish, so that anything the closed screen would still do
        // happens inside this test.
        FootprintsTest.settle();
    }

    @Test
    public void answeringNeedsLogInAndGoesOnToTheAnswerScreenAfterIt() throws Exception {
        ActivityController<MasterQuestionActivity> controller = question("1");
        MasterQuestionActivity activity = controller.get();
        // Logged out, tapping answer opens the login screen with isFrom set.
        activity.findViewById(R.id.answer).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DefaultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFrom", false));
        // A resume while still logged out starts nothing. After login, the next resume goes on to
        // the answer screen with the question's title and id.
        controller.pause().resume();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        login("13800000001", "mango123");
        controller.pause().resume();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendAnswerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("直播间冷启动怎么做？", next.getStringExtra("title"));
        assertEquals("1", next.getStringExtra("questionId"));
        activity.findViewById(R.id.answer).performClick();
        assertEquals(SendAnswerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Without the go-home flag, back just finishes the screen.
        activity.findViewById(R.id.backImage).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapsOpenTheAnswerAndTheMentorAndBackGoesHomeWhenAsked() throws Exception {
        // The saved isToMain flag makes back go to MainActivity. On the way it resets the home tab
        // and the saved position and clears the flag.
        SPUtils.put("isToMain", true);
        ActivityUtils.activityStack = null;
        MasterQuestionActivity activity = question("2").get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logo).getVisibility());
        activity.findViewById(R.id.image).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("id"));
        assertEquals("1002", next.getStringExtra("resourceId"));

        ListView list = activity.findViewById(R.id.listView);
        // Position 0 is the question header, so position 1 is the first answer. Its tap opens the
        // answer detail with answer id 12 and type "0".
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterAnswerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("answerId"));
        assertEquals("0", next.getStringExtra("type"));

        HomeFragment.tabNum = 2;
        activity.findViewById(R.id.backImage).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, HomeFragment.tabNum);
        assertEquals("0", SPUtils.get("position", ""));
        assertFalse((Boolean) SPUtils.get("isToMain", false));
        assertTrue(activity.isFinishing());
    }

    private MasterHomePageActivity mentor(String extra, String value) throws Exception {
        return mentorPage(extra, value).get();
    }

    /** The mentor's page, started and showing its first rows. */
    private ActivityController<MasterHomePageActivity> mentorPage(String extra, String value) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MasterHomePageActivity.class).putExtra(extra, value);
        ActivityController<MasterHomePageActivity> controller = Robolectric.buildActivity(MasterHomePageActivity.class, intent).setup();
        final RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        // Waits until at least one row is laid out, not only until the adapter is set, so row
        // holders can be read right away.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return controller;
    }

    private static String text(RecyclerView list, int row, int id) {
        // Reads a text from the row at that adapter position; the row must already be laid out or
        // the holder lookup returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** Taps a product row and gives the screen it opens once the purchase check has answered. */
    private static Intent open(final MasterHomePageActivity activity, int row) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The lambda can only write through an effectively final reference, so the array carries
        // the started Intent out of waitFor. Each poll consumes the start it sees.
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void mentorPageListsTheMentorsProductsAndOpensThemByPurchase() throws Exception {
        MasterHomePageActivity activity = mentor("id", "301");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Mentor 301 has two products: the first is priced with no certificate mark, the second is
        // free with the mark shown.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("直播电商运营师", text(list, 0, R.id.wei_identification_name));
        assertEquals("1980.00/人", text(list, 0, R.id.wei_identification_price));
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.all_identification_certificate).getVisibility());
        assertEquals("免费", text(list, 1, R.id.wei_identification_price));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.all_identification_certificate).getVisibility());

        // There is only one page, so a pull-up at the end adds no rows.
        pull(activity.findViewById(R.id.refreshView), -400);
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("no page after the last", 2, list.getAdapter().getItemCount());

        // Logged out, the product that charges opens its product screen and the free one opens its
        // detail. After login, user 1 owns product 101, so it opens the detail screen.
        Intent next = open(activity, 0);
        assertEquals(ItemIdentificationProduceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
        next = open(activity, 1);
        assertEquals(IdentificationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
        login("13800000001", "mango123");
        next = open(activity, 0);
        assertEquals("bought", IdentificationDetailActivity.class.getName(), next.getComponent().getClassName());

        // A page left before the purchase check answers opens nothing.
        ActivityController<MasterHomePageActivity> left = mentorPage("id", "301");
        RecyclerView rows = left.get().findViewById(R.id.recyclerView);
        // The tap and the teardown happen together inside the block synchronized on server, so the
        // page is gone before the purchase check is handled.
        synchronized (server) {
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            left.pause().stop().destroy();
        }
        FootprintsTest.settle();
        assertEquals(null, shadowOf(left.get()).getNextStartedActivity());

        // With no network, the tap answers with a toast at once instead of asking the server.
        shadowOf((ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("请检查网络连接情况", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mentorPageFromTheListsJsonAndAMentorWithoutProducts() throws Exception {
        // The page also accepts the mentor as JSON in the data extra, as the mentor list sends it,
        // and loads that mentor's products.
        RecyclerView list = mentor("data", "{\"id\":302,\"name\":\"李明\"}").findViewById(R.id.recyclerView);
        assertEquals("短视频内容策划", text(list, 0, R.id.wei_identification_name));
        assertEquals("社群营销师", text(list, 1, R.id.wei_identification_name));

        MasterHomePageActivity empty = mentor("id", "303");
        list = empty.findViewById(R.id.recyclerView);
        // A mentor without products gets a single TextView row showing the empty-content text.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("暂无内容", ((TextView) list.getChildAt(0)).getText().toString());
    }

    /** The mentor list pulled up from its end; the rows once the stand-in has answered. */
    private static int loadMore(final RecyclerView list) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The list's parent is its pull layout. The count is read after a fixed wait, whether or
        // not a page has arrived.
        pull((View) list.getParent(), -400);
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.getAdapter().getItemCount();
    }

    @Test
    public void mentorListPagesRefreshesAndOpensTheMentorsPage() throws Exception {
        MasterFragment fragment = show(new MasterFragment());
        final RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // The first page holds five mentors. The organisation icon shows only for mentors that
        // have one, so it is visible on row 0 and gone on row 1.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.titleLayout).getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("陈思远", text(list, 0, R.id.name));
        assertEquals("直播运营总监", text(list, 0, R.id.jobName));
        assertEquals("星帆商学院", text(list, 0, R.id.gsText));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iocnImage).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iocnImage).getVisibility());

        // The second page adds one mentor, giving six.
        assertEquals(6, loadMore(list));
        list.scrollToPosition(5);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pull((View) list.getParent(), -400);
        // At the end of the last page the pull starts no load, so the list keeps a zero
        // translation.
        assertEquals("no load after the last page", 0f, list.getTranslationY(), 0f);
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Pulling down at the top refreshes back to the first page of five.
        pull((View) list.getParent(), 400);
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(MasterHomePageActivity.class.getName(), next.getComponent().getClassName());
        // The tapped mentor is passed to the page as JSON in the data extra.
        assertTrue(next.getStringExtra("data").contains("\"id\":301"));
    }

    @Test
    public void otherMentorListOpensItsOwnTarget() throws Exception {
        MasterFragment_bak fragment = show(new MasterFragment_bak());
        final RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The second list opens its own detail screen for row 1, again with the mentor as JSON in
        // data.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(TeacherDetailActivity_bak.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("data").contains("\"name\":\"李明\""));
    }
}
