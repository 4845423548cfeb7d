/*
 * Feeds the index list of BeanGame items and picks a row holder for each. getViewType settles a
 * type per bean, forcing 11 for beans with zhuanti data and resolving type 0 by whether a
 * thumbnail exists, and onCreate maps that type to a holder class. Holders read shared state back
 * from this adapter (activity, screenSize, thumbScale, adBannerList), and the ad holder stores its
 * banner in adBanner for onShownChanged.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.index.TabZhuantiActivity;
import com.a3733.gamebox.widget.action.GridActionLayout;
import com.a3733.gamebox.widget.action.TabActionLayout;

import java.util.List;

public class IndexAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Set by the ad banner holder when it is created; null until then, which onShownChanged
     * checks.
     */
    ConvenientBanner<JBeanIndexIndex.BannerBean> adBanner;
    List<JBeanIndexIndex.BannerBean> adBannerList;

    /**
     * Divisor of screenSize[0] for a game banner's image height, read when that holder is created;
     * any nonzero scale seen in getViewType replaces it.
     */
    double thumbScale = 2.25;
    private boolean zhuanti;

    final int[] screenSize;

    public IndexAdapter(Activity context) {
        super(context);
        screenSize = ScreenUtils.getScreenSize(activity);
    }

    /**
     * Must receive a non-empty list before a type 8 row is created, since the ad holder reads its
     * first entry.
     */
    public void setSetAdBanner(List<JBeanIndexIndex.BannerBean> adBannerList) {
        this.adBannerList = adBannerList;
    }

    @Override
    protected int getViewType(int pos, BeanGame bean) {
        if (bean.getBeanZhuanti() != null) {
            // Writing 11 into the bean lets GridGameHolder recognise it through getViewType().
            bean.setViewType(11);
            return 11;
        }

        int viewType = bean.getViewType();
        // Only type 0 is resolved here: e.g. a bean with a thumb and scale 1.8 becomes type 2 and
        // sets thumbScale to 1.8; without a thumb it becomes 1, which onCreate sends to the
        // default game row.
        if (viewType == 0) {
            // Items with a thumbnail are shown as a banner
            if (isEmpty(bean.getThumb())) {
                viewType = 1;
            } else {
                double scale = bean.getScale();
                if (scale != 0) {
                    thumbScale = scale;
                }
                viewType = 2;
            }
        }
        return viewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new IndexAdapter$GameBannerHolder(this, inflate(parent, 2131427541));

            case 5:
                return new IndexAdapter$RecommendGameHolder(this, inflate(parent, 2131427686));
            case 6:
                return new IndexAdapter$HotActivityHolder(this, inflate(parent, 2131427684));
            case 7:
                return new IndexAdapter$RecentDlHolder(this, inflate(parent, 2131427545));

            case 8:
                return new IndexAdapter$AdBannerHolder(this, inflate(parent, 2131427622));

            case 3:
                return new TabActionViewHolder(this, new TabActionLayout(activity));
            case 4:
                return new GridActionHolder(this, new GridActionLayout(activity));

            case 10:
            case 11:
            case 12:
            case 14:
                return new IndexAdapter$GridGameHolder(this, inflate(parent, 2131427538));

            case 15:
                return new IndexAdapter$ToutiaoHolder(this, inflate(parent, 2131427546));

            default:
                return new IndexAdapter$GameHolder(this, inflate(parent, 2131427542));
        }
    }

    /**
     * After this the footer shows "查看更多专题 >" and onFooterClick opens TabZhuantiActivity.
     */
    public void setIsZhuanti() {
        zhuanti = true;
        setNoMoreTip("查看更多专题 >");
    }

    @Override
    public void onFooterClick() {
        if (zhuanti) {
            ActivityUtils.startActivity(activity, TabZhuantiActivity.class);
        }
    }

    public void onShownChanged(boolean shown) {
        if (adBanner != null) {
            adBanner.onShownChanged(shown);
        }
    }
}
