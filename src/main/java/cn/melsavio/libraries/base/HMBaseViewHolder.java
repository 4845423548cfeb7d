package cn.melsavio.libraries.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of an HMBaseAdapter. Views are bound by the subclass (ButterKnife or findViewById)
 * in its constructor; onBind(position) fills them for the item at that position.
 */
public abstract class HMBaseViewHolder extends RecyclerView.ViewHolder {

    public HMBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Fills the row for the adapter position; called on every bind.
     */
    protected abstract void onBind(int position);
}
