/*
 * Holds the ad carousel row of the index list: on creation it binds the banner, hands it to the
 * adapter, sizes it from the first ad's scale and starts paging through the adapter's ad list, so
 * its content is set once and not per bind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;
import cn.melsavio.libraries.widget.convenientbanner.IndicatorAlign;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanIndexIndex;

class IndexAdapter$AdBannerHolder extends HMBaseViewHolder {

    @BindView(R.id.convenientBanner)
    ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;

    final IndexAdapter adapter;
    public IndexAdapter$AdBannerHolder(IndexAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // Stored on the adapter so that adapter's onShownChanged can reach this banner.
        adapter.adBanner = convenientBanner;
        convenientBanner.setPageIndicator(2131558561, 2131558562)
                .setPageIndicatorAlign(IndicatorAlign.ALIGN_PARENT_RIGHT);

        // adBannerList must already be set and non-empty, since get(0) supplies the scale used for
        // the whole banner's height; pages turn every 5000 ms.
        convenientBanner.setHeight(adapter.activity, adapter.adBannerList.get(0).getScale())
                .setPages(new IndexBannerCreator(this, adapter), adapter.adBannerList)
                .startTurning(5000);
    }

    @Override
    protected void onBind(int position) {
        itemView.setTag("Ad");
    }
}
