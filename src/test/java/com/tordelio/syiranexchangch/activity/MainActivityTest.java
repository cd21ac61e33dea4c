/*
 * Each test enqueues one reply, starts MainActivity, waits for the reply through Screen and then
 * reads the views of one tab, each view expected to show the row its position maps to. A new
 * MockWebServer per test starts in setUp and shuts down in tearDown, and the proxy properties are
 * set and cleared around it so no test sees another's port.
 */
package com.tordelio.syiranexchangch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordelio.syiranexchangch.R;
import com.tordelio.syiranexchangch.Screen;
import com.tordelio.syiranexchangch.uitl.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * MainActivity against MockWebServer, which the JVM's proxy settings make the rates server. Row i
 * of the reply has status i % 3 ("0" down, "1" up, "2" keeps the layout's image) and the values
 * s, b, os, ob, p and d followed by i.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and queue.
     */
    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        server.start();
        // These JVM-wide properties are read by the default ProxySelector, which OkHttp consults,
        // so they must be set before the activity builds its client.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that later tests in the same JVM do not send requests to a server that has
        // been shut down.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    /**
     * One reply is enough, since the activity sends one request.
     */
    private void start(MockResponse reply) throws InterruptedException {
        server.enqueue(reply);
        activity = Robolectric.setupActivity(MainActivity.class);
        pager = Screen.awaitReply(activity);
    }

    private View startOnTab(int position) throws InterruptedException {
        // Builds 16 rows, enough for the fourth tab's last row, 15; row 4, for example, reads
        // {"status":"1","new_price_sale":"s4",...,"date":"d4"}.
        StringBuilder rows = new StringBuilder("[");
        for (int i = 0; i < 16; i++) {
            rows.append(i == 0 ? "{" : ",{").append("\"status\":\"").append(i % 3).append('"');
            for (String[] field : new String[][]{{"new_price_sale", "s"}, {"new_price_buy", "b"},
                    {"old_price_sale", "os"}, {"old_price_buy", "ob"}, {"percent", "p"}, {"date", "d"}}) {
                rows.append(",\"").append(field[0]).append("\":\"").append(field[1]).append(i).append('"');
            }
            rows.append('}');
        }
        start(new MockResponse().setBody(rows.append(']').toString()));
        return Screen.showTab(activity, pager, position);
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static String icon(View tab, int id) {
        return Screen.icon((ImageView) tab.findViewById(id));
    }

    @Test
    public void asksTheRatesServerAndShowsFourTitledTabs() throws Exception {
        startOnTab(0);
        // Through a proxy the request line carries the absolute URL, so this checks the full
        // address the app asked for.
        assertEquals("GET " + Constants.PATH_URL + Constants.URL_FILE_NAME + " HTTP/1.1",
                server.takeRequest().getRequestLine());
        assertEquals(4, pager.getAdapter().getCount());
        // Titles come from string resources in the default locale.
        assertEquals("Dollar and euro", pager.getAdapter().getPageTitle(0));
        assertEquals("Gold", pager.getAdapter().getPageTitle(3));
    }

    @Test
    public void firstTabShowsRowsZeroToTwo() throws Exception {
        View tab = startOnTab(0);
        // Row 0 fills the dollar views, row 1 the euro views and row 2 the bank views; the
        // fragments add the Sale, Buy and Date labels to the raw values.
        assertEquals("Sale\ns0", text(tab, R.id.text_dollar_sale));
        assertEquals("Buy\nb0", text(tab, R.id.text_buy_dollar));
        assertEquals("Date: d0", text(tab, R.id.text_dollar_data));
        assertEquals("p0", text(tab, R.id.text_dollar_percent));
        assertEquals("os0", text(tab, R.id.text_dollar_sale_old));
        assertEquals("ob0", text(tab, R.id.text_buy_dollar_old));
        assertEquals("Buy\nb1", text(tab, R.id.text_buy_euro));
        assertEquals("ob2", text(tab, R.id.text_buy_bank_old));
        // The statuses 0, 1 and 2 of rows 0 to 2 give down, up and none.
        assertEquals("down", icon(tab, R.id.img_dollar_percent));
        assertEquals("up", icon(tab, R.id.img_euro_percent));
        assertEquals("none", icon(tab, R.id.img_bank_percent));
    }

    @Test
    public void secondTabShowsTheFiveRegions() throws Exception {
        // This tab reads rows 3 to 7 in the order aleppo, idlib, hama, homs, daraa; rows 3, 4 and
        // 5 have statuses 0, 1 and 2.
        View tab = startOnTab(1);
        assertEquals("Sale\ns3", text(tab, R.id.text_aleppo_sale));
        assertEquals("Buy\nb3", text(tab, R.id.text_aleppo_buy));
        assertEquals("Date: d3", text(tab, R.id.text_aleppo_data));
        assertEquals("p3", text(tab, R.id.text_aleppo_percent));
        assertEquals("os3", text(tab, R.id.text_aleppo_sale_old));
        assertEquals("ob3", text(tab, R.id.text_aleppo_buy_old));
        assertEquals("Buy\nb4", text(tab, R.id.text_idlib_buy));
        assertEquals("p5", text(tab, R.id.text_hama_percent));
        assertEquals("Date: d6", text(tab, R.id.text_homs_data));
        assertEquals("os7", text(tab, R.id.text_daraa_sale_old));
        assertEquals("down", icon(tab, R.id.img_aleppo_percent));
        assertEquals("up", icon(tab, R.id.img_idlib_percent));
        assertEquals("none", icon(tab, R.id.img_hama_percent));
    }

    @Test
    public void thirdTabShowsRowsEightToEleven() throws Exception {
        // Rows 8 to 11 go to the turki, jordan, riyal and dirham views; 8 % 3 = 2, which is why
        // the first icon is none.
        View tab = startOnTab(2);
        assertEquals("Sale\ns8", text(tab, R.id.text_turki_sale));
        assertEquals("Buy\nb8", text(tab, R.id.text_turki_buy));
        assertEquals("Date: d8", text(tab, R.id.text_turki_data));
        assertEquals("p8", text(tab, R.id.text_turki_percent));
        assertEquals("os8", text(tab, R.id.text_turki_sale_old));
        assertEquals("ob8", text(tab, R.id.text_turki_buy_old));
        assertEquals("Buy\nb9", text(tab, R.id.text_jordan_buy));
        assertEquals("Sale\ns10", text(tab, R.id.text_riyal_sale));
        assertEquals("ob11", text(tab, R.id.text_dirham_buy_old));
        assertEquals("none", icon(tab, R.id.img_turki_percent));
        assertEquals("down", icon(tab, R.id.img_jordan_percent));
        assertEquals("up", icon(tab, R.id.img_riyal_percent));
    }

    @Test
    public void fourthTabShowsGoldBuyPricesBare() throws Exception {
        // Rows 12 to 15 feed gold 18, 21, 22 and 24, and here the buy price shows without a Buy
        // label; the statuses 1, 2 and 0 of rows 13 to 15 give up, none and down.
        View tab = startOnTab(3);
        assertEquals("b12", text(tab, R.id.text_gold_18_buy));
        assertEquals("Date: d12", text(tab, R.id.text_gold_18_data));
        assertEquals("p12", text(tab, R.id.text_gold_18_percent));
        assertEquals("ob12", text(tab, R.id.text_gold_18_buy_old));
        assertEquals("b13", text(tab, R.id.text_gold_21_buy));
        assertEquals("b14", text(tab, R.id.text_gold_22_buy));
        assertEquals("ob15", text(tab, R.id.text_gold_24_buy_old));
        assertEquals("up", icon(tab, R.id.img_gold_21_percent));
        assertEquals("none", icon(tab, R.id.img_gold_22_percent));
        assertEquals("down", icon(tab, R.id.img_gold_24_percent));
    }

    @Test
    public void failedRequestIsLoggedAndShowsNoTab() throws Exception {
        start(new MockResponse().setResponseCode(500));
        // The 500 reply reaches the error consumer, whose single log line under TAG_RETROFIT also
        // ends awaitReply's wait.
        assertEquals(1, ShadowLog.getLogsForTag(Constants.TAG_RETROFIT).size());
        assertNull(pager.getAdapter());
        assertFalse(activity.isFinishing());
    }
}
