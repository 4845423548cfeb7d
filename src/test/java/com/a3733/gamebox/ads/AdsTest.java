package com.a3733.gamebox.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.MainActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * Ads: the server's ad config picks the network of each slot; neither network has an ad to give.
 * In the data, Pangle (type 1) has the reward slot (state 5) and GDT (type 2) the banner slot (state 3).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** What AdsMagic's listener was told, in order. */
    private static AdsMagic.LoadAdListener record(List<String> told) {
        return new AdsMagic.LoadAdListener() {
            @Override
            public void onSuccess() {
                told.add("success");
            }

            @Override
            public void onError() {
                told.add("error");
            }

            @Override
            public void onClose() {
                told.add("close");
            }
        };
    }

    @Test
    public void serverConfigPicksTheNetworkAndNoAdIsReported() {
        MainActivity main = Host.openMain();

        AdsMagic ads = AdsMagic.Companion.getINSTANCE();
        ads.fetchAdConfig(main);
        Host.waitUntil(() -> SharedPreferMagic.getInstance().getAdConfigList() != null);
        ads.init(main, null, false);

        int asked = TTAdNative.getRequestedSlots().size();
        List<String> told = new ArrayList<>();
        assertTrue(ads.loadRewardAd(main, "10", record(told)));
        List<AdSlot> slots = TTAdNative.getRequestedSlots();
        assertEquals(asked + 1, slots.size());
        assertEquals("945100005", slots.get(slots.size() - 1).getCodeId());
        assertEquals("10", slots.get(slots.size() - 1).getMediaExtra());
        Host.idle();
        assertEquals("[error]", told.toString());

        // the banner slot is GDT's only: Pangle is not asked, GDT answers no ad
        told.clear();
        FrameLayout container = new FrameLayout(main);
        assertTrue(ads.loadBannerAd(main, 0f, container, record(told)));
        Host.idle();
        assertEquals(asked + 1, TTAdNative.getRequestedSlots().size());
        assertEquals("[error]", told.toString());
        assertEquals(0, container.getChildCount());
        Host.settle();
    }
}
