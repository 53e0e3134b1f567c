/*
 * Checks the order detail screen against user 1's orders: how each order state fills the page, the
 * pay paths, cancelling and deleting, the links to other pages, and the way back from the result
 * page. Each screen is built straight from an intent that carries orderId and isCourse. page waits
 * until statuesText has text, which the tests take as the order having loaded. Later screen starts
 * are read from Robolectric's started-activity queue through next, which also asserts the target
 * class. Several tests move the main looper forward by set amounts of time to drive the screen's
 * timed behaviour.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alroza.mango.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Modules.Course.VC.Activity.SpecCourseDetailActivity;
import com.alroza.mango.Modules.Order.VC.Activity.CompleteOrderInfoActivity;
import com.alroza.mango.Modules.Order.VC.Activity.OrderAlertActivity;
import com.alroza.mango.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.mango.Modules.Profile.Event.OrderEvent;
import com.alroza.mango.UIComponents.LoadingDailog;
import com.squareup.otto.Subscribe;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order detail (PracticeOrderDetailActivity) against the stand-in's orders of user 1. */
public class PracticeOrderDetailTest extends OrderAppTest {

    /**
     * Returns only the activity, for tests that never move the screen through later lifecycle
     * steps.
     */
    private static PracticeOrderDetailActivity open(String orderId, String isCourse) throws Exception {
        return page(orderId, isCourse).get();
    }

    /** The order's page, started and showing the order. */
    private static ActivityController<PracticeOrderDetailActivity> page(String orderId, String isCourse) throws Exception {
        // Both extras are strings, including the order id.
        Intent intent = new Intent().putExtra("orderId", orderId).putExtra("isCourse", isCourse);
        final ActivityController<PracticeOrderDetailActivity> controller = Robolectric.buildActivity(PracticeOrderDetailActivity.class, intent).setup();
        // statuesText stays empty until the order is shown, so its first text marks a loaded page.
        waitFor(() -> text(controller.get(), R.id.statuesText).length() > 0);
        return controller;
    }

