package cn.melsavio.libraries.widget;

import android.view.View;

/**
 * Builds the view of each tag of a TagGroup.
 */
public abstract class TagAdapter {

    /**
     * A new view for the tag text at the position.
     */
    public abstract View getView(String tag, int position);
}
