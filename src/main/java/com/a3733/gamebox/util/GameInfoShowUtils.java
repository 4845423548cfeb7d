package com.a3733.gamebox.util;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;

/**
 * Fills a game's common views in any layout; a null view is skipped.
 */
public class GameInfoShowUtils {

    /**
     * The brief is the game's one-line recommendation (yxftitle), else its short text; with
     * plainBrief, HTML markup in it is shown as text.
     */
    public static void showGameInfo(Activity activity, BeanGame game, ImageView ivIcon, TextView tvName,
                                    TextView tvSize, TextView tvBrief, TextView tvHot, TextView tvType,
                                    TextView tvDiscount, TextView tvSubTitle, TextView tvServerDate,
                                    boolean plainBrief) {
        if (game == null) {
            return;
        }
        if (ivIcon != null) {
            ImageLoader.loadRoundImage(activity, game.getTitlepic(), ivIcon, 12f, 0);
        }
        if (tvName != null) {
            tvName.setText(game.getTitle());
        }
        if (tvSize != null) {
            tvSize.setText(game.getSizeA());
        }
        if (tvBrief != null) {
            String brief = TextUtils.isEmpty(game.getYxftitle()) ? game.getSmalltext() : game.getYxftitle();
            if (plainBrief && brief != null) {
                tvBrief.setText(Html.fromHtml(brief).toString());
            } else {
                tvBrief.setText(brief);
            }
        }
        if (tvHot != null) {
            tvHot.setText(game.getTotaldown());
        }
        if (tvType != null && game.getType() != null) {
            tvType.setText(TextUtils.join(" | ", game.getType()));
        }
        if (tvDiscount != null) {
            tvDiscount.setText(game.getDiscount());
        }
        if (tvSubTitle != null) {
            tvSubTitle.setText(game.getSubtitle());
        }
        if (tvServerDate != null && game.getServerDateStr() != null) {
            tvServerDate.setText(Html.fromHtml(game.getServerDateStr()));
        }
    }
}
