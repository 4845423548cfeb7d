/*
 * Builds standalone rows for comment floors from the item_reply_comment layout, either as a
 * placeholder or as a filled row. A filled row is one TextView holding the nickname, a separator,
 * the formatted content and an optional image link. Each part sits in its own ClickableSpan, which
 * reads colors and the activity back from this adapter.
 */
package com.a3733.gamebox.widget.floorview;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.ContentFormatter;

import java.util.List;

@Deprecated
public class CommentFloorAdapter<T> {

    public static final String TAG = "";

    int nicknameColor; // 昵称颜色（可点击）
    int imageSpanColor; // 图片链接颜色（可点击）

    /**
     * Passed to ContentFormatter and used by ImageLinkSpan to start the photo viewer.
     */
    Activity activity;

    /**
     * getUser() and its nickname must be non-null, as neither is checked here.
     */
    private SpannableString buildNicknameSpan(BeanComment beanComment) {
        SpannableString spannable = new SpannableString(beanComment.getUser().getNickname());
        spannable.setSpan(new NicknameSpan(this), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private SpannableString buildImageSpan(String imageUrl) {
        SpannableString spannable = new SpannableString("");
        spannable.setSpan(new ImageLinkSpan(this, imageUrl), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private SpannableString buildContentSpan(BeanComment comment) {
        SpannableString spanContent = ContentFormatter.format(activity, comment.getContent());
        spanContent.setSpan(new ContentSpan(this), 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanContent;
    }

    public View inflatePlaceholder(Context context) {
        View itemView = View.inflate(context, R.layout.item_reply_comment, null);
        itemView.findViewById(R.id.ll_content).setVisibility(View.GONE);
        itemView.findViewById(R.id.place_holder).setVisibility(View.VISIBLE);
        return itemView;
    }

    /**
     * bean must be a BeanComment, since it is cast without a check. position is zero-based and
     * shown as position + 1, so position 0 reads 1.
     */
    public View getView(Context context, T bean, int position) {
        View itemView = View.inflate(context, R.layout.item_reply_comment, null);
        itemView.findViewById(R.id.ll_content).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.place_holder).setVisibility(View.GONE);

        TextView tvContent = (TextView) itemView.findViewById(R.id.tv_main);
        tvContent.setTextSize(13);

        TextView tvIndex = (TextView) itemView.findViewById(R.id.tv_number);

        BeanComment test = (BeanComment) bean;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(buildNicknameSpan(test));
        builder.append(": ");
        builder.append(buildContentSpan(test));

        // 图片
        List<cn.melsavio.libraries.photoviewer.PhotoItem> images = test.getImages();
        // Only the first image is linked; a null or empty list adds nothing.
        if (images != null && images.size() > 0) {
            String imageUrl = images.get(0).getUrl();
            builder.append(buildImageSpan(imageUrl));
        }

        tvContent.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvIndex.setText(String.valueOf(position + 1));

        // The row's own click only logs.
        itemView.setOnClickListener(new ItemClickListener(this));

        return itemView;
    }

}
