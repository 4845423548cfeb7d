/*
 * Tests claiming a gift code from a game's gift tab against the local API server. Logged out, the
 * button opens login. A fresh account gets one code, which is shown and copied. Reopening the
 * screen and tapping again copies the same code without a second card/get request. newAccount adds
 * a user with no received gifts to the Store, giftTab opens the detail screen on its gift tab and
 * waits for gifts, and giftRow scrolls to a card's row so its views exist. Results are checked
 * against the Store's cardTaken table and the request count from Host.asked.
 */
package com.a3733.gamebox.ui.game;

import static com.a3733.gamebox.Host.asked;
import static com.a3733.gamebox.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import apiserver.Store;

/** Receiving a gift code from a game's gift tab (GiftCodeButton -> receiveCard). */
@RunWith(RobolectricTestRunner.class)
public class GiftCodeTest {

    private MainActivity main;
    private Store store;

    @Before
    public void openMain() {
        store = ApiServer.start().store();
        main = Host.openMain();
    }

    /** A new account of the server's (the data file's user under a new name): it has received no gift. */
    private JsonObject newAccount() {
        // Reading the template user, taking an id and inserting the copy all happen under one lock
        // on the store. Any other code locking it therefore sees the new user only when complete.
        synchronized (store) {
            // deepCopy keeps the added properties from changing the "tester" row itself.
            JsonObject u = store.find("users", "username", "tester").deepCopy();
            String id = store.newId();
            u.addProperty("userId", id);
            // Suffixing the new id keeps each created username distinct.
            u.addProperty("username", "giftee" + id);
            u.addProperty("password", "123456");
            store.table("users").add(u);
            return u;
        }
    }

    /** The gift tab of the game, its gifts loaded. */
    private GameDetailGiftFragment giftTab(String gameId) {
        BeanGame game = new BeanGame();
        game.setId(gameId);
        GameDetailActivity.start(main, game, 0);
        GameDetailActivity detail = (GameDetailActivity) Host.followStart();
        Host.waitUntil(() -> detail.pagerAdapter.getCount() > 0);
        // Index 3 is the gift tab.
        detail.tabLayout.getTabAt(3).select();
        Host.idle();
        GameDetailGiftFragment tab = (GameDetailGiftFragment) detail.pagerAdapter.getItem(3);
        // Waits for gifts to load so that callers can look up rows at once.
        Host.waitUntil(() -> !tab.giftAdapter.getItems().isEmpty());
        return tab;
    }

    /** The row now showing the card. */
    private static View giftRow(GameDetailGiftFragment tab, String cardId) {
        // The card must be in the adapter before its position can be scrolled to.
        Host.waitUntil(() -> position(tab.giftAdapter.getItems(), cardId) >= 0);
        RecyclerView list = tab.recyclerView;
        list.scrollToPosition(position(tab.giftAdapter.getItems(), cardId));
        Host.idle();
        // The position is looked up again rather than reused, since the adapter's items may be
        // replaced between calls.
        return list.findViewHolderForAdapterPosition(position(tab.giftAdapter.getItems(), cardId)).itemView;
    }

    private static int position(List<BeanCard> cards, String id) {
        for (int i = 0; i < cards.size(); i++) {
            if (id.equals(cards.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing has been copied yet, otherwise the first item's text.
        return cm.getPrimaryClip() == null ? null : cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text of a view of the card's row as now laid out; empty while the row is rebuilt. */
    private static String shown(GameDetailGiftFragment tab, String cardId, int id) {
        RecyclerView.ViewHolder holder = tab.recyclerView.findViewHolderForAdapterPosition(
                position(tab.giftAdapter.getItems(), cardId));
        // "" while the row has no holder, so a contains check inside a wait keeps polling instead
        // of throwing.
        return holder == null ? "" : text(holder.itemView, id);
    }

    @Test
    public void receiveAGiftCodeOncePerUserAndCopyIt() {
        // logged out, the button opens the login screen
        giftRow(giftTab("1"), "7").findViewById(R.id.btnGiftCode).performClick();
        Host.idle();
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());

        JsonObject user = newAccount();
        // Logs in directly as the new account, which has claimed nothing, so the button starts at
        // "领取".
        UserManager.getInstance().login(main, user.get("username").getAsString(), "123456", false, null);
        Host.waitUntil(() -> UserManager.getInstance().isLogin());
        GameDetailGiftFragment tab = giftTab("1");
        View row = giftRow(tab, "7");
        assertEquals("领取", text(row, R.id.btnGiftCode));
        // Counting card/get requests before the tap lets the test prove exactly one was sent.
        int before = asked("card/get");
        row.findViewById(R.id.btnGiftCode).performClick();
        Host.waitUntil(() -> asked("card/get") == before + 1);
        // The cardTaken row for this user holds the code the server issued.
        JsonObject taken = store.find("cardTaken", "userId", user.get("userId").getAsString());
        String code = taken.get("code").getAsString();
        // After the claim, the row's description shows the code and the button turns to "复制". The
        // code is on the clipboard and a dialog is showing.
        Host.waitUntil(() -> shown(tab, "7", R.id.tvDescribe).contains(code));
        assertEquals("复制", shown(tab, "7", R.id.btnGiftCode));
        assertEquals(code, clipboard());
        Dialog copied = ShadowDialog.getLatestDialog();
        assertTrue(copied.isShowing());
        copied.dismiss();

        // a second tap, on the screen opened again, shows the same code without asking for another
        View again = giftRow(giftTab("1"), "7");
        assertTrue(text(again, R.id.tvDescribe).contains(code));
        ((ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE)).setText("");
        again.findViewById(R.id.btnGiftCode).performClick();
        Host.idle();
        assertEquals(code, clipboard());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No new card/get request was made, and the user still has exactly one cardTaken row.
        assertEquals(before + 1, asked("card/get"));
        assertEquals(1, store.filter("cardTaken", "userId", user.get("userId").getAsString()).size());
        Host.settle();
    }
}
