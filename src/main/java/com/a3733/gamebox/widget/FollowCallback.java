/*
 * Handles the follow or unfollow API response. The server-reported followed state sets the icon
 * and label of the FollowClickListener's button, shows a toast and records a followDelta on that
 * listener's scrollView. Errors are ignored, so a failed request leaves the button as it was.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUserFollow;
import cn.melsavio.libraries.util.ToastUtils;

class FollowCallback extends ApiCallback<JBeanUserFollow> {
    final FollowClickListener attentionView;

    FollowCallback(FollowClickListener listener) {
        attentionView = listener;
    }

    @Override
    public void onSuccess(JBeanUserFollow jBeanUserFollow) {
        // A null response or null data leaves the UI untouched.
        if (jBeanUserFollow != null) {
            JBeanUserFollow.DataBean data = jBeanUserFollow.getData();
            String msg = jBeanUserFollow.getMsg();

            if (data != null) {
                // Followed 0 shows the unfollowed icon and label, toasts the cancel text and sets
                // followDelta to 1. Followed 1 shows the followed icon, uses the server msg (empty
                // when null) as label and toast, and sets followDelta to -1. Any other value
                // changes nothing.
                switch (data.getFollowed()) {
                    case 0:
                        attentionView.ivFollow.setImageResource(R.mipmap.ic_attention_right_rectangle);
                        attentionView.tvFollow.setText("关注");
                        ToastUtils.show(attentionView.scrollView.activity, "已取消关注");
                        attentionView.scrollView.followDelta = 1;
                        break;

                    case 1:
                        attentionView.ivFollow.setImageResource(R.mipmap.ic_check_circle_ffb963);
                        attentionView.tvFollow.setText(null == msg ? "" : msg);
                        ToastUtils.show(attentionView.scrollView.activity, null == msg ? "" : msg);
                        attentionView.scrollView.followDelta = -1;
                        break;
                }
            }
        }
    }

    @Override
    public void onError(int code, String msg) {

    }
}
