/*
 * Starts the medal detail screen for medal record 501 of medal 11, logged in as user 1, and checks
 * what it shows: the medal header, the course list and the progress list, with its time texts and
 * bars. The progress list reaching three rows is taken as the sign that the answer has been drawn,
 * and every other view is read after that. A tap on a progress row must start the course page with
 * the course id, name and org id as string extras. logOut clears the token after the test.
 */
package com.alroza.mango;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.MedalDetailActivity;
import com.alroza.mango.UIComponents.LearnProgressBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Medal detail, started as the medal wall's cells start it (extras "id" and "medalId"). */
public class ProfileMedalTest extends AppTest {

    @After
    public void logOut() {
        Config.TOKEN = null;
    }

    /**
     * Reads from the row'th laid-out child, so row counts children on screen, not adapter
     * positions.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void medalShowsItsProgressCoursesAndRecordsThatOpenTheCourse() throws Exception {
        Config.TOKEN = token("13800000001", "mango123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalDetailActivity.class);
        intent.putExtra("id", "501");
        intent.putExtra("medalId", "11");
        MedalDetailActivity activity = Robolectric.buildActivity(MedalDetailActivity.class, intent).setup().get();
        assertEquals("勋章详情", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        final RecyclerView records = activity.findViewById(R.id.medal_detail_recycler);
        // The progress recycler may not exist yet, so it is null-checked before its children are
        // counted.
        waitFor(() -> activity.findViewById(R.id.progress_recycler) != null
                && ((RecyclerView) activity.findViewById(R.id.progress_recycler)).getChildCount() == 3);

        assertEquals("直播新星", ((TextView) activity.findViewById(R.id.medal_name)).getText().toString());
        assertEquals("53%", ((TextView) activity.findViewById(R.id.medal_progress)).getText().toString());
        RecyclerView courses = activity.findViewById(R.id.medal_course);
        assertEquals(3, courses.getChildCount());
        assertEquals("选品基础", text(courses, 2, R.id.course_name));

        RecyclerView progress = activity.findViewById(R.id.progress_recycler);
        assertEquals("直播入门", text(progress, 0, R.id.class_name));
        // Rows 0, 1 and 2 cover the three kinds of time text: no end, days left, and ended on a
        // date.
        assertEquals("永久有效", text(progress, 0, R.id.all_time_text));
        // Only the suffix is fixed, because the day count depends on today's date.
        assertTrue(text(progress, 1, R.id.all_time_text).endsWith("天后结束"));
        assertEquals("2020-01-31 已结束", text(progress, 2, R.id.all_time_text));
        // Only the date of the last study is checked, not the time after it.
        assertTrue(text(progress, 1, R.id.last_time).startsWith("上次学习:2020-04-01 "));
        // The progress bar of row 1 holds the value 40.
        assertEquals(40, ((LearnProgressBar) progress.getChildAt(1).findViewById(R.id.online_progress_bar)).getProgress());

        // Row 1 opens course 202, with its name and org id passed as string extras.
        progress.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoocCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("courseId"));
        assertEquals("直播话术", next.getStringExtra("name"));
        assertEquals("7", next.getStringExtra("orgId"));

        activity.findViewById(R.id.back).performClick();
        // The back tap's effect runs on the looper before isFinishing is read.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
