/*
 * Shows a fixed rule layout in a plain dialog with no title and a transparent window background,
 * so only the inflated layout is visible. The confirm text gets a click listener holding this
 * dialog.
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
 * 评论发表规则对话框
 */
public class CommentRuleDialog extends Dialog {

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    public CommentRuleDialog(@NonNull Context context) {
        super(context);
        // Called before setContentView, because window features must be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_comment_rule, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        tvConfirm.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
