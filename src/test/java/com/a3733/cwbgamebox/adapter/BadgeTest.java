/*
 * Tests that the badge record adapter merges paged badge groups by month. A plain activity hosts a
 * RecyclerView with BadgeRecordAdapter, and two pages of JSON badge groups are parsed and added.
 * The second page begins with the same year and month as the first page's last group. That group
 * must join the existing December grid rather than add a row, and November must show a line
 * instead of its year. A badge that came in by merging is then tapped, and its detail screen is
 * checked.
 */
package com.a3733.cwbgamebox.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.bean.BeanBadge;
import com.a3733.cwbgamebox.ui.mine.badge.BadgeDetailActivity;
import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.databinding.ItemBadgeGridBinding;
import com.a3733.gamebox.databinding.ItemBadgeRecordBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The badge record: a user's badges grouped by the month they were earned, each month a grid;
 * a tapped badge opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeTest {

    /** Seconds of a day in the default time zone, as the server sends create_time. */
    private static long day(int year, int month, int day) {
        // clear() zeroes every field, seconds and milliseconds included, so the result is exact;
        // Calendar months are zero-based, hence month - 1: day(2026, 12, 1) is December 1 at 12:00
        // local, returned in seconds.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 12, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static List<BeanBadge.BeanBadgeList> page(String json) {
        // The TypeToken subclass carries the generic list type to Gson, which a plain class
        // literal would lose.
        return new Gson().fromJson(json, new TypeToken<List<BeanBadge.BeanBadgeList>>() { }.getType());
    }

    /**
     * A fixed 720 by 6000 exact size lays out every row, so a view holder exists for each position
     * looked up.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 6000);
    }

    @Test
    public void recordGroupsBadgesByMonthAndOpensATappedBadge() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BadgeRecordAdapter adapter = new BadgeRecordAdapter(screen);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        screen.setContentView(list);

        // The first page is added with true, the next one with false.
        adapter.addItems(page("[{\"year_text\":\"2026年\",\"month_text\":\"12月\",\"list\":["
                + "{\"name\":\"签到达人\",\"is_have\":true,\"create_time\":" + day(2026, 12, 10) + "},"
                + "{\"name\":\"评论新星\",\"is_have\":true,\"create_time\":" + day(2026, 12, 5) + "}]}]"), true);
        Host.idle();
        layOut(list);
        // the next page starts in the same month: its first group joins December's grid
        adapter.addItems(page("[{\"year_text\":\"2026年\",\"month_text\":\"12月\",\"list\":["
                + "{\"name\":\"游戏老手\",\"arrive_text\":\"累计游戏100小时\",\"is_have\":true,\"create_time\":" + day(2026, 12, 1) + "}]},"
                + "{\"year_text\":\"2026年\",\"month_text\":\"11月\",\"is_show_year\":false,\"list\":["
                + "{\"name\":\"首次充值\",\"is_have\":true,\"create_time\":" + day(2026, 11, 20) + "}]}]"), false);
        Host.idle();
        layOut(list);

        // Two rows, not three: the second page's December group merged into the first page's
        // December row.
        assertEquals(2, adapter.getItemCount());
        ItemBadgeRecordBinding december = ((BadgeRecordAdapter.ItemHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        ItemBadgeRecordBinding november = ((BadgeRecordAdapter.ItemHolder) list.findViewHolderForAdapterPosition(1)).getBinding();
        assertEquals("2026年", december.tvYear.getText().toString());
        assertEquals("12月", december.tvMonth.getText().toString());
        // Three badges: the two from the first page plus the one that joined from the second.
        assertEquals(3, december.rvBadge.getAdapter().getItemCount());
        // bound again, December keeps the badges that joined it
        adapter.notifyItemChanged(0);
        Host.idle();
        layOut(list);
        // The holder is looked up again, since rebinding may have given the row a different one.
        december = ((BadgeRecordAdapter.ItemHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(3, december.rvBadge.getAdapter().getItemCount());
        // November, in the same year, comes without its year: a line stands in its place
        assertEquals("11月", november.tvMonth.getText().toString());
        assertEquals(View.GONE, november.tvYear.getVisibility());
        assertEquals(View.VISIBLE, november.line.getVisibility());
        assertEquals(1, november.rvBadge.getAdapter().getItemCount());

        // Position 2 is the badge from the second page, placed after the first page's two December
        // badges.
        ItemBadgeGridBinding joined = ((BadgeItemAdapter.GridHolder) december.rvBadge.findViewHolderForAdapterPosition(2)).getBinding();
        assertEquals("游戏老手", joined.tvName.getText().toString());
        assertEquals(View.GONE, joined.tvGetNumber.getVisibility());

        // Tapping a grid cell opens the badge's detail screen, which shows its name, arrive text
        // and status.
        joined.getRoot().performClick();
        Activity detail = Host.followStart();
        assertTrue(detail instanceof BadgeDetailActivity);
        assertEquals("游戏老手", Host.text(detail, R.id.tvName));
        assertTrue(Host.contains(detail.getWindow().getDecorView(), "累计游戏100小时"));
        assertEquals("已获得", Host.text(detail, R.id.tvStatus));
        // opened from the record: the day it was earned
        assertEquals("2026-12-01 获得", Host.text(detail, R.id.tvGetNumber));
    }
}
