/*
 * Handles the reply to a news-detail request for NewsDetailActivity. Both outcomes dismiss the
 * loading indicator. An error shows the server message as a toast and leaves the page as it is. On
 * success, the data is stored in the activity's news field and drawn with showNews.
 */
package com.a3733.gamebox.ui.gamehub;

import cn.melsavio.libraries.util.LoadingUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanNewsDetail;

/**
 * The article of NewsDetailActivity: the loading indicator goes and the article is shown.
 */
class NewsDetailCallback extends ApiCallback<JBeanNewsDetail> {

    final NewsDetailActivity activity;

    NewsDetailCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        LoadingUtils.dismiss();
        ToastUtils.show(activity, msg);
    }

    @Override
    public void onSuccess(JBeanNewsDetail bean) {
        LoadingUtils.dismiss();
        // The field is set before showNews, so the activity's own state and what it shows match.
        activity.news = bean.getData();
        activity.showNews(activity.news);
    }
}
