/*
 * Fills the header row at the top of the dynamic detail list from the detail object the adapter
 * receives through setData, not from the list item at the bound position. If that detail is null,
 * nothing is bound. Otherwise the holder shows the author, time, formatted content, device, praise
 * count, image grid and the reply label given to the adapter's constructor. It also sets the
 * follow control from the detail's followed flag and writes the matching state back into the
 * adapter's attentionState. Reply and avatar taps go through throttled RxView streams, while
 * praise and follow use plain click listeners.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewData;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder extends HMBaseViewHolder {

    // 详情
    @BindView(R.id.tv_showDetail)
    TextView tvShowDetail;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.ivSvip)
    ImageView ivSvip;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvUserTime)
    TextView tvUserTime;
    @BindView(R.id.ivAttention)
    ImageView ivAttention;
    @BindView(R.id.tvUserAttention)
    TextView tvUserAttention;
    @BindView(R.id.rl_userAttention)
    RelativeLayout rlUserAttention;
    @BindView(R.id.tvContent)
    EmojiTextView tvContent;
    @BindView(R.id.nineView)
    NineView nineView;
    @BindView(R.id.tvEquipment)
    TextView tvEquipment;
    @BindView(R.id.btnPraise)
    TextView btnPraise;
    @BindView(R.id.btnReply)
    TextView btnReply;
    @BindView(R.id.ll_userLayoutItem)
    LinearLayout llUserLayoutItem;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.ll_bottomLayout)
    LinearLayout ll_bottomLayout;

    final Dynamic2SquareDetailAdapter adapter;

    public Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder(Dynamic2SquareDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(final int position) {
        if (adapter.detail != null) {
            // The reply tap is wired before the dynamic body is checked, so it is subscribed even
            // when getDynamic returns null.
            RxView.clicks(btnReply)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ReplyClickListener(this));

            // The separator line is made visible on every bind of a non-null detail.
            view_line.setVisibility(View.VISIBLE);

            BeanSquareDetailHeads.DataBean.DynamicBean beanDetail = adapter.detail.getDynamic();
            if (beanDetail != null) {
                BeanSquareDetailHeads.DataBean.DynamicBean.UserBean userBean = beanDetail.getUser();
                if (userBean != null) {
                    RxView.clicks(ivUserAvatar).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new HeadAvatarClickListener(this, userBean));
                    String avatar = userBean.getAvatar();
                    if (adapter.isEmpty(avatar)) {
                        // An empty avatar URL falls back to the bundled default image, as it does
                        // in comment rows.
                        ivUserAvatar.setImageResource(R.mipmap.ic_avatar_default);
                    } else {
                        ImageLoader.loadAvatar((Context) adapter.activity, avatar, ivUserAvatar);
                    }

                    // 设置昵称颜色
                    tvUserNickname.setTextColor(Dynamic2SquareDetailAdapter.defaultNicknameColor(adapter.activity.getResources(), userBean));
                    tvUserNickname.setText(userBean.getNickname() == null ? "" : userBean.getNickname());

                    // 取出自己的id
                    String userId = UserManager.getInstance().getUserId();
                    // With no stored user id, the whole follow block is skipped, and the follow
                    // icon and label keep whatever the layout or an earlier bind left.
                    if (userId != null) {
                        // The stored id is a string, so the author id is converted with
                        // String.valueOf before comparing, e.g. "42" matches author id 42 and
                        // hides the follow control on the viewer's own dynamic.
                        if (userId.equals(String.valueOf(userBean.getUserId()))) {// 说明是自己
                            rlUserAttention.setVisibility(View.GONE);
                        } else {
                            switch (adapter.detail.getFollowed()) { // 关注状态：0-未关注 1-已关注
                                case 0://未关注
                                    ivAttention.setImageResource(R.mipmap.ic_labeldetail_tag);
                                    tvUserAttention.setText("关注");
                                    // attentionState mirrors the follow flag: ADD_ATTENTION (1)
                                    // when the author is not followed, DELETE_ATTENTION (-1) when
                                    // followed.
                                    adapter.attentionState = Dynamic2SquareDetailAdapter.ADD_ATTENTION;
                                    break;
                                case 1://已关注
                                    ivAttention.setImageResource(R.mipmap.ic_cancle_attention);
                                    tvUserAttention.setText("已关注");
                                    adapter.attentionState = Dynamic2SquareDetailAdapter.DELETE_ATTENTION;
                                    break;
                                // Any followed value other than 0 or 1 leaves the icon, the label
                                // and attentionState unchanged.
                                default:
                                    break;
                            }
                        }
                    }
                    // The follow listener is attached whether or not the control was hidden above,
                    // and also when no user id is stored.
                    rlUserAttention.setOnClickListener(new AttentionClickListener(this, userBean));

                    String time = DateTimeUtils.format(beanDetail.getCreateTime(), DateTimeUtils.TIME_FORMAT);
                    // A null formatted time is shown as empty text.
                    tvUserTime.setText(time == null ? "" : time);

                    ivSvip.setVisibility(userBean.isIsSvip() ? View.VISIBLE : View.GONE);

                    tvContent.setText(ContentFormatter.format(adapter.activity, beanDetail.getContent() == null ? "" : beanDetail.getContent()));

                    // 手机型号
                    tvEquipment.setText(beanDetail.getModel() == null ? "" : beanDetail.getModel());

                    // Praise counts use the same display cap as comment rows: above 9999 shows
                    // "9999+", and zero or negative shows "0".
                    int supportCount = beanDetail.getSupportCount();
                    String countTxt = "0";
                    if (supportCount > 0) {
                        if (supportCount > 9999) {
                            countTxt = "9999+";
                        } else {
                            countTxt = String.valueOf(supportCount);
                        }
                    }
                    btnPraise.setText(countTxt);

                    btnPraise.setOnClickListener(new HeadPraiseClickListener(this, beanDetail));

                    // The reply button shows the fixed label from the adapter's constructor rather
                    // than a reply count.
                    btnReply.setText(adapter.replyLabel);
                }
            }
            // Each image URL becomes a PhotoItem whose full URL and thumbnail URL are the same
            // string, e.g. two URLs give two items. With no dynamic or no image list, the grid
            // still gets an adapter, built on an empty list.
            List<String> list = beanDetail != null ? beanDetail.getImages() : null;
            ArrayList<PhotoItem> photoViewerBeanArrayList = new ArrayList<>();
            if (list != null) {
                for (String photo : list) {
                    PhotoItem photoViewerBean = new PhotoItem();
                    photoViewerBean.setUrl(photo);
                    photoViewerBean.setThumbUrl(photo);
                    photoViewerBeanArrayList.add(photoViewerBean);
                }
            }
            nineView.setAdapter(new NineViewData(adapter.activity, photoViewerBeanArrayList));
        }
    }
}
