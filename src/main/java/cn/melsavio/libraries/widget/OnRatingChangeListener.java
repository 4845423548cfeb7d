package cn.melsavio.libraries.widget;

/**
 * Told when the rating of a SimpleRatingBar changes.
 */
public interface OnRatingChangeListener {

    /**
     * @param fromUser true when the user's touch changed it, false for setRating()
     */
    void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser);
}
