package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import apiserver.ApiServer;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

/** The main screen's action panel as the data file's user: clock in, the rebate centre and gold records. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {

    private MainActivity main;

    @Before
    public void openMainLoggedIn() {
        main = Host.openMain();
        Host.logIn(main);
        Host.dropStarted();
    }

    private void openPanel() {
        main.findViewById(R.id.iv_menu).performClick();
        Host.advance(1000);
    }

    private Activity panelItem(int id) {
        openPanel();
        main.findViewById(id).performClick();
        Host.advance(1000);
        return Host.followStart();
    }

    private static JsonObject tester() {
        return ApiServer.start().store().find("users", "username", "tester");
    }

    @Test
    public void clockInOnceADayThenServerSaysAlreadyDone() {
        // the check-in screen is open and not yet clocked in
        Activity screen = Host.start(new Intent(main, ClockInActivity.class));
        TextView button = screen.findViewById(R.id.btnClockIn);
        assertTrue(button.isEnabled());

        long goldBefore = tester().get("gold").getAsLong();
        openPanel();
        main.findViewById(R.id.itemClockIn).performClick();
        Host.waitUntil(() -> UserManager.getInstance().loadUser().getClockedIn());
        assertEquals(goldBefore + 10, tester().get("gold").getAsLong());
        assertEquals(goldBefore + 10, UserManager.getInstance().loadUser().getGold());

        // the panel knows it is done and asks nothing more
        main.findViewById(R.id.itemClockIn).performClick();
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());

        // the screen opened earlier still offers it; the server refuses the second one
        Host.idle();
        button.performClick();
        Host.waitUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(button.isEnabled());
        assertEquals(goldBefore + 10, tester().get("gold").getAsLong());
    }

    @Test
    public void panelOpensRebateCentreWithTheServersRebateGames() {
        FanliMainActivity rebate = (FanliMainActivity) panelItem(R.id.itemRebate);
        assertEquals(2, rebate.pagerAdapter.getCount());
        HMBaseRecyclerFragment games = (HMBaseRecyclerFragment) rebate.pagerAdapter.getItem(0);
        long expected = 0;
        for (JsonElement g : ApiServer.start().store().table("games")) {
            if (g.getAsJsonObject().has("canRebate") && g.getAsJsonObject().get("canRebate").getAsBoolean()) {
                expected++;
            }
        }
        long rebateGames = expected;
        assertTrue(rebateGames > 0);
        Host.waitUntil(() -> games.recyclerView != null
                && ((HMBaseAdapter<?>) games.recyclerView.getAdapter()).getDataCount() == rebateGames);
        assertFalse(rebate.isFinishing());
    }

    @Test
    public void goldRecordsListTheUsersRowsFromTheServer() {
        // the invite screen's record button is hidden, so the list is opened as its consumer opens it
        GoldRecordListActivity records = (GoldRecordListActivity) Host.start(new Intent(main, GoldRecordListActivity.class));
        int rows = ApiServer.start().store().filter("goldRecords", "userId", "10001").size();
        assertTrue(rows > 0);
        Host.waitUntil(() -> records.goldAdapter.getDataCount() == rows);
        // 剩余 is the gold left after each row: the user's gold on the newest, less its gain on the one before
        JsonObject tester = ApiServer.start().store().find("users", "userId", "10001");
        android.support.v7.widget.RecyclerView list = Host.laidOut(records.recyclerView);
        int gold = tester.get("gold").getAsInt();
        assertEquals("剩余：" + gold, Host.text(list.getChildAt(0), R.id.tvResult));
        assertEquals("剩余：" + (gold - records.goldAdapter.getItem(0).getNum()), Host.text(list.getChildAt(1), R.id.tvResult));
    }
}
