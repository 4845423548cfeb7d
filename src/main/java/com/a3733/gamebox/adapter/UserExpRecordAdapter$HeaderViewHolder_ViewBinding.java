/*
 * Binds the three header views ivAvatar, tvExp and tvNext of a
 * UserExpRecordAdapter$HeaderViewHolder from its inflated view, and nulls them on unbind. A second
 * unbind throws, because the first one clears the holder reference.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserExpRecordAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private UserExpRecordAdapter$HeaderViewHolder holder;

  @UiThread
  public UserExpRecordAdapter$HeaderViewHolder_ViewBinding(UserExpRecordAdapter$HeaderViewHolder holder,
      View source) {
    this.holder = holder;

    // These lookups throw at bind time if the header layout lacks an id or holds a view of another
    // class.
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    holder.tvExp = Utils.findRequiredViewAsType(source, R.id.tvExp, "field 'tvExp'", TextView.class);
    holder.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserExpRecordAdapter$HeaderViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivAvatar = null;
    holder.tvExp = null;
    holder.tvNext = null;
  }
}
