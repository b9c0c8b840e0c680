/*
 * Gives the UI a way to create a technician: it builds a TechnicianAddRepository that shares this
 * module's data and error LiveData and forwards each call to it.
 */
package com.pelreria.merchant.core.mine;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class TechnicianAddViewModule extends BaseViewModule<BaseRespBean> {
    private final TechnicianAddRepository repository;

    public TechnicianAddViewModule() {
        super();
        repository = new TechnicianAddRepository(getErrorData(), getData());
    }

    public void technicianCreate(String name) {repository.technicianCreate(name);}
}