    /**
     * A view that is not a TextView fails the cast.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Presses OK on the latest dialog; this throws if the latest dialog is not an AlertDialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so two calls check two different
     * starts.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsAnUnpaidDiscountedOrderACompletedOneAndAFreeOne() throws Exception {
        login("13800000001", "mango123");
        // Order 1001 is unpaid and discounted, so the status, the pay controls and the sale row
        // all show.
        PracticeOrderDetailActivity unpaid = open("1001", "mooc");
        assertEquals("待支付", text(unpaid, R.id.statuesText));
        assertEquals("取消订单", text(unpaid, R.id.statuesButton));
        assertEquals("直播带货实战课", text(unpaid, R.id.course_name));
        assertEquals("365天", text(unpaid, R.id.validDaysText));
        assertEquals(View.VISIBLE, visibility(unpaid, R.id.payLayout));
        assertEquals(View.VISIBLE, visibility(unpaid, R.id.payButton));
        assertEquals(View.VISIBLE, visibility(unpaid, R.id.sale));
        // Written by the screen and by the binding: both give total minus paid.
        assertEquals("50.00", text(unpaid, R.id.saleText));

        // Order 1003 is completed: the status and pay controls hide, and the pay-type row shows
        // how it was paid.
        PracticeOrderDetailActivity done = open("1003", "course");
        assertEquals("余额支付", text(done, R.id.textView4));
        assertEquals(View.GONE, visibility(done, R.id.statuesText));
        assertEquals(View.GONE, visibility(done, R.id.statuesButton));
        assertEquals(View.GONE, visibility(done, R.id.payButton));
        assertEquals(View.GONE, visibility(done, R.id.payLayout));
        assertEquals(View.GONE, visibility(done, R.id.sale));
        assertEquals(View.VISIBLE, visibility(done, R.id.payTypeLayout));

        // A free order shows no pay-type row.
        PracticeOrderDetailActivity free = open("1008", "mooc");
        assertEquals(View.GONE, visibility(free, R.id.payTypeLayout));
    }

    @Test
    public void alipayNeedsTheTermsThenChecksForTwentySecondsAndReportsUnpaid() throws Exception {
        login("13800000001", "mango123");
        PracticeOrderDetailActivity activity = open("1001", "mooc");
        // agreeLayout toggles the terms: after this first tap the pay tap only shows a toast, and
        // after the second tap paying starts.
        activity.findViewById(R.id.agreeLayout).performClick();
        activity.findViewById(R.id.payButton).performClick();
        assertEquals("请同意支付条款", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.agreeLayout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.payButton).performClick();
        // A LoadingDailog as the latest dialog marks the start of the payment check.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDailog);
        long start = android.os.SystemClock.elapsedRealtime();
        // Each round moves the clock 500 ms and lets background work land, until the screen
        // finishes itself; with the 20000 ms bound below, that takes at least 40 rounds.
        while (!activity.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            waitFor(() -> true);
            Thread.sleep(20);
        }
        // Robolectric's clock counts only the time the looper was advanced, so this measures
        // simulated time, not wall time.
        assertTrue(android.os.SystemClock.elapsedRealtime() - start >= 20000);
        Intent alert = next(activity, OrderAlertActivity.class);
        assertFalse(alert.getBooleanExtra("isSuccess", true));
        assertEquals("1001", alert.getStringExtra("orderId"));
        assertEquals("mooc", alert.getStringExtra("isCourse"));
        // The loading dialog must be dismissed by the time the screen finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A page left while the payment is checked opens nothing afterwards.
        ActivityController<PracticeOrderDetailActivity> left = page("1001", "mooc");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        left.get().findViewById(R.id.payButton).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        // The page is destroyed while its dialog shows, then the looper runs 25 s, past the 20 s
        // check, so any start that check made would be queued.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertEquals(null, shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void wechatWithoutTheAppIsUnpaidThenTheOrderIsCancelledAndDeleted() throws Exception {
        login("13800000001", "mango123");
        final AtomicInteger orderEvents = new AtomicInteger();
        // An anonymous subscriber counts OrderEvent posts, so the cancel and the delete can each
        // be seen posting once.
        YKBus.getInstance().register(new Object() {
            @Subscribe
            public void changed(OrderEvent event) {
                orderEvents.incrementAndGet();
            }
        });
        final PracticeOrderDetailActivity activity = open("1012", "practice");
        // paywLayout picks the WeChat path; without the WeChat app the result page reports unpaid.
        activity.findViewById(R.id.paywLayout).performClick();
        activity.findViewById(R.id.payButton).performClick();
        // peek leaves the intent in the queue, so next can still take it and check it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(next(activity, OrderAlertActivity.class).getBooleanExtra("isSuccess", true));

        // For an unpaid order statuesButton is the cancel action; confirm accepts the dialog it
        // opens.
        activity.findViewById(R.id.statuesButton).performClick();
        confirm();
        waitFor(() -> "已取消".equals(text(activity, R.id.statuesText)));
        // Cancelling posts one OrderEvent; the delete below brings the count to two.
        assertEquals(1, orderEvents.get());
        assertEquals("删除订单", text(activity, R.id.statuesButton));
        assertEquals(View.GONE, visibility(activity, R.id.payButton));
        activity.findViewById(R.id.statuesButton).performClick();
        confirm();
        waitFor(() -> activity.isFinishing());
        assertEquals(2, orderEvents.get());

        // A deleted order is gone from the server: the page says so.
        Intent intent = new Intent().putExtra("orderId", "1012").putExtra("isCourse", "practice");
        // The page is built directly rather than through page, which would wait for statuesText;
        // here only the toast is expected.
        Robolectric.buildActivity(PracticeOrderDetailActivity.class, intent).setup();
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aBankTransferOrderGoesToTheOfflineForm() throws Exception {
        login("13800000001", "mango123");
        // Order 1002 is a bank-transfer order: the online pay block hides and payButton leads to
        // the offline form.
        PracticeOrderDetailActivity activity = open("1002", "practice");
        assertEquals(View.VISIBLE, visibility(activity, R.id.pay2Layout));
        assertEquals(View.GONE, visibility(activity, R.id.onlinePay));
        assertEquals(View.VISIBLE, visibility(activity, R.id.zhuanText));
        activity.findViewById(R.id.payButton).performClick();
        Intent form = next(activity, CompleteOrderInfoActivity.class);
        assertEquals("1002", form.getStringExtra("orderId"));
        // The form gets the order's code as well as its id and type.
        assertEquals("202003021430001002", form.getStringExtra("code"));
        assertEquals("practice", form.getStringExtra("isCourse"));
    }

    @Test
    public void specAndAgreementLinksOpenTheirPages() throws Exception {
        login("13800000001", "mango123");
        // Order 1007 is a timed-out spec order.
        final PracticeOrderDetailActivity activity = open("1007", "spec");
        assertEquals("付款超时订单作废", text(activity, R.id.statuesText));
        // The spec answer says it is a certification activity: its page is the web one.
        waitFor(() -> "去支付".equals(text(activity, R.id.payButton)));
        // payButton's label changes only after the spec answer, so that wait comes before the link
        // is tapped.
        activity.findViewById(R.id.specDetailLayout).performClick();
        assertEquals(NetConfig.activityURL + "/industrial-robot-cert",
                next(activity, WebViewUrlActivity.class).getStringExtra("url"));

        PracticeOrderDetailActivity plain = open("1010", "spec");
        plain.findViewById(R.id.specDetailLayout).performClick();
        // 1010's spec is not a certification activity, so the native spec page opens, with specId
        // as an int extra.
        assertEquals(301, next(plain, SpecCourseDetailActivity.class).getIntExtra("specId", 0));
        plain.findViewById(R.id.paymentText).performClick();
        Intent agreement = next(plain, WebViewUrlActivity.class);
        assertEquals("示例学院用户付费协议", agreement.getStringExtra("title"));
        // The agreement link is built on NetConfig.AGREEMENT, while the spec link above is built
        // on NetConfig.activityURL.
        assertEquals(NetConfig.AGREEMENT + "/static/policy-buy-mobile", agreement.getStringExtra("url"));
    }

    @Test
    public void theResultPageReopensTheOrderAndClosesTheOldPage() throws Exception {
        login("13800000001", "mango123");
        // old stays open so the result page's button can be seen closing it.
        PracticeOrderDetailActivity old = open("1003", "course");
        Intent intent = new Intent().putExtra("orderId", "1003").putExtra("isCourse", "course")
                .putExtra("isSuccess", false).putExtra("isDetail", true);
        // Built with isSuccess false and isDetail true, as after a failed payment started from a
        // detail page.
        OrderAlertActivity alert = Robolectric.buildActivity(OrderAlertActivity.class, intent).setup().get();
        assertEquals("支付失败", text(alert, R.id.resultText));
        alert.findViewById(R.id.orderButton).performClick();
        // One tap on orderButton finishes both the earlier detail page and the result page, and
        // starts a fresh detail page for the same order.
        assertTrue(old.isFinishing());
        assertTrue(alert.isFinishing());
        Intent reopened = next(alert, PracticeOrderDetailActivity.class);
        assertEquals("1003", reopened.getStringExtra("orderId"));
        assertEquals("course", reopened.getStringExtra("isCourse"));
    }
}
