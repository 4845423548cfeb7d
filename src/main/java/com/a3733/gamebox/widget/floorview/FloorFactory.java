package com.a3733.gamebox.widget.floorview;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cyan.CyComment;

/**
 * Builds the rows of a {@link FloorView}: one quoted reply per floor ("nickname: content" with
 * its floor number) and the "show hidden floors" row. Site comments ({@link BeanComment}) are
 * drawn by {@link CommentFloorAdapter}; Changyan comments ({@link CyComment}) directly.
 */
public class FloorFactory<T> {

    private final CommentFloorAdapter<T> adapter = new CommentFloorAdapter<>();
    private String topicId;

    public void init(Activity activity, String topicId) {
        adapter.activity = activity;
        this.topicId = topicId;
    }

    public String getTopicId() {
        return topicId;
    }

    public View createFloorView(Context context, T item, int index) {
        if (item instanceof BeanComment) {
            return adapter.getView(context, item, index);
        }
        View itemView = View.inflate(context, R.layout.item_reply_comment, null);
        itemView.findViewById(R.id.ll_content).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.place_holder).setVisibility(View.GONE);

        TextView tvContent = itemView.findViewById(R.id.tv_main);
        tvContent.setTextSize(13);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (item instanceof CyComment) {
            CyComment comment = (CyComment) item;
            if (comment.getPassport() != null && comment.getPassport().getNickname() != null) {
                builder.append(comment.getPassport().getNickname()).append(": ");
            }
            if (comment.getContent() != null) {
                builder.append(comment.getContent());
            }
        } else if (item != null) {
            builder.append(item.toString());
        }
        tvContent.setText(builder);
        ((TextView) itemView.findViewById(R.id.tv_number)).setText(String.valueOf(index + 1));
        return itemView;
    }

    /** The row standing for the hidden middle floors; FloorView makes it expand them. */
    public View createSpreadView(Context context) {
        return adapter.inflatePlaceholder(context);
    }
}
