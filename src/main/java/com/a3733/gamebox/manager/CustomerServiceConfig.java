package com.a3733.gamebox.manager;

import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.helper.HotDataManager;

/**
 * Support contacts from the server configuration, as the rebate screens read them.
 */
public class CustomerServiceConfig {

    private static final CustomerServiceConfig INSTANCE = new CustomerServiceConfig();

    private CustomerServiceConfig() {
    }

    public static CustomerServiceConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Never null; fields are empty before any configuration has arrived.
     */
    public BeanConfigKefu getServiceInfo() {
        return HotDataManager.getInstance().getServiceInfo();
    }
}
