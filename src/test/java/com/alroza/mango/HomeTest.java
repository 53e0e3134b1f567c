/*
 * Robolectric tests that drive the home tab of MainActivity, plus HomeV2Fragment,
 * MasterListFragment and SearchActivity, against the server, and check what is shown and which
 * screen each tap starts. The static helpers read and click views by their visible text. texts and
 * find walk the view tree depth-first, scrollTo forces a RecyclerView layout pass so that any row
 * can be reached, rows combines the two, and clickRow climbs from a text to its row. The tests
 * share static state: HomeFragment.tabNum, SPUtils keys, Config.TOKEN and Server's orgList. Each
 * test that changes the token or orgList restores it in a finally block. Asynchronous loads are
 * awaited with waitFor before any assertion.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.ACache;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.mango.Modules.Foot.FootBoutiqueOrgEvent;
import com.alroza.mango.Modules.Organization.Api.Server;
import com.alroza.mango.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.MyMessageDetailActivity;
import com.alroza.mango.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.mango.Shell.HomePage.Model.FreshHomeEvent;
import com.alroza.mango.Shell.HomePage.Model.IntentHomeFragmentBean;
import com.alroza.mango.Shell.HomePage.VC.Activity.GearWheelActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.ItemIdentificationProduceActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.mango.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.mango.Shell.HomePage.VC.Fragment.HomeV2Fragment;
import com.alroza.mango.Shell.HomePage.VC.Fragment.MasterListFragment;
import com.alroza.mango.Utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab: its pages, the home feed, the mentor index. */
public class HomeTest extends AppTest {

