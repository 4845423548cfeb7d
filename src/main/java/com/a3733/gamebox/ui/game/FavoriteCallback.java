package com.a3733.gamebox.ui.game;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * Result of a favorite toggle on GameDetailActivity. The delayed progress dialog is dropped either
 * way; on success the button shows the new state.
 */
class FavoriteCallback extends ApiCallback<JBeanBase> {

    final GameDetailActivity activity;

    FavoriteCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    private void stopProgress() {
        activity.btnFavorite.removeCallbacks(activity.favoriteRunnable);
        ProgressDialogUtils.dismissProgress();
    }

    @Override
    public void onError(int errCode, String msg) {
        stopProgress();
    }

    @Override
    public void onSuccess(JBeanBase bean) {
        stopProgress();
        boolean favorite = !activity.game.isFavorite();
        activity.game.setFavorite(favorite);
        activity.btnFavorite.setSelected(favorite);
        activity.tvCollection.setText(favorite ? "已收藏" : "收藏");
        ToastUtils.show(activity, favorite ? "收藏成功" : "已取消收藏");
    }
}
