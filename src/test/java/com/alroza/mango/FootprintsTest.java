/*
 * Robolectric tests for the three footprint lists (online courses, viewed contents,
 * certifications), each hosted alone in a plain FragmentActivity after logging in. host() stores
 * the login token in Config.TOKEN before building the activity, so the fragment's first request
 * already carries it; the built controller is kept in a static field so a test can later pause and
 * resume it. offline() replaces the OkHttpUtils client to make the app's requests fail, and the
 * @After method always restores it. The helpers (rows, layout, text, find, click, tap, press,
 * pull) force layout, scan views for text and synthesize touches so rows can be found and tapped;
 * CourseScreensTest also calls post and rows.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Modules.Course.VC.Activity.CourseScoreActivity;
import com.alroza.mango.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Foot.FootCourseFragment;
import com.alroza.mango.Modules.Foot.FootShareCourseFragment;
import com.alroza.mango.Modules.Foot.FootSimulationFragment;
import com.alroza.mango.Modules.Profile.Event.LogoutEvent;
import com.alroza.mango.Modules.Profile.VC.Activity.CertificateDetailActivity;
import com.alroza.mango.Modules.Video.Mp4CourseActivity;
import com.alroza.mango.Modules.Video.PdfCourseActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.IdentificationExamActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The footprints: my online courses, my viewed contents, my certifications. */
public class FootprintsTest extends AppTest {

    // ---- my online courses ----

    @Test
    public void coursesLoadPageByPageAndRefresh() throws Exception {
        // The first page of courses holds five rows.
        FragmentActivity a = host(new FootCourseFragment(), "13800000001", "mango123");
        RecyclerView list = a.findViewById(R.id.recyclerViewCourse);
        rows(list, 5);
        assertEquals("直播带货入门", text(list, 0, 0));
        // Pulling up from the end loads the next page, which adds two rows; a second pull finds no
        // more, and after settle() the count stays at seven.
        pull(a.findViewById(R.id.refreshViewCourse), list, false);
        rows(list, 7);
        pull(a.findViewById(R.id.refreshViewCourse), list, false);
        settle();
        assertEquals(7, list.getAdapter().getItemCount());
        // Scrolled while the refresh is on its way.
        synchronized (server) {
            // The pull down and the scroll both run while this thread holds server's monitor; once
            // it is released, the list must end up at the first page's five rows, not at seven or
            // twelve, so a refresh replaces the pages and ignores the scroll that happened during
            // it.
            pull(a.findViewById(R.id.refreshViewCourse), list, true);
            list.scrollBy(0, 400);
        }
        rows(list, 5);
    }

    @Test
    public void courseMenusFilterByProgressValidityAndOrganisation() throws Exception {
        FragmentActivity a = host(new FootCourseFragment(), "13800000001", "mango123");
        RecyclerView list = a.findViewById(R.id.recyclerViewCourse);
        rows(list, 5);
        View menu = a.findViewById(R.id.menuLayoutCourse);
        // The progress heading opens the shared menu layout; choosing an entry closes it, copies
        // the choice into the heading and reloads the list, here with two finished courses.
        a.findViewById(R.id.progressLayout).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        click(menu, "已完成");
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals("已完成", ((TextView) a.findViewById(R.id.progressText)).getText().toString());
        rows(list, 2);
        // The validity filter applies on top of the progress filter, leaving one course.
        a.findViewById(R.id.daysLayout).performClick();
        click(menu, "已过期");
        assertEquals("已过期", ((TextView) a.findViewById(R.id.daysText)).getText().toString());
        rows(list, 1);
        assertEquals("店铺运营基础", text(list, 0, 0));
        // Nothing in the screen opens the organisation menu (index 2); it is opened here directly.
        ((org.net.sunger.widget.DropDownLayout) a.findViewById(R.id.contentMain)).showMenuAt(2);
        // The organisation entries arrive by request, so the test waits until the entry is shown
        // before clicking it.
        waitFor(() -> find(menu, "远帆传媒学校") != null);
        click(menu, "远帆传媒学校");
        // The chosen organisation's id is kept in the static FootCourseFragment.orgId, which is
        // why @Before resets it.
        assertEquals("12", FootCourseFragment.orgId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getClass().getSimpleName().equals("CourseEmptyViewAdapter"));
    }

