package cn.melsavio.libraries.widget;

/**
 * Tag view factory of a TagGroup (same contract as TagAdapter).
 */
public abstract class TagViewAdapter extends TagAdapter {
}
