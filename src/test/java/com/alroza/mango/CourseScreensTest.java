/*
 * Robolectric tests for the practice course screen, the project introduction screen and the three
 * older project detail fragments. Each test pins the default time zone to Asia/Shanghai and
 * restores it afterwards, so formatted times compare as written. Screens are started with an "id"
 * extra through practice() or built directly; fragments get their JSON through host() as a "data"
 * argument. Each test first waits for the asynchronous load, then clicks views and reads the
 * intent that was started through the activity's shadow.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alroza.mango.Common.PdfView.PdfViewActivity;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Modules.Course.VC.Activity.PracticeDetailActivity;
import com.alroza.mango.Modules.Course.VC.Fragment.IdentifacationProduceFragment;
import com.alroza.mango.Modules.Course.VC.Fragment.IdentificationExamFragment;
import com.alroza.mango.Modules.Course.VC.Fragment.IdentificationPlanFragment;
import com.alroza.mango.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.mango.Modules.Practice.VC.Activity.MapActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.ItemIdentificationProduceActivity;
import com.alroza.mango.Utils.ResizableImageView;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The practice course, a project's introduction pages, and the older project detail tabs. */
public class CourseScreensTest extends OrderAppTest {
    /**
     * Captured when the instance is built; JUnit 4 builds one instance per test, so each test
     * restores the zone that was in force before it ran.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void chinaTime() {
        // The timetable strings asserted below are formatted in the default zone, so on a machine
        // in another zone the same data would show shifted hours.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void ownTime() {
        // Without this, the Shanghai zone would leak into every later test in the same JVM.
        TimeZone.setDefault(zone);
    }

    /**
     * setup() drives the activity through create, start and resume, so the detail request has
     * already been sent when this returns; callers still wait for its reply.
     */
    private static PracticeDetailActivity practice(String id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(PracticeDetailActivity.class, intent).setup().get();
    }

    /**
     * Throws if the id is missing from root or names a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void practiceShowsTheClassItsPlaceAttachmentsAndTimetable() throws Exception {
        final PracticeDetailActivity activity = practice("201");
        final ViewPager pager = activity.findViewById(R.id.viewPager);
        // Both the pager's adapter and the name view only appear once the detail reply has been
        // handled, so the test waits for both before reading anything.
        waitFor(() -> pager.getAdapter() != null && activity.findViewById(R.id.name) != null);
        assertEquals("直播间实操训练", text(activity.getWindow().getDecorView(), R.id.name));
        View page = activity.findViewById(R.id.scrollView);
        assertEquals("李晓、周凡", text(page, R.id.text_teacher));
        assertEquals("独立完成一场两小时的带货直播。", text(page, R.id.trainTargetContent));
        assertEquals(View.VISIBLE, page.findViewById(R.id.annex).getVisibility());

        // The site row passes the place to MapActivity as a name, a "lat,lng" pair under "data", a
        // phone number and an address.
        page.findViewById(R.id.text_site).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("星辰直播实训基地", map.getStringExtra("name"));
        assertEquals("39.9087,116.3975", map.getStringExtra("data"));
        assertEquals("010-65550123", map.getStringExtra("telNum"));
        assertEquals("北京市朝阳区光华路9号", map.getStringExtra("addressInfo"));

        ListView annex = page.findViewById(R.id.annex_list);
        assertEquals(2, annex.getAdapter().getCount());
        // Asking the adapter for row 1 directly builds that attachment's view without laying out
        // the list.
        View row = annex.getAdapter().getView(1, null, annex);
        assertEquals("直播脚本模板.pdf", text(row, R.id.fujian_name));
        row.findViewById(R.id.fujian_lin).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("直播脚本模板.pdf", pdf.getStringExtra("title"));
        assertEquals("/files/201/script.pdf", pdf.getStringExtra("url"));
        // The default passed is true, so this only holds if the extra is really set to false.
        assertEquals(false, pdf.getBooleanExtra("isPost", true));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("课表", tabs.getTabAt(1).getText().toString());
        // Selecting the timetable tab and idling the main looper lets the pager create the second
        // page before its list is looked up.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView table = activity.findViewById(R.id.practice_recycler);
        assertEquals(5, table.getAdapter().getItemCount());
        // Robolectric does not lay out views by itself; a 1080 by 5000 pass makes at least the
        // first three of the five rows exist as children.
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1080, 5000);
        View first = table.getChildAt(0);
        assertEquals("第1课", text(first, R.id.practice_title));
        assertEquals("2024-07-01 09:00 ~ 17:00", text(first, R.id.practice_time));
        assertEquals("2024-07-01 08:52", text(first, R.id.sign_time));
        // The marker view is hidden on the first row and shown on the second, so its visibility
        // depends on the row's position or data, not on the layout alone.
        assertEquals(View.GONE, first.findViewById(R.id.view).getVisibility());
        View second = table.getChildAt(1);
        assertEquals("李晓,周凡", text(second, R.id.practice_teacher));
        assertEquals(View.VISIBLE, second.findViewById(R.id.view).getVisibility());
        // A lesson without a sign-in time shows an empty string rather than a placeholder.
        assertEquals("", text(table.getChildAt(2), R.id.sign_time));
    }

    @Test
    public void practiceHidesEmptySectionsAndAnUnknownPracticeSaysSo() throws Exception {
        final PracticeDetailActivity activity = practice("202");
        waitFor(() -> activity.findViewById(R.id.name) != null);
        // Practice 202 has no target, audience, period or attachments, and each of these headings
        // and bodies must be hidden, not shown empty.
        for (int id : new int[]{R.id.trainTarget, R.id.trainTargetContent, R.id.applicationObj,
                R.id.applicationObjContent, R.id.period, R.id.periodContent, R.id.annex}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }

        // The unknown id's activity is not kept; only its toast is checked.
        practice("999");
        waitFor(() -> "实操课程不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void introductionShowsOnePageOfPicturesPerModule() throws Exception {
        Intent intent = new Intent().putExtra("id", "101");
        ItemIdentificationProduceActivity activity = Robolectric.buildActivity(ItemIdentificationProduceActivity.class, intent).setup().get();
        final ViewPager pager = activity.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && activity.findViewById(R.id.iden_produce_layout) != null);
        // Course 101 has two modules, hence two pages.
        assertEquals(2, pager.getAdapter().getCount());
        LinearLayout pictures = activity.findViewById(R.id.iden_produce_layout);
        assertEquals(2, pictures.getChildCount());
        assertTrue(pictures.getChildAt(0) instanceof ResizableImageView);
        // Pictures are added in code as ResizableImageView children stretched to the full width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, pictures.getChildAt(0).getLayoutParams().width);
        // The stand-in serves each page's pictures; they arrive.
        waitFor(() -> ((ImageView) pictures.getChildAt(0)).getDrawable() != null && ((ImageView) pictures.getChildAt(1)).getDrawable() != null);
    }

    /**
     * Arguments are set before the fragment is shown, because a fragment's arguments can only be
     * set before it is added.
     */
    private static View host(Fragment fragment, String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return show(fragment).getView();
    }

