/*
 * Logs the tester in past the splash, opens the coupon screen and steps through its three tabs. On
 * each tab it waits until three things hold: the server was last asked for that tab's state, the
 * list has stopped loading, and the list holds the expected number of coupons.
 */
package com.a3733.gamebox.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import apiserver.ApiServer;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

/** My coupons, one tab per state, as the data file's user keeps them on the server. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void myCouponsAreListedByState() {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppSettings.getInstance().setWelcomeComeIn(true);
        Host.launch().findViewById(R.id.tv_skip).performClick();
        Activity main = Host.followStart();
        UserManager.getInstance().login(main, "tester", "123456", false, user -> { });
        Host.waitUntil(() -> UserManager.getInstance().isLoggedIn());

        MyCouponActivity coupons = (MyCouponActivity) Host.start(new Intent(main, MyCouponActivity.class));
        assertEquals(3, coupons.pagerAdapter.getCount());
        // tabs ask for states 0 (usable), 2 (used) and 1 (expired); the tester holds one of 0 and one of 1
        String[] types = {"0", "2", "1"};
        int[] expected = {1, 0, 1};
        for (int i = 0; i < expected.length; i++) {
            // Copied into effectively final locals so the wait's lambda can read them.
            int want = expected[i];
            String type = types[i];
            // false switches without the paging animation, so the page is current at once.
            coupons.viewPager.setCurrentItem(i, false);
            Host.idle();
            HMBaseRecyclerFragment page = (HMBaseRecyclerFragment) coupons.pagerAdapter.getItem(i);
            // asked(type) keeps the previous tab's finished load, with its own count, from
            // satisfying the wait for this tab.
            Host.waitUntil(() -> page.recyclerView != null && !page.recyclerView.isLoading()
                    && asked(type)
                    && ((HMBaseAdapter<?>) page.recyclerView.getAdapter()).getDataCount() == want);
        }
    }

    /**
     * True only when the last coupon/mine request the server recorded asked for this state; false
     * before any such request.
     */
    private static boolean asked(String type) {
        Map<String, String> last = ApiServer.start().store().lastRequest("coupon/mine");
        return last != null && type.equals(last.get("type"));
    }
}
