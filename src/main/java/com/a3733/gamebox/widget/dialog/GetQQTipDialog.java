/*
 * Shows a tip layout in a title-less dialog with a transparent window background and one close
 * button, whose click goes to a listener holding this dialog. The button is bound in the
 * constructor, so its text and color and the ButtonClickListener can be set right after
 * construction. Those setters return the dialog, so the calls can be chained.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

/**
 * 获取QQ提示对话框
 */
public class GetQQTipDialog extends Dialog {

    @BindView(R.id.btnClose)
    TextView btnClose;

    /**
     * Package-visible, and null until setOnButtonClickListener is called.
     */
    ButtonClickListener listener;

    public GetQQTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_get_qq_tip, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        btnClose.setOnClickListener(new CloseClickListener(this));
    }

    public GetQQTipDialog setButtonText(String text) {
        btnClose.setText(text);
        return this;
    }

    public GetQQTipDialog setButtonTextColor(int color) {
        btnClose.setTextColor(color);
        return this;
    }

    public GetQQTipDialog setOnButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
        return this;
    }
}
