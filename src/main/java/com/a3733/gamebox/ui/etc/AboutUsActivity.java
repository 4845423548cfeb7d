/*
 * Shows the app version as "V" plus the package version name, for example "V1.2". It then shows a
 * progress dialog and asks the API for the about-us content, passing an AboutUsCallback built with
 * this activity so the answer can reach the text fields.
 */
package com.a3733.gamebox.ui.etc;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * About screen opened from the settings: app version, and the texts (and, when the server says
 * so, the install channel) loaded by AboutUsCallback.
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * These fields are not private, so code in the same package that holds this activity, such as
     * the callback it is handed, can set them.
     */
    TextView tvVersion;
    TextView tvChannel;
    TextView tvText1;
    TextView tvText2;
    TextView tvText3;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_about_us;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("关于我们");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initViews() {
        tvVersion = findViewById(R.id.tvVersion);
        tvChannel = findViewById(R.id.tvChannel);
        tvText1 = findViewById(R.id.tvText1);
        tvText2 = findViewById(R.id.tvText2);
        tvText3 = findViewById(R.id.tvText3);
        tvVersion.setText("V" + PackageUtils.getVersionName(context));

        // The dialog is shown before the request starts so it covers the whole wait.
        ProgressDialogUtils.showProgress(this);
        GameBoxApi.getInstance().getAboutUs(this, new AboutUsCallback(this));
    }
}
