/*
 * Its userUpdate method hands the service name to the repository's createService, which posts into
 * the LiveData passed from getData() and getErrorData().
 */
package com.pelreria.merchant.core.custom;

import com.pelreria.merchant.bean.resp.ServiceCreateRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class ServiceCreateViewModule extends BaseViewModule<ServiceCreateRespBean> {

    private final ServiceCreateRepository repository = new ServiceCreateRepository(getErrorData(),getData());

    public void userUpdate(String serviceName){
        repository.createService(serviceName);
    }

}
