/*
 * Opens the Mine tab logged in, follows help entries to web screens and checks the URL each screen
 * loads. It also checks that the server's page at that URL holds the expected title or text. The
 * first test also drives the web screen's link handling, back key and pull to refresh through
 * Robolectric's WebView shadow. The second reads page text through `shown`, which fetches the last
 * loaded URL from the server.
 */
package com.a3733.gamebox.ui.etc;

import static com.a3733.gamebox.Host.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.fanli.FanliGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;


import apiserver.ApiServer;

/** The Mine tab's help pages, served by the server replacement at the paths the app opens. */
@RunWith(RobolectricTestRunner.class)
public class HelpPageTest {

    private MainActivity main;

    @Before
    public void openMineTabLoggedIn() {
        main = Host.openMain();
        Host.logIn(main);
        ((RadioButton) main.findViewById(R.id.rb_tab_5)).setChecked(true);
        Host.idle();
        Host.dropStarted();
    }

    @Test
    public void experienceHelpOpensTitledFromTheServerGoesBackAndReloads() throws Exception {
        main.findViewById(R.id.expIcon).performClick();
        Host.idle();
        WebViewActivity page = (WebViewActivity) Host.followStart();
        assertEquals("经验等级说明", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        WebView webView = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        // The server's base URL plus the help path the screen must open.
        String url = ApiServer.start().url() + "api/html/expHelp";
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(fetch(url).contains("<title>经验等级说明</title>"));

        // a link followed inside the page; back walks the page's history instead of leaving
        String other = ApiServer.start().url() + "api/html/payHelp";
        // Calls the screen's WebViewClient as a tapped link would; the screen loads the link
        // itself, so it becomes the last loaded URL.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, other);
        assertEquals(other, shadow.getLastLoadedUrl());
        // The shadow keeps no real history, so it is told it can go back; onBackPressed must then
        // call goBack once and leave the screen open.
        shadow.setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // pull to refresh reloads the page
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout has no getter for its listener, so the field is read by reflection
        // and called as a pull would call it.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(swipe, "mListener");
        listener.onRefresh();
        assertEquals(1, shadow.getReloadInvocations());
    }

    /** The text of the page that a web screen loaded, as the server answers it. */
    private static String shown(Activity page) throws Exception {
        // Fetches from the server, so the check is on what is served at that URL, not on what the
        // WebView rendered.
        return fetch(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void tradeNoticeAndRebateGuideShowTheirText() throws Exception {
        ((RadioButton) main.findViewById(R.id.rb_tab_2)).setChecked(true);
        Host.idle();
        Host.tap(main.findViewById(R.id.ivTradeToKnow));
        assertTrue(shown(Host.followStart()).contains("买家付款后小号即转入买家账号"));

        // as the rebate centre's 返利指南 action opens it
        FanliGuideActivity.start(main);
        assertTrue(shown(Host.followStart()).contains("问：多久到账？"));
    }
}
