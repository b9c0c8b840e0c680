/*
 * Lets the UI start a service, forwarding the parameter map to a ServiceStartRepository that posts
 * into this module's data and error LiveData.
 */
package com.pelreria.merchant.core.servicelist;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.HashMap;

public class ServiceStartViewModule extends BaseViewModule<BaseRespBean> {
    private final ServiceStartRepository repository;

    public ServiceStartViewModule() {
        super();
        repository = new ServiceStartRepository(getErrorData(), getData());
    }

    public void serviceStart(HashMap<String, String> map) {repository.serviceStart(map);}
}
