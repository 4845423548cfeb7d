package app.main.core.adapter.holder;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.adapter.viewholder.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBaseBoolean;

/**
 * Result of liking or unliking the video: on success the button flips to the requested state
 * (the request always asks for the opposite of what the button shows).
 */
public class VideoLikeCallback extends ApiCallback<JBeanBaseBoolean> {

    final VideoRecommendRecyclerItemHolder holder;

    public VideoLikeCallback(VideoRecommendRecyclerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(JBeanBaseBoolean bean) {
        boolean liked = !holder.likeBtn.isLiked();
        holder.likeBtn.setLiked(liked);
        ToastUtils.show(holder.context, liked ? "已点赞" : "已取消点赞");
    }

    @Override
    public void onError(int err, String msg) {
    }
}
