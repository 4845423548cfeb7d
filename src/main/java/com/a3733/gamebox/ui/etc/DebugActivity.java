package com.a3733.gamebox.ui.etc;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * Developer screen that switches the API server of the app and of the game SDK. Each group offers
 * fixed addresses (the radio button's text is the address) or a typed one; confirming applies and
 * saves both (DebugConfirmClickListener).
 */
public class DebugActivity extends BaseActivity {

    /** The local API replacement used in development. */
    static final String LOCAL_URL = "http://localhost:8080/";

    RadioGroup rbGroupApp;
    RadioButton rbApp1;
    RadioButton rbApp2;
    RadioButton rbApp3;
    RadioButton rbAppCustom;
    EditText etApp;

    RadioGroup rbGroupSdk;
    RadioButton rbSdk1;
    RadioButton rbSdk2;
    RadioButton rbSdk3;
    RadioButton rbSdkCustom;
    EditText etSdk;

    Button btnOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("调试");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initViews() {
        rbGroupApp = findViewById(R.id.rbGroupApp);
        rbApp1 = findViewById(R.id.rbApp1);
        rbApp2 = findViewById(R.id.rbApp2);
        rbApp3 = findViewById(R.id.rbApp3);
        rbAppCustom = findViewById(R.id.rbAppCustom);
        etApp = findViewById(R.id.etApp);
        rbGroupSdk = findViewById(R.id.rbGroupSdk);
        rbSdk1 = findViewById(R.id.rbSdk1);
        rbSdk2 = findViewById(R.id.rbSdk2);
        rbSdk3 = findViewById(R.id.rbSdk3);
        rbSdkCustom = findViewById(R.id.rbSdkCustom);
        etSdk = findViewById(R.id.etSdk);
        btnOk = findViewById(R.id.btnOk);

        String current = GameBoxApi.getInstance().getBaseUrl();
        rbApp1.setText(ApiUrls.DEFAULT_BASE_URL);
        rbApp2.setText(current == null || current.isEmpty() ? ApiUrls.DEFAULT_BASE_URL : current);
        rbApp3.setText(LOCAL_URL);
        rbGroupApp.check(R.id.rbApp2);

        String sdk = ApiUrls.sdkBaseUrl;
        rbSdk1.setText(ApiUrls.DEFAULT_BASE_URL);
        rbSdk2.setText(sdk == null || sdk.isEmpty() ? ApiUrls.DEFAULT_BASE_URL : sdk);
        rbSdk3.setText(LOCAL_URL);
        rbGroupSdk.check(R.id.rbSdk2);

        // Choosing a listed address unticks "custom", and tapping "custom" clears the group.
        rbGroupApp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    rbAppCustom.setChecked(false);
                }
            }
        });
        rbGroupSdk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    rbSdkCustom.setChecked(false);
                }
            }
        });
        rbAppCustom.setOnClickListener(new DebugAppCustomClickListener(this));
        rbSdkCustom.setOnClickListener(new DebugSdkCustomClickListener(this));
        btnOk.setOnClickListener(new DebugConfirmClickListener(this));
    }

    /** Address of the checked fixed choice of a group, "" when none is checked. */
    String checkedUrl(RadioGroup group) {
        RadioButton rb = findViewById(group.getCheckedRadioButtonId());
        return rb == null ? "" : rb.getText().toString().trim();
    }
}
