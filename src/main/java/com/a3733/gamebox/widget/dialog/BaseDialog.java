/*
 * Gives dialogs a shared frame: the constructor inflates a base layout holding a title view and a
 * close button, inflates the subclass layout from getLayoutId() into its inner frame, binds views,
 * then calls initViews, initData and getDialogTitle in that order. These hooks run inside the
 * superclass constructor, before subclass field initializers run, so they should rely only on
 * bound views and on fields they assign themselves. The setContentView overrides replace only the
 * inner frame, so the title and close button stay. Clicks on the close button are throttled to the
 * first one in each 1000 ms.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public abstract class BaseDialog extends Dialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Holds the subclass content and is null until the constructor assigns it, so the
     * setContentView overrides must not run before that.
     */
    private FrameLayout contentFrame;

    protected Activity activity;

    public BaseDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        View rootView = View.inflate(activity, R.layout.dialog_base, null);
        // Requested before any content is set, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);

        View contentView = View.inflate(activity, getLayoutId(), null);
        contentFrame = (FrameLayout) rootView.findViewById(R.id.flContent);
        contentFrame.addView(contentView);
        ButterKnife.bind(this, rootView);
        initViews();
        initData();

        setTitle(getDialogTitle());

        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CloseClickConsumer(this));
    }

    /**
     * 获取 Dialog 标题
     */
    protected abstract String getDialogTitle();

    /**
     * 返回布局文件
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 获取文字
     */
    public String getString(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * 是否为空
     */
    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        View view = View.inflate(getContext(), layoutResID, null);
        contentFrame.removeAllViews();
        contentFrame.addView(view);
    }

    @Override
    public void setContentView(@NonNull View view) {
        contentFrame.removeAllViews();
        contentFrame.addView(view);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        contentFrame.removeAllViews();
        contentFrame.addView(view, params);
    }

    public void setTitle(String title) {
        if (title != null)
            tvTitle.setText(title);
    }
}
