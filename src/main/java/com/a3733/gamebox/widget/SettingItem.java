/*
 * A settings row with a left icon, middle text, a switch, right text and a right icon, built
 * either from XML attributes or from a BeanAction. Every constructor runs initView, which inflates
 * the row into this view, looks up the inner views and applies the attribute values. The action
 * constructor then fills the icon and text from the action and opens it on a throttled click. The
 * setters hide a part whose value is empty. The getters hand out the inner views for any other
 * change.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class SettingItem extends FrameLayout {

    private ImageView ivLeft;
    private TextView tvMiddle;
    private SwitchCompat switchRight;
    private TextView tvRight;
    private ImageView ivRight;

    private boolean showSwitch;
    /**
     * These defaults apply when there are no attributes: the switch is hidden but checked.
     */
    private boolean switchChecked = true;
    private boolean showRightIcon;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public SettingItem(Activity context, BeanAction action) {
        super(context);
        // Set before initView, which applies it when there are no attributes to override it.
        showRightIcon = true;
        initView(context, null);

        // Clicks within one second of an accepted one are ignored.
        RxView.clicks(this)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new SettingActionConsumer(this, context, action));

        // initView hid both views because it had no image or text, so they are shown again here.
        ivLeft.setVisibility(VISIBLE);
        ImageLoader.display(context, action.getIconUrl(), ivLeft);
        tvMiddle.setVisibility(VISIBLE);
        tvMiddle.setText(action.getText1());
    }

    private void initView(Context context, AttributeSet attrs) {
        Drawable leftImg = null;
        CharSequence middleText = null;
        Drawable rightImg = null;
        CharSequence rightText = null;

        // With no attributes, the fields keep their values and the content values stay null, which
        // hides the left icon and middle text.
        if (attrs !=  null) {
            // indices into R.styleable.SettingItem
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
            leftImg = a.getDrawable(0);
            middleText = a.getText(1);
            rightImg = a.getDrawable(2);
            showRightIcon = a.getBoolean(3, false);
            rightText = a.getText(6);
            showSwitch = a.getBoolean(5, false);
            switchChecked = a.getBoolean(4, true);

            a.recycle();
        }

        View view = View.inflate(context, R.layout.item_setting, this);
        ivLeft = view.findViewById(R.id.ivLeft);
        tvMiddle = view.findViewById(R.id.tvMiddle);
        tvRight = view.findViewById(R.id.tvRight);
        switchRight = view.findViewById(R.id.switchRight);
        ivRight = view.findViewById(R.id.ivRight);

        setLeftImage(leftImg);
        setMiddleText(middleText);
        setRightText(rightText);
        switchRight.setVisibility(showSwitch ? VISIBLE : GONE);
        switchRight.setChecked(switchChecked);

        // Without a right image, the icon keeps whatever the layout gives it.
        ivRight.setVisibility(showRightIcon ? VISIBLE : GONE);
        if (rightImg != null) {
            ivRight.setImageDrawable(rightImg);
        }
    }

    /**
     * Changes made through these views skip the hide-when-empty rules of the setters.
     */
    public ImageView getIvLeft() {
        return ivLeft;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public SwitchCompat getSwitchRight() {
        return switchRight;
    }

    public TextView getTvMiddle() {
        return tvMiddle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setLeftImage(Drawable drawable) {
        if (drawable == null) {
            ivLeft.setVisibility(GONE);
        } else {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setImageDrawable(drawable);
        }
    }

    public void setMiddleText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tvMiddle.setVisibility(GONE);
        } else {
            tvMiddle.setVisibility(VISIBLE);
            tvMiddle.setText(text);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so empty right text still takes its space and the row does
     * not shift.
     */
    public void setRightText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tvRight.setVisibility(INVISIBLE);
        } else {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(text);
        }
    }
}
