/*
 * Tests WebViewUrlActivity: loading the page URL from its intent, taking the title from the page,
 * sharing, going back, and the log-in round trip started by the page. Page script is simulated by
 * calling the Java object the activity registers as the JavaScript interface "test". On return
 * from log-in, the resume step reloads the page with the new token in its query.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.webkit.WebView;
import android.widget.TextView;

import com.alroza.mango.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Utils.SPUtils;
import com.alroza.mango.databinding.PublicTitleBackBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen (WebViewUrlActivity hosting WebViewUrlControl). */
public class WebViewUrlTest extends OrderAppTest {
    /**
     * The page under test sits on the configured activity host; the same URL goes into every
     * intent built here.
     */
    private static final String URL = NetConfig.activityURL + "/industrial-robot-cert";

    private static WebViewUrlActivity open() {
        // The intent carries the page URL, a starting title and finish=true.
        Intent intent = new Intent().putExtra("url", URL).putExtra("title", "认证").putExtra("finish", true);
        return Robolectric.buildActivity(WebViewUrlActivity.class, intent).setup().get();
    }

    private static void openLoginPage(WebView web) throws Exception {
        // Gets the object registered for page script under the name "test" and calls its
        // openLoginPage by reflection, as a page's JavaScript would.
        Object bridge = ((ShadowWebView) shadowOf(web)).getJavascriptInterface("test");
        bridge.getClass().getMethod("openLoginPage").invoke(bridge);
    }

    @Test
    public void loadsThePageTakesItsTitleSharesAndGoesBack() throws Exception {
        WebViewUrlActivity activity = open();
        WebView web = activity.findViewById(R.id.mWebView);
        PublicTitleBackBinding bar = DataBindingUtil.getBinding(activity.findViewById(R.id.titleLayout));
        TextView title = bar.title;
        // The page must be loaded exactly from the url extra.
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        // A secure page loads no script or content over plain http.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // The bar shows the title extra until the page reports its own title through the
        // WebChromeClient, which then replaces it.
        assertEquals("认证", title.getText().toString());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "工业机器人认证");
        assertEquals("工业机器人认证", title.getText().toString());

        // Nothing leaves the machine: the share stand-in reports the share as failed.
        bar.iconShare.performClick();
        // Item 0 is the first platform in OnekeyShare's dialog; its onError callback produces the
        // 分享失败 ("share failed") toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.backImage).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePageAsksToLogInAndReloadsLoggedInOnTheReturn() throws Exception {
        Intent intent = new Intent().putExtra("url", URL).putExtra("title", "认证").putExtra("finish", true);
        ActivityController<WebViewUrlActivity> controller = Robolectric.buildActivity(WebViewUrlActivity.class, intent).setup();
        WebViewUrlActivity activity = controller.get();
        WebView web = activity.findViewById(R.id.mWebView);
        openLoginPage(web);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(DefaultActivity.class.getName(), login.getComponent().getClassName());
        // The log-in screen is told it was opened from a page by isFrom=true, and SPUtils records
        // "h5" under "from".
        assertTrue(login.getBooleanExtra("isFrom", false));
        assertEquals("h5", SPUtils.get("from", ""));

        // Pausing before the log-in and resuming after it mimics leaving for the log-in screen and
        // coming back.
        controller.pause();
        login("13800000001", "mango123");
        controller.resume();
        // On resume the page reloads as promotion/1 with type=android, the new access_token and
        // frame=webview.
        assertEquals(NetConfig.activityURL + "promotion/1?type=android&access_token=" + Config.TOKEN + "&frame=webview",
                shadowOf(web).getLastLoadedUrl());
        // No fromWebLogin flag may remain in SPUtils after the reload.
        assertEquals("", SPUtils.get("fromWebLogin", ""));
    }
}
