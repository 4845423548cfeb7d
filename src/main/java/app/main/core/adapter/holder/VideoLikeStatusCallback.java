package app.main.core.adapter.holder;

import com.a3733.gamebox.adapter.viewholder.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBaseBoolean;

/**
 * Shows whether the signed-in user already likes the video. Errors leave the button as it is.
 */
public class VideoLikeStatusCallback extends ApiCallback<JBeanBaseBoolean> {

    final VideoRecommendRecyclerItemHolder holder;

    public VideoLikeStatusCallback(VideoRecommendRecyclerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(JBeanBaseBoolean bean) {
        holder.likeBtn.setLiked(bean.getData());
    }

    @Override
    public void onError(int err, String msg) {
    }
}
