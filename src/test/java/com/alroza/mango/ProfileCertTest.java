/*
 * Checks the certificate screen for two users: one whose list holds a single certificate, and one
 * who gets the placeholder. The first test also posts a CertEvent with key ing on YKBus and reads
 * the reload from the MyIdentification log tag. The key line comes first, then the reloaded answer
 * as JSON, which Gson parses back into MyCertBean for checking. Each test sets Config.TOKEN
 * itself, and logOut clears it after every test so a login does not carry over.
 */
package com.alroza.mango;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Modules.Course.Event.CertEvent;
import com.alroza.mango.Modules.Course.Model.MyCertBean;
import com.alroza.mango.Modules.Profile.VC.Activity.CertificateDetailActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.MyIdentificationActivity;
import com.google.gson.Gson;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** My certificates: the list from the stand-in, the filter event's reload, a certificate's page. */
public class ProfileCertTest extends AppTest {

    @After
    public void logOut() {
        Config.TOKEN = null;
    }

    /**
     * May be null before the layout that holds the recycler is in place, hence the null check
     * inside waitFor.
     */
    private static RecyclerView grid(MyIdentificationActivity activity) {
        return activity.findViewById(R.id.my_certificate_recycler);
    }

    @Test
    public void certificatesShowAndOpenTheirPageAndTheFilterEventReloads() throws Exception {
        Config.TOKEN = token("13800000001", "mango123");
        final MyIdentificationActivity activity = Robolectric.buildActivity(MyIdentificationActivity.class).setup().get();
        assertEquals("我的证书", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // One child means the single certificate cell has been laid out.
        waitFor(() -> grid(activity) != null && grid(activity).getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.noLayout).getVisibility());
        View cell = grid(activity).getChildAt(0);
        assertEquals("短视频内容策划证书", ((TextView) cell.findViewById(R.id.certificate_name)).getText().toString());
        cell.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertificateDetailActivity.class.getName(), next.getComponent().getClassName());
        // The certificate id goes out as the string 102.
        assertEquals("102", next.getStringExtra("id"));

        // Clearing the log first makes the count of two lines cover this reload only.
        ShadowLog.clear();
        CertEvent event = new CertEvent();
        event.setKey("ing");
        YKBus.getInstance().post(event);
        waitFor(() -> ShadowLog.getLogsForTag("MyIdentification").size() == 2);
        assertEquals("key:ing", ShadowLog.getLogsForTag("MyIdentification").get(0).msg);
        // The second log line is the whole reloaded answer, parsed back so its lists can be
        // counted.
        MyCertBean reloaded = new Gson().fromJson(ShadowLog.getLogsForTag("MyIdentification").get(1).msg, MyCertBean.class);
        List<MyCertBean.ProjectListBean> projects = reloaded.getProjectList();
        assertEquals(1, projects.size());
        // After the filter there is one project, with status 0, and still one certificate.
        assertEquals(0, projects.get(0).getStatus());
        assertEquals(1, reloaded.getCertList().size());

        activity.findViewById(R.id.back).performClick();
        // The back tap's effect runs on the looper before isFinishing is read.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutRealNameInformationThePlaceholderShows() throws Exception {
        Config.TOKEN = token("13800000002", "study2020");
        final MyIdentificationActivity activity = Robolectric.buildActivity(MyIdentificationActivity.class).setup().get();
        // User 2 has no real-name information, so the placeholder shows and the grid stays hidden.
        waitFor(() -> activity.findViewById(R.id.noLayout) != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noLayout).getVisibility());
        assertEquals(View.GONE, grid(activity).getVisibility());
    }
}
