/*
 * Tests of LearningPracticeFragment, the practice-order grid shown on the two tabs of
 * MyPracticeActivity, which is reached from the Me page. practice opens that screen through
 * openMeRow, checks the chosen tab's title, selects it, lets the main looper run the tab switch,
 * and takes that tab's fragment from the pager adapter. The first test pages in-progress orders by
 * pulling: 10, then 11 after a pull-up at the end, then 10 again after a pull-down at the top. The
 * second test logs in two users in turn: one has a single completed order, the other has none and
 * gets the empty view.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alroza.mango.Shell.HomePage.VC.Activity.MyPracticeActivity;
import com.alroza.mango.Shell.HomePage.VC.Fragment.LearningPracticeFragment;

import org.junit.Test;

/** The practice orders grid (LearningPracticeFragment), the tabs of the Me page's row 我的实训. */
public class LearningPracticeTest extends OrderAppTest {

    /** 我的实训 from the Me page, on its tab 进行中 or 已完成: that tab's grid. */
    private static LearningPracticeFragment practice(boolean isComplete) {
        MyPracticeActivity screen = openMeRow(R.id.practiceLayout, MyPracticeActivity.class);
        // Tab 0 is the in-progress list and tab 1 the completed one.
        int tab = isComplete ? 1 : 0;
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(isComplete ? "已完成" : "进行中", tabs.getTabAt(tab).getText().toString());
        tabs.getTabAt(tab).select();
        // Selecting a tab only queues the pager change, so the main looper is idled before the
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        return (LearningPracticeFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
    }

    @Test
    public void inProgressOrdersLoadPageByPageAndRefresh() throws Exception {
        login("13800000002", "study2020");
        LearningPracticeFragment fragment = practice(false);
        final RecyclerView grid = fragment.getView().findViewById(R.id.recyclerView1);
        View refresh = fragment.getView().findViewById(R.id.refresh1);
        // The first page holds ten orders.
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // At the end of the first page a pull up loads the eleventh order (S1: it used to stop).
        grid.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(refresh, -600);
        waitFor(() -> grid.getAdapter().getItemCount() == 11);
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A positive pull at the top refreshes from the first page, so the count drops back to
        // ten.
        pull(refresh, 600);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
    }

    @Test
    public void completedOrdersAreMarkedAndNoneShowsTheEmptyView() throws Exception {
        login("13800000001", "mango123");
        LearningPracticeFragment fragment = practice(true);
        final RecyclerView grid = fragment.getView().findViewById(R.id.recyclerView1);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // Idles so the grid lays out its row before getChildAt(0) is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("直播运营综合实训", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("已完成", ((TextView) grid.getChildAt(0).findViewById(R.id.state)).getText().toString());

        // After switching to user 2, the screen is opened again so the completed tab loads for the
        // new login.
        login("13800000002", "study2020");
        final LearningPracticeFragment none = practice(true);
        waitFor(() -> none.getView().findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.getView().findViewById(R.id.refresh1).getVisibility());
    }
}