    @Test
    public void courseOpensItsDetailOrItsScoreOnceExpired() throws Exception {
        FragmentActivity a = host(new FootCourseFragment(), "13800000001", "mango123");
        RecyclerView list = a.findViewById(R.id.recyclerViewCourse);
        rows(list, 5);
        // A course still in date opens its detail page with its course and organisation ids; an
        // expired one at row 3 opens its score page with its record id instead.
        Intent detail = tap(a, list, 0);
        assertEquals(MoocCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("courseId"));
        assertEquals("11", detail.getStringExtra("orgId"));
        Intent score = tap(a, list, 3);
        assertEquals(CourseScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("504", score.getStringExtra("recordId"));
        // With no active network the tap opens nothing and only shows the toast.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(null, tap(a, list, 1));
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coursesThatFailToLoadOfferARetry() throws Exception {
        // Going offline before host() makes the very first load fail.
        offline(true);
        FragmentActivity a = host(new FootCourseFragment(), "13800000001", "mango123");
        final View retry = a.findViewById(R.id.emptyView);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        // On failure the retry view replaces the list container; note the container is
        // R.id.recyclerView while the list itself is R.id.recyclerViewCourse.
        assertEquals(View.GONE, a.findViewById(R.id.recyclerView).getVisibility());
        offline(false);
        retry.performClick();
        rows((RecyclerView) a.findViewById(R.id.recyclerViewCourse), 5);
        assertEquals(View.VISIBLE, a.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void coursesFollowLogOutAndLogIn() throws Exception {
        FragmentActivity a = host(new FootCourseFragment(), "13800000001", "mango123");
        RecyclerView list = a.findViewById(R.id.recyclerViewCourse);
        rows(list, 5);
        // Logging out resets the organisation filter to "0", not to the empty string set in
        // @Before.
        YKBus.getInstance().post(new LogoutEvent());
        assertEquals("0", FootCourseFragment.orgId);
        // Only the second account's token is posted on the bus, and the fragment reloads for it;
        // that account has no courses, so the empty adapter replaces the list.
        login("13800000002", "study2020");
        YKBus.getInstance().post(Config.TOKEN);
        waitFor(() -> list.getAdapter().getClass().getSimpleName().equals("CourseEmptyViewAdapter"));
    }

    // ---- my viewed contents ----

    @Test
    public void viewedContentsLoadPageByPageAndAgainOnReturn() throws Exception {
        // Viewed contents start on the first page of five, with the organisation heading showing
        // its default label.
        FragmentActivity a = host(new FootShareCourseFragment(), "13800000001", "mango123");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        rows(list, 5);
        assertEquals("所属机构", ((TextView) a.findViewById(R.id.daysText)).getText().toString());
        pull(a.findViewById(R.id.refreshView), list, false);
        rows(list, 7);
        Intent opened = tap(a, list, 6);
        assertEquals(Mp4CourseActivity.class.getName(), opened.getComponent().getClassName());
        // coming back from the video: the first page again, not a page added twice
        controller.pause().resume();
        rows(list, 5);
        assertEquals("开播前的准备", text(list, 0, 0));
    }

    @Test
    public void viewedContentsFilterByOrganisation() throws Exception {
        FragmentActivity a = host(new FootShareCourseFragment(), "13800000001", "mango123");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        rows(list, 5);
        pull(a.findViewById(R.id.refreshView), list, false);
        rows(list, 7);
        a.findViewById(R.id.daysLayout).performClick();
        // The organisation filter opens as a PopupWindow, so it is found through the application's
        // shadow, not the activity's views.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView orgs = pop.getContentView().findViewById(R.id.orgRecyclerView);
        rows(orgs, 3);
        // Choosing an organisation closes the pop-up, renames the heading and reloads the list
        // with that organisation's three contents.
        click(orgs, "远帆传媒学校");
        assertFalse(pop.isShowing());
        assertEquals("远帆传媒学校", ((TextView) a.findViewById(R.id.daysText)).getText().toString());
        rows(list, 3);
        assertEquals("主播的声音训练", text(list, 0, 0));
    }

    @Test
    public void viewedContentOpensVideoOrDocument() throws Exception {
        FragmentActivity a = host(new FootShareCourseFragment(), "13800000001", "mango123");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        rows(list, 5);
        // A video row opens the MP4 screen and a document row the PDF screen, each given the
        // content's id; row 2 is of neither kind and opens nothing.
        Intent video = tap(a, list, 0);
        assertEquals(Mp4CourseActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("31", video.getStringExtra("id"));
        Intent pdf = tap(a, list, 1);
        assertEquals(PdfCourseActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("32", pdf.getStringExtra("id"));
        assertEquals(null, tap(a, list, 2));
    }

    @Test
    public void longPressDeletesAViewedContentOnceConfirmed() throws Exception {
        // The second account has exactly two viewed contents, so deletions are counted from two.
        FragmentActivity a = host(new FootShareCourseFragment(), "13800000002", "study2020");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        rows(list, 2);
        // A long press asks for confirmation; only the positive button deletes, leaving one row.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除该条内容浏览记录？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        rows(list, 1);
        assertEquals("平台规则手册", text(list, 0, 0));
        // already gone on the server: the refusal is shown
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The record is deleted directly on the server between the long press and the
        // confirmation, so the app's own delete request is refused and its message is shown as a
        // toast.
        post(NetConfig.DELETECONTENT, "access_token", Config.TOKEN, "courseId", "35");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "该记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void viewedContentsThatFailToLoadOfferARetry() throws Exception {
        offline(true);
        FragmentActivity a = host(new FootShareCourseFragment(), "13800000001", "mango123");
        // This fragment's retry view is emptyView1, and on failure it also hides the organisation
        // heading along with the list container.
        final View retry = a.findViewById(R.id.emptyView1);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.frameLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.daysLayout).getVisibility());
        offline(false);
        retry.performClick();
        rows((RecyclerView) a.findViewById(R.id.recyclerView), 5);
        assertEquals(View.VISIBLE, a.findViewById(R.id.frameLayout).getVisibility());
    }

    // ---- my certifications ----

    @Test
    public void certificationsFilterByStatusAndOpenTheirPages() throws Exception {
        // The certifications list shows two projects for this account.
        FragmentActivity a = host(new FootSimulationFragment(), "13800000001", "mango123");
        final RecyclerView list = a.findViewById(R.id.item_identification_recycler);
        rows(list, 2);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The exam button on row 0 and the certificate button on row 1 each open their own screen;
        // the certificate screen gets the project's id.
        assertEquals(IdentificationExamActivity.class.getName(), press(a, row.findViewById(R.id.all_identification_exam)).getComponent().getClassName());
        Intent certificate = press(a, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.all_identification_certificate));
        assertEquals(CertificateDetailActivity.class.getName(), certificate.getComponent().getClassName());
        assertEquals("102", certificate.getStringExtra("id"));
        // status() returns the pop-up, which must already be closed once a choice is made.
        assertFalse(status(a, "进行中").isShowing());
        TextView status = a.findViewById(R.id.progressText);
        assertEquals("进行中", status.getText().toString());
        rows(list, 1);
        final RecyclerView.Adapter<?> shown = list.getAdapter();
        // A refresh under the same status keeps one row, so the test checks for a new adapter
        // instance to know the reload happened.
        pull(a.findViewById(R.id.refreshViewCourse), list, true);
        waitFor(() -> list.getAdapter() != shown);
        assertEquals(1, list.getAdapter().getItemCount());
        // logging in again reloads the list under the status still shown
        final RecyclerView.Adapter<?> refreshed = list.getAdapter();
        // Posting the token on the bus reloads the list again, still filtered by the status shown
        // in the heading.
        YKBus.getInstance().post(Config.TOKEN);
        waitFor(() -> list.getAdapter() != refreshed);
        assertEquals(1, list.getAdapter().getItemCount());
        Intent detail = tap(a, list, 0);
        assertEquals(IdentificationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));
        // An expired token's reply leaves the list as it is.
        Config.TOKEN = "stale";
        // With an invalid token the reply is rejected, and the list keeps its one row instead of
        // being emptied.
        YKBus.getInstance().post(Config.TOKEN);
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void noCertificationsShowsTheEmptyView() throws Exception {
        // This account has no certifications: the empty layout is shown and the list's container
        // hidden.
        FragmentActivity a = host(new FootSimulationFragment(), "13800000004", "fresh.2020");
        final View empty = a.findViewById(R.id.empty_layout);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.all_lin).getVisibility());
    }

    // ---- helpers ----

    static ActivityController<FragmentActivity> controller;

    /**
     * orgId is a static field, so without this a filter chosen in one test would carry into the
     * next.
     */
    @Before
    public void allOrganisations() {
        FootCourseFragment.orgId = "";
    }

    /**
     * Runs even after a failed assertion, so a test that went offline never leaves later tests
     * without a working client.
     */
    @After
    public void online() throws Exception {
        offline(false);
    }

    /**
     * The fragments read Config.TOKEN when they send requests, so this must run before a fragment
     * is created or before the token is posted on the bus.
     */
    static void login(String phone, String password) throws Exception {
        Config.TOKEN = token(phone, password);
    }

    /**
     * pairs alternates name and value; an odd count throws on the last name. The call is
     * synchronous on a new OkHttpClient, so offline() does not affect it, and the whole body is
     * returned as a string.
     */
    static String post(String url, String... pairs) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        return new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
    }

