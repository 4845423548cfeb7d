/*
 * A titled, horizontally scrolling single-choice tag row backed by a RadioGroup, with a 1 dp
 * divider along the bottom. init fills the group with one tag view per BeanIdTitle and checks the
 * first. check selects a tag by its bean, then posts a ScrollToCheckedRunnable. Every check change
 * goes to the CategoryCheckListener, which is given this view and so can reach checking and
 * changedListener. getCheckIdTitle reads the bean back from the checked view's tag.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.util.AppTagViewFactory;

import cn.melsavio.libraries.util.ScreenUtils;

import java.util.List;

public class CategoryLayout extends FrameLayout {
    RadioGroup radioGroup;
    CategoryChangedListener changedListener;
    private TextView titleView;
    HorizontalScrollView scrollView;

    public CategoryLayout(Context context) {
        super(context);
        initView(null);
    }

    public CategoryLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CategoryLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View view = View.inflate(getContext(), 2131427609, null);
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        titleView = view.findViewById(R.id.tv_title);
        scrollView = view.findViewById(R.id.scrollView);
        radioGroup = view.findViewById(R.id.radio_group);

        // Index 0 of the CategoryLayout styleable supplies the title text; without it the inflated
        // title is kept. recycle returns the TypedArray and must come after all reads from it.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CategoryLayout);
            CharSequence title = typedArray.getText(0);
            if (title != null) {
                titleView.setText(title);
            }
            typedArray.recycle();
        }

        radioGroup.setOnCheckedChangeListener(new CategoryCheckListener(this));

        // The line is added after the inflated content, so it draws over it, and gravity pins it
        // to the bottom edge.
        View line = new View(getContext());
        line.setBackgroundColor(getResources().getColor(2131034291));
        LayoutParams lineLP = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(1.0f));
        lineLP.gravity = Gravity.BOTTOM;
        addView(line, lineLP);
    }

    /**
     * Raised by check() while radioGroup.check fires the change listener, so that programmatic
     * checks are not reported as user choices.
     */
    boolean checking;

    public void check(BeanIdTitle idTitle) {
        if (idTitle == null) {
            return;
        }
        checking = true;
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = radioGroup.getChildAt(i);
            // Matching is by reference, so idTitle must be the same instance stored as the tag. An
            // equal but separate object matches nothing, and the previous check stays.
            if (idTitle == view.getTag()) {
                radioGroup.check(view.getId());
                break;
            }
        }
        // radioGroup.check reports synchronously, so the flag can drop right after the loop.
        checking = false;
        // The runnable is posted with a 10 ms delay, so it runs on a later pass of the UI message
        // queue rather than inside this call.
        postDelayed(new ScrollToCheckedRunnable(this), 10);
    }

    /**
     * Returns null only when the group has no tags; otherwise the bean is read from the checked
     * button's tag.
     */
    public BeanIdTitle getCheckIdTitle() {
        if (radioGroup.getChildCount() == 0) {
            return null;
        }
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        View checkedRadioButton = radioGroup.findViewById(checkedRadioButtonId);
        return (BeanIdTitle) checkedRadioButton.getTag();
    }

    /**
     * A null or empty list hides the layout and leaves the old tags in place. A non-empty list
     * sets it back to VISIBLE.
     */
    public void init(List<BeanIdTitle> list) {
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // clearCheck runs first, so the old selection is dropped before its views are removed.
        // Tags are numbered from 1 in the third argument.
        radioGroup.clearCheck();
        radioGroup.removeAllViews();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            radioGroup.addView(AppTagViewFactory.createTagView(getContext(), list.get(i), i + 1));
        }
        // The first entry is selected through check, so the change is flagged as programmatic.
        check(list.get(0));
    }

    public void setOnCategoryChangedListener(CategoryChangedListener listener) {
        this.changedListener = listener;
    }

}
