package com.a3733.gamebox.util;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the links of an HTML text view call back into the app instead of opening a browser.
 */
public class ClickableSpanUtil {

    /**
     * Replaces every URLSpan in the view's text with a span that hands the link target to the
     * listener, and makes the links tappable.
     */
    public static void process(TextView textView, final ResultListener listener) {
        CharSequence text = textView.getText();
        if (!(text instanceof Spanned)) return;
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        URLSpan[] spans = sb.getSpans(0, sb.length(), URLSpan.class);
        for (final URLSpan span : spans) {
            int start = sb.getSpanStart(span);
            int end = sb.getSpanEnd(span);
            int flags = sb.getSpanFlags(span);
            sb.removeSpan(span);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) listener.openSvipPage(span.getURL());
                }
            }, start, end, flags);
        }
        textView.setText(sb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
