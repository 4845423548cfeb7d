/*
 * Shows one web page inside a WebView, with a toolbar, a title text view, a status-bar spacer and
 * a reload menu item. newInstance packs the title, the url and a status-bar flag into arguments.
 * initArguments copies them into fields, and initView uses them to size and colour the spacer, set
 * up the toolbar and pass the WebView, refresh layout and progress bar to WebViewUtils.init. The
 * page is loaded and titled only when onShownChanged reports the first showing. Toolbar navigation
 * steps back through WebView history and finishes the host activity once no history is left.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ScreenUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.util.WebViewUtils;

@Deprecated
public class WebViewFragment extends BaseFragment {

    /**
     * These view fields are filled by WebViewFragment_ViewBinding and set back to null by its
     * unbind, so they are usable only while the view is bound.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Set in onCreate by casting context, so the host must be an AppCompatActivity; initToolbar
     * and the navigation click depend on it being set first.
     */
    private AppCompatActivity activity;

    private String title;
    String url;
    private boolean transparentStatusBar;

    /**
     * The bundle keys used here must match the ones initArguments reads back.
     */
    public static WebViewFragment newInstance(String title, String url, boolean transparentStatusBar) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putBoolean("trans_status_bar", transparentStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Without arguments, title and url stay null, and onShownChanged passes that null url
        // to loadUrl.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
            // A missing key gives false, so the spacer keeps its layout size.
            transparentStatusBar = getArguments().getBoolean("trans_status_bar", false);
        }
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // The spacer takes the status bar height only when the flag is set; its width is
        // wrap_content.
        if (transparentStatusBar) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = ScreenUtils.getStatusBarHeight(getResources());
            viewStatusBar.setLayoutParams(params);

            // Colour choice, for example: an empty title on API 23 gives white, the same title on
            // API 21 gives color_primary, and a non-empty title always gives color_primary.
            int colorId = R.color.color_primary;
            if (isEmpty(title)) {
                if (Build.VERSION.SDK_INT >= 23) {
                    colorId = R.color.white;
                }
            }
            viewStatusBar.setBackgroundColor(context.getResources().getColor(colorId));
        }
        initToolbar();

        // Passes whatever createWebViewClient returns, which is null unless a subclass overrides
        // it.
        WebViewUtils.init(webView, context, swipeRefreshLayout,
                progressBar, createWebViewClient());
    }

    /**
     * Protected so subclasses can show titles taken from the page.
     */
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    protected void onShownChanged(boolean visible, boolean isFirst) {
        super.onShownChanged(visible, isFirst);
        // Loading only on the first showing keeps later visibility changes from reloading or
        // re-titling the page.
        if (isFirst) {
            webView.loadUrl(url);
            setTitle(title);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_webview;
    }

    /**
     * The base class supplies no client; subclasses override this to customise page handling.
     */
    protected WebViewUtils.MyWebViewClient createWebViewClient() {
        return null;
    }

    protected void initToolbar() {
        // The toolbar's own title is cleared because the title is shown in tvTitle through
        // setTitle.
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // The navigation listener is installed only when the support action bar is present.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap goes back one history entry; the tap at the first page closes the
                    // activity.
                    if (!goBack()) {
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Returns true only when a history step was taken, which lets callers decide whether to close
     * the screen.
     */
    public boolean goBack() {
        boolean b = webView.canGoBack();
        if (b) {
            webView.goBack();
        }
        return b;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AppCompatActivity) context;
        // Without this call onCreateOptionsMenu would not run and the reload item would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_web_view, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        switch (item.getItemId()) {
            // Reload consumes the event; every other item is passed to the superclass.
            case R.id.action_reload:
                webView.reload();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }

}
