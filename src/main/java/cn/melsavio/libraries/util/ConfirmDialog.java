/*
 * Builds its whole layout in code in onCreate: a rounded white card holding a selectable message
 * and a row of two equal-width buttons. The window is sized to 80% of the screen width. Each
 * button gets a ButtonClickListener that forwards the click to the ClickListenerInterface given to
 * setClicklistener, and without one either button just dismisses the dialog.
 */
package cn.melsavio.libraries.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog with two buttons side by side: confirm (right) and cancel (left). The buttons
 * only report to the click listener; the caller dismisses the dialog.
 */
public class ConfirmDialog extends Dialog {

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    private final String message;
    private final String confirmText;
    private final String cancelText;
    /**
     * Optional, and it may be set before or after show, since ButtonClickListener reads it at
     * click time.
     */
    private ClickListenerInterface clickListener;

    public ConfirmDialog(Context context, String message, String confirmText, String cancelText) {
        super(context);
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public void setClicklistener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp converted to pixels, e.g. 60 px at density 3.0.
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvMessage.setTextColor(0xff333333);
        tvMessage.setPadding(pad, pad, pad, pad);
        tvMessage.setTextIsSelectable(true);
        root.addView(tvMessage, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView btnCancel = createButton(context, cancelText, 0xff666666, density);
        TextView btnConfirm = createButton(context, confirmText, 0xff1e88e5, density);
        // Width 0 with weight 1 splits the row evenly between the two buttons at a height of 48dp.
        // Cancel is added first, so it sits on the left.
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(btnConfirm, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btnConfirm.setOnClickListener(new ButtonClickListener(this, true));
        btnCancel.setOnClickListener(new ButtonClickListener(this, false));
        setContentView(root);
        // The transparent window background lets the card's rounded corners show instead of the
        // default dialog frame. The width is 80% of the screen, e.g. 864 px on a 1080 px wide
        // display.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A plain centred TextView stands in for each button; no background or pressed state is set
     * here.
     */
    private static TextView createButton(Context context, String text, int color, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * Shared by both buttons; the confirm flag picks which callback runs.
     */
    static final class ButtonClickListener implements View.OnClickListener {
        final ConfirmDialog dialog;
        final boolean confirm;

        ButtonClickListener(ConfirmDialog dialog, boolean confirm) {
            this.dialog = dialog;
            this.confirm = confirm;
        }

        @Override
        public void onClick(View v) {
            // With no listener, either button closes the dialog. With one, nothing is dismissed
            // here, so doConfirm or doCancel must close it.
            if (dialog.clickListener == null) {
                dialog.dismiss();
            } else if (confirm) {
                dialog.clickListener.doConfirm();
            } else {
                dialog.clickListener.doCancel();
            }
        }
    }
}
