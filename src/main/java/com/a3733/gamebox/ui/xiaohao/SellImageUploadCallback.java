package com.a3733.gamebox.ui.xiaohao;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;

/**
 * One screenshot of the sell form is uploaded. Its URL is cached by local path (a retry skips
 * it), then the next image follows, or after the last one the trade is submitted.
 */
class SellImageUploadCallback extends ApiCallback<JBeanImageUpload> {

    final SellXiaoHaoFragment fragment;
    final String originalPath;
    final String xiaoHaoId;
    final String price;
    final String tradetitle;
    final String area;
    final String tradeinfo;
    final String tradepassword;

    SellImageUploadCallback(SellXiaoHaoFragment fragment, String originalPath, String xiaoHaoId, String price,
                            String tradetitle, String area, String tradeinfo, String tradepassword) {
        this.fragment = fragment;
        this.originalPath = originalPath;
        this.xiaoHaoId = xiaoHaoId;
        this.price = price;
        this.tradetitle = tradetitle;
        this.area = area;
        this.tradeinfo = tradeinfo;
        this.tradepassword = tradepassword;
    }

    @Override
    public void onSuccess(JBeanImageUpload data) {
        JBeanImageUpload.DataBean bean = data.getData();
        String url = bean == null ? null : bean.getObject();
        fragment.pathToUrlMap.put(originalPath, url);
        fragment.uploadedUrls.add(url);
        if (fragment.photoIndex < fragment.selectedMedia.size() - 1) {
            fragment.photoIndex++;
            fragment.uploadImages(xiaoHaoId, price, tradetitle, area, tradeinfo, tradepassword);
        } else {
            fragment.submitTrade(xiaoHaoId, price, tradetitle, area, tradeinfo, tradepassword, fragment.uploadedUrls);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Start over on the next submit; images already uploaded are reused from the cache.
        fragment.photoIndex = 0;
        fragment.uploadedUrls.clear();
        ToastUtils.showToast(fragment.getActivity(), msg);
    }
}
