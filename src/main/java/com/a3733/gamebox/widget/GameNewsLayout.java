/*
 * Builds a vertical card that lists up to three news items for a game. The card is framed by a
 * header row, a "more" row and two 1dp separator lines. The constructors run initViews once to add
 * the fixed children and an empty newsContainer. Later, setData flattens the game's news groups
 * into the shared news list, sorts it with NewsComparator and fills newsContainer with rows from
 * createNewsItem. Clicks on a row or on the more row go to listener objects that receive this
 * layout.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.widget.floorview.BackgroundDrawableSpan;
import cn.melsavio.libraries.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameNewsLayout extends LinearLayout {

    /**
     * Holds only the item rows, so setData can clear and refill it while the header, more row and
     * separators added in initViews stay in place.
     */
    private LinearLayout newsContainer;

    /**
     * Flattened and sorted news from the last setData call; it is cleared before each refill, so
     * entries from a previous game never carry over.
     */
    List<BeanNews> news = new ArrayList<>();

    public GameNewsLayout(Context context) {
        this(context, null);
    }

    public GameNewsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameNewsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Builds one single-line, end-ellipsized row: a tag showing the item's class name, a space,
     * then the title, followed by a right arrow. The tag is a BackgroundDrawableSpan over the
     * whole class-name string, filled with the item's tag color. It draws its own 13sp white text
     * while the title keeps the TextView's 16sp.
     */
    @SuppressLint("ResourceType")
    private View createNewsItem(BeanNews item) {
        TextView tv = new TextView(getContext());
        tv.setTextColor(getResources().getColor(2131034295));
        tv.setTextSize(16);
        tv.setSingleLine();
        tv.setPadding(0, ScreenUtils.dp(8), 0, ScreenUtils.dp(8));
        tv.setEllipsize(TextUtils.TruncateAt.END);
        Drawable rightArrow = getResources().getDrawable(2131558467);
        // setCompoundDrawables draws a drawable at the bounds already set on it, so the bounds
        // must be set first or the arrow has no size.
        rightArrow.setBounds(0, 0, ScreenUtils.dp(6), ScreenUtils.dp(11));
        tv.setCompoundDrawablePadding(ScreenUtils.dp(20));
        tv.setCompoundDrawables(null, null, rightArrow, null);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString s = new SpannableString(item.getClassName());
        BackgroundDrawableSpan span = new BackgroundDrawableSpan(getContext(), new ColorDrawable(item.getTagColor()), item.getClassName());
        span.setTextSize(13);
        span.setTextColor(Color.WHITE);
        // EXCLUSIVE_EXCLUSIVE keeps the tag span from stretching over the space and title appended
        // after it.
        s.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(s);
        builder.append(" ").append(item.getTitle());

        tv.setText(builder);

        tv.setOnClickListener(new NewsItemClickListener(this, item));

        tv.setBackgroundResource(2131165511);

        return tv;
    }

    private void initViews(Context context) {
        // Child order is separator, header, newsContainer, more row, separator. In addView, -1 is
        // MATCH_PARENT and -2 is WRAP_CONTENT.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(0, ScreenUtils.dp(10), 0, 0);

        View separateLine = new View(context);
        separateLine.setBackgroundColor(getResources().getColor(2131034291));
        addView(separateLine, -1, ScreenUtils.dp(1));

        TextView tv = new TextView(context);
        tv.setTextSize(15);
        tv.setTextColor(context.getResources().getColor(2131034294));
        tv.getPaint().setFakeBoldText(true);
        tv.setText("资讯攻略");
        tv.setPadding(ScreenUtils.dp(10), ScreenUtils.dp(20), 0, ScreenUtils.dp(20));
        Drawable heart = context.getResources().getDrawable(2131558557);
        heart.setBounds(0, 0, ScreenUtils.dp(17), ScreenUtils.dp(16));
        tv.setCompoundDrawablePadding(ScreenUtils.dp(5));
        tv.setCompoundDrawables(heart, null, null, null);
        addView(tv, -1, -2);

        newsContainer = new LinearLayout(context);
        newsContainer.setOrientation(VERTICAL);
        newsContainer.setPadding(ScreenUtils.dp(10), 0, ScreenUtils.dp(10), 0);
        addView(newsContainer, -1, -2);

        TextView viewMore = new TextView(context);
        viewMore.setText("查看更多");
        viewMore.setBackgroundResource(2131165511);
        viewMore.setTextSize(12);
        viewMore.setTextColor(context.getResources().getColor(2131034283));
        viewMore.setPadding(ScreenUtils.dp(20), ScreenUtils.dp(20), ScreenUtils.dp(20), ScreenUtils.dp(20));
        viewMore.setGravity(Gravity.CENTER);
        Drawable rightArrow = context.getResources().getDrawable(2131558467);
        rightArrow.setBounds(0, 0, ScreenUtils.dp(5), ScreenUtils.dp(9));
        viewMore.setCompoundDrawablePadding(ScreenUtils.dp(5));
        viewMore.setCompoundDrawables(null, null, rightArrow, null);
        viewMore.setOnClickListener(new ViewMoreClickListener(this));

        // The more row wraps its content, so the layout's CENTER_HORIZONTAL gravity centers it
        // instead of stretching it to full width.
        addView(viewMore, -2, -2);

        // Reuses the local to add a second separator that closes the card at the bottom.
        separateLine = new View(context);
        separateLine.setBackgroundColor(getResources().getColor(2131034291));
        addView(separateLine, -1, ScreenUtils.dp(1));
    }

    /**
     * Hides the whole card and returns when the game has no news groups (null or an empty list).
     * If groups exist but are all empty, the card stays visible with no rows.
     */
    public void setData(BeanGame game) {
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        if (newsGroups == null || newsGroups.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        // 资讯攻略混合处理
        news.clear();
        // Merges every group into one list; for example, groups of sizes 2 and 4 give six entries,
        // and after sorting only indexes 0 to 2 are shown.
        for (List<BeanNews> list : newsGroups) {
            news.addAll(list);
        }
        Collections.sort(news, new NewsComparator(this));

        newsContainer.removeAllViews();
        int size = news.size();
        for (int i = 0; i < size; i++) {
            // Caps the rows at three whatever the list size; a list shorter than three simply
            // shows fewer rows.
            if (i >= 3) break;
            newsContainer.addView(createNewsItem(news.get(i)), -1, -2);
        }
    }

}
