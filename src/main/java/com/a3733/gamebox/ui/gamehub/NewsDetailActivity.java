/*
 * Shows one news article fetched by id, with an optional linked-game card and share and
 * open-in-browser menu actions. start launches it only for a non-empty id, and initData reads that
 * id. onCreate adds a WebView built on the application context to its frame. onPostCreate shows a
 * loading indicator and requests the article through NewsDetailCallback. showNews fills the title,
 * info line, game card and HTML body, and onDestroy tears the WebView down.
 */
package com.a3733.gamebox.ui.gamehub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.LoadingUtils;
import cn.melsavio.libraries.image.ImageLoader;
import cn.sharesdk.MobUtils;
import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.util.WebViewUtils;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.tvNewsTitle)
    TextView tvNewsTitle;
    @BindView(R.id.tvNewsInfo)
    TextView tvNewsInfo;
    @BindView(R.id.layoutWebView)
    FrameLayout layoutWebView;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layoutItem)
    View layoutItem;

    private WebView webView;
    /**
     * Package-visible. The share and browser actions read it and do nothing while it is null.
     */
    BeanNews news;
    private String newsId;

    /**
     * A null article leaves the screen unchanged. Otherwise it also stores the article's game in
     * the game field, which the card click opens.
     */
    final void showNews(BeanNews news) {
        if (news != null) {
            tvNewsTitle.setText(news.getTitle());
            // Author and source share one line, and the time goes on a second line, formatted with
            // DateTimeUtils.DEFAULT_PATTERN.
            tvNewsInfo.setText("作者：" + news.getWriter() + "  来源：" + news.getBefrom() + "\n" +
                    "时间：" + DateTimeUtils.format(news.getNewstime(), DateTimeUtils.DEFAULT_PATTERN));

            // The card shows only when the article has a linked game; otherwise it is GONE and
            // takes no space.
            game = news.getAppDetail();
            if (game == null) {
                layoutItem.setVisibility(View.GONE);
            } else {
                layoutItem.setVisibility(View.VISIBLE);

                ImageLoader.load(mActivity, game.getTitlepic(), ivGameIcon);
                tvTitle.setText(game.getTitle());
                tvOtherInfo.setText(game.getSizeA());
                tvBriefContent.setText(game.getYxftitle());
                downloadButton.init(mActivity, game);
            }
            // The body is HTML from newstext, loaded into the WebView added in onCreate, so this
            // must run after onCreate.
            WebViewUtils.loadHtml(webView, news.getNewstext());
        }
    }

    private void requestNews() {
        // The loading indicator is shown before the request and is not dismissed in this method.
        LoadingUtils.show(mActivity);
        GameBoxApi.getInstance().getNewsDetail(newsId, mActivity, new NewsDetailCallback(this));
    }

    public static void start(Context context, String newsId) {
        // A null or empty id starts nothing.
        if (!TextUtils.isEmpty(newsId)) {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("id", newsId);
            ActivityUtils.startActivity(context, intent);
        }
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("资讯详情");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initData() {
        // The id is null if the extra is missing, which start never allows.
        newsId = getIntent().getStringExtra("id");
    }

    /**
     * Linked game of the last article shown. It is null before showNews runs or when the article
     * has none, and onClick then does nothing.
     */
    private BeanGame game;
    @OnClick(R.id.layoutItem)
    public void onClick() {
        if (game != null) {
            GameDetailActivity.start(mActivity, game, ivGameIcon);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built on the application context and added to the frame in code rather than declared in
        // the layout.
        webView = WebViewUtils.create(getApplicationContext());
        layoutWebView.addView(webView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detailwidget, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Child views are removed, then the WebView is destroyed, both before super.onDestroy.
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and browser return true even when news is null and nothing happens.
        boolean ret = true;
        switch (item.getItemId()) {

            case R.id.action_share:
                if (news != null) {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setIcon(news.getTitlepic());
                    shareInfo.setTitle(news.getTitle());
                    shareInfo.setText(news.getSmalltext());
                    shareInfo.setUrl(news.getShareUrl());
                    MobUtils.showShare(mActivity, shareInfo);
                }
                break;

            case R.id.action_open_in_browser:
                if (news != null) {
                    ActivityUtils.openUrl(mActivity, news.getShareUrl());
                }
                break;

            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The request starts only after onCreate has added the WebView, so showNews has a view to
        // load into.
        requestNews();
    }
}
