/*
 * Receives one page of the game's gifts for GameDetailGiftFragment. On success it adds them to
 * giftAdapter and advances the fragment's page counter; on error it passes the code and message to
 * the list.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;

import java.util.List;

/**
 * One page of the game's gifts for GameDetailGiftFragment.
 */
class GiftListCallback extends ApiCallback<JBeanCardList> {

    final GameDetailGiftFragment fragment;
    final int page;

    GiftListCallback(GameDetailGiftFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanCardList bean) {
        List<BeanCard> list = bean.getData().getList();
        // The flag is true only for page 1, the request that starts over.
        fragment.giftAdapter.addItems(list, page == 1);
        fragment.page++;
        // Tells the list whether this page held any gifts.
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
