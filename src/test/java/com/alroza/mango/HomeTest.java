package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.ACache;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Organization.Api.Server;
import com.alroza.mango.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.mango.Shell.HomePage.VC.Fragment.HomeV2Fragment;
import com.alroza.mango.Shell.HomePage.VC.Fragment.MasterListFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: its pages, the home feed, the mentor index. */
public class HomeTest extends AppTest {

    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The texts shown under view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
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
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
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
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(texts(scrollTo(list, i)));
        }
        return out;
    }

    /** The row at position, scrolled into view. */
    static View scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the list row that shows text. */
    static void clickRow(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void homeFeedShowsTheChainAndOpensACourse() throws Exception {
        final FragmentActivity activity = host(new HomeV2Fragment());
        final View root = activity.findViewById(R.id.abPullToRefreshView);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "平台公告", "春季直播电商认证开始报名", "推荐课程", "直播间搭建入门", "推荐机构", "星帆商学院",
                "直播带货", "直播数据复盘", "短视频")));
        assertFalse(shown.contains("寒假学习计划"));
        assertFalse(shown.contains("新芽培训中心"));
        scrollTo(list, 0);
        clickRow(root, "直播间搭建入门");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoocCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("courseId"));
        assertEquals("11", next.getStringExtra("orgId"));
    }

    @Test
    public void anOrgListFailureClosesTheDialogAndTheEmptyViewRetries() throws Exception {
        Server orgs = Server.getInstance(null);
        String address = orgs.orgList;
        try {
            orgs.orgList = address.replace("/org/list", "/org/none");
            FragmentActivity activity = host(new HomeV2Fragment());
            final View empty = activity.findViewById(R.id.emptyView);
            final View list = activity.findViewById(R.id.recyclerView);
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            orgs.orgList = address;
            empty.performClick();
            waitFor(() -> list.getVisibility() == View.VISIBLE && empty.getVisibility() == View.GONE);
            orgs.orgList = address.replace("/org/list", "/org/none");
            YKBus.getInstance().post("token");
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
        } finally {
            orgs.orgList = address;
        }
    }

    @Test
    public void theSplashAdIsDownloadedAndCached() throws Exception {
        final FragmentActivity activity = host(new HomeV2Fragment());
        final ACache cache = ACache.get(activity);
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
        assertEquals("明星导师", shown.get(0));
        assertTrue(shown.toString(), shown.indexOf("A") < shown.indexOf("Amy")
                && shown.indexOf("C") < shown.indexOf("陈思远") && shown.indexOf("L") < shown.indexOf("李明"));
        clickRow(root, "陈思远");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("id"));
        assertEquals("1001", next.getStringExtra("resourceId"));
    }
}
