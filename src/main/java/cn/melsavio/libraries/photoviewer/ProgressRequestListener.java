/*
 * Glide listener paired with one page's progress bar and with the adapter, whose activity gives
 * the context for the failure toast. Both callbacks leave the rest of the work to Glide.
 */
package cn.melsavio.libraries.photoviewer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import cn.melsavio.libraries.util.ToastUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a page's progress bar once its photo has loaded or failed; a failure is also reported
 * with a toast.
 */
final class ProgressRequestListener implements RequestListener<Drawable> {
    final PhotoViewPagerAdapter adapter;
    final ProgressBar progressBar;

    ProgressRequestListener(PhotoViewPagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        ToastUtils.showToast(adapter.activity, "图片加载失败");
        // Returning false lets Glide go on to show any error drawable set on the request.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide put the loaded drawable on the target itself.
        return false;
    }
}
