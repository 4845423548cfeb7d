/*
 * Shows one news article. start puts the id in the intent, initData reads it, onCreate adds a
 * WebView built in code, and onPostCreate loads the article, which bindNews turns into title,
 * byline, linked game card and HTML body. The menu action upvotes the article and schedules
 * refreshTask, which refetches it and copies only the hit counts into the held news before
 * rebinding. The progress bar follows the request first and then the WebView's load progress.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;

public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.tvNewsTitle)
    TextView tvNewsTitle;
    @BindView(R.id.tvNewsInfo)
    TextView tvNewsInfo;
    @BindView(R.id.layoutWebView)
    FrameLayout layoutWebView;
    /**
     * Built in onCreate, added into layoutWebView and destroyed in onDestroy; bindNews loads the
     * article body into it.
     */
    private WebView webView;

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    /**
     * Read from the "id" extra in initData; every detail request and the upvote flow depend on it.
     */
    private String newsId;

    /**
     * Set only when loadNews succeeds and null until then; refreshTask updates this object in
     * place rather than replacing it.
     */
    BeanNews news;
    /**
     * The game linked to the article, or null; the game card click does nothing while it is null.
     */
    private BeanGame game;
    @BindView(R.id.layoutItem)
    View layoutItem;


    /**
     * A null news returns without touching any view; the game card is hidden when the article has
     * no game, and the HTML body is reloaded on every call, refreshes included.
     */
    private void bindNews(BeanNews news) {
        if (news == null)
            return;
        tvNewsTitle.setText(news.getTitle());
        // Labels read author, source and time; the time is formatted with
        // DateTimeUtils.DEFAULT_FORMAT.
        tvNewsInfo.setText("作者：" + news.getWriter() + "  来源：" + news.getBefrom() +
                "  时间：" + DateTimeUtils.format(news.getNewstime(), DateTimeUtils.DEFAULT_FORMAT));

        game = news.getGame();
        if (game == null) {
            layoutItem.setVisibility(View.GONE);
        } else {
            layoutItem.setVisibility(View.VISIBLE);
            ImageLoader.load(context, game.getTitlepic(), ivGameIcon);
            tvTitle.setText(game.getTitle());
            tvOtherInfo.setText(game.getSizeA());
            tvBriefContent.setText(game.getYxftitle());
            downloadButton.init(mActivity, game);
        }

        WebViewUtils.loadHtml(webView, news.getNewstext());
    }

    private void loadNews() {
        progressBar.setVisibility(View.VISIBLE);
        // Progress 1 shows the bar as started until the WebView's progress callback takes over.
        progressBar.setProgress(1);

        GameBoxApi.getInstance().getNewsDetail(newsId, context, new ApiCallback<JBeanNewsDetail>() {
            @Override
            public void onError(int code, String message) {
                // On error only the bar is hidden and the page stays empty.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(JBeanNewsDetail result) {
                progressBar.setVisibility(View.GONE);
                final BeanNews news = result.getData();
                if (news == null)
                    return;

                NewsDetailActivity.this.news = news;
                bindNews(news);
            }
        });
    }

    /**
     * Refetches the article and merges only hits, hitsUp and hitsDown into the held news, so the
     * other fields stay as first loaded; errors are ignored. It reads news without a null check,
     * and it is only posted from onOptionsItemSelected after news was checked non-null.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            GameBoxApi.getInstance().getNewsDetail(newsId, context, new ApiCallback<JBeanNewsDetail>() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onSuccess(JBeanNewsDetail result) {
                    BeanNews data = result.getData();
                    if (data == null)
                        return;

                    news.setHits(data.getHits());
                    news.setHitsUp(data.getHitsUp());
                    news.setHitsDown(data.getHitsDown());
                    bindNews(news);
                }
            });
        }
    };

    /**
     * A null or empty id opens nothing.
     */
    public static void start(Context context, String newsId) {
        if (TextUtils.isEmpty(newsId))
            return;
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", newsId);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("资讯详情");
        super.setupToolbar(toolbar);
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initData() {
        newsId = getIntent().getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_news_detail;
    }

    /**
     * Opens the linked game's detail, passing the icon view to GameDetailActivity.start.
     */
    @OnClick(R.id.layoutItem)
    public void onClick() {
        if (game != null) {
            GameDetailActivity.start(mActivity, game, ivGameIcon);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in code and not from the layout, so onCreate must add it to layoutWebView before
        // any content is loaded.
        webView = WebViewUtils.create(getApplicationContext());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // At 100 the bar is hidden; any other value is shown as is, e.g. 45 sets the bar
                // to 45.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        layoutWebView.addView(webView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cy_doupvote_hits, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // refreshTask is posted on tvNewsTitle's queue, so it is removed there; the WebView is
        // emptied and destroyed before the activity goes.
        tvNewsTitle.removeCallbacks(refreshTask);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    /**
     * The item id is not checked. With news loaded, each selection posts refreshTask after 500 ms
     * and sends an upvote of type "2"; a success shows the server's message and posts refreshTask
     * again, so counts may be fetched twice. Returns true in every case.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {

        if (news != null) {
            tvNewsTitle.postDelayed(refreshTask, 500);
            String topType = "2";
            GameBoxApi.getInstance().upvote(context, topType, news.getId(), new ApiCallback<JBeanBase>() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onSuccess(JBeanBase result) {
                    Toast.makeText(NewsDetailActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                    tvNewsTitle.postDelayed(refreshTask, 500);
                }
            });
        }

        return true;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading here runs after onCreate has attached the WebView that bindNews writes the body
        // into.
        loadNews();
    }
}
