package com.a3733.gamebox.util.select;

import java.util.List;

import cn.melsavio.libraries.base.HMBaseAdapter;

/**
 * Selection of the items of one list. The state is kept in the items ({@link Selectable}); the
 * manager applies the mode to a selection request and redraws the list.
 */
public class SelectManager<T extends SelectManager.Selectable> {

    /**
     * An item that can be selected.
     */
    public interface Selectable {
        boolean isSelected();

        void setSelected(boolean selected);
    }

    public enum Mode {
        /** At most one item; selecting one clears the others, the selected one can be cleared. */
        SINGLE,
        /** Exactly one item once something is selected: the selected item cannot be cleared. */
        SINGLE_MUST_ONE_SELECTED,
        /** Any number of items. */
        MULTIPLE
    }

    private final HMBaseAdapter<T> adapter;
    private final com.a3733.cwbgamebox.ui.base.BaseVBAdapter<T> vbAdapter;
    private Mode mode = Mode.SINGLE;

    public SelectManager(HMBaseAdapter<T> adapter) {
        this.adapter = adapter;
        this.vbAdapter = null;
    }

    /**
     * For a list of the Kotlin screens (androidx RecyclerView).
     */
    public SelectManager(com.a3733.cwbgamebox.ui.base.BaseVBAdapter<T> adapter) {
        this.adapter = null;
        this.vbAdapter = adapter;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.SINGLE : mode;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Selects (or clears) the item at this index as the mode allows, then redraws the list.
     */
    public void select(int position, boolean selected) {
        List<T> items = adapter != null ? adapter.getItems() : vbAdapter.getItems();
        if (position < 0 || position >= items.size()) {
            return;
        }
        T item = items.get(position);
        if (item == null) {
            return;
        }
        switch (mode) {
            case MULTIPLE:
                item.setSelected(selected);
                break;
            case SINGLE_MUST_ONE_SELECTED:
                if (!selected) {
                    // the one selected item stays selected
                    return;
                }
                selectOnly(items, item);
                break;
            case SINGLE:
            default:
                if (selected) {
                    selectOnly(items, item);
                } else {
                    item.setSelected(false);
                }
                break;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            vbAdapter.notifyDataSetChanged();
        }
    }

    public void setSelected(int position, boolean selected) {
        select(position, selected);
    }

    private void selectOnly(List<T> items, T item) {
        for (T other : items) {
            if (other != null && other != item && other.isSelected()) {
                other.setSelected(false);
            }
        }
        item.setSelected(true);
    }
}
