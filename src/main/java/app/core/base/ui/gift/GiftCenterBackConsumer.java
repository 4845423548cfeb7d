package app.core.base.ui.gift;

import com.a3733.gamebox.ui.gift.GiftCenterActivity;

import io.reactivex.functions.Consumer;

/**
 * Back arrow of the gift centre: closes the screen.
 */
public class GiftCenterBackConsumer implements Consumer<Object> {

    final GiftCenterActivity activity;

    public GiftCenterBackConsumer(GiftCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.finish();
    }
}
