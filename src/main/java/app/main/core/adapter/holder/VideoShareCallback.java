/*
 * Turns the answer to a recorded video share into feedback: success raises a toast on the item
 * holder's context, and a failed request ends silently with no message.
 */
package app.main.core.adapter.holder;

import android.text.TextUtils;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.adapter.viewholder.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBaseBoolean;

/**
 * Result of recording a share of the video: the server's message is shown.
 */
public class VideoShareCallback extends ApiCallback<JBeanBaseBoolean> {

    final VideoRecommendRecyclerItemHolder holder;

    public VideoShareCallback(VideoRecommendRecyclerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(JBeanBaseBoolean bean) {
        String msg = bean.getMsg();
        // A null or empty server message falls back to the built-in success text.
        ToastUtils.show(holder.context, TextUtils.isEmpty(msg) ? "分享成功" : msg);
    }

    @Override
    public void onError(int err, String msg) {
    }
}
