/*
 * Mirrors the rating bar value into the dialog's label and submits a new rating only when the user
 * made the change.
 */
package com.a3733.gamebox.widget.dialog;

import cn.melsavio.libraries.widget.OnRatingChangeListener;
import cn.melsavio.libraries.widget.SimpleRatingBar;

class RatingBarChangeListener implements OnRatingChangeListener {

    final RatingDialog dialog;

    RatingBarChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
        // A float's text always contains a decimal point, so the first three characters give one
        // decimal place: for example 4.5f gives "4.5" and 3f gives "3.0".
        String s = rating + "";
        dialog.tvRating.setText(s.substring(0, 3));
        if (fromUser) {
            // The cast truncates, so a rating of 4.5 submits 4. Changes made in code are shown but
            // not submitted.
            dialog.submitRating((int) rating);
        }
    }
}
