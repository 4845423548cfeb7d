package cn.melsavio.libraries.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.util.ActivityUtils;

/**
 * Base of the app's screens. onCreate runs, in order: initData() (read the intent),
 * setContentView(getLayoutId()), ButterKnife binding, setupToolbar(toolbar) when the layout has an
 * R.id.toolbar, then initViews().
 */
public abstract class HMBaseActivity extends BasicActivity {

    /**
     * The same object as activity and context, under the names the screens use.
     */
    public Activity mActivity;
    public Activity context;
    /**
     * Name under which the screen is reported to analytics; the class name unless set.
     */
    public String pageName;
    protected Toolbar toolbar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        context = this;
        if (pageName == null) {
            pageName = getClass().getSimpleName();
        }
        if (isTransparentStatusBar()) {
            ActivityUtils.setStatusBarTransparent(this);
        }
        initData();
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
            onViewsBound();
            View view = findViewById(R.id.toolbar);
            if (view instanceof Toolbar) {
                toolbar = (Toolbar) view;
                setupToolbar(toolbar);
            }
        }
        initViews();
    }

    /**
     * Library-internal step right after binding, for base classes that look up their own views.
     */
    void onViewsBound() {
    }

    /**
     * The screen's layout; 0 for a screen that builds its own content.
     */
    protected abstract int getLayoutId();

    /**
     * Reads the intent and other input; runs before the layout is set.
     */
    protected void initData() {
    }

    /**
     * Sets up views after binding and the toolbar.
     */
    protected void initViews() {
    }

    /**
     * Makes the toolbar the action bar. Subclasses set the title first, then call super. The back
     * arrow is shown when isShowBackButton() and closes the screen like the back key.
     */
    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && isShowBackButton()) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected boolean isShowBackButton() {
        return true;
    }

    /**
     * When true the content is laid out under a transparent status bar.
     */
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Trimmed text of an input field, "" for null.
     */
    public String getInputText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString().trim();
    }

    public String textOf(TextView textView) {
        return getInputText(textView);
    }

    public String getViewText(TextView textView) {
        return getInputText(textView);
    }

    public boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
