/*
 * Closes the photo viewer on a single tap, reaching the activity through the adapter that owns the
 * pages.
 */
package cn.melsavio.libraries.photoviewer;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

/**
 * A single tap on the photo closes the viewer.
 */
final class PhotoTapListener implements OnPhotoTapListener {
    final PhotoViewPagerAdapter adapter;

    PhotoTapListener(PhotoViewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // The finishing check stops repeated taps from calling finish on an activity already
        // closing.
        if (adapter.activity != null && !adapter.activity.isFinishing()) {
            adapter.activity.finish();
        }
    }
}
