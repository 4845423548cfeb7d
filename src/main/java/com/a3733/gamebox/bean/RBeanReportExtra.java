package com.a3733.gamebox.bean;

import android.os.Build;

import java.io.Serializable;

/**
 * Device details sent as "extraJson" with a report, so the report can be matched to the
 * device it came from. Filled by the constructor.
 */
public class RBeanReportExtra implements Serializable {

    private String brand;
    private String model;
    private String osVersion;
    private int sdkInt;

    public RBeanReportExtra() {
        brand = Build.BRAND;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public int getSdkInt() {
        return sdkInt;
    }

    public void setSdkInt(int sdkInt) {
        this.sdkInt = sdkInt;
    }
}
