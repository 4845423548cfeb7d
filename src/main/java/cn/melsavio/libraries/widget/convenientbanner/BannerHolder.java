package cn.melsavio.libraries.widget.convenientbanner;

import android.content.Context;
import android.view.View;

/**
 * Builds and fills the view of one banner page.
 */
public interface BannerHolder<T> {

    /**
     * Creates the page view; called once per page view.
     */
    View createView(Context context);

    /**
     * Shows the item at the real (not looped) position in the view made by createView.
     */
    void updateView(Context context, int position, T data);
}