    /**
     * Hosts the fragment in a plain FragmentActivity's content view. commitNow runs the
     * transaction synchronously, so the fragment's views can be looked up as soon as this returns.
     */
    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The texts shown under view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view contributes nothing, and neither do its children, so whole hidden
        // subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // A view's own text comes before its children's, so the list follows on-screen tree order.
        // For a row with a title and a price below it, the result is title then price.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The shown view whose text is text. */
    static View find(View view, String text) {
        // Visibility is checked only on the matching view itself, not its ancestors, and
        // contentEquals compares the characters, so styled (spanned) text matches as well.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched in index order, and the first match wins when several views show
        // the same text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of all the list's rows, scrolling through it. */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Every adapter position is scrolled into view in turn, so rows that lie off screen are
        // bound and read too. A feed of 12 items yields the texts of all 12 rows, not only the
        // visible ones.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(texts(scrollTo(list, i)));
        }
        return out;
    }

    /** The row at position, scrolled into view. */
    static View scrollTo(RecyclerView list, int position) {
        // scrollToPosition only requests a scroll. The explicit measure and layout at the list's
        // current size run that pass now, so findViewHolderForAdapterPosition returns a bound
        // holder instead of waiting for a frame.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the list row that shows text. */
    static void clickRow(View root, String text) {
        // Row click listeners sit on the item view, so the loop climbs from the matched text to
        // the ancestor whose parent is the RecyclerView and clicks that ancestor.
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private MainActivity startOnHomeTab() throws Exception {
        // Resets the static tab index and the saved position so MainActivity opens on the first
        // home page whatever an earlier test left behind. The idle then runs the tasks posted
        // during setup.
        setStatic(HomeFragment.class, "tabNum", 0);
        SPUtils.put("position", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void homeTabsSwitchPagesByTabSwipeAndBus() throws Exception {
        MainActivity main = startOnHomeTab();
        TabLayout tab = main.findViewById(R.id.tab);
        ViewPager vp = main.findViewById(R.id.vp);
        ViewGroup strip = (ViewGroup) tab.getChildAt(0);
        // Converts 10dp to pixels for the tab margin check; at density 1.5 this is 15 px.
        int dp10 = Math.round(10 * main.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            assertEquals(new String[]{"学院推荐", "播商认证", "明星导师"}[i], tab.getTabAt(i).getText());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) strip.getChildAt(i).getLayoutParams();
            assertEquals(dp10, params.leftMargin);
            assertEquals(dp10, params.rightMargin);
        }
        // The TabLayout's first child is its strip of tab views, so child 2 is the third tab.
        // Clicking it has to update the pager, the static tab index and the saved MainPosition
        // together.
        strip.getChildAt(2).performClick();
        assertEquals(2, vp.getCurrentItem());
        assertEquals(2, HomeFragment.tabNum);
        assertEquals("2", SPUtils.get("MainPosition", ""));
        vp.setCurrentItem(1);
        assertEquals(1, tab.getSelectedTabPosition());
        assertEquals("1", SPUtils.get("MainPosition", ""));
        // Bus events move the pager too. FootBoutiqueOrgEvent(2) selects page 2, and
        // IntentHomeFragmentBean(0) returns to page 0 and resets the static tab index.
        YKBus.getInstance().post(new FootBoutiqueOrgEvent(2));
        assertEquals(2, vp.getCurrentItem());
        YKBus.getInstance().post(new IntentHomeFragmentBean(0));
        assertEquals(0, vp.getCurrentItem());
        assertEquals(0, HomeFragment.tabNum);
    }

    @Test
    public void theGearWheelOpensAndSearchNeedsTheNetwork() throws Exception {
        MainActivity main = startOnHomeTab();
        // Clears the starts recorded during setup, so the next getNextStartedActivity sees only
        // the wheel tap's start.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.backWheel).performClick();
        assertEquals(GearWheelActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the search tap must stop at a toast; the null next activity
        // checks that no search screen was started.
        shadowOf(manager).setActiveNetworkInfo(null);
        main.findViewById(R.id.searchClickListen).performClick();
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** The screen the next tap on the list's row showing text opens. */
    private static Intent opened(FragmentActivity activity, View root, String text) throws Exception {
        // Advances the main looper clock by a second so delayed tasks from the previous tap have
        // run before this one. peekNextStartedActivity polls without consuming, and the final
        // getNextStartedActivity consumes the start, so the next call to opened waits for a new
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        clickRow(root, text);
        final org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void certificationPageListsTheProjectsAndOpensEach() throws Exception {
        MainActivity main = startOnHomeTab();
        ((ViewGroup) ((TabLayout) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(1).performClick();
        final RecyclerView list = main.findViewById(R.id.identificationList);
        waitFor(() -> list.getAdapter() != null);
        List<String> shown = rows(list);
        // The first three texts come from the first project's row, in order: its name, its summary
        // and its price.
        assertEquals(java.util.Arrays.asList("直播电商运营师", "掌握直播间搭建、选品、话术与复盘，胜任直播电商运营岗位。", "1980.00/人"),
                shown.subList(0, 3));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("短视频内容策划", "免费", "认证证书", "社群营销师")));
        shadowOf(main).clearNextStartedActivities();
        // Logged out, the tap on project 101 opens the product screen, while project 103 opens the
        // detail screen directly.
        Intent next = opened(main, list, "直播电商运营师");
        assertEquals(ItemIdentificationProduceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
        assertEquals("1", SPUtils.get("MainPosition", ""));
        next = opened(main, list, "社群营销师");
        assertEquals(IdentificationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra("id"));
        // User 1 has joined project 101, so after logging in the same row opens the detail screen.
        // The token is cleared in finally so later tests run logged out.
        Config.TOKEN = logIn();
        try {
            next = opened(main, list, "直播电商运营师");
            assertEquals(IdentificationDetailActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            Config.TOKEN = null;
        }
    }

    /** A token of user 1, who has joined project 101. */
    static String logIn() throws Exception {
        return token("13800000001", "mango123");
    }

    @Test
    public void searchShowsBothKindsMoreAndOpensResults() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final RecyclerView list = search.findViewById(R.id.searchList);
        EditText box = search.findViewById(R.id.searchText);
        // A query of only spaces is rejected with a toast before any request, so no adapter is
        // ever set.
        box.setText("  ");
        search.findViewById(R.id.searchButton).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, list.getAdapter());

        box.setText("直播");
        search.findViewById(R.id.searchButton).performClick();
        waitFor(() -> list.getAdapter() != null);
        // Row 0 is the certification section and row 1 the network-course section. Only the course
        // section has more results than it shows, so only it carries the more link, and one
        // matching course is held back.
        List<String> certs = texts(scrollTo(list, 0));
        assertTrue(certs.toString(), certs.containsAll(java.util.Arrays.asList("播商认证", "直播电商运营师")));
        assertFalse(certs.contains("更多认证"));
        List<String> courses = texts(scrollTo(list, 1));
        assertTrue(courses.toString(), courses.containsAll(java.util.Arrays.asList("网络课程", "直播间搭建入门", "直播数据复盘", "更多网络课程")));
        assertFalse(courses.contains("直播平台规则解读"));
        scrollTo(list, 0);
        Intent next = opened(search, list, "直播电商运营师");
        assertEquals(ItemIdentificationProduceActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Tapping the course section's more link expands the results to five rows, one of them the
        // course that was held back.
        scrollTo(list, 1).findViewById(R.id.moreLayout).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(rows(list).contains("直播平台规则解读"));
        // Scrolls to row 3 first so that the row with that course is laid out and find can reach
        // it.
        scrollTo(list, 3);
        next = opened(search, list, "直播数据复盘");
        assertEquals(MoocCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("504", next.getStringExtra("courseId"));

        // A query with no matches still yields both sections. Each shows the no-result text with
        // its more link gone.
        box.setText("没有这个词");
        search.findViewById(R.id.searchButton).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            View section = scrollTo(list, i);
            assertTrue(texts(section).contains("暂无结果"));
            assertEquals(View.GONE, section.findViewById(R.id.moreLayout).getVisibility());
        }
    }

    @Test
    public void homeFeedShowsTheChainAndOpensACourse() throws Exception {
        final FragmentActivity activity = host(new HomeV2Fragment());
        final View root = activity.findViewById(R.id.abPullToRefreshView);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        // The feed lists notices, recommended courses, organisations and category sections in one
        // RecyclerView. The two assertFalse checks confirm that some of the server's items are
        // left out of the feed.
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "平台公告", "春季直播电商认证开始报名", "推荐课程", "直播间搭建入门", "推荐机构", "星帆商学院",
                "直播带货", "直播数据复盘", "短视频")));
        assertFalse(shown.contains("寒假学习计划"));
        assertFalse(shown.contains("新芽培训中心"));
        scrollTo(list, 0);
        // A course row opens the course detail with both the course id and its organisation id,
        // here 501 and 11.
        clickRow(root, "直播间搭建入门");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoocCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("courseId"));
        assertEquals("11", next.getStringExtra("orgId"));
        // A notice row opens the message detail, passing the whole notice as JSON in the data
        // extra, which is why its body text can be found there.
        clickRow(root, "春季直播电商认证开始报名");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyMessageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("data").contains("春季认证报名已开始"));
        // An organisation without a summary is a row too, and opens the organisation.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view so that off-screen rows are bound before their
            // texts are checked.
            View row = scrollTo(list, i);
            if (texts(row).contains("远帆传媒学校")) {
                row.performClick();
            }
        }
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrgDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("orgId"));
    }

    @Test
    public void anOrgListFailureClosesTheDialogAndTheEmptyViewRetries() throws Exception {
        // Server is shared through getInstance, and orgList is a mutable field. Rewriting its path
        // makes the organisation request in the feed's load chain fail until the field is
        // restored.
        Server orgs = Server.getInstance(null);
        String address = orgs.orgList;
        try {
            orgs.orgList = address.replace("/org/list", "/org/none");
            FragmentActivity activity = host(new HomeV2Fragment());
            final View empty = activity.findViewById(R.id.emptyView);
            final View list = activity.findViewById(R.id.recyclerView);
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
            // On failure, the fragment dismisses its loading dialog and shows the empty view
            // instead of leaving the dialog up.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            orgs.orgList = address;
            // With the address restored, tapping the empty view reloads the feed, after which the
            // list replaces it.
            empty.performClick();
            waitFor(() -> list.getVisibility() == View.VISIBLE && empty.getVisibility() == View.GONE);
            orgs.orgList = address.replace("/org/list", "/org/none");
            // A posted "token" string makes the fragment reload. With the address broken again,
            // the reload fails back to the empty view.
            YKBus.getInstance().post("token");
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
        } finally {
            orgs.orgList = address;
        }
    }

    @Test
    public void anEarlyCategoryRefreshAndAStaleTokenLeaveTheFeedUp() throws Exception {
        // The server refuses this token for the category request, so the feed is built without its
        // category sections.
        Config.TOKEN = "stale";
        try {
            FragmentActivity activity;
            synchronized (server) {
                activity = host(new HomeV2Fragment());
                // Before the chain has built the list there is nothing to refresh.
                YKBus.getInstance().post(new FreshHomeEvent());
            }
            final RecyclerView list = activity.findViewById(R.id.recyclerView);
            waitFor(() -> list.getAdapter() != null);
            // The stand-in refuses the stale token for the categories: the feed shows without them.
            List<String> shown = rows(list);
            assertTrue(shown.contains("春季直播电商认证开始报名"));
            assertFalse(shown.contains("直播数据复盘"));
            // Records the row count, then posts a refresh once the feed is up. Neither the count
            // nor the list's visibility may change after the refused category reload.
            int rows = list.getAdapter().getItemCount();
            YKBus.getInstance().post(new FreshHomeEvent());
            Thread.sleep(300);
            waitFor(() -> true);
            assertEquals(rows, list.getAdapter().getItemCount());
            assertTrue(list.isShown());
        } finally {
            Config.TOKEN = null;
        }
    }

    @Test
    public void theSplashAdIsDownloadedAndCached() throws Exception {
        final FragmentActivity activity = host(new HomeV2Fragment());
        final ACache cache = ACache.get(activity);
        // Waits until the fragment has stored the ad JSON under the key "ad". Its imageUrl then
        // names the downloaded local file rather than a remote address.
        waitFor(() -> cache.getAsString("ad") != null);
        JsonObject ad = new JsonParser().parse(cache.getAsString("ad")).getAsJsonObject();
        File file = new File(ad.get("imageUrl").getAsString());
        assertEquals("splash_spring.png", file.getName());
        assertTrue(file.length() > 0);
    }

    @Test
    public void mentorsAreIndexedByLetterAndOpenTheirPage() throws Exception {
        final FragmentActivity activity = host(new MasterListFragment());
        final View root = activity.findViewById(R.id.indexableLayout);
        waitFor(() -> texts(root).contains("陈思远"));
        List<String> shown = texts(root);
        // The fragment's title is the first visible text. In depth-first order, each index letter
        // comes before the mentors filed under it.
        assertEquals("明星导师", shown.get(0));
        assertTrue(shown.toString(), shown.indexOf("A") < shown.indexOf("Amy")
                && shown.indexOf("C") < shown.indexOf("陈思远") && shown.indexOf("L") < shown.indexOf("李明"));
        // A mentor row opens the mentor's page with both the mentor id and the resource id, here
        // 301 and 1001.
        clickRow(root, "陈思远");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("id"));
        assertEquals("1001", next.getStringExtra("resourceId"));
    }
}
