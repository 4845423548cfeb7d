package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.Photo;
import cn.melsavio.libraries.util.DateUtils;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.NewsDetailActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewData;

import java.util.ArrayList;

/**
 * Lists comments in one of three modes fixed at construction. The mode only changes the avatar
 * source and the name and action wording.
 */
public class UserCommentAdapter extends HMBaseAdapter<BeanComment> {

    // 自己的评论
    public static final int TYPE_SELF = 1;
    // 回复自己（我）的评论
    public static final int TYPE_REPLY_ME = 2;
    // 其他人
    public static final int TYPE_OTHER_USER = 3;

    /**
     * Holds one of the TYPE_ constants. Any other value is drawn as TYPE_OTHER_USER in onBind.
     */
    int listType = TYPE_OTHER_USER;

    String userAvatar;
    String currentUserId;

    private final int firstColor;
    private final int secondColor;
    private final int thirdColor;

    /**
     * The logged-in user is read once here. With nobody logged in, both fields stay null, so no
     * author ever matches as "you" and TYPE_SELF rows get a null avatar. Later binds keep these
     * values even if the login changes.
     */
    public UserCommentAdapter(Activity c, int type) {
        super(c);
        listType = type;
        BeanUser user = UserManager.getInstance().loadUser();
        if (user != null) {
            userAvatar = user.getAvatar();
            currentUserId = user.getUserId();
        }
        firstColor = activity.getResources().getColor(2131034203);
        secondColor = activity.getResources().getColor(2131034294);
        thirdColor = activity.getResources().getColor(2131034481);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflate(viewGroup, 2131427580));
    }

    protected class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.layoutRes)
        View layoutRes;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.tvSubTittle)
        TextView tvSubTittle;
        @BindView(R.id.nineView)
        NineView nineView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The one-third ratio is applied once per holder, not on every bind.
            ScreenUtils.setRatio(activity, imageView, 0.33333334f);
        }

        @Override
        protected void onBind(int position) {
            BeanComment bean = getItem(position);
            BeanUser user = bean.getUser();
            String userId = user.getUserId();

            ContentFormatter.setUserBadge(activity.getResources(), user, tvUsername);

            // Only the avatar, name and action text depend on the mode. Everything after the
            // switch is shared.
            switch (listType) {
                case TYPE_SELF:
                    // In self mode every row shows the logged-in user's avatar captured in the
                    // constructor, not the comment author's.
                    ImageLoader.loadAvatar(activity, userAvatar, ivUserAvatar);
                    tvUsername.setText("你");
                    tvAction.setText("发表评论：");
                    break;

                case TYPE_REPLY_ME:
                    ImageLoader.loadAvatar(activity, user.getAvatar(), ivUserAvatar);
                    // A missing author id or no login both fall through to the nickname branch.
                    if (userId != null && userId.equals(currentUserId)) {
                        tvUsername.setText("你");
                        tvAction.setText("回复你自己：");
                    } else {
                        tvUsername.setText(user.getNickname());
                        tvAction.setText("回复你：");
                    }
                    break;

                case TYPE_OTHER_USER:
                default:
                    // 其他人的评论
                    ImageLoader.loadAvatar(activity, user.getAvatar(), ivUserAvatar);
                    if (userId != null && userId.equals(currentUserId)) {
                        tvUsername.setText("你");
                        tvAction.setText("发表评论：");
                    } else {
                        tvUsername.setText(user.getNickname());
                        tvAction.setText("发表评论：");
                    }
                    break;
            }
            String s = DateUtils.friendlyTime(activity, bean.getCreateTime());
            tvCreatedAt.setText(s);
            tvContent.setText(ContentFormatter.formatContent(activity, bean.getContent()));

            // 图片
            ArrayList<Photo> photos = bean.getImages();
            if (photos != null) {
                nineView.setAdapter(new NineViewData(activity, photos));
            }

            // 评论所在游戏资源
            if (isEmpty(bean.getTitle()) ||
                    isEmpty(bean.getSubtitle()) ||
                    isEmpty(bean.getImage())) {
                // The resource card needs a title, a subtitle and an image. If any of them is
                // empty, the card is hidden.
                layoutRes.setVisibility(View.GONE);
            } else {
                // Visibility is set in both branches because a recycled holder may still carry the
                // previous row's state.
                layoutRes.setVisibility(View.VISIBLE);
                ImageLoader.load(activity, bean.getImage(), ivIcon);
                tvTittle.setText(bean.getTitle());
                tvSubTittle.setText(bean.getSubtitle());
            }

            // Listeners are reattached on every bind so that clicks refer to this row's bean, not
            // a recycled one.
            layoutRes.setOnClickListener(new UserCommentResClickListener(this, bean));

            itemView.setOnClickListener(new UserCommentItemClickListener(this, bean));
        }

    }

    /**
     * Opens the page a comment was left on. An empty source id does nothing.
     */
    private void openCommentSource(BeanComment bean) {
        int classId = bean.getClassId();
        String sourceId = bean.getSourceId();
        if (isEmpty(sourceId))
            return;

        switch (classId) {
            default: {
                // 单个 id 为游戏，否则为 "类型_id"
                String[] ids = sourceId.split("_");
                if (ids.length == 1) {
                    BeanGame gameInfo = new BeanGame();
                    gameInfo.setId(sourceId);
                    GameDetailActivity.start(activity, gameInfo, 1);
                } else if (ids.length > 1) {
                    String type = ids[0];
                    String id = ids[1];
                    switch (type) {
                        case "game": {
                            BeanGame beanGame = new BeanGame();
                            beanGame.setId(id);
                            GameDetailActivity.start(activity, beanGame, 1);
                            break;
                        }

                        case "news":
                            NewsDetailActivity.start(activity, id);
                            break;
                    }
                }

                break;
            }

            // Dynamics take the whole source id as an int, so here it has to be a plain number
            // without a type prefix.
            case 2:   // 动态
                Dynamic2SquareDetailActivity.start(activity, Integer.parseInt(sourceId));
                break;
        }
    }

}
