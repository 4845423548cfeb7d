/*
 * Drives the app's push handling under Robolectric. A helper builds a push message and broadcasts
 * it to the app the way the push service would. The tests then check which screen the app asks to
 * start for a tapped message, and that an arrived message starts nothing. One test walks from the
 * mine tab through settings to the notification switch and checks that the push client's own
 * enabled state follows the switch. Another adds a fresh account to the server's store, logs it in
 * and out, and checks that its name is added as a push alias and then removed.
 */
package com.a3733.gamebox.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.widget.RadioButton;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.SettingsNotificationActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.MessageListActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.google.gson.JsonObject;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;
import apiserver.Store;

/** Push: messages reaching the receiver, the notification switch, the alias of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The main screen opened before each test. The switch test starts from it, and the alias test
     * uses it as the context for alias lookups and log-in.
     */
    private MainActivity main;

    @Before
    public void start() {
        main = Host.openMain();
        Host.dropStarted();
    }

    /** A notification message as the push service broadcasts it to the app's receiver (etc/XiaomiPushReceiver): shown (arrived) or tapped. */
    private static void deliver(String action, Map<String, String> extra) {
        MiPushMessage message = new MiPushMessage();
        message.setTitle("新游上线");
        message.setDescription("星辰大海今日开服");
        message.setNotified(true);
        message.setExtra(extra);
        Intent intent = new Intent(action);
        // Both the message type and the message travel as intent extras under PushMessageHelper's
        // keys. Only the intent action differs between a shown message and a tapped one.
        intent.putExtra(PushMessageHelper.MESSAGE_TYPE, PushMessageHelper.MESSAGE_TYPE_MESSAGE);
        intent.putExtra(PushMessageHelper.KEY_MESSAGE, message);
        Host.app().sendBroadcast(intent);
        // The broadcast is handled on the main looper, so it is run here before a test looks for a
        // started screen.
        Host.idle();
    }

    /**
     * Extras the tests treat as a link to one game. A type of "1" is paired with the game id, and
     * the tapped-message test expects the detail page of game "2".
     */
    private static Map<String, String> gameLink(String gameId) {
        Map<String, String> extra = new HashMap<>();
        extra.put("tui_type", "1");
        extra.put("tui_type_id", gameId);
        return extra;
    }

    @Test
    public void tappedMessageWithGameLinkOpensThatGame() {
        deliver(PushMessageHelper.ACTION_RECEIVE_MESSAGE, gameLink("2"));
        GameDetailActivity detail = (GameDetailActivity) Host.followStart();
        // A detail page with pager pages is taken as loaded from the server, so the collapsing
        // title can now be read.
        Host.waitUntil(() -> detail.pagerAdapter.getCount() > 0);
        CollapsingToolbarLayout bar = detail.findViewById(R.id.collapsingToolbarLayout);
        assertEquals("星辰大海", bar.getTitle().toString());
        Host.settle();
    }

    @Test
    public void tappedMessageWithoutLinkOpensTheMessageList() {
        // Null extras stand for a message with no link, which is expected to open the message list
        // instead of a game.
        deliver(PushMessageHelper.ACTION_RECEIVE_MESSAGE, null);
        Activity next = Host.followStart();
        assertTrue(next instanceof MessageListActivity);
        Host.settle();
    }

    @Test
    public void arrivedMessageOpensNothingUntilTapped() {
        deliver(PushMessageHelper.ACTION_MESSAGE_ARRIVED, gameLink("2"));
        // A null next start means the arrived message asked for no activity at all, although its
        // extras carry the same game link as the tapped case.
        assertNull(Host.nextStarted());
    }

    @Test
    public void notificationSwitchTurnsThePushClientOffAndOn() {
        ((RadioButton) main.findViewById(R.id.rb_tab_5)).setChecked(true);
        Host.idle();
        // The settings entry sits on the fifth tab, so the tab is checked first and the looper run
        // before the click.
        main.findViewById(R.id.itemSettings).performClick();
        Host.idle();
        Activity settings = Host.followStart();
        settings.findViewById(R.id.itemNotification).performClick();
        Host.idle();
        SettingsNotificationActivity screen = (SettingsNotificationActivity) Host.followStart();
        SettingItem item = screen.findViewById(R.id.itemNotification);
        // The switch starts out on, which reflects the app's setting, not necessarily the push
        // client's.
        assertTrue(item.getSwitchRight().isChecked());

        // the push client keeps its state beyond the app's settings: first a known state, on
        item.getSwitchRight().setChecked(false);
        item.getSwitchRight().setChecked(true);
        // isPushEnabled reads the push client's own state, so it shows whether the switch's
        // listener really reached the client.
        assertTrue(MiPushClient.isPushEnabled());
        item.getSwitchRight().setChecked(false);
        assertFalse(MiPushClient.isPushEnabled());
    }

    @Test
    public void pushAliasIsTheSignedInUsersNameUntilLogout() {
        Store store = ApiServer.start().store();
        String name;
        // The store is locked while the new row is built and added, so that other code
        // synchronising on it does not see a half-added user.
        synchronized (store) {
            // an account of its own, so that no earlier log-in has left its name behind
            JsonObject u = store.find("users", "username", "tester").deepCopy();
            String id = store.newId();
            // For example, an id of "10005" gives the name "player10005", which no earlier test
            // can have used as an alias.
            name = "player" + id;
            u.addProperty("userId", id);
            u.addProperty("username", name);
            store.table("users").add(u);
        }
        assertFalse(MiPushClient.getAllAlias(main).contains(name));

        // The password "123456" works because the copied row kept the tester's other fields.
        UserManager.getInstance().login(main, name, "123456", false, user -> { });
        Host.waitUntil(() -> UserManager.getInstance().isLoggedIn());
        assertTrue(MiPushClient.getAllAlias(main).contains(name));

        UserManager.getInstance().logout(main, null);
        // Checked right after logout returns, with no wait, so the alias is expected to be gone as
        // soon as logout returns.
        assertFalse(MiPushClient.getAllAlias(main).contains(name));
        Host.settle();
    }
}
