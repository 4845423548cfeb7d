/*
 * Shows a login tip with a close text and a consult line. The constructor inflates and binds the
 * layout, then renders the consult line from HTML. It attaches a consult listener and a close
 * listener, each built with this dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

public class TradeLoginTipDialog extends Dialog {

    @BindView(R.id.tvClose)
    TextView tvClose;

    @BindView(R.id.tvLoginConsult)
    TextView tvLoginConsult;

    public TradeLoginTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = View.inflate(context, 2131427662, null);
        setContentView(root);
        ButterKnife.bind(this, root);

        // Html.fromHtml turns the font tag into a colored span, so only the final phrase appears
        // in blue. This call needs the binding above, because tvLoginConsult is null before it.
        tvLoginConsult.setText(Html.fromHtml("3、如有任何疑问，可联系<font color=#1795FF>客服咨询</font>!"));
        tvLoginConsult.setOnClickListener(new ConsultClickListener(this));
        tvClose.setOnClickListener(new LoginTipCloseListener(this));
    }

}
