/*
 * Binds a normal row of the GameCrackAdapter list: icon, tags, recommended badge, title, size and
 * brief text, plus one of two action views chosen by the adapter's type. btnGmUrl and
 * downloadButton always swap visibility together, so a reused row never shows both. darkTheme is
 * applied once in the constructor, so it affects only holders created after setDarkTheme.
 */
package com.a3733.gamebox.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class GameCrackAdapter$ViewHolder extends HMBaseViewHolder
{
    @BindView(R.id.btnGmUrl)
    View btnGmUrl;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
    @BindView(R.id.layoutAddDate)
    View layoutAddDate;
    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    final GameCrackAdapter adapter;

    GameCrackAdapter$ViewHolder(GameCrackAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
        if (adapter.darkTheme)
        {
            // -1 is the int form of ARGB 0xFFFFFFFF.
            layoutItem.setBackgroundColor(0);
            tvTitle.setTextColor(-1);
            tvOtherInfo.setTextColor(-1);
            tvBriefContent.setTextColor(-1);
        }
    }

    private boolean isAppInstalled(BeanGame game)
    {
        boolean installed = false;
        String packageName;
        // Returns false for a null game or an empty package name without asking PackageUtils.
        if ((game != null) && (!TextUtils.isEmpty(game.getPackageName())))
        {
            packageName = game.getPackageName();
            installed = PackageUtils.isInstalled(adapter.activity, packageName);
        }
        return installed;
    }

    // 绑定GM助手按钮
    final void bindGmUrlButton(BeanGame game)
    {
        // 8 is View.GONE and 0 is View.VISIBLE. The download button is hidden, then the GM link
        // button is shown and given a click handler for this game.
        downloadButton.setVisibility(8);
        btnGmUrl.setVisibility(0);
        btnGmUrl.setOnClickListener(new CrackGmUrlClick(this, game));
    }

    // 绑定下载按钮
    private void bindDownloadButton(BeanGame game)
    {
        btnGmUrl.setVisibility(8);
        downloadButton.setVisibility(0);
        // The button is initialised for the game and gets a new external listener on every bind,
        // so a reused button points at the current item.
        downloadButton.init(adapter.activity, game);
        downloadButton.setExternalListener(new CrackDownloadListener(this, game));
    }

    @Override
    protected void onBind(int position)
    {
        BeanGame item = adapter.getItem(position);
        layoutAddDate.setVisibility(8);
        ImageLoader.load(adapter.activity, item.getTitlepic(), ivGameIcon);
        // Tag views are cleared first because holders are reused; otherwise tags from the previous
        // item would remain beside the new ones.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTag = item.getAppTag();
        if ((appTag != null) && (appTag.size() > 0))
        {
            for (BeanGame.AppTagBean bean : appTag) {
                layoutTag.addView(AppTagViewFactory.createTagView(adapter.activity, bean, 10));
            }
        }
        ivTuijian.setVisibility(item.isTuijian() ? 0 : 8);
        tvTitle.setText(item.getTitle());
        tvOtherInfo.setText(item.getSizeA());
        tvBriefContent.setText(item.getYxftitle());
        // TYPE_GM_GAME shows the GM link only when the game is installed and its GM url is
        // non-empty, and otherwise shows the download button. TYPE_GM_HELPER always shows the GM
        // link. Any other value, including the default 0, shows the download button.
        switch (adapter.type)
        {
            case GameCrackAdapter.TYPE_GM_GAME:
                if (isAppInstalled(item) && !adapter.isEmpty(item.getGmUrl())) {
                    bindGmUrlButton(item);
                } else {
                    bindDownloadButton(item);
                }
                break;
            case GameCrackAdapter.TYPE_GM_HELPER:
                bindGmUrlButton(item);
                break;
            default:
                bindDownloadButton(item);
                break;
        }
        itemView.setOnClickListener(new CrackItemClick(this, item));
    }
}
