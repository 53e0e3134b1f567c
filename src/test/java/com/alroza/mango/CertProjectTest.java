/*
 * Exercises the certification project detail page under Robolectric against the server that
 * AppTest starts, with a different account or none depending on the test. Each test opens the page
 * for a project id and waits for its answers in the log. It then reads views and taps them,
 * checking which activity each tap starts, with what extras, or that it starts none. The default
 * time zone is pinned to Asia/Shanghai around every test, because the expected date strings are
 * formatted in it. The last test swaps NetManage's order URL and Config.TOKEN to force failures,
 * restoring each before the next step.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.Modules.Foot.FootSimulationFragment;
import com.alroza.mango.Modules.Course.VC.Activity.BuyIdentificationActivity;
import com.alroza.mango.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Course.VC.Activity.PracticeDetailActivity;
import com.alroza.mango.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.ItemIdentificationProduceActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.LiveStatusActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A certification project's detail: what it shows, where its rows lead, and the join button. */
public class CertProjectTest extends OrderAppTest {
    /**
     * Read when the test instance is made, before chinaTime runs, so ownTime can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private IdentificationDetailActivity activity;

    @Before
    public void chinaTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void ownTime() {
        TimeZone.setDefault(zone);
    }

    /**
     * Waits relative to the current total, so answers from a page opened earlier in the same test
     * cannot satisfy the wait. The page is kept in the field that text, course and tap read.
     */
    private IdentificationDetailActivity open(String id) throws Exception {
        long before = answers();
        activity = Robolectric.buildActivity(IdentificationDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        // The page asks twice (create and resume); only the first answer sets some texts.
        waitFor(() -> answers() >= before + 2);
        return activity;
    }

    /** The project answers the detail pages have logged so far. */
    private static long answers() {
        // Only messages starting with "{" count as answers. Other lines under the same tag, such
        // as the one carrying 404 that the last test waits for, are not counted.
        return ShadowLog.getLogsForTag("IdentificationDetail").stream().filter(log -> log.msg.startsWith("{")).count();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View course(int index) {
        // Rows of course_lin in display order; an index past the last row gives null.
        return ((LinearLayout) activity.findViewById(R.id.course_lin)).getChildAt(index);
    }

    /** A tap as a person makes it: a while after the last one. */
    private Intent tap(View view) {
        // Moving the main looper's clock a second past the previous tap keeps a time-based click
        // guard from dropping this tap as a repeat. getNextStartedActivity then returns, and
        // consumes, the intent the tap started, or null when none was started; several assertions
        // rely on that null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aJoinedProjectShowsItsCoursesAndOpensThem() throws Exception {
        login("13800000001", "mango123");
        open("101");
        assertEquals("直播电商运营师", text(R.id.identification_detail_name));
        assertEquals("相关企业:星辰传媒、云杉电商", text(R.id.identification_detail_org));
        assertEquals("1980.00", text(R.id.identification_detail_price));
        assertEquals("价格包含课程", text(R.id.identification_detail_contain));
        assertEquals("已参加", text(R.id.identification_detail_join));
        assertEquals(View.GONE, activity.findViewById(R.id.identification_detail_cert).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.to_produce_img).getVisibility());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.identification_detail_station)).getAdapter().getItemCount());
        assertEquals(6, ((LinearLayout) activity.findViewById(R.id.course_lin)).getChildCount());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.exam_lin)).getChildCount());

        Intent practice = tap(course(0));
        assertEquals(PracticeDetailActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("201", practice.getStringExtra("id"));

        // The unstarted live row shows its start time and hides right_layout.
        assertEquals("2031-01-01 20:00  开始直播", ((TextView) course(1).findViewById(R.id.last_time)).getText().toString());
        assertEquals(View.GONE, course(1).findViewById(R.id.right_layout).getVisibility());
        Intent live = tap(course(1));
        assertEquals(LiveStatusActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("unStart", live.getStringExtra("status"));
        assertEquals("room-9301", live.getStringExtra("liveId"));
        assertEquals("开播前的准备", live.getStringExtra("className"));
        assertEquals("end", tap(course(2)).getStringExtra("status"));

        // Row 3 shows its last study time, 60 percent progress and no end date. Row 4 is checked
        // only by its ending suffix, and row 5 by its past end date.
        assertEquals("上次学习:2024-05-20 21:30", ((TextView) course(3).findViewById(R.id.last_time)).getText().toString());
        assertEquals(60, ((ProgressBar) course(3).findViewById(R.id.online_progress_bar)).getProgress());
        assertEquals("永久有效", ((TextView) course(3).findViewById(R.id.end_date)).getText().toString());
        assertTrue(((TextView) course(4).findViewById(R.id.end_date)).getText().toString().endsWith("天后结束"));
        assertEquals("2021-01-01 已结束", ((TextView) course(5).findViewById(R.id.end_date)).getText().toString());
        Intent mooc = tap(course(4));
        assertEquals(MoocCourseDetailActivity.class.getName(), mooc.getComponent().getClassName());
        assertEquals("直播话术训练", mooc.getStringExtra("name"));
        assertEquals("402", mooc.getStringExtra("courseId"));
        assertEquals("11", mooc.getStringExtra("orgId"));

        // On a joined project, join starts nothing, while the introduction row opens the project
        // intro with the project id.
        assertNull(tap(activity.findViewById(R.id.identification_detail_join)));
        Intent intro = tap(activity.findViewById(R.id.identification_detail_lin));
        assertEquals(ItemIdentificationProduceActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("101", intro.getStringExtra("id"));

        // After scrolling to the bottom, the bar shows its title and back_nav is hidden, and a tap
        // on backLayout must finish the page.
        activity.findViewById(R.id.scroll).scrollTo(0, 10000);
        assertEquals("认证详情", text(R.id.title));
        assertEquals(View.GONE, activity.findViewById(R.id.back_nav).getVisibility());
        tap(activity.findViewById(R.id.backLayout));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEndedProjectSaysSoAndCountsItsCertificates() throws Exception {
        login("13800000001", "mango123");
        open("102");
        assertEquals("已结束", text(R.id.identification_detail_join));
        assertEquals("已有1名学员获取了证书", text(R.id.identification_detail_cert));
        assertEquals(View.GONE, activity.findViewById(R.id.identification_detail_person).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.to_produce_img).getVisibility());
        assertNull(tap(activity.findViewById(R.id.identification_detail_lin)));
        assertEquals(View.GONE, activity.findViewById(R.id.exam_view).getVisibility());
    }

    @Test
    public void loggedOutJoinAsksToLogIn() throws Exception {
        synchronized (server) {
            activity = Robolectric.buildActivity(IdentificationDetailActivity.class, new Intent().putExtra("id", "104")).setup().get();
            // Before the project has arrived, its join button and its introduction do nothing.
            assertNull(tap(activity.findViewById(R.id.identification_detail_join)));
            assertNull(tap(activity.findViewById(R.id.identification_detail_lin)));
        }
        // That page's answers come first, so they are not taken for the next page's.
        waitFor(() -> answers() >= 2);
        // The second page's open counts from the first page's two answers onward.
        open("104");
        // In project 104, course row 0 shows the class name and a description line, hides
        // right_layout, and opens the course detail even without an account.
        assertEquals("文案的标题", ((TextView) course(0).findViewById(R.id.class_name)).getText().toString());
        assertEquals("十种标题写法。", ((TextView) course(0).findViewById(R.id.last_time)).getText().toString());
        assertEquals(View.GONE, course(0).findViewById(R.id.right_layout).getVisibility());
        assertEquals(MoocCourseDetailActivity.class.getName(), tap(course(0)).getComponent().getClassName());

        // Join without an account shows a dialog whose positive button leads to DefaultActivity
        // with isFrom set to true.
        tap(activity.findViewById(R.id.identification_detail_join));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Intent login = tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(DefaultActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isFrom", false));
    }

    @Test
    public void anOrderAwaitingPaymentLeadsToThatOrder() throws Exception {
        login("13800000001", "mango123");
        open("103");
        assertEquals("价格不含课程", text(R.id.identification_detail_contain));
        assertEquals(View.GONE, activity.findViewById(R.id.exam_view).getVisibility());
        assertNull(tap(course(0)));
        tap(activity.findViewById(R.id.identification_detail_join));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("查看订单", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        Intent order = tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(PracticeOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1011", order.getStringExtra("orderId"));
        assertEquals("cert", order.getStringExtra("isCourse"));
    }

    @Test
    public void aPaidProjectGoesToBuying() throws Exception {
        login("13800000002", "study2020");
        open("101");
        assertNull(tap(course(1)));
        Intent buy = tap(activity.findViewById(R.id.identification_detail_join));
        assertEquals(BuyIdentificationActivity.class.getName(), buy.getComponent().getClassName());
        assertTrue(buy.getStringExtra("data").contains("\"name\":\"直播电商运营师\""));
    }

    @Test
    public void aFreeProjectIsJoinedAtOnceAndAFailedTryCanBeRepeated() throws Exception {
        login("13800000002", "study2020");
        open("104");
        final TextView join = activity.findViewById(R.id.identification_detail_join);
        // createOrder is a public field read from the NetManage instance. Appending a path makes
        // the request miss, and the wait is for a logged line that contains 404.
        Field url = NetManage.class.getField("createOrder");
        url.setAccessible(true);
        NetManage netManage = NetManage.getInstance(activity);
        Object createOrder = url.get(netManage);
        url.set(netManage, createOrder + "/none");
        tap(join);
        waitFor(() -> ShadowLog.getLogsForTag("IdentificationDetail").stream().anyMatch(log -> log.msg.contains("404")));
        // After the failure the button is clickable again and keeps its original label, so the
        // join can be retried.
        assertTrue(join.isClickable());
        assertEquals("立即加入", join.getText().toString());

        url.set(netManage, createOrder);
        // A refusal (a stale token) is said, and the button works again.
        String token = Config.TOKEN;
        Config.TOKEN = "stale";
        tap(join);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(join.isClickable());
        Config.TOKEN = token;
        tap(join);
        // contentEquals compares the CharSequence that getText returns; the wait ends once the
        // joined label appears.
        waitFor(() -> "已参加".contentEquals(join.getText()));

        // 我的认证 lists the joined project under 进行中, not under 已结束.
        final FragmentActivity mine = FootprintsTest.host(new FootSimulationFragment(), "13800000002", "study2020");
        // A FootSimulationFragment is hosted for the same account, to check that the joined
        // project is listed there.
        final RecyclerView list = mine.findViewById(R.id.item_identification_recycler);
        FootprintsTest.rows(list, 1);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.all_identification_name);
        assertEquals("新媒体文案写作", name.getText().toString());
        // The old adapter is kept so the wait can tell when choosing the in-progress status has
        // put in a new adapter holding one row.
        final RecyclerView.Adapter<?> all = list.getAdapter();
        FootprintsTest.status(mine, "进行中");
        waitFor(() -> list.getAdapter() != all && list.getAdapter().getItemCount() == 1);
        FootprintsTest.status(mine, "已结束");
        // Under the ended status nothing is listed, so the wait is for empty_layout to show.
        waitFor(() -> mine.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }
}
