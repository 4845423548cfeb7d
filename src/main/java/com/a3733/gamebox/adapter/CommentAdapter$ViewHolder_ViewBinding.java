/*
 * Fills the view fields of a comment row holder from its inflated layout in one constructor pass
 * and empties them again on unbind. Binding and unbinding are paired through the target field: it
 * is set on construction and nulled on the first unbind, which is how a later unbind detects the
 * repeat.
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
import com.a3733.gamebox.widget.floorview.FloorView;

/**
 * Binds each CommentAdapter.ViewHolder field by id; the fields must stay non-private. The lookups
 * throw if an id is missing from item_comment or the view has another type.
 */
public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; its null value is the only marker that unbind has already run.
     */
    private CommentAdapter.ViewHolder target;

    @UiThread
    @SuppressWarnings("unchecked")
    public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
        // The target is stored before any lookup, so if a lookup throws, fields assigned before
        // the failing id keep their views.
        this.target = target;
        // layoutTitleType is declared as a plain View, so no type check is needed.
        target.layoutTitleType = Utils.findRequiredView(source, R.id.layoutTitleType, "field 'layoutTitleType'");
        // Each description string ends up in the exception message, naming the field whose view
        // was missing or of the wrong type.
        target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        target.tvUserHonor = Utils.findRequiredViewAsType(source, R.id.tvUserHonor, "field 'tvUserHonor'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
        target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
        target.fvCommentChild = Utils.findRequiredViewAsType(source, R.id.fvCommentChild, "field 'fvCommentChild'", FloorView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    /**
     * Clears every field set by the constructor. A second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before nulling the field, so the check and the clearing
        // work on the same holder.
        CommentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the order the constructor binds them; a field added to the
        // constructor needs its own clearing line here.
        target.layoutTitleType = null;
        target.tvTitleType = null;
        target.ivUserAvatar = null;
        target.tvUserNickname = null;
        target.tvUserHonor = null;
        target.tvFloor = null;
        target.tvCreatedAt = null;
        target.tvEquipment = null;
        target.btnPraise = null;
        target.fvCommentChild = null;
        target.tvContent = null;
        target.imageView = null;
    }
}
