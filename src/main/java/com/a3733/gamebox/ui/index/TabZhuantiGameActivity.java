/*
 * Shows one topic's games in a list beneath a header image, with the status bar drawn over the
 * header. start() packs the topic and optional shared-element data into the intent, and initData
 * reads them back under the same keys. On Lollipop and later, when shared-element data arrived,
 * onCreate names and loads the header picture for the enter transition and holds back the first
 * page request until that transition ends or is cancelled. Otherwise it refreshes at once. Every
 * page request goes through loadPage, whether it comes from a refresh or from load-more.
 */
package com.a3733.gamebox.ui.index;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.adapter.ZhuantiGameAdapter;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class TabZhuantiGameActivity extends BaseRecyclerActivity {

    @BindView(R.id.layoutRoot)
    View layoutRoot;
    @BindView(R.id.ivHeaderPic)
    ImageView ivHeaderPic;
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.tvHeaderSubTitle)
    TextView tvHeaderSubTitle;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vHeaderShadow)
    View vHeaderShadow;
    @BindView(R.id.lineHeader)
    View lineHeader;

    ZhuantiGameAdapter adapter;

    private BeanZhuanti.InfoBean info;
    private SharedElementInfo sharedElement;
    private boolean headerPicLoaded;

    /**
     * With non-null sharedElement the launch is a scene transition from view, so view should carry
     * sharedElement.transitionName. Without it the activity opens normally and onCreate takes the
     * immediate-refresh path.
     */
    public static void start(Activity activity, BeanZhuanti.InfoBean item, View view, SharedElementInfo sharedElement) {
        Intent intent = new Intent(activity, TabZhuantiGameActivity.class);
        intent.putExtra("item", item);
        if (sharedElement != null) {
            intent.putExtra("shared_element", sharedElement);
            ActivityCompat.startActivity(activity, intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, sharedElement.transitionName)
                    .toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // The title is cleared before the base setup runs, so the toolbar shows no text over the
        // header picture.
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing "shared_element" extra leaves sharedElement null, which makes onCreate skip
        // the transition and refresh straight away.
        if (intent != null) {
            info = (BeanZhuanti.InfoBean) intent.getSerializableExtra("item");
            sharedElement = (SharedElementInfo) intent.getSerializableExtra("shared_element");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_zhuanti;
    }

    @Override
    public void onBackPressed() {
        // Shared elements are matched by transition name. Blanking the header's name when the list
        // is not at its first item means no header animation plays on return.
        if (recyclerView.firstVisiblePosition() != 0) {
            ViewCompat.setTransitionName(ivHeaderPic, "");
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the list is set up. It grows the toolbar so it sits below the transparent
        // status bar.
        applyStatusBarPadding();

        adapter = new ZhuantiGameAdapter(mActivity);
        adapter.setDarkMode();

        recyclerView.setAdapter(adapter);
        header.attachTo(recyclerView);

        lineHeader.setVisibility(View.GONE);

        if (sharedElement != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ChangeBounds transition = new ChangeBounds();
            // The header bounds animate over 300 ms.
            transition.setDuration(300);

            // Only "top_bg" gives the header a transition name and starts its picture load. For
            // any other name the listener below still triggers the first refresh.
            switch (sharedElement.transitionName) {
                case "top_bg":
                    ViewCompat.setTransitionName(ivHeaderPic, sharedElement.transitionName);
                    loadHeaderPic(sharedElement.imageUrl);
                    break;
            }
            // The first refresh happens when the transition ends or is cancelled, whichever comes
            // first.
            transition.addListener(createTransitionListener());
            getWindow().setSharedElementEnterTransition(transition);
        } else {
            onRefresh();
        }
    }

    /**
     * The callback gets the same page number that was sent to the API, so it knows which page
     * answered.
     */
    private void loadPage(int pageNumber) {
        GameBoxApi.getInstance().getZhuantiGames(info.getId(), pageNumber, context,
                new ZhuantiGameCallback(this, pageNumber));
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page currently holds, and this method never changes it.
        loadPage(page);
    }

    /**
     * The topic header runs under the status bar.
     */
    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * True once onPostCreate has begun.
     */
    boolean postCreated;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Set before the super call, so anything super.onPostCreate triggers already sees true.
        postCreated = true;
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // A refresh always starts over. For example, after reaching page 3, this requests page 1
        // again.
        page = 1;
        loadPage(page);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private Transition.TransitionListener createTransitionListener() {
        return new Transition.TransitionListener() {
            // Belongs to this listener instance alone, so each enter transition refreshes at most
            // once.
            private boolean refreshed;

            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                refreshOnce();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                refreshOnce();
            }

            // If a transition reports both cancel and end, the flag keeps the second call from
            // loading page 1 twice.
            private void refreshOnce() {
                if (!refreshed) {
                    refreshed = true;
                    onRefresh();
                }
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        };
    }

    private void loadHeaderPic(String headerPicUrl) {
        // The flag is set before the request starts, so later calls do nothing even if this load
        // fails.
        if (ivHeaderPic != null && !headerPicLoaded) {
            headerPicLoaded = true;
            // dontAnimate stops Glide's fade-in so the picture does not flicker during the
            // shared-element animation. DiskCacheStrategy.ALL keeps both the source and the
            // decoded data on disk.
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .set(GifOptions.DISABLE_ANIMATION, false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(context)
                    .asBitmap()
                    .load(ImageLoader.formatUrl(headerPicUrl))
                    .apply(options)
                    .listener(createImageListener())
                    .into(ivHeaderPic);
        }
    }

    @NonNull
    private RequestListener<Bitmap> createImageListener() {
        // Both methods return false, so Glide goes on to put the bitmap, or its error handling,
        // into the target itself.
        return new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
    }

    private void applyStatusBarPadding() {
        if (isTransparentStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Example: with a 24 px status bar and a 56 px toolbar, the height becomes 80 px and
            // the top padding 24 px, leaving 56 px of toolbar below the bar. It is called only
            // from onCreate, so the height is not enlarged twice.
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getResources());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            layoutParams.height += statusBarHeight;
            toolbar.setLayoutParams(layoutParams);
            toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

}
