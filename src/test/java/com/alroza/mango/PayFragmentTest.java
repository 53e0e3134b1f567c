/*
 * Drives the order list the way a user reaches it: log in, tap the Me page's order row, then take
 * the PayFragment that MyOrderActivity holds in orderContent. Changes to the list are read only
 * after the main looper is idled, so every check idles or polls before it reads the adapter.
 * loadAll repeats pull-ups until a pull adds no rows. rows turns each adapter position into its
 * data binding, keyed by order id, so a test can check one order's row without knowing its
 * position. The token set by login is cleared after each test by the inherited logOut.
 */
package com.alroza.mango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Modules.Order.VC.Activity.MyOrderActivity;
import com.alroza.mango.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.mango.Modules.Order.VC.Fragment.PayFragment;
import com.alroza.mango.Modules.Profile.Event.OrderEvent;
import com.alroza.mango.Shell.HomePage.VC.Activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The order list (PayFragment), opened by the Me page's row 我的订单. */
public class PayFragmentTest extends OrderAppTest {

    /** 我的订单 from the Me page: the order list of its screen. */
    private static PayFragment myOrders() {
        // openMeRow already asserts that MyOrderActivity opened, but the cast assumes orderContent
        // holds a PayFragment, so any other fragment there fails with ClassCastException rather
        // than an assertion.
        MyOrderActivity screen = openMeRow(R.id.orderLayout, MyOrderActivity.class);
        return (PayFragment) screen.getSupportFragmentManager().findFragmentById(R.id.orderContent);
    }

    /** The rows of the list as the adapter builds them, by order id. */
    private static Map<Integer, OrderItemAdapterBinding> rows(ListView list) {
        Map<Integer, OrderItemAdapterBinding> rows = new HashMap<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as convertView makes the adapter build a fresh view for each position,
            // so no two entries share a binding.
            OrderItemAdapterBinding row = DataBindingUtil.getBinding(list.getAdapter().getView(i, null, list));
            // Applies the bean to the views now, so their text and visibility are final before
            // anyone reads them.
            row.executePendingBindings();
            // Keyed by id, so if two positions carried the same id, the later one would replace
            // the earlier.
            rows.put(row.getBean().getId(), row);
        }
        return rows;
    }

    /** Pulls up at the end of the list until no more orders come (each pull waits up to 2 s). */
    private static void loadAll(ListView list, View refresh) throws Exception {
        int shown;
        do {
            // shown is the count before the pull; the loop ends once a round finishes with the
            // count unchanged.
            shown = list.getAdapter().getCount();
            // Selecting the last row scrolls the list to its end, so the pull-up reaches the
            // load-more edge; on an empty list the position is -1.
            list.setSelection(shown - 1);
            shadowOf(Looper.getMainLooper()).idle();
            // A negative dy moves the finger up by 600 pixels, which pull treats as load more.
            pull(refresh, -600);
            // Up to 100 rounds of 20 ms, about 2 s, and the loop stops as soon as the count
            // changes; the sleep lets a network answer arrive, and the idle runs the callback it
            // posted.
            for (int i = 0; i < 100 && list.getAdapter().getCount() == shown; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } while (list.getAdapter().getCount() > shown);
    }

    @Test
    public void ordersLoadPageByPageAndATapOpensTheOrder() throws Exception {
        login("13800000002", "study2020");
        PayFragment fragment = myOrders();
        final ListView list = fragment.getView().findViewById(R.id.listView);
        // The first page is expected to hold exactly ten orders; the later check for at least 12
        // shows that at least one more page arrived.
        waitFor(() -> list.getAdapter().getCount() == 10);
        loadAll(list, fragment.getView().findViewById(R.id.abPullToRefreshView));
        assertTrue(list.getAdapter().getCount() >= 12);

        // Newest first; a tap opens that order.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // After setSelection(0) and an idle, child 0 is the top row on screen, which is the newest
        // order.
        OrderItemAdapterBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(PracticeOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The intent carries the id as a string, so the int id is turned into a string before the
        // compare.
        assertEquals("" + first.getBean().getId(), detail.getStringExtra("orderId"));
        assertEquals(first.getItem().getType(), detail.getStringExtra("isCourse"));

        // A changed order reloads the first page.
        YKBus.getInstance().post(new OrderEvent());
        // Posting OrderEvent makes the list reload from its first page, so the count falls back
        // from every loaded row to ten.
        waitFor(() -> list.getAdapter().getCount() == 10);
    }

    @Test
    public void rowsShowStatusFreeAndCertNames() throws Exception {
        login("13800000001", "mango123");
        PayFragment fragment = myOrders();
        final ListView list = fragment.getView().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() > 0);
        loadAll(list, fragment.getView().findViewById(R.id.abPullToRefreshView));
        Map<Integer, OrderItemAdapterBinding> rows = rows(list);
        // Orders 1001, 1005, 1006 and 1008 may sit on later pages, which is why loadAll runs
        // before rows.
        assertEquals("待支付", rows.get(1001).statuesText.getText().toString());
        assertEquals(View.VISIBLE, rows.get(1001).statuesText.getVisibility());
        assertEquals(View.VISIBLE, rows.get(1001).moneyLayout.getVisibility());
        assertEquals(View.GONE, rows.get(1005).statuesText.getVisibility());
        assertEquals(View.VISIBLE, rows.get(1008).freeText.getVisibility());
        assertEquals(View.GONE, rows.get(1008).moneyLayout.getVisibility());
        assertEquals("直播电商运营师", rows.get(1006).getItem().getCourseName());
        // A completed order's row, reused for an order awaiting payment, shows the status again.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            OrderItemAdapterBinding row = DataBindingUtil.getBinding(list.getAdapter().getView(i, null, list));
            if (row.getBean().getId() == 1001) {
                // Row 1005's root is handed back as convertView for order 1001, so the adapter
                // rebinds a view whose statuesText was GONE; the assert below needs it shown
                // again.
                list.getAdapter().getView(i, rows.get(1005).getRoot(), list);
            }
        }
        assertEquals(View.VISIBLE, rows.get(1005).statuesText.getVisibility());
    }

    @Test
    public void loggedOutTheRowsOpenLogInAndARefusedTokenShowsTheServerMessage() throws Exception {
        MainActivity main = meTab();
        // With no token, both rows start DefaultActivity instead of their own screens.
        for (int row : new int[]{R.id.orderLayout, R.id.practiceLayout}) {
            main.findViewById(row).performClick();
            assertEquals(DefaultActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // The Me page's user and the order list are both refused.
        Config.TOKEN = "expired";
        // With a refused token, the Me page and the order list each show a toast, so two toasts
        // are expected in all.
        final PayFragment fragment = myOrders();
        // Waiting on both conditions makes sure the second toast has come before the latest
        // toast's text is read.
        waitFor(() -> fragment.getView().findViewById(R.id.emptyView).getVisibility() == View.VISIBLE
                && ShadowToast.shownToastCount() == 2);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.getView().findViewById(R.id.abPullToRefreshView).getVisibility() == View.GONE);
    }
}
