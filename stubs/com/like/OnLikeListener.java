// Stand-in for jd-alexander LikeButton com.like.OnLikeListener (not served by any Maven registry).
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
