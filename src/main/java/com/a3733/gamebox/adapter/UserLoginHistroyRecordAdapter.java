/*
 * Adapter for the saved login accounts list. It has one row type, built by
 * UserLoginHistroyRecordAdapter$ViewHolder, and stores a click callback through
 * setGetUserClickLogin.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.local.BeanUserLogin;

public class UserLoginHistroyRecordAdapter extends HMBaseAdapter<BeanUserLogin> {

    /**
     * Stays null until setGetUserClickLogin is called.
     */
    UserLoginClickListener clickListener;

    public static final int DELETE_MODE = 0;
    public static final int CHOOSE_MODE = 1;


    public UserLoginHistroyRecordAdapter(Activity context) {
        super(context);
        // setFooterEnabled(false) runs in the constructor, before any rows are created.
        setFooterEnabled(false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new UserLoginHistroyRecordAdapter$ViewHolder(this, inflate(parent, 2131427586));
    }


    public void setGetUserClickLogin(UserLoginClickListener clickListener){
        this.clickListener = clickListener;
    }

}
