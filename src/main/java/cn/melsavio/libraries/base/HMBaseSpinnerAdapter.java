package cn.melsavio.libraries.base;

import android.app.Activity;
import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a Spinner. Subclasses build the collapsed view (getView) and the dropdown rows
 * (getDropDownView); onItemSelected(position) is called by the spinner's listener and returns the
 * chosen item.
 */
public abstract class HMBaseSpinnerAdapter<T> extends BaseAdapter {

    public Activity activity;
    public Context context;
    protected final List<T> items = new ArrayList<>();

    public HMBaseSpinnerAdapter(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Records the selection and returns the chosen item.
     */
    public T onItemSelected(int position) {
        return getItem(position);
    }
}
