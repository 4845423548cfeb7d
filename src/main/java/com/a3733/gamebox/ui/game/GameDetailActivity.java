/*
 * Shows one game's detail screen. The header is bound from the BeanGame passed under the intent
 * extra "item", and the full detail is requested through GameDetailCallback; setupTabs then builds
 * the tabs from detailData. The start overloads can also pass a start tab, a subscribe flag or
 * shared-element names, so that on API 23 and up the icon and top background animate in from the
 * caller's views. onCreate binds the header and sets up transitions, onPostCreate wires throttled
 * clicks and starts loading, and onResume and onPause subscribe to and release the event stream
 * and the download menu provider. Helper classes receive this activity and work through its
 * package-level fields and final methods.
 */
package com.a3733.gamebox.ui.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.AppBarLayout.OnOffsetChangedListener;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CollapsingToolbarLayout.LayoutParams;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import cn.melsavio.libraries.LibConfig;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.FormatUtils;
import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.sharesdk.MobUtils;
import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.app.PanelState;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail.DataBean;
import com.a3733.gamebox.download.DownloadActionProvider;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadManager;
import com.a3733.gamebox.listener.GameDetailListener;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.a3733.gamebox.util.ContactUtils;
import com.a3733.gamebox.widget.PipeImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailActivity extends BaseTabActivity {

    /**
     * onActivityResult passes a result with this code and RESULT_OK to the comment fragment.
     */
    public final static int POST_COMMENT_REQUEST_CODE = 1111;

    @BindView(R.id.content)
    View content;

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;

    @BindView(R.id.layout_container)
    View layoutContainer;

    // 启动时选中的 TAB 位置
    private int startIndex;
    /**
     * Read from the "item" extra. When launched through start(Context, String) it holds only an
     * id. Helper classes read and use it directly.
     */
    BeanGame game;

    /**
     * Present only when the launcher passed an icon view on API 23 or later. Its name becomes the
     * icon's transition name.
     */
    private SharedElementExtra sharedIconExtra;
    /**
     * The top-background counterpart of sharedIconExtra. It also carries the image url that is
     * loaded into ivTopBg.
     */
    SharedElementExtra sharedTopBgExtra;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(R.color.colorPrimaryDark)
    int colorPrimaryDark;
    @BindColor(R.color.colorControlActivated)
    int colorControlActivated;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.layout_top)
    View layoutTop;

    @BindView(R.id.ivTopBg)
    PipeImageView ivTopBg;
    @BindView(R.id.topBgMask)
    View topBgMask;

    @BindView(R.id.btnGmUrl)
    View btnGmUrl;
    @BindView(R.id.itemSpeedup)
    View itemSpeedup;
    @BindView(R.id.btnFavorite)
    View btnFavorite;
    @BindView(R.id.btnShare)
    View btnShare;
    @BindView(R.id.btnComment)
    ImageView btnComment;
    @BindView(R.id.tvCollection)
    TextView tvCollection;

    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    /**
     * Set in onCreateOptionsMenu, so it is null until the menu exists. It is registered on resume
     * and unregistered on pause.
     */
    private DownloadActionProvider downloadActionProvider;

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    /**
     * Makes bindGame request the icon from Glide only once, even when bindGame runs again.
     */
    private boolean iconLoaded;

    @BindView(R.id.tvSubTitle1)
    TextView tvSubTitle1;
    @BindView(R.id.layout_tag)
    LinearLayout layoutTag;
    @BindView(R.id.tvSubTitle2)
    TextView tvSubTitle2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fabService)
    FloatingActionButton fabService;
    @BindView(R.id.fabComment)
    FloatingActionButton fabComment;

    @BindView(R.id.btnUcDownload)
    Button btnUcDownload;

    /**
     * 10dp in pixels, computed in initData. Used as the header's side and bottom padding.
     */
    private int paddingPx;

    /**
     * Not set in this class. It is read by setupTabs and by the contact check in bindGame.
     */
    DataBean detailData;

    /**
     * Checked in onBackPressed; this class only reads it.
     */
    PanelState appBarState;

    // 转场动画中的位图对象
    Bitmap iconBitmap;
    /**
     * Bitmap that showTopBackground puts into the header; it is not assigned in this class.
     */
    Bitmap topBgBitmap;

    /**
     * Fixed to 1 in setupTabs and 0 before that. Both updateCommentTab and showCommentTab use it.
     */
    int commentTabIndex;
    private GameDetailCommentFragment commentFragment;

    private Disposable eventDisposable;
    /**
     * Becomes true as soon as the shared-element transition listener is built.
     */
    boolean transitioning;
    // 当本类被关闭时的处理
    Disposable destroyDisposable;

    /**
     * Empty, though bindGame still calls it when loadActual is true.
     */
    @Deprecated
    private void onGameBound() {
    }

    /**
     * Caps the label at 999+. For example, 45 gives 评论(45) and 1200 gives 评论(999+). Nothing
     * changes while the tab does not exist yet.
     */
    final void updateCommentTab(int commentCount) {
        TabLayout.Tab tab = tabLayout.getTabAt(commentTabIndex);
        if (tab != null) {
            String str;
            if (commentCount > 999) {
                str = "评论(999+)";
            } else {
                str = "评论(" + commentCount + ")";
            }
            tab.setText(str);
        }
    }

    /**
     * The button is shown only while the pager is on page 1, but it is enabled or disabled to
     * match the flag on any page, and it is hidden on any page.
     */
    public void setShowFabComment(boolean showFabComment) {
        if (showFabComment) {
            if (viewPager.getCurrentItem() == 1) {
                fabComment.show();
            }
        } else {
            fabComment.hide();
        }
        fabComment.setEnabled(showFabComment);
    }

    @Deprecated
    private void onDataReady() {
    }

    /**
     * Shared-element launch that uses only the icon view.
     */
    public static void start(Activity activity, BeanGame game, View viewForTransition) {
        start(activity, game, viewForTransition, null, null);
    }

    /**
     * For callers holding only a Context: the shared-element launch is used when it is an
     * Activity, a plain launch otherwise.
     */
    public static void start(Context context, BeanGame game, View viewForTransition) {
        if (context instanceof Activity) {
            start((Activity) context, game, viewForTransition, null, null);
        } else {
            start(context, game);
        }
    }

    /**
     * On API 23 and up with at least one view, each non-null view is paired with its fixed
     * transition name. The same name, plus the top-background url, travels as an extra so the new
     * screen can tag its own views with it. Otherwise a plain launch is used. No start tab is
     * written on either path.
     */
    public static void start(Activity activity, BeanGame game,
                             View viewIcon, View viewTopBg, String topBgPic) {
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);
        if ((viewIcon != null || viewTopBg != null)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Pair<View, String> pair1 = null;
            Pair<View, String> pair2 = null;
            if (viewIcon != null) {
                intent.putExtra("SHARED_ICON", new SharedElementExtra("SHARED_ICON"));
                pair1 = Pair.create(viewIcon, "SHARED_ICON");
            }
            if (viewTopBg != null) {
                intent.putExtra("SHARED_TOP_BG", new SharedElementExtra("SHARED_TOP_BG", topBgPic));
                pair2 = Pair.create(viewTopBg, "SHARED_TOP_BG");
            }

            ActivityOptionsCompat options;
            if (pair1 != null) {
                if (pair2 != null) {
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair1, pair2);
                } else {
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair1);
                }
            } else {
                // Reached only when the icon is null, so the top-background pair is the non-null
                // one.
                options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair2);
            }
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    public static void start(Context context, BeanGame game) {
        start(context, game, 0);
    }

    /**
     * The reader defaults the index to 0, so it is only written when positive. For example, 2
     * opens the third tab.
     */
    public static void start(Context context, BeanGame game, int startIndex) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("item", game);
        if (startIndex > 0) intent.putExtra("index", startIndex);
        ActivityUtils.startActivity(context, intent);
    }

    public static void start(Context context, BeanGame game, boolean appointment) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra("subscribe", appointment);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Builds a game that holds only the id, so the header has little to show until the detail
     * request answers.
     */
    public static void start(Context context, String gameId) {
        BeanGame game = new BeanGame();
        game.setId(gameId);
        start(context, game);
    }

    /**
     * Posted 500 ms after each favorite request in toggleFavorite.
     */
    Runnable favoriteRunnable = new GameDetailDelayTask(this);

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        // Fully transparent, so the header image shows behind the toolbar.
        toolbar.setBackgroundColor(0x00000000);
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Every extra is optional: a missing object extra stays null and the index defaults to
            // 0.
            game = (BeanGame) intent.getSerializableExtra("item");
            startIndex = intent.getIntExtra("index", 0);
            sharedIconExtra = (SharedElementExtra) intent.getSerializableExtra("SHARED_ICON");
            sharedTopBgExtra = (SharedElementExtra) intent.getSerializableExtra("SHARED_TOP_BG");
        }
        // Must be set before onCreate calls applyStatusBarPadding, which uses it.
        paddingPx = ScreenUtils.dp2px(10.0F);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_game_detail;
    }

    /**
     * The top background runs under the status bar.
     */
    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded only after setupTabs has created commentFragment. Earlier results are ignored.
        if (requestCode == POST_COMMENT_REQUEST_CODE && resultCode == RESULT_OK && commentFragment != null) {
            commentFragment.userPostComment(data);
        }
    }

    @Override
    public void onBackPressed() {
        // 折叠状态下返回时清除共享元素名
        if (appBarState == PanelState.COLLAPSED) {
            // With the names cleared, the collapsed views are not matched back to the caller's
            // views. On API 23 and up outside night mode, an explode return transition is used
            // instead.
            ViewCompat.setTransitionName(ivGameIcon, "");
            ViewCompat.setTransitionName(ivTopBg, "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !LibConfig.nightMode) {
                Transition returnTransition = new Explode();
                getWindow().setReturnTransition(returnTransition);
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Night mode swaps the container background before any content is bound.
        if (LibConfig.nightMode) {
            layoutContainer.setBackgroundResource(R.color.darkWindowBackground);
        }

        // Runs before bindGame. It grows the toolbar by the status bar height.
        applyStatusBarPadding();

        // Binds from the intent's game only. loadActual is false, so the deprecated hooks are
        // skipped.
        bindGame(game, false);

        // 监听折叠位置变化
        appBarLayout.addOnOffsetChangedListener(createOffsetListener());

        // Hidden until setupTabs makes it visible.
        tabLayout.setVisibility(View.GONE);

        emptyLayout.setOnRetryListener(new RetryListener(this));

        // Same condition as in start, so this runs only when the launcher passed shared views on
        // API 23 and up.
        if ((sharedIconExtra != null || sharedTopBgExtra != null)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!LibConfig.nightMode) {
                Transition transition = new Explode();
                getWindow().setEnterTransition(transition);
            }

            // 设定共享元素的 enter 动画
            ChangeBounds transition = new ChangeBounds();
            // The shared elements move over 300 ms. When the icon is shared, it follows an arc.
            transition.setDuration(300);

            if (sharedIconExtra != null) {
                ViewCompat.setTransitionName(ivGameIcon, sharedIconExtra.name);
                // 设置动画到位抛物线运行
                transition.setPathMotion(new ArcMotion());
            }

            if (sharedTopBgExtra != null) {
                ViewCompat.setTransitionName(ivTopBg, sharedTopBgExtra.name);
                // Loads the background from the extra's url so the image is present while it
                // animates in.
                ImageLoader.load(activity, sharedTopBgExtra.url, ivTopBg);
                topBgMask.setVisibility(View.VISIBLE);
            }

            // createTransitionListener also sets transitioning to true.
            transition.addListener(createTransitionListener());
            getWindow().setSharedElementEnterTransition(transition);
        }

        // 未安装且有 UC 下载
        if ((game == null || !PackageUtils.isInstalled((Context) activity, game.getPackageName()))
                && game != null && game.isUcDl() != 0
                && DownloadManager.getInstance().getDownloadTask(game.getId()) == null) {
            // Reached only when game is non-null, the package is not installed, the UC flag is
            // nonzero and no download task exists. A flag of 1 or 2 picks the label, and any other
            // value hides the button again.
            btnUcDownload.setVisibility(View.VISIBLE);
            switch (game.isUcDl()) {
                case 1:
                    btnUcDownload.setText("UC下载");
                    break;
                case 2:
                    btnUcDownload.setText("豌豆荚下载");
                    break;
                default:
                    btnUcDownload.setVisibility(View.GONE);
                    break;
            }
        } else {
            btnUcDownload.setVisibility(View.GONE);
        }

        // Download button events are passed to DownloadExternalListener, which holds this
        // activity.
        downloadButton.setExternalListener(new DownloadExternalListener(this));

        itemSpeedup.setOnClickListener(new SpeedupClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.game_detail, menu);
        // The cast assumes the action_download item's provider is a DownloadActionProvider.
        downloadActionProvider = (DownloadActionProvider)
                MenuItemCompat.getActionProvider(menu.findItem(R.id.action_download));
        // onResume skips registration while the provider is still null, so it is registered here
        // as well.
        downloadActionProvider.register(activity);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Only destroyDisposable is released here; eventDisposable is released in onPause.
        EventBus.dispose(destroyDisposable);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // Sharing needs a share url. An empty share title falls back to the game title.
                if (game != null && !isEmpty(game.getShareUrl())) {
                    ShareInfo info = new ShareInfo();
                    info.setIcon(game.getTitlepic());
                    String shareTitle = game.getShareTitle();
                    info.setTitle(isEmpty(shareTitle) ? game.getTitle() : shareTitle);
                    info.setText(game.getYxftitle());
                    info.setUrl(game.getShareUrl());
                    MobUtils.showShare(activity, info);
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onPause() {
        // Disposed on every pause and resubscribed in onResume, so events are handled only while
        // the screen is resumed.
        EventBus.dispose(eventDisposable);

        if (downloadActionProvider != null) {
            downloadActionProvider.unregister();
        }
        super.onPause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Clicks are bound after onCreate has set up the views, and loading starts after that.
        bindClicks();
        loadGameDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new subscription is made on each resume; onPause disposes it.
        eventDisposable = EventBus.getInstance().toObservable(GameDetailEvent.class)
                .subscribe(new GameDetailEventConsumer(this));
        if (downloadActionProvider != null) {
            downloadActionProvider.register(activity);
        }
    }

    /**
     * Each click stream passes the first click and drops further clicks for one second (500 ms for
     * the UC button). A double tap therefore starts only one action.
     */
    private void bindClicks() {
        // 收藏
        RxView.clicks(btnFavorite).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new FavoriteClickHandler(this));

        // 分享
        RxView.clicks(btnShare).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ShareClickHandler(this));

        // 评论
        RxView.clicks(btnComment).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new CommentClickHandler(this));

        // GM网址
        RxView.clicks(btnGmUrl).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new GmUrlClickHandler(this));

        // 图标
        RxView.clicks(ivGameIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new IconClickHandler(this));

        // 客服
        RxView.clicks(fabService).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new ServiceClickHandler(this));

        // 发评论
        RxView.clicks(fabComment).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new FabCommentClickHandler(this));

        // UC 下载
        RxView.clicks(btnUcDownload).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new UcDownloadClickHandler(this));
    }

    /**
     * Needs a non-null game. It sends the current favorite state with the class id and id, and it
     * posts favoriteRunnable after 500 ms whenever the response arrives.
     */
    final void toggleFavorite() {
        btnFavorite.postDelayed(favoriteRunnable, 500);
        GameBoxApi.getInstance().requestFavorite(game.getClassid(), game.getId(), game.isFavorite(),
                activity, new FavoriteCallback(this));
    }

    private GameDetailListener favoriteListener = new GameDetailListenerImpl(this);

    @TargetApi(19)
    private Transition.TransitionListener createTransitionListener() {
        // The flag is set when the listener is built, before the transition has started.
        transitioning = true;
        return new SharedElementTransitionListener(this);
    }

    /**
     * Puts topBgBitmap into the header and starts its first animation from the 47dp and 100dp
     * position. Skipped when ivTopBg is null.
     */
    final void showTopBackground() {
        if (ivTopBg != null) {
            ivTopBg.setImageBitmap(topBgBitmap);
            ivTopBg.setPosition(ScreenUtils.dp2px(47.0F), ScreenUtils.dp2px(100.0F));
            ivTopBg.setOnAnimationListener(new TopBgAnimationListener(this));
            ivTopBg.startInFirstTime();
        }
    }

    private void applyStatusBarPadding() {
        // Applies only on KitKat and up. The toolbar grows by the status bar height and is padded
        // down by it, and the header's top padding equals the new toolbar height. For example, a
        // fixed 56px toolbar with a 24px status bar becomes 80px, and layoutTop gets 80px top
        // padding.
        if (isTransparentStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getResources());
            LayoutParams lp = (LayoutParams) toolbar.getLayoutParams();
            lp.height += statusBarHeight;
            toolbar.setLayoutParams(lp);
            toolbar.setPadding(0, statusBarHeight, 0, 0);
            layoutTop.setPadding(paddingPx, lp.height, paddingPx, paddingPx);
        }
    }

    @NonNull
    private OnOffsetChangedListener createOffsetListener() {
        return new AppBarOffsetListener(this);
    }

    /**
     * Called from onPostCreate. It shows the loading state and requests details by the game's id
     * and package name. Skipped once the screen is closed or when game or emptyLayout is null.
     */
    final void loadGameDetail() {
        if (isClosed()) return;
        if (game == null || emptyLayout == null) return;

        emptyLayout.startLoading(true);

        GameBoxApi.getInstance().requestGameDetail(game.getId(), game.getPackageName(), activity, new GameDetailCallback(this));
    }

    @Deprecated
    private void refreshGame(BeanGame game) {
    }

    /**
     * Details and comment tabs are always added; trade and gift tabs are added only for class ids
     * other than "40" and "43". The comment tab starts as 评论(999+) until updateCommentTab relabels
     * it. game must be non-null here.
     */
    @Override
    public void setupTabs() {
        emptyLayout.onOk();
        content.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);

        pagerAdapter.addItem(GameDetailFragment.newInstance(detailData), "详情");
        commentFragment = GameDetailCommentFragment.newInstance(game);
        pagerAdapter.addItem(commentFragment, "评论(999+)");
        commentTabIndex = 1;

        if (!"40".equals(game.getClassid()) && !"43".equals(game.getClassid())) {
            pagerAdapter.addItem(GameDetailTradeFragment.newInstance(game), "交易");
            pagerAdapter.addItem(GameDetailGiftFragment.newInstance(detailData.getDetail()), "礼包(" + game.getCardCount() + ")");
        }
        bindViewPager();

        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // With the default index of 0, the details tab is selected.
        if (startIndex >= 0) viewPager.setCurrentItem(startIndex);
    }

    /**
     * Can be called more than once: the tags are rebuilt after removeAllViews, and the icon is
     * fetched only the first time. The download subtitle and the favorite state read the field
     * this.game, while the rest reads the parameter.
     */
    final void bindGame(BeanGame game, boolean loadActual) {
        if (game == null) return;

        // 二级标题1
        if ("2".equals(game.getState())) {
            // State "2" shows the subscriber count and the launch date. A start time of 0 shows
            // 敬请期待 instead of a date.
            StringBuilder sb = new StringBuilder();
            sb.append("已预约").append(FormatUtils.formatCount(game.getSubscribeNum())).append("人");
            sb.append("  ");

            String onlineStr;
            if (game.getStartTime() == 0) {
                onlineStr = "敬请期待";
            } else {
                onlineStr = DateTimeUtils.format(game.getStartTime(), DateTimeUtils.DATE_FORMAT);
            }
            sb.append("上线：").append(onlineStr);
            tvSubTitle1.setText(sb.toString());
        } else {
            // With an empty download count, the first subtitle keeps its previous text.
            String totalDown = game.getTotaldown();
            if (!isEmpty(totalDown)) {
                String subTitle;
                // Class "40" shows the news time, classes "103" and "104" show a download count,
                // and all others show a player count.
                if ("40".equals(this.game.getClassid())) {
                    subTitle = "|  " + this.game.getNewstime();
                } else if ("104".equals(this.game.getClassid())
                        || "103".equals(this.game.getClassid())) {
                    subTitle = FormatUtils.formatCount(totalDown) + "次下载";
                } else {
                    subTitle = FormatUtils.formatCount(totalDown) + "人在玩";
                }
                tvSubTitle1.setText(this.game.getSizeA() + "  " + subTitle);
            }
        }

        collapsingToolbarLayout.setTitle(game.getTitle());

        // 加载图标
        String iconUrl = game.getTitlepic();
        // Skipped once the screen is closed, when there is no icon url, or when the icon was
        // already requested.
        if (!isClosed() && !isEmpty(iconUrl) && !iconLoaded) {
            iconLoaded = true;
            RequestOptions options = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(activity).load(ImageLoader.getUrl(iconUrl)).apply(options).listener(createGlideListener()).into(ivGameIcon);
        }

        // 二级标题2
        if ("40".equals(game.getClassid())) {
            // Class "40" shows plain text. Other classes show tags built per AppTagBean, skipping
            // any for which the factory returns null.
            layoutTag.setVisibility(View.GONE);
            tvSubTitle2.setText(game.getYxftitle());
        } else {
            tvSubTitle2.setVisibility(View.GONE);
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> list = game.getAppTag();
            if (list != null && list.size() > 0) {
                for (BeanGame.AppTagBean item : list) {
                    View tagView = AppTagViewFactory.create(activity, item);
                    if (tagView != null) layoutTag.addView(tagView);
                }
            }
        }

        // 加速
        itemSpeedup.setVisibility(game.isCanSpeedup() ? View.VISIBLE : View.GONE);

        refreshGame(this.game);

        // Both hooks are empty, so loadActual currently changes nothing else.
        if (loadActual) {
            onGameBound();

            onDataReady();
        }

        // 客服按钮
        if (!isEmpty(ContactUtils.getPrimaryContact(detailData))
                || !isEmpty(ContactUtils.getSecondaryContact(detailData))) {
            // The service button is visible when either contact taken from detailData is
            // non-empty.
            fabService.setVisibility(View.VISIBLE);
        } else {
            fabService.setVisibility(View.GONE);
        }

        downloadButton.setTextSize(14.0F);
        downloadButton.init(activity, game);

        // Class "43" with a GM url shows the GM button and switches the download button to mode 2.
        // All other cases use mode 1.
        if ("43".equals(game.getClassid()) && !isEmpty(game.getGmUrl())) {
            btnGmUrl.setVisibility(View.VISIBLE);
            downloadButton.setMode(2);
        } else {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setMode(1);
        }

        // The favorite button and its label both follow this.game's favorite state.
        btnFavorite.setSelected(this.game.isFavorite());
        tvCollection.setText(this.game.isFavorite() ? "已收藏" : "收藏");
    }

    /**
     * Switches to the comment tab once the tabs exist.
     */
    final void showCommentTab() {
        // Leaves the page unchanged until the adapter holds more pages than commentTabIndex.
        if (pagerAdapter != null && pagerAdapter.getCount() > commentTabIndex) {
            viewPager.setCurrentItem(commentTabIndex);
        }
    }

    final void updateTradeTab(int tradeCount) {
        // Uses fixed position 2, where setupTabs puts the trade tab. It caps the label at 999+ in
        // the same way as the comment tab.
        TabLayout.Tab tab = tabLayout.getTabAt(2);
        if (tab != null) {
            String str;
            if (tradeCount > 999) {
                str = "交易(999+)";
            } else {
                str = "交易(" + tradeCount + ")";
            }
            tab.setText(str);
        }
    }

    @NonNull
    private RequestListener<Drawable> createGlideListener() {
        // The listener is attached to the icon's Glide load in bindGame.
        return new IconRequestListener(this);
    }

}
