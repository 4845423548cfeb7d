/*
 * Full-screen, translucent viewer that pages through photo items. Callers use either start
 * overload, which packs a list and start index into intent extras and launches the activity, with
 * a scale-up animation from a given view when one is passed. onCreate reads the extras back and
 * finishes with a toast when the list is empty or the index is out of range. Otherwise it binds
 * views, moves the counter text below a translucent navigation bar and wires the pager, whose page
 * changes update the counter.
 */
package cn.melsavio.libraries.photoviewer;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.util.ViewUtil;
import cn.melsavio.libraries.widget.HackyViewPager;

import java.util.ArrayList;

public class PhotoViewerActivity extends BasicActivity {

    @BindView(R.id.hackyViewPager)
    HackyViewPager hackyViewPager;
    @BindView(R.id.textView)
    TextView textView;
    private ArrayList<PhotoItem> items;
    private int position;

    public PhotoViewerActivity() {
        this.items = new ArrayList<>();
    }

    public static void start(Activity activity, @Nullable View shareView, String url) {
        launchViewer(activity, shareView, url, null, 0);
    }

    public static void start(Activity activity, @Nullable View shareView, ArrayList<PhotoItem> urls, int position) {
        launchViewer(activity, shareView, null, urls, position);
    }

    /**
     * Merges both start forms: a non-empty url is appended to the given list, or to a new list
     * when images is null, so the single-image form yields one item at position 0.
     */
    private static void launchViewer(Activity activity, @Nullable View shareView, String url, ArrayList<PhotoItem> images, int position) {

        if (images == null) {
            images = new ArrayList<>();
        }

        if (!TextUtils.isEmpty(url)) {
            images.add(new PhotoItem(url));
        }

        Intent intent = new Intent(activity, PhotoViewerActivity.class);
        // The list goes in as a Serializable extra, which readIntentExtras reads back with
        // getSerializableExtra under the same key.
        intent.putExtra("images", images);
        intent.putExtra("position", position);

        if (shareView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            // The new activity scales up from the shared view's full bounds, starting at offset
            // 0,0.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(shareView, 0, 0, shareView.getWidth(), shareView.getHeight());
            ActivityCompat.startActivity(activity, intent, options.toBundle());

        } else {
            activity.startActivity(intent);
        }
    }

    private void readIntentExtras() {
        ArrayList<PhotoItem> itemList = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("images");
        if (itemList != null) {
            this.items.addAll(itemList);
        }
        // Defaults to 0 when absent; onCreate checks the range before it is used.
        position = getIntent().getIntExtra("position", 0);
    }

    private void setupViewPager() {

        PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(activity);
        hackyViewPager.setAdapter(adapter);
        hackyViewPager.addOnPageChangeListener(new PageChangeListener(this));
        adapter.setItems(items);
        // Items must be set before selecting the page, and the counter is set directly for the
        // start page rather than left to the page change listener.
        hackyViewPager.setCurrentItem(position);
        showPosition(position);

    }

    final void showPosition(int position) {
        // One-based display: index 2 of 5 items gives "3/5".
        String text = (position + 1) + "/" + items.size();
        textView.setText(text);
    }

    @Override
    protected boolean isTranslucent() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        readIntentExtras();

        // Both checks finish before setContentView, so no view is bound or used when the extras
        // are invalid.
        if (items.size() < 1) {
            ToastUtils.showToast(activity, "no image");
            finish();
            return;
        }

        if (position < 0 || position >= items.size()) {
            ToastUtils.showToast(activity, "position err");
            finish();
            return;
        }

        setContentView(R.layout.activity_photo_viewer);
        ButterKnife.bind(this);

        //透明导航栏，文字下移导航栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (ScreenUtils.hasNavigationBar(activity)) {
                int navigationBarHeight = ScreenUtils.getNavigationBarHeight(getResources());
                ViewUtil.setViewTopMargin(textView, navigationBarHeight + ScreenUtils.dp2px(5.0F));
            }
        }

        setupViewPager();

    }
}
