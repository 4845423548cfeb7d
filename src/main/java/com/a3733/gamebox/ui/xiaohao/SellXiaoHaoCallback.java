/*
 * Reply to the sell form submission of SellXiaoHaoFragment. Both outcomes show a message as a
 * toast and set photoIndex back to 0, so the next submit uploads from the first screenshot.
 */
package com.a3733.gamebox.ui.xiaohao;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * The trade is published: the server message is shown and the form is cleared.
 */
class SellXiaoHaoCallback extends ApiCallback<JBeanBase> {

    final SellXiaoHaoFragment fragment;

    SellXiaoHaoCallback(SellXiaoHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanBase data) {
        ToastUtils.showToast(fragment.getActivity(), data.getMsg());
        fragment.photoIndex = 0;
        fragment.reset();
    }

    @Override
    public void onError(int code, String msg) {
        fragment.photoIndex = 0;
        // On failure the form is kept but uploadedUrls is emptied, so a new submit does not send
        // the same URLs twice.
        fragment.uploadedUrls.clear();
        ToastUtils.showToast(fragment.getActivity(), msg);
    }
}
