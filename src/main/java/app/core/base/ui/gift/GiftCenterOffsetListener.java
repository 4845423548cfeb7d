package app.core.base.ui.gift;

import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;

import com.a3733.gamebox.ui.gift.GiftCenterActivity;

/**
 * As the gift centre's header collapses, the top bar's background and title fade in; expanded,
 * they are transparent over the header picture.
 */
public class GiftCenterOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final GiftCenterActivity activity;

    public GiftCenterOffsetListener(GiftCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float fraction = range > 0 ? Math.min(1f, Math.abs(verticalOffset) / (float) range) : 0f;
        if (activity.rlTop != null) {
            Drawable bg = activity.rlTop.getBackground();
            if (bg != null) {
                bg.mutate().setAlpha(Math.round(255 * fraction));
            }
        }
        if (activity.tvTitle != null) {
            activity.tvTitle.setAlpha(fraction);
        }
    }
}
