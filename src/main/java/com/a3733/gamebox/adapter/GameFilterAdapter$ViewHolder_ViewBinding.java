/*
 * Finds the holder's textView in the row view by id and stores it in the field; unbind clears that
 * field and the stored holder, and may run only once.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.a3733.gamebox.R;

public class GameFilterAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private GameFilterAdapter$ViewHolder holder;
  
  @UiThread
  public GameFilterAdapter$ViewHolder_ViewBinding(GameFilterAdapter$ViewHolder target, View view)
  {
    holder = target;
    target.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    GameFilterAdapter$ViewHolder target = holder;
    // holder is cleared before the field, so a second unbind finds it null here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder = null;
    target.textView = null;
  }
}
