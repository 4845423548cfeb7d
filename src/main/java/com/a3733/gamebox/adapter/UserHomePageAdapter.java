/*
 * Adapter for the user home page, whose rows are dynamic posts. Once a home page bean is set, a
 * post whose id reads as empty, "0" or "null" becomes the user header. getViewType picks the type,
 * and onCreate builds a HeaderHolder for type 1 and a ViewHolder for every other type.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeandDynamic;

public class UserHomePageAdapter extends HMBaseAdapter<JBeandDynamic.DataBean.Dynamic2SquareBean> {

    JBeanUserHomePage userHomePage;

    public UserHomePageAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getViewType(int position, JBeandDynamic.DataBean.Dynamic2SquareBean bean) {
        // an item without id stands for the user header
        String id = String.valueOf(bean.getId());
        // String.valueOf turns a null id into "null", so that case is caught too. While
        // userHomePage is still null, such an item falls through to the base type.
        if ((id.isEmpty() || "0".equals(id) || "null".equals(id)) && userHomePage != null) {
            return 1;
        }
        return super.getViewType(position, bean);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the regular post holder over a separate inflated layout.
        if (viewType == 1) {
            return new UserHomePageAdapter$HeaderHolder(this, inflate(parent, 2131427584));
        }
        return new UserHomePageAdapter$ViewHolder(this, inflate(parent, 2131427583));
    }

    public void setBeanUserHomePage(JBeanUserHomePage beanUserHomePage) {
        this.userHomePage = beanUserHomePage;
    }
}
