/*
 * Finds each of the holder's sixteen views in the item view by id, checks its type and assigns it
 * to the matching public field, and unbind later clears all of them. The constructor has to run
 * before the holder reads any field. unbind works once: it drops the target reference, so a second
 * call throws IllegalStateException.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sharesdk.lib_mob.R;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.video.LikeLayout;
import com.a3733.gamebox.widget.video.RecommendVideo;
import com.like.LikeButton;

public class VideoRecommendRecyclerItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value marks the bindings as already cleared.
   */
  public VideoRecommendRecyclerItemHolder target;

  public VideoRecommendRecyclerItemHolder_ViewBinding(VideoRecommendRecyclerItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, using the
    // quoted field description in its message.
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.gsyVideoPlayer, "field 'gsyVideoPlayer'", RecommendVideo.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LikeLayout.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.likeBtn, "field 'likeBtn'", LikeButton.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
    target.llH5 = Utils.findRequiredViewAsType(source, R.id.llH5, "field 'llH5'", RelativeLayout.class);
    target.ivGameH5 = Utils.findRequiredViewAsType(source, R.id.ivGameH5, "field 'ivGameH5'", ImageView.class);
    target.tvTitleH5 = Utils.findRequiredViewAsType(source, R.id.tvTitleH5, "field 'tvTitleH5'", TextView.class);
    target.tvBriefH5 = Utils.findRequiredViewAsType(source, R.id.tvBriefH5, "field 'tvBriefH5'", TextView.class);
    target.downloadButtonH5 = Utils.findRequiredViewAsType(source, R.id.downloadButtonH5, "field 'downloadButtonH5'", DownloadButton.class);
  }

  @Override
  public void unbind() {
    VideoRecommendRecyclerItemHolder target = this.target;
    // Guards against clearing twice, which would otherwise silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so a later call fails at the guard above.
    this.target = null;

    // After this getPlayer returns null, so togglePlay on this holder does nothing.
    target.gsyVideoPlayer = null;
    target.likeLayout = null;
    target.likeBtn = null;
    target.tvMessage = null;
    target.tvShare = null;
    target.layoutItem = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.layoutBtn = null;
    target.llH5 = null;
    target.ivGameH5 = null;
    target.tvTitleH5 = null;
    target.tvBriefH5 = null;
    target.downloadButtonH5 = null;
  }
}
