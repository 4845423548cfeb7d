/*
 * Maps each of the 42 grid positions to a day of the shown month and builds a cell view for it.
 * The state is one Calendar kept on the 1st of the shown month, the set of selected day numbers,
 * the cell height and the selection drawable. Every setter calls notifyDataSetChanged, so the grid
 * rebuilds its cells. getDay is the one position-to-day mapping, and getItem, isEnabled and
 * getView all use it, so blank cells are never clickable and never marked.
 */
package com.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Month grid for a GridView of 7 columns: the current month laid out in six week rows starting on
 * Sunday, blank cells before the 1st and after the last day. Selected days carry the selected
 * drawable over their number; today is shown in the accent colour.
 */
public class CalendarAdapter extends BaseAdapter {

    /**
     * Six rows of seven days. This is enough for any month: a 31-day month starting on a Saturday
     * has offset 6 and ends at position 36.
     */
    private static final int CELLS = 42;

    private final Context context;
    /**
     * Always on day 1, so that DAY_OF_WEEK gives the weekday of the month's first day, which
     * firstCellOffset relies on.
     */
    private final Calendar month;
    /**
     * Day numbers of the shown month only, so setMonth must clear them or they would mark the same
     * numbers in the new month.
     */
    private final Set<Integer> selectedDays = new HashSet<>();
    /**
     * Height in pixels applied to every cell in getView. WRAP_CONTENT until setItemHeight is
     * called.
     */
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * While null, selected days show no mark, although isSelected still reports them.
     */
    private Drawable selectedDrawable;

    public CalendarAdapter(Context context) {
        this.context = context;
        this.month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        notifyDataSetChanged();
    }

    public void setSelectedDrawable(Drawable drawable) {
        this.selectedDrawable = drawable;
        notifyDataSetChanged();
    }

    /** Marks a day (1-based) of the shown month. */
    public void selectDay(int day) {
        // Adding a day twice has no effect. Day numbers outside 1..daysInMonth are stored but no
        // cell ever shows them.
        selectedDays.add(day);
        notifyDataSetChanged();
    }

    public void unselectDay(int day) {
        selectedDays.remove(day);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedDays.clear();
        notifyDataSetChanged();
    }

    public boolean isSelected(int day) {
        return selectedDays.contains(day);
    }

    /** Shows another month (month 0-based); selections are cleared. */
    public void setMonth(int year, int monthOfYear) {
        // Calendar is lenient by default, so a month of 12 rolls over to January of the next year.
        month.set(year, monthOfYear, 1);
        selectedDays.clear();
        notifyDataSetChanged();
    }

    private int firstCellOffset() {
        // Calendar.SUNDAY is 1, so a month starting on a Sunday gives 0 and one starting on a
        // Wednesday gives 3.
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Day of month shown in this cell, or 0 for a blank cell. */
    public int getDay(int position) {
        // With offset 3, positions 0 to 2 give days below 1 (blank), and position 3 gives day 1.
        int day = position - firstCellOffset() + 1;
        return day >= 1 && day <= daysInMonth() ? day : 0;
    }

    @Override
    public int getCount() {
        return CELLS;
    }

    @Override
    public Object getItem(int position) {
        // Boxed day number, 0 for a blank cell.
        return getDay(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Blank cells are disabled, so the grid ignores taps on them.
        return getDay(position) > 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell;
        TextView tv;
        ImageView mark;
        // Recycled cells are rebuilt only by this method, so the TextView is child 0 and the mark
        // is child 1. Adding views in another order would break these casts.
        if (convertView instanceof FrameLayout) {
            cell = (FrameLayout) convertView;
            tv = (TextView) cell.getChildAt(0);
            mark = (ImageView) cell.getChildAt(1);
        } else {
            cell = new FrameLayout(context);
            tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cell.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mark = new ImageView(context);
            mark.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Set on every call, not only on creation, so a later setItemHeight also reaches recycled
        // cells.
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));

        int day = getDay(position);
        if (day == 0) {
            // A recycled cell may still show a day and a mark, so both are cleared.
            tv.setText("");
            mark.setVisibility(View.GONE);
            return cell;
        }
        tv.setText(String.valueOf(day));
        // Read on each cell rather than cached, so the highlight follows the clock when the grid
        // is redrawn.
        Calendar now = Calendar.getInstance();
        boolean today = now.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) == day;
        tv.setTextColor(today ? 0xFFFF8A00 : Color.DKGRAY);
        if (selectedDays.contains(day) && selectedDrawable != null) {
            mark.setImageDrawable(selectedDrawable);
            mark.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because a recycled cell may carry a mark from a selected day.
            mark.setVisibility(View.GONE);
        }
        return cell;
    }
}
