/*
 * Shows the details of a sub-account being recycled and asks for confirmation. The constructor
 * keeps the Activity, inflates and binds the layout, and stores bean2 as code. It then fills the
 * views from bean1 and the four strings, and only after that attaches listeners. bindListeners
 * sets up the GetCodeButton with a countdown listener and gives cancel and confirm their own
 * listeners, each built with this dialog. The security-code field is bound, but nothing in this
 * class reads it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.widget.GetCodeButton;

public class TradeRecycleDialog extends Dialog {

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    @BindView(R.id.tvRecyclePrice)
    TextView tvRecyclePrice;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Stays null until setUserChooseRecycle is called.
     */
    RecycleChooseCallback recycleCallback;
    /**
     * Holds the same bean2 string that fillData shows as the recycle price.
     */
    String code;
    Activity activity;

    public TradeRecycleDialog(@NonNull Activity context, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList bean1,
                              String bean2, String bean3, String bean4, String bean5) {
        super(context);
        // Must be assigned before fillData runs, because fillData passes activity to ImageLoader.
        this.activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = View.inflate(context, 2131427663, null);
        setContentView(root);
        ButterKnife.bind(this, root);

        this.code = bean2;
        // The views are filled before any listener is attached, so no handler can run while the
        // text is incomplete.
        fillData(bean1, bean2, bean3, bean4, bean5);
        bindListeners();
    }

    private void bindListeners() {
        btnGetCode.init(60, new CodeCountdownListener(this));
        tvCancel.setOnClickListener(new RecycleCancelListener(this));
        tvSure.setOnClickListener(new RecycleSureListener(this));
    }

    private void fillData(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList bean,
                          String bean2, String bean3, String bean4, String bean5) {
        // A null bean returns here, so the price and both text lines are also left at their layout
        // defaults, not only the game fields.
        if (bean == null) return;
        String gameIcon = bean.getGameIcon();
        String gameName = bean.getGameName();
        String xiaoHaoName = bean.getNickname();
        // The icon is loaded only for a non-empty value. Otherwise ivGameIcon keeps whatever its
        // layout gives it.
        if (!TextUtils.isEmpty(gameIcon)) {
            ImageLoader.load(activity, gameIcon, ivGameIcon);
        }
        tvGameName.setText(gameName);
        tvXiaoHao.setText(xiaoHaoName);
        tvRecyclePrice.setText(bean2);
        // bean3 is wrapped in a red span with a 元 suffix, and bean4 follows in parentheses. For
        // example, "30" and "x" render as the red amount "30元" followed by "(x)".
        tvText2.setText(Html.fromHtml("实际充值: <font color=#FF2424>" + bean3 + "元</font>  (" + bean4 + ")"));
        tvText3.setText(bean5);
    }

    /**
     * 点击事件
     *
     * @param recycleCallback 回调
     * @return TradeRecycleDialog
     */
    public TradeRecycleDialog setUserChooseRecycle(RecycleChooseCallback recycleCallback) {
        // Returns this so the callback can be chained onto the constructor before show.
        this.recycleCallback = recycleCallback;
        return this;
    }
}
