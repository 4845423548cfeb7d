/*
 * A horizontal category switcher: an optional fixed button sits before a horizontally scrolling
 * RadioGroup of buttons built from BeanIdTitle items. Each group button gets an id of its list
 * index plus one, which onCheckedChanged uses to find the checked child, scroll to it and pass its
 * BeanIdTitle to the listener. The fixed button lives outside the group, so the code keeps the two
 * exclusive by hand: selecting the fixed one clears the group, and a group with no selection
 * checks the fixed one. check and checkName read the fixed button's tag, so setFixed must be
 * called before them.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;

import cn.melsavio.libraries.util.ScreenUtils;

import java.util.List;

public class GameCateLayout extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    /**
     * Receives the tag of the newly checked group button; it may be null, in which case selections
     * are not reported.
     */
    OnCateSelectedListener cateListener;

    RadioGroup radioGroup;
    /**
     * Sits outside radioGroup and stays hidden until setFixed. Its id is 1, from
     * createButton(null, 0), which is the same id as the first group button.
     */
    RadioButton fixedButton;
    HorizontalScrollView scrollView;

    public GameCateLayout(Context context) {
        this(context, null);
    }

    public GameCateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        int padding = ScreenUtils.dpToPx(10.0f);
        LinearLayout.LayoutParams params;

        // Created without text or tag; setFixed supplies both.
        fixedButton = createButton(null, 0);
        fixedButton.setVisibility(GONE);
        // Check changes of the fixed button go to FixedCheckListener, which is given this layout.
        fixedButton.setOnCheckedChangeListener(new FixedCheckListener(this));
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Repeats the margins createButton set, because addView is given fresh params that replace
        // them.
        params.leftMargin = padding / 2;
        params.bottomMargin = params.topMargin = padding / 3;
        addView(fixedButton, params);

        scrollView = new HorizontalScrollView(getContext());
        // No scroll bar is drawn; onCheckedChanged scrolls the selected button into view instead.
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        radioGroup = new RadioGroup(getContext());
        radioGroup.setOrientation(HORIZONTAL);
        radioGroup.setOnCheckedChangeListener(this);
        scrollView.addView(radioGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private RadioButton createButton(BeanIdTitle beanIdTitle, int v) {
        int padding = ScreenUtils.dpToPx(10.0f);

        RadioButton radioButton = new RadioButton(getContext());
        // The id is the index plus one, and onCheckedChanged reverses this with
        // getChildAt(checkedId - 1), so buttons must stay in list order.
        radioButton.setId(v + 1);
        radioButton.setPadding(padding, 0, padding, 0);
        // A transparent drawable hides the radio circle, leaving the background selector to show
        // the checked state.
        radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        radioButton.setBackgroundResource(R.drawable.bg_cate_switch_selector);
        radioButton.setCompoundDrawables(null, null, null, null);
        if(beanIdTitle != null) {
            radioButton.setText(beanIdTitle.getTitle());
            radioButton.setTag(beanIdTitle);
        }
        radioButton.setTextColor(getResources().getColorStateList(R.color.gray_to_white_selector));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = padding/2;
        params.bottomMargin = params.topMargin = padding/3;
        radioButton.setLayoutParams(params);
        return radioButton;
    }

    public void setFixed(BeanIdTitle cate) {
        fixedButton.setText(cate.getTitle());
        fixedButton.setTag(cate);
        fixedButton.setVisibility(VISIBLE);
    }

    public void setCate(List<BeanIdTitle> cates) {
        // clearCheck reports -1 to onCheckedChanged, which checks the fixed button, before the old
        // buttons are removed.
        radioGroup.clearCheck();
        radioGroup.removeAllViews();

        // cates must be non-null; an empty list leaves an empty group.
        int count = cates.size();
        BeanIdTitle gameCate;
        for (int i = 0; i < count; i++) {
            gameCate = cates.get(i);
            radioGroup.addView(createButton(gameCate, i));
        }
    }

    public void check(String id) {
        // The tag is null until setFixed runs, and id must be non-null for this comparison.
        String cateId = ((BeanIdTitle)fixedButton.getTag()).getId();
        // Matching the fixed category selects it and clears the group; clearCheck then also
        // reaches onCheckedChanged with -1, which checks the fixed button again.
        if(id.equals(cateId)) {
            fixedButton.setChecked(true);
            radioGroup.clearCheck();
            return;
        }

        int count = radioGroup.getChildCount();
        View v;
        BeanIdTitle tag;
        for (int i = 0; i < count; i++) {
            v = radioGroup.getChildAt(i);
            tag = (BeanIdTitle) v.getTag();
            // The first button whose tag id equals id is checked, and with no match the current
            // selection is left unchanged.
            if (id != null && tag != null && tag.getId().equals(id)) {
                radioGroup.check(v.getId());
                break;
            }
        }
    }

    /**
     * Selects the button whose title equals title and returns that category's id. It returns "0"
     * and clears the group when nothing matches, and title must be non-null with setFixed already
     * called.
     */
    public String checkName(String title) {
        BeanIdTitle cate = (BeanIdTitle) fixedButton.getTag();
        if(title.equals(cate.getTitle())) {
            fixedButton.setChecked(true);
            radioGroup.clearCheck();
            return cate.getId();
        }

        int count = radioGroup.getChildCount();
        View v;
        BeanIdTitle tag;
        for (int i = 0; i < count; i++) {
            v = radioGroup.getChildAt(i);
            tag = (BeanIdTitle) v.getTag();
            if (title != null && tag != null && tag.getTitle().equals(title)) {
                radioGroup.check(v.getId());
                return tag.getId();
            }
        }
        // With no match the group is cleared, which through onCheckedChanged checks the fixed
        // button.
        radioGroup.clearCheck();
        return "0";
    }

    public void setOnCateSelectedListener(OnCateSelectedListener cateListener) {
        this.cateListener = cateListener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps the id back to a child by index. The -1 from clearCheck gives index -2, for which
        // getChildAt returns null, so in that case only the fixed button is updated.
        View btnCate = radioGroup.getChildAt(checkedId - 1);
        // The fixed button is checked exactly when the group has no selection.
        fixedButton.setChecked(checkedId == -1);
        if (btnCate != null) {
            scrollView.smoothScrollTo(btnCate.getLeft(), 0);
            BeanIdTitle cate = (BeanIdTitle) btnCate.getTag();
            if(cateListener != null) {
                cateListener.onCateSelected(cate);
            }
        }
    }
}
