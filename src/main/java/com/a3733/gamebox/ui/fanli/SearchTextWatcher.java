/*
 * Reacts to each edit of the search field; only onTextChanged does any work. Clearing the field
 * reloads the plain game list from page 1. Any other text starts a search from page 1, or defers
 * it.
 */
package com.a3733.gamebox.ui.fanli;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final TabFanliGameFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // An emptied field, for example after the last character is deleted, returns to the
        // unfiltered list instead of searching an empty keyword.
        if (charSequence == null || charSequence.length() <= 0) {
            this.fragment.page = 1;
            this.fragment.requestGameList();
        }else{
            this.fragment.page = 1;
            // While a request is running, the search is deferred through scheduleSearch so that
            // requests do not overlap.
            if (this.fragment.searching) {
                this.fragment.scheduleSearch();
            } else {
                this.fragment.searchGames();
            }
        }
    }

    SearchTextWatcher(TabFanliGameFragment tabFanliGameFragment) {
        this.fragment = tabFanliGameFragment;
    }
}
