/*
 * Lists the ten most recently updated saved searches for a ListView, read through the search
 * history DAO. refresh reloads the list and also updates an optional footer that holds a clear-all
 * button. Row delete buttons and the footer get listeners that carry this adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;

import java.util.List;

@Deprecated
public class SearchHistoryAdapter extends BaseAdapter {

    Activity activity;
    final LBeanSearchHistoryDao historyDao;
    private List<LBeanSearchHistory> histories;
    private View footerView;

    public SearchHistoryAdapter(Activity activity, LBeanSearchHistoryDao historyDao) {
        this.historyDao = historyDao;
        this.activity = activity;
        // Loading here fills histories before any getCount call; the footer isn't set yet, so its
        // visibility is first set on a later refresh.
        refresh();
    }


    @Override
    public int getCount() {
        return histories.size();
    }

    @Override
    public LBeanSearchHistory getItem(int position) {
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchHistoryAdapter$ViewHolder holder;
        // Row views are reused through the holder stored in their tag; the delete listener is
        // replaced on every bind, so it acts on the entry shown now.
        if (convertView == null) {
            convertView = View.inflate(activity, 2131427566, null);
            holder = new SearchHistoryAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchHistoryAdapter$ViewHolder) convertView.getTag();
        }
        LBeanSearchHistory bean = getItem(position);
        holder.tvSearchKey.setText(bean.getSearchKey());
        holder.btnDel.setOnClickListener(new SearchHistoryDeleteClickListener(this, bean));
        return convertView;
    }

    public void refresh() {
        histories  = historyDao.queryBuilder().orderDesc(LBeanSearchHistoryDao.Properties.UpdatedAt).limit(10).list();
        if (footerView != null) {
            // The footer is hidden when the list is empty and shown otherwise.
            footerView.setVisibility(getCount() <= 0 ? View.GONE : View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        footerView.findViewById(R.id.btn_clear_all).setOnClickListener(new ClearHistoryClickListener(this));
    }
}
