package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alroza.mango.Shell.HomePage.VC.Fragment.LearningPracticeFragment;

import org.junit.Test;

/** The practice orders grid (LearningPracticeFragment, started directly). */
public class LearningPracticeTest extends OrderAppTest {

    private static LearningPracticeFragment practice(boolean isComplete) {
        LearningPracticeFragment fragment = new LearningPracticeFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isComplete", isComplete);
        fragment.setArguments(arguments);
        return show(fragment);
    }

    @Test
    public void inProgressOrdersLoadPageByPageAndRefresh() throws Exception {
        login("13800000002", "study2020");
        LearningPracticeFragment fragment = practice(false);
        final RecyclerView grid = fragment.getView().findViewById(R.id.recyclerView1);
        View refresh = fragment.getView().findViewById(R.id.refresh1);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // At the end of the first page a pull up loads the eleventh order (S1: it used to stop).
        grid.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(refresh, -600);
        waitFor(() -> grid.getAdapter().getItemCount() == 11);
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        pull(refresh, 600);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
    }

    @Test
    public void completedOrdersAreMarkedAndNoneShowsTheEmptyView() throws Exception {
        login("13800000001", "mango123");
        LearningPracticeFragment fragment = practice(true);
        final RecyclerView grid = fragment.getView().findViewById(R.id.recyclerView1);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("直播运营综合实训", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("已完成", ((TextView) grid.getChildAt(0).findViewById(R.id.state)).getText().toString());

        login("13800000002", "study2020");
        final LearningPracticeFragment none = practice(true);
        waitFor(() -> none.getView().findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.getView().findViewById(R.id.refresh1).getVisibility());
    }
}
