/*
 * Shows a paged list of comments for one game inside the game detail screen. The game arrives as
 * an argument. initView builds a CommentIndentAdapter, lifts the scroll-to-top button and attaches
 * a scroll listener. Refresh and load-more both call getCommentList with the adapter's order type
 * and 20 items per page, and the response goes to a CommentListCallback that holds this fragment
 * and the page number. While the fragment is shown it listens for String events and may run a
 * pending refresh. Hiding it cancels that refresh and disposes the subscription. userPostComment
 * turns a result Intent into a local comment and adds it to the adapter.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GameDetailCommentFragment extends BaseRecyclerFragment {

    @BindView(R.id.btnScrollToTop)
    ImageView btnScrollToTop;

    /**
     * Read from the arguments in initArguments. It must be non-null by initView, because its id
     * and package name are read there without a check.
     */
    BeanGame game;
    /**
     * Stays false until the first onRefresh, so that first call does not force the refresh spinner
     * on.
     */
    private boolean refreshed = false;

    /**
     * Set once the fragment has left its activity, so late responses are dropped.
     */
    boolean detached;

    CommentIndentAdapter commentAdapter;
    BeanComment localComment;

    GameDetailActivity activity;

    /**
     * Null until assigned, in which case getMyRating reports 0.
     */
    JBeanCommentList.DataBean.RatingBean rating;

    /**
     * Stores the game under "item", the same key initArguments reads back.
     */
    public static GameDetailCommentFragment newInstance(BeanGame item) {
        GameDetailCommentFragment fragment = new GameDetailCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        // The cast throws if the fragment is hosted by any other activity type.
        activity = (GameDetailActivity) getActivity();

        commentAdapter = new CommentIndentAdapter(mActivity, game.getId(), game.getPackageName(), game);
        recyclerView.setAdapter(commentAdapter);

        // Raised above the floating comment button.
        ((FrameLayout.LayoutParams) btnScrollToTop.getLayoutParams()).bottomMargin = ScreenUtils.dpToPx(70.0F);
        // The layout params object was changed in place, so a new layout pass has to be requested
        // for the new margin to take effect.
        btnScrollToTop.requestLayout();
        btnScrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });

        recyclerView.addOnScrollListener(new CommentScrollListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_game_detail_comment;
    }


    public int getMyRating() {
        return rating == null ? 0 : rating.getMyRating();
    }

    /**
     * Requests page i with 20 items in the adapter's current order. The same page number is handed
     * to the callback together with the request.
     */
    private void loadComments(final int i) {
        GameBoxApi.getInstance().getCommentList(game.getId(), commentAdapter.getOrderType(),
                i, 20, mActivity,
                new CommentListCallback(this, i));
    }

    @Override
    public void onLoadMore() {
        // Loads whatever page the field currently holds. This method does not advance it.
        loadComments(page);
    }

    @Override
    public void onRefresh() {
        // A refresh always starts over from page 1.
        page = 1;
        loadComments(page);

        // The first call only sets the flag. From the second call on, the spinner is switched on
        // explicitly. For example, the first onRefresh skips setRefreshing and sets refreshed to
        // true, and the next onRefresh calls setRefreshing(true).
        if (refreshed) {
            refreshLayout.setRefreshing(true);
        }
        refreshed = true;
    }

    /**
     * Checked each time the fragment becomes visible. When it is true, refreshTask runs at once.
     */
    boolean needsRefresh;
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, and refreshTask is
     * cancelled through it.
     */
    Handler handler = new Handler();
    Runnable refreshTask = new CommentRefreshTask(this);

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);
        if (isShown) {
            if (needsRefresh) {
                refreshTask.run();
            }
            // A new subscription is made on each show and disposed on each hide, so events arrive
            // only while the list is visible.
            subscription = EventBus.getInstance().toObservable(String.class).subscribe(new CommentEventConsumer(this));
        }else {
            // Removes any pending post of refreshTask so a hidden fragment does not refresh.
            handler.removeCallbacks(refreshTask);
            EventBus.dispose(subscription);
        }
    }

    private Disposable subscription;

    @Override
    public void onDetach() {
        // The flag is set before the superclass detaches, so a response arriving after this point
        // can see it.
        detached = true;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Cancels a queued refresh before the view goes away, so the task cannot run against a
        // destroyed view.
        handler.removeCallbacks(refreshTask);
        super.onDestroyView();
    }

    /**
     * Ignores a null Intent and adds nothing when "content" is empty. The "image" extra yields a
     * one-item list. A non-empty "image_list" then replaces that list with the original paths of
     * its non-null entries. For example, image="a" plus two MediaBeans gives a list of those two
     * paths, and "a" is dropped.
     */
    public void userPostComment(Intent data) {
        if (data == null) {
            return;
        }
        String content = data.getStringExtra("content");
        String image = data.getStringExtra("image");

        ArrayList<MediaBean> imageList = (ArrayList<MediaBean>) data.getSerializableExtra("image_list");
        if (!isEmpty(content)) {

            localComment = new BeanComment();
            localComment.setUser(UserManager.getInstance().loadUser());
            localComment.setModel(Build.MODEL);
            localComment.setSourceId(game.getId());
            localComment.setLocal(true);
            localComment.setContent(content);
            // Creation time is recorded in epoch milliseconds.
            localComment.setCreateTime(System.currentTimeMillis());

            if (!isEmpty(image)) {
                List images = new ArrayList();
                images.add(image);
                localComment.setImages(images);
            }

            if (imageList != null && imageList.size() > 0) {
                List images = new ArrayList();
                for (MediaBean mediaBean : imageList) {
                    if (mediaBean != null) {
                        images.add(mediaBean.getOriginalPath());
                    }
                }
                localComment.setImages(images);
            }

            commentAdapter.addLocalComment(localComment);
            // Fires the same scroll-to-position-0 action as tapping the button.
            btnScrollToTop.performClick();
        }
    }
}
