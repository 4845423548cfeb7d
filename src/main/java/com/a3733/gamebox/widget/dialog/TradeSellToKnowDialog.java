/*
 * A seller's notice dialog. It builds its window, binds views, sets a notice text, defers one step
 * until the image is laid out, prepares the code button, and hands exit and confirm clicks to
 * separate listener classes that receive this dialog. The caller supplies the confirm callback
 * through setUserCellToKnow. Those listeners can read the typed code through getSecurityCode and
 * the checkbox through cbCheck.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TradeSellToKnowDialog extends Dialog {
    /**
     * The Activity that created the dialog. It is package-visible so helper classes can use it.
     */
    Activity activity;
    @BindView(R.id.et_security_code)
    EditText etSecurityCode;
    @BindView(R.id.btn_get_code)
    GetCodeButton btnGetCode;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_ptb_des)
    TextView tvPtbDes;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_sell_one)
    ImageView ivSellOne;

    @BindView(R.id.sell_line)
    View sellLine;
    /**
     * Null until setUserCellToKnow is called.
     */
    UserCellToKnow cellToKnowListener;


    public TradeSellToKnowDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;

        // This must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View contentView = View.inflate(context, R.layout.dialog_sell_to_know, null);
        setContentView(contentView);

        // Binding must follow setContentView. Every field here, including sellLine, is required,
        // so any missing id throws.
        ButterKnife.bind(this, contentView);

        // The notice is one fixed string, and only its final sentence is rendered in red through
        // the font tag.
        tvPtbDes.setText(Html.fromHtml("4、出售将收取5%手续费(最低5元)，余款以平台币形式转至您账号下。" +
                "<font color=#FF2424>平台币不可提现, 仅能用于游戏充值。</font>"));


        // Posting to the image view defers this work until after the view has been attached and
        // laid out.
        ivSellOne.post(new TradeSellToKnowPostRunnable(this));

        // The callback gets this dialog, so the button's events can reach the dialog's fields.
        btnGetCode.init(60, new TradeSellToKnowCodeCallback(this));

        tvExit.setOnClickListener(new TradeSellToKnowExitListener(this));

        tvSure.setOnClickListener(new TradeSellToKnowSureListener(this));

    }

    public TradeSellToKnowDialog setUserCellToKnow(UserCellToKnow listener) {
        // Returns this so the call can be chained after the constructor.
        this.cellToKnowListener = listener;
        return this;
    }

    /**
     * The verification code typed into the notice, trimmed.
     */
    public String getSecurityCode() {
        // An empty field yields an empty string and never null. Surrounding spaces are removed.
        return etSecurityCode.getText().toString().trim();
    }

    /**
     * Called once the seller has ticked the notice, entered the verification code and confirmed.
     */
    public interface UserCellToKnow {
        void userCell();
    }
}
