package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Told when a row of GameFilterAdapter is tapped, with its position and item.
 */
public interface FilterItemClickListener {

    void onItemClick(int position, BeanIdTitle item);
}
