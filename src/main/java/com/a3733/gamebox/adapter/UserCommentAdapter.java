/*
 * Feeds a list of BeanComment items into rows built by UserCommentAdapter$ViewHolder and opens
 * other screens for a given comment. The constructor records which list it serves (own comments,
 * replies to me, or another user's). It also stores the loaded user's avatar and id and three
 * colours in fields. replyComment opens a comment's replies. openCommentSource picks a detail
 * screen from the comment's class id and source id.
 */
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
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DateTimeUtils;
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
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewData;

import java.util.ArrayList;

public class UserCommentAdapter extends HMBaseAdapter<BeanComment> {

    // 自己的评论
    public static final int TYPE_SELF = 1;
    // 回复自己（我）的评论
    public static final int TYPE_REPLY_ME = 2;
    // 其他人
    public static final int TYPE_OTHER_USER = 3;

    /**
     * Starts as TYPE_OTHER_USER, but the constructor always overwrites it with the type argument
     * as given.
     */
    int listType = TYPE_OTHER_USER;

    /**
     * userAvatar and currentUserId stay null when UserManager's loadUser returns null, because the
     * constructor then skips setting them.
     */
    String userAvatar;
    String currentUserId;

    private final int firstColor;
    private final int secondColor;
    private final int thirdColor;

    public UserCommentAdapter(Activity c, int type) {
        super(c);
        listType = type;
        BeanUser user = UserManager.getInstance().loadUser();
        if (user != null) {
            userAvatar = user.getAvatar();
            currentUserId = user.getUserId();
        }
        // The three colours are read from the activity's resources once, at construction. They are
        // final, so they are not re-read later.
        firstColor = activity.getResources().getColor(2131034203);
        secondColor = activity.getResources().getColor(2131034294);
        thirdColor = activity.getResources().getColor(2131034481);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int i) {
        // Every view type gets the same holder class and layout, so listType does not change the
        // row layout here.
        return new UserCommentAdapter$ViewHolder(this, inflate(viewGroup, 2131427580));
    }

    /**
     * Opens the comment with its replies.
     */
    void replyComment(BeanComment comment) {
        CommentRepliesActivity.start(activity, comment);
    }

    /**
     * Returns without opening anything when isEmpty reports the source id empty. Class id 2 opens
     * a dynamic detail screen. Any other class id parses the source id as either a bare game id or
     * a "type_id" pair.
     */
    void openCommentSource(BeanComment bean) {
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
                    // Types other than game and news match no case, so nothing is opened.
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

            case 2:   // 动态
                // Here the source id must be a decimal int. Integer.parseInt throws
                // NumberFormatException for anything else, such as "news_45".
                Dynamic2SquareDetailActivity.start(activity, Integer.parseInt(sourceId));
                break;
        }
    }

}
