/*
 * Lets the UI submit a service check, forwarding the parameter map to a ServiceCheckRepository
 * that posts into this module's data and error LiveData.
 */
package com.pelreria.merchant.core.servicelist;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.HashMap;

public class ServiceCheckViewModule extends BaseViewModule<BaseRespBean> {
    private final ServiceCheckRepository repository;

    public ServiceCheckViewModule() {
        super();
        repository = new ServiceCheckRepository(getErrorData(), getData());
    }

    public void serviceCheck(HashMap<String, String> map) {repository.serviceCheck(map);}
}
