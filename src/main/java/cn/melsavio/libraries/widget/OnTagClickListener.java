package cn.melsavio.libraries.widget;

/**
 * Told which tag of a TagGroup was tapped.
 */
public interface OnTagClickListener {
    void onTagClick(String tag);
}