    @Test
    public void olderDetailTabsShowTheProjectTheyAreGiven() throws Exception {
        String project = "{\"certProject\":{\"id\":101,\"name\":\"直播电商运营师\",\"summary\":\"<b>简介</b>\","
                + "\"description\":\"<p>详情</p>\",\"coverImageUrl\":\"\"},\"hasBought\":true}";
        View intro = host(new IdentifacationProduceFragment(), project);
        assertEquals("直播电商运营师", text(intro, R.id.produce_name));
        // The web view is loaded with the summary followed directly by the description, with no
        // separator between them.
        String html = shadowOf((android.webkit.WebView) intro.findViewById(R.id.identification_produce_web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<b>简介</b><p>详情</p>"));
        // The organisation row sends the project's name and its id as "orgId"; here both come from
        // certProject.
        intro.findViewById(R.id.org_layout).performClick();
        Intent org = shadowOf((android.app.Activity) intro.getContext()).getNextStartedActivity();
        assertEquals(OrgDetailActivity.class.getName(), org.getComponent().getClassName());
        assertEquals("直播电商运营师", org.getStringExtra("name"));
        assertEquals("101", org.getStringExtra("orgId"));
        // Shown without a project, its organisation row opens nothing.
        View bare = show(new IdentifacationProduceFragment()).getView();
        // With no "data" argument, the click starts nothing.
        bare.findViewById(R.id.org_layout).performClick();
        assertEquals(null, shadowOf((android.app.Activity) bare.getContext()).getNextStartedActivity());

        // The exam and plan tabs, given the project's detail as the stand-in sends it.
        String detail = FootprintsTest.post(NetConfig.PROJECTDETAIL, "id", "101", "access_token", token("13800000001", "mango123"));
        // The detail JSON comes from a real POST with a fresh token, so the exam and plan tabs
        // parse exactly what the screen would receive.
        View exam = host(new IdentificationExamFragment(), detail);
        // The warning is visible when hasBought is true; the second host call flips only that flag
        // by string replacement and expects it hidden.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.warning).getVisibility());
        RecyclerView exams = exam.findViewById(R.id.exam_recycler);
        FootprintsTest.rows(exams, 2);
        assertEquals("2031-03-01 09:00", text(exams.getChildAt(0), R.id.start_time));
        exam = host(new IdentificationExamFragment(), detail.replace("\"hasBought\":true", "\"hasBought\":false"));
        assertEquals(View.GONE, exam.findViewById(R.id.warning).getVisibility());

        // Six plan rows: the course summary first, then the lessons.
        RecyclerView plan = host(new IdentificationPlanFragment(), detail).findViewById(R.id.item_identification_plan_recycler);
        FootprintsTest.rows(plan, 6);
        assertEquals("五天线下实操，从搭建直播间到完整开播。", text(plan.getChildAt(0), R.id.summary));
        assertEquals("开播前的准备", text(plan.getChildAt(1), R.id.class_name));
        // The live row's view, recycled for an online course, shows that course's layout again.
        RecyclerView.ViewHolder live = plan.getChildViewHolder(plan.getChildAt(1));
        // The live lesson at position 1 hides right_layout; rebinding the same holder to the
        // online course at position 3 must show it again and clear last_time, so binding resets
        // what an earlier bind changed.
        assertEquals(View.GONE, live.itemView.findViewById(R.id.right_layout).getVisibility());
        ((RecyclerView.Adapter) plan.getAdapter()).bindViewHolder(live, 3);
        assertEquals(View.VISIBLE, live.itemView.findViewById(R.id.right_layout).getVisibility());
        assertEquals("", text(live.itemView, R.id.last_time));
    }
}
