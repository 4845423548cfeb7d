/*
 * Tests the mission list and the betting game, both opened from the main screen's menu panel after
 * logging in as the store's tester user. panelItem taps the menu button and then the entry,
 * advancing the clock 1000 ms after each tap, and answers the started activity. The row helper
 * scrolls a list before asking for a position's holder, so rows below the screen can be checked
 * too. Mission rows are compared one by one with the store's missions table, including the icon
 * resource and the done state for today's clock-in.
 */
package com.a3733.gamebox.ui.user;

import static com.a3733.gamebox.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.MainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import cn.melsavio.libraries.base.HMBaseAdapter;

/** Missions and the betting game, opened from the main screen's action panel. */
@RunWith(RobolectricTestRunner.class)
public class MissionTest {

    private MainActivity main;

    @Before
    public void openMainLoggedIn() {
        main = Host.openMain();
        Host.logIn(main);
        Host.dropStarted();
    }

    private Activity panelItem(int id) {
        main.findViewById(R.id.iv_menu).performClick();
        Host.advance(1000);
        main.findViewById(id).performClick();
        Host.advance(1000);
        return Host.followStart();
    }

    /**
     * findViewHolderForAdapterPosition answers only for laid-out positions, so the list is
     * scrolled there and the clock advanced before the lookup.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Host.advance(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void missionsShowTheirStatesFromTheServer() {
        MissionActivity missions = (MissionActivity) panelItem(R.id.itemMission);
        // the built-in entries show first, then the server's list takes their place
        assertEquals("每日签到", text(row(missions.recyclerView, 0), R.id.tvTitle));
        JsonArray served = ApiServer.start().store().table("missions");
        // All three conditions are needed: the built-in entries could match the served count, so
        // the wait also requires the first subtitle to differ from the built-in one.
        Host.waitUntil(() -> ApiServer.start().store().lastRequest("user/mission") != null
                && missions.missionAdapter.getDataCount() == served.size()
                && !"每日签到得10金币,连续签到更有豪\n华奖励".equals(missions.missionAdapter.getItem(0).getmSubTitle()));
        JsonObject tester = ApiServer.start().store().find("users", "username", "tester");
        // The tester counts as clocked in only when lastClockIn equals today's date formatted
        // yyyy-MM-dd in the China locale.
        boolean clockedIn = tester.has("lastClockIn")
                && new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()).equals(tester.get("lastClockIn").getAsString());
        for (int i = 0; i < served.size(); i++) {
            JsonObject mission = served.get(i).getAsJsonObject();
            View row = row(missions.recyclerView, i);
            assertEquals(mission.get("mTitle").getAsString(), text(row, R.id.tvTitle));
            assertEquals(mission.get("mSubTitle").getAsString(), text(row, R.id.tvSubTitle));
            // the image field names one of the app's own mission icons by its id, which the row shows
            int icon = Integer.parseInt(mission.get("mImgUrl").getAsString());
            assertTrue(missions.getResources().getResourceEntryName(icon).startsWith("icon_mission_"));
            assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.ivTask)).getDrawable()).getCreatedFromResId());
            // a mission the user has done today is shown taken, in grey
            boolean done = clockedIn && "clockIn".equals(mission.get("key").getAsString());
            assertEquals(done ? "已领取" : mission.get("mMissionInfo").getAsString(), text(row, R.id.tvGold));
            assertEquals(Color.parseColor(done ? "#666666" : "#ffffff"), ((TextView) row.findViewById(R.id.tvGold)).getCurrentTextColor());
        }
        // Work the list still has pending is run out before the test ends.
        Host.settle();
    }

    @Test
    public void bettingGameListsItsRecordsUnderTheHeader() {
        GambleActivity gamble = (GambleActivity) panelItem(R.id.itemGamble);
        assertEquals("买定离手", ((Toolbar) gamble.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView records = gamble.findViewById(R.id.recyclerView);
        HMBaseAdapter<?> adapter = (HMBaseAdapter<?>) records.getAdapter();
        // Twenty records and one header make 21 items, so the item count also proves there is no
        // footer.
        assertEquals(20, adapter.getDataCount());
        assertEquals(1, adapter.getHeaderCount());
        // header plus records, no footer
        assertEquals(21, adapter.getItemCount());
        // Row 0 is the header, which must be on screen.
        assertTrue(row(records, 0).isShown());
    }
}
