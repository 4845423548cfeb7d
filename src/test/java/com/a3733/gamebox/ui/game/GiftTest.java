/*
 * Tests the gift lists against the local API server: my gifts after one code is claimed through
 * the API, the gift centre's list request, and the three state tabs of the gift-card list.
 * Package-visible helpers find a fragment of a given type in an activity, count a list's adapter
 * items and read an item's title. The title is read by reflection, so one helper serves each
 * adapter's bean type. tab selects a page of the card list and returns its loaded RecyclerView.
 */
package com.a3733.gamebox.ui.game;

import static com.a3733.gamebox.Host.logIn;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.gift.GiftCenterActivity;
import com.a3733.gamebox.ui.gift.GiftCenterFragment;
import com.a3733.gamebox.ui.index.BtnCardListActivity;
import com.a3733.gamebox.ui.user.GameGiftListFragment;
import com.a3733.gamebox.ui.user.MyGiftTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;
import cn.melsavio.libraries.base.HMPagerAdapter;

/** Gifts: my gifts, the gift centre and the gift-card lists. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    private MainActivity main;
    private Store store;

    @Before
    public void openMain() {
        store = ApiServer.start().store();
        main = Host.openMain();
    }

    @Test
    public void myGiftsListTheGiftsReceived() {
        logIn(main);
        // the gift code the detail screen's button asks for (GiftCodeButton -> receiveCard)
        boolean[] got = new boolean[1];
        // Claims a code for card "1" directly through the API, so the logged-in user has exactly
        // one received gift.
        GameBoxApi.getInstance().receiveCard("1", main, new ApiCallback<JBeanGetCardNumber>() {
            @Override
            public void onSuccess(JBeanGetCardNumber data) {
                got[0] = true;
            }

            @Override
            public void onError(int err, String msg) {
            }
        });
        Host.waitUntil(() -> got[0]);

        main.startActivity(new Intent(main, MyGiftTabActivity.class));
        Activity mine = Host.followStart();
        GameGiftListFragment list = find(mine, GameGiftListFragment.class);
        // Exactly the one claimed gift must be listed.
        Host.waitUntil(() -> items(list.recyclerView) == 1);
        assertEquals("剑侠奇缘新手礼包", title(list.recyclerView, 0));
    }

    @Test
    public void giftCentreListsGamesWithGifts() {
        GiftCenterActivity.start(main);
        Activity centre = Host.followStart();
        GiftCenterFragment free = find(centre, GiftCenterFragment.class);
        Host.waitUntil(() -> items(free.recyclerView) > 0);
        // The gift centre's list request must carry type "2".
        assertEquals("2", store.lastRequest("card/cardList").get("type"));
    }

    @Test
    public void giftCardTabsListTheCardsOfTheirState() {
        main.startActivity(new Intent(main, BtnCardListActivity.class));
        Activity cards = Host.followStart();
        TabLayout tabs = cards.findViewById(R.id.tabLayout);
        // Three tabs: in progress, reservable and ended.
        assertEquals(3, tabs.getTabCount());
        // 进行中: the six cards begun and not ended; 预订号: the one not begun; 已结束: the one ended
        assertEquals(6, items(tab(cards, 0)));
        RecyclerView reserved = tab(cards, 1);
        assertEquals(1, items(reserved));
        assertEquals("三国群英新手礼包", title(reserved, 0));
        RecyclerView ended = tab(cards, 2);
        assertEquals(1, items(ended));
        assertEquals("武林外传VIP礼包", title(ended, 0));
    }

    /** The tab's list, once its cards are loaded. */
    private static RecyclerView tab(Activity cards, int index) {
        ((TabLayout) cards.findViewById(R.id.tabLayout)).getTabAt(index).select();
        Host.idle();
        ViewPager pager = cards.findViewById(R.id.viewPager);
        // The casts rely on the pager's adapter being an HMPagerAdapter whose pages are
        // HMBaseRecyclerFragment instances.
        RecyclerView list = ((HMBaseRecyclerFragment) ((HMPagerAdapter) pager.getAdapter()).getItem(index)).recyclerView;
        Host.loaded(list);
        return list;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(Activity a, Class<T> type) {
        for (Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    static int items(RecyclerView list) {
        // Counts the adapter's backing items; the cast throws if the list's adapter is not an
        // HMBaseAdapter.
        return ((HMBaseAdapter<?>) list.getAdapter()).getItems().size();
    }

    static String title(RecyclerView list, int i) {
        Object item = ((HMBaseAdapter<?>) list.getAdapter()).getItems().get(i);
        try {
            // getTitle is called by reflection because item types differ between lists. A missing
            // method becomes an AssertionError, and a null title reads as "null".
            return String.valueOf(item.getClass().getMethod("getTitle").invoke(item));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
