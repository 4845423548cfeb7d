/*
 * Delivers one page of H5 games to TabH5GameFragment, ignoring results and errors once the
 * fragment is released. The first-page flag comes from the fragment's own page counter, which
 * advances only when a list is present.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanH5Game;
import com.a3733.gamebox.bean.JBeanH5Game;

import java.util.List;

class TabH5GameCallback extends ApiCallback<JBeanH5Game> {

    final TabH5GameFragment fragment;
    TabH5GameCallback(TabH5GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        if (fragment.released) {
            return;
        }

        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanH5Game bean) {
        if (fragment.released) {
            return;
        }

        List<BeanH5Game> data = bean.getData().getList();
        if (data != null) {
            // The first-page check reads fragment.page before it is incremented.
            fragment.adapter.addItems(data, fragment.page == 1);
            fragment.page++;
            fragment.recyclerView.onOk(data.size() > 0, bean.getMsg());
        } else {
            // A null list reports no data without touching the adapter or advancing the page.
            fragment.recyclerView.onOk(false, bean.getMsg());
        }
    }
}
