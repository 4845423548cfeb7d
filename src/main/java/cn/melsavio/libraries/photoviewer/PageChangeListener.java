package cn.melsavio.libraries.photoviewer;

import android.support.v4.view.ViewPager;

/**
 * Keeps the "n/total" counter of the viewer in step with the shown page.
 */
final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PhotoViewerActivity activity;

    PageChangeListener(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.showPosition(position);
    }
}
