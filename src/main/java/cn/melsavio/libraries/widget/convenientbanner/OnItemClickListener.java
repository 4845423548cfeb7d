package cn.melsavio.libraries.widget.convenientbanner;

/**
 * Told which banner page (real position in the data list) was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
