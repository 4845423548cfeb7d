/*
 * Builds a bottom sheet in code, with no layout file: a white vertical panel holding the game's
 * title, its short introduction and a full-width button. The button dismisses the sheet and, when
 * a game is given and the context is an Activity, opens that game's detail page.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Bottom sheet under a recommended video: the game's name and introduction, and a button to the
 * game's detail page.
 */
public class VideoBottomSheetDialog extends BottomSheetDialog {

    public VideoBottomSheetDialog(Context context, BeanGame game, @StyleRes int theme) {
        super(context, theme);
        // Sizes are in dp and are turned into pixels with the screen density. At density 3, the 16
        // dp padding becomes 48 px and the 44 dp button becomes 132 px tall.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);

        TextView tvTitle = new TextView(context);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(0xFF333333);
        tvTitle.getPaint().setFakeBoldText(true);
        // A null game leaves the title and the introduction blank instead of failing.
        tvTitle.setText(game == null ? "" : game.getTitle());
        root.addView(tvTitle);

        TextView tvDesc = new TextView(context);
        tvDesc.setTextSize(14);
        tvDesc.setTextColor(0xFF666666);
        tvDesc.setPadding(0, pad / 2, 0, pad);
        String desc = game == null ? null : game.getSmalltext();
        tvDesc.setText(TextUtils.isEmpty(desc) ? "" : desc);
        root.addView(tvDesc);

        TextView btnDetail = new TextView(context);
        btnDetail.setGravity(Gravity.CENTER);
        btnDetail.setTextSize(15);
        btnDetail.setTextColor(0xFFFFFFFF);
        btnDetail.setBackgroundColor(0xFF0FB089);
        btnDetail.setText("查看游戏详情");
        btnDetail.setOnClickListener(v -> {
            // The sheet is dismissed first, so it still closes when no detail page can be opened
            // because the game is null or the context is not an Activity.
            dismiss();
            if (game != null && context instanceof Activity) {
                GameDetailActivity.start((Activity) context, game, null);
            }
        });
        root.addView(btnDetail, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * density)));

        setContentView(root);
    }
}
