/*
 * Shows the about screen: a toolbar titled 关于我们, the activity_about_us layout, and the app's
 * version name written into tvVersion once the activity is created.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("关于我们");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvVersion is dereferenced right after super.onCreate, so it must already be bound to the
        // layout by then; otherwise this line fails with a null field.
        tvVersion.setText(PackageUtils.getVersionName(context));
    }

}
