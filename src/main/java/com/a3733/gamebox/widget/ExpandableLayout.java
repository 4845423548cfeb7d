/*
 * A titled block of collapsible text built on ExpandableTextView, with an optional note,
 * right-hand button, top spacer and bottom line. ButterKnife binds the inflated views, and an
 * optional styleable drawable is placed left of the title. The setters switch each part's
 * visibility, and setText hides the whole layout when the text is empty.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ExpandableLayout extends LinearLayout {

    @BindView(R.id.line_margin_top)
    FrameLayout lineMarginTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.line_hor_lighter_gray)
    View lineHorLighterGray;
    @BindView(R.id.tv_from)
    TextView tvFrom;

    public ExpandableLayout(Context context) {
        super(context);
        initView(null);
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The layout is inflated with this as root, so its views join this LinearLayout before
        // ButterKnife binds the fields.
        View view = View.inflate(getContext(), 2131427679, this);
        ButterKnife.bind(this, view);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            Drawable drawable = typedArray.getDrawable(0);
            if (drawable != null) {
                // Index 0 of the ExpandableLayout styleable supplies this drawable.
                // setCompoundDrawables draws nothing without bounds, so the bounds are first set
                // to the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawable, null, null, null);
            }
            typedArray.recycle();
        }
    }

    /**
     * Swaps the title for the source label, and nothing here swaps it back.
     */
    public void setFromUser() {
        tvFrom.setVisibility(VISIBLE);
        tvTitle.setVisibility(GONE);
    }

    public void setMarginTop(boolean visible) {
        lineMarginTop.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setNoteText(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tvNote.setVisibility(GONE);
        } else {
            tvNote.setVisibility(VISIBLE);
            tvNote.setText(text);
        }
    }

    public void setShowBottomLine(boolean show) {
        lineHorLighterGray.setVisibility(show ? VISIBLE : GONE);
    }

    public void setText(@Nullable CharSequence text) {
        // Null or empty text hides the whole layout, not just the text view, and the old text
        // stays in etv.
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            etv.setText(text);
            setVisibility(VISIBLE);
        }
    }

    public void setTitle(@Nullable CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * A null listener hides both the button and the icon beside it. Only btnRight gets the
     * listener; ivRight is only shown.
     */
    public void showRightBtn(OnClickListener listener) {
        if (listener == null) {
            btnRight.setVisibility(GONE);
            ivRight.setVisibility(GONE);
        } else {
            btnRight.setVisibility(VISIBLE);
            ivRight.setVisibility(VISIBLE);
            btnRight.setOnClickListener(listener);
        }
    }

}
