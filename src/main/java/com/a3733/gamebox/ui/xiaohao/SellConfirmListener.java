package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.widget.dialog.CellToKnowListener;

/**
 * The seller accepted the trade notice. The screenshots are uploaded one by one (uploadImage
 * submits the trade after the last one); with no screenshots the trade is submitted at once.
 */
class SellConfirmListener implements CellToKnowListener {

    final XiaoHaoEditTradeActivity activity;
    final String price;
    final String title;
    final String area;
    final String desc;
    final String peizhi;

    SellConfirmListener(XiaoHaoEditTradeActivity activity, String price, String title, String area,
                        String desc, String peizhi) {
        this.activity = activity;
        this.price = price;
        this.title = title;
        this.area = area;
        this.desc = desc;
        this.peizhi = peizhi;
    }

    @Override
    public void userCell() {
        if (activity.sellDialog != null) {
            activity.sellDialog.dismiss();
        }
        activity.imageIndex = 0;
        activity.uploadedUrls.clear();
        // The form's secret (second password) field is the peizhi text.
        if (activity.mediaList.isEmpty()) {
            activity.submitTrade(price, title, area, desc, peizhi, peizhi, activity.uploadedUrls);
        } else {
            activity.uploadImage(price, title, area, desc, peizhi, peizhi);
        }
    }
}
