/*
 * Tests the invite-friends flow and the gold and platform-coin record pages, all reached from the
 * Mine tab while logged in as the store's tester user. setUp opens the main screen, logs in,
 * selects the Mine tab and drops the intents started so far. The click helper taps a view on any
 * activity and answers the activity it started, so a test can chain from screen to screen. Shared
 * links and page URLs are fetched from the local API server, so checks cover the served HTML as
 * well as what the app shows.
 */
package com.a3733.gamebox.ui.user;

import static com.a3733.gamebox.Host.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.GoldWebViewActivity;
import com.a3733.gamebox.ui.etc.PtbWebViewActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;


import apiserver.ApiServer;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerActivity;

/**
 * Invite friends and the gold and platform-coin records, reached from the Mine tab as the data
 * file's user "tester" (nickname 测试玩家), logged in through UserManager as the login screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteAndRecordsTest {

    private MainActivity main;

    @Before
    public void openMineTabLoggedIn() {
        main = Host.openMain();
        Host.logIn(main);
        ((RadioButton) main.findViewById(R.id.rb_tab_5)).setChecked(true);
        Host.idle();
        Host.dropStarted();
    }

    /**
     * Taps a view on the given activity, runs queued work and answers the activity the tap
     * started.
     */
    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.idle();
        return Host.followStart();
    }

    /**
     * Shadow of the activity's webView, giving the last loaded URL and the registered JavaScript
     * interfaces.
     */
    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    @Test
    public void sharedInviteLinkOpensTheServersPageNamingTheUserAndRewardsAreListed() throws Exception {
        InviteFriendsActivity invite = (InviteFriendsActivity) click(main, R.id.itemInviteFriends);
        invite.btnInviteFriends.performClick();
        Host.idle();
        // The share button starts a chooser; the send intent with the invite text travels inside
        // it as EXTRA_INTENT.
        Intent send = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The link starts where the server's base URL appears in the text and ends at the first
        // whitespace, so any words after it are dropped.
        String link = text.substring(text.indexOf(ApiServer.start().url())).split("\\s")[0];
        assertTrue(link.endsWith("uid=10001"));
        // The page served for that link names the inviting user by nickname.
        assertTrue(fetch(link).contains("测试玩家 邀请你加入"));

        // the rewards the server keeps for the user's invitations
        HMBaseRecyclerActivity rewards = (HMBaseRecyclerActivity) click(invite, R.id.itemIncome);
        // Waits for the first rewards row, then requires exactly one.
        Host.waitUntil(() -> ((HMBaseAdapter<?>) rewards.recyclerView.getAdapter()).getDataCount() > 0);
        assertEquals(1, ((HMBaseAdapter<?>) rewards.recyclerView.getAdapter()).getDataCount());
    }

    @Test
    public void goldAndCoinRecordsOpenFromTheMineTabsBalancePages() throws Exception {
        GoldWebViewActivity gold = (GoldWebViewActivity) click(main, R.id.layoutGold);
        WebViewActivity goldRecords = (WebViewActivity) click(gold, R.id.tvAction);
        assertEquals("金币明细", ((TextView) goldRecords.findViewById(R.id.tvTitle)).getText().toString());
        String goldUrl = web(goldRecords).getLastLoadedUrl();
        // The gold records page is the server's base URL plus a fixed path.
        assertEquals(ApiServer.start().url() + "float.php/float/box/goldcoin_detail.html", goldUrl);
        // the page lists the user's records, asking the screen's bridge for the token
        assertTrue(fetch(goldUrl).contains("user/goldRecord"));
        // The page's bridge is registered under the name "android"; getToken is called through
        // reflection and must answer the logged-in user's token.
        Object bridge = web(goldRecords).getJavascriptInterface("android");
        assertEquals(UserManager.getInstance().getToken(), ReflectionHelpers.callInstanceMethod(bridge, "getToken"));

        // The platform-coin page repeats the gold flow: balance page, action button, records page
        // titled 平台币明细.
        PtbWebViewActivity ptb = (PtbWebViewActivity) click(main, R.id.layoutPtb);
        WebViewActivity ptbRecords = (WebViewActivity) click(ptb, R.id.tvAction);
        assertEquals("平台币明细", ((TextView) ptbRecords.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(fetch(web(ptbRecords).getLastLoadedUrl()).contains("user/ptbRecord"));
    }
}
