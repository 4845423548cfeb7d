/*
 * Builds a plain message dialog entirely in code: a white card with 8dp rounded corners holding a
 * title, a message and a row of two text buttons. The title and both buttons start hidden;
 * setTitle shows the title only for non-empty text, and setCancelBtn or setPositiveBtn reveals a
 * button and gives it a listener. The window is sized to 80% of the screen width and its own
 * background is made transparent, so only the rounded card shows. A tapped button runs its
 * listener first and then dismisses the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Plain message dialog: title, message and up to two buttons (cancel, positive). A button closes
 * the dialog after running its listener.
 */
public class CommonDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMsg;
    private final TextView btnCancel;
    private final TextView btnPositive;

    /**
     * @param cancelable whether back or a tap outside closes the dialog
     */
    public CommonDialog(Activity activity, boolean cancelable) {
        super(activity);
        // Must run before setContentView below, because Android throws if a window feature is
        // requested after content has been set.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);

        float density = activity.getResources().getDisplayMetrics().density;
        // Converts 20dp into pixels for every inner padding; at density 3.0 this gives 60 px.
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackgroundDrawable(bg);

        tvTitle = new TextView(activity);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(0xFF333333);
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(pad, pad, pad, 0);
        // The title stays out of the layout until setTitle receives non-empty text.
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tvMsg = new TextView(activity);
        tvMsg.setTextSize(15);
        tvMsg.setTextColor(0xFF666666);
        tvMsg.setPadding(pad, pad, pad, pad);
        root.addView(tvMsg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The button row has a fixed height of 48dp, for example 144 px at density 3.0.
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * density)));

        btnCancel = createButton(activity, 0xFF999999);
        btnPositive = createButton(activity, 0xFF0FB089);
        // Each button has width 0 and weight 1, so two visible buttons split the row evenly; a
        // GONE button takes no space, leaving a single visible button the full width.
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttons.addView(btnPositive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // For example, a 1080 px wide screen gives a dialog 864 px wide.
        setContentView(root, new ViewGroup.LayoutParams((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // The default window background would draw a frame around the card and hide its
            // rounded corners.
            getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static TextView createButton(Activity activity, int color) {
        TextView button = new TextView(activity);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(15);
        button.setTextColor(color);
        // Buttons stay hidden until bindButton makes them visible.
        button.setVisibility(View.GONE);
        return button;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        // Both null and "" hide the title row again.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    public void setCancelBtn(String text) {
        // With a null listener the button only closes the dialog.
        setCancelBtn(text, null);
    }

    public void setCancelBtn(String text, View.OnClickListener listener) {
        bindButton(btnCancel, text, listener);
    }

    public void setPositiveBtn(String text) {
        setPositiveBtn(text, null);
    }

    public void setPositiveBtn(String text, View.OnClickListener listener) {
        bindButton(btnPositive, text, listener);
    }

    private void bindButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // A later call replaces this listener, and nothing in this class hides a button again once
        // it has been bound.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            // Dismissing after the listener means the listener still runs while the dialog is
            // showing.
            dismiss();
        });
    }
}