    /** Logs in, then starts the fragment directly in a plain activity (nothing in the app opens it). */
    static FragmentActivity host(Fragment fragment, String phone, String password) throws Exception {
        // Logging in first means the fragment's first request, sent during commitNow, already has
        // the token.
        login(phone, password);
        // Each call replaces the static controller, so it always belongs to the latest hosted
        // fragment.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        // commitNow attaches the fragment synchronously, so its views can be looked up as soon as
        // this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The app's requests fail as without a connection, or go through again. */
    static void offline(boolean off) throws Exception {
        // Clearing the singleton makes the next getInstance build a new one, so going back online
        // needs no other step.
        setStatic(OkHttpUtils.class, "instance", null);
        if (off) {
            Field client = OkHttpUtils.class.getDeclaredField("client");
            client.setAccessible(true);
            // The new instance's private client is swapped for one whose interceptor throws for
            // every request, which the app sees as an ordinary network failure.
            client.set(OkHttpUtils.getInstance(), new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    throw new IOException("offline");
                }
            }).build());
        }
    }

    static void rows(final RecyclerView list, final int count) throws Exception {
        // layout() always returns true; it sits in the condition only so each poll lays the list
        // out, without which findViewHolderForAdapterPosition would return null.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && layout(list));
    }

    static boolean layout(View view) {
        View root = view.getRootView();
        // A 320 by 470 screen fits only a few rows, so helpers that reach a row scroll to it
        // first.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
        return true;
    }

    /** Lets any request sent now come back. */
    static void settle() throws Exception {
        // Fifteen rounds of a 20 ms sleep and a main-looper idle, about 300 ms in all, let
        // background replies arrive and post their callbacks before the test reads the list.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of the n-th TextView in a row. */
    static String text(RecyclerView list, int row, int n) {
        // Scrolling and laying out make the row's holder exist; a row still off screen makes the
        // lookup below return null and throw.
        list.scrollToPosition(row);
        layout(list);
        return texts(list.findViewHolderForAdapterPosition(row).itemView, new java.util.ArrayList<TextView>()).get(n).getText().toString();
    }

    /**
     * Collects TextViews in depth-first layout order, so n in text() counts them in that order; a
     * TextView's own children are not searched, since it is not a ViewGroup.
     */
    static java.util.List<TextView> texts(View view, java.util.List<TextView> into) {
        if (view instanceof TextView) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    static View find(View view, String text) {
        // Idling first applies pending updates, such as a newly set adapter, before the views are
        // scanned.
        shadowOf(Looper.getMainLooper()).idle();
        layout(view);
        for (TextView t : texts(view, new java.util.ArrayList<TextView>())) {
            // Only visible views with exactly this text match; the first one in layout order wins,
            // and null means none.
            if (t.isShown() && text.equals(t.getText().toString())) {
                return t;
            }
        }
        return null;
    }

    /** Taps the view showing this text, or the list row holding it. */
    static void click(View in, String text) {
        // Walks up from the matching text to the nearest view with a click listener, typically the
        // row; it throws if the text is absent or no ancestor has a listener.
        View view = find(in, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a status in my certifications' filter pop-up; the pop-up. */
    static PopupWindow status(FragmentActivity activity, String choice) throws Exception {
        activity.findViewById(R.id.progressLayout).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The pop-up always offers three statuses, and rows() waits until all three are laid out
        // before clicking.
        RecyclerView choices = pop.getContentView().findViewById(R.id.orgRecyclerView);
        rows(choices, 3);
        click(choices, choice);
        return pop;
    }

    /** Taps a row; the screen it opened, or null. */
    static Intent tap(FragmentActivity activity, RecyclerView list, int row) throws Exception {
        list.scrollToPosition(row);
        layout(list);
        // Sleeping moves SystemClock forward by 600 ms, so successive taps in one test are at
        // least that far apart in the app's clock.
        SystemClock.sleep(600);
        // The click goes to the row view itself; tap returns whatever intent that started, or
        // null.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a button; the screen it opened, or null. */
    static Intent press(FragmentActivity activity, View button) {
        SystemClock.sleep(600);
        button.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Drags the list down (refresh, from its top) or up (load more, from its end) past the trigger. */
    static void pull(View refresh, RecyclerView list, boolean down) {
        // Refresh starts from the top row and load-more from the last row, since the gesture only
        // triggers at that end of the list.
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        layout(list);
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        // Four moves of 60 dp each, downward when down is true and upward otherwise; at density 1
        // the finger ends 240 px from the middle, e.g. from y 235 to 475 on the 470-pixel screen.
        float step = (down ? 1 : -1) * 60 * refresh.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        // The finger lifts at the last moved point, 60 ms after touching down, ten milliseconds
        // after the last move.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + 4 * step, 0));
    }
}
