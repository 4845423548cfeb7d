/*
 * Shows a tip with no title bar and a transparent window background, and its only control is a
 * close image. The constructor inflates the layout, sets it as the content and binds it. Only
 * after that does it attach the close listener, which receives the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

public class SpeedupTipDialog extends Dialog {

    @BindView(R.id.ivClose)
    ImageView ivClose;

    public SpeedupTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The default window background is replaced with a transparent one, so only the inflated
        // layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = View.inflate(context, 2131427454, null);
        setContentView(root);
        // Binding must come before the listener is set, because ivClose stays null until this call
        // fills it.
        ButterKnife.bind(this, root);

        ivClose.setOnClickListener(new CloseClickAction(this));
    }


}
