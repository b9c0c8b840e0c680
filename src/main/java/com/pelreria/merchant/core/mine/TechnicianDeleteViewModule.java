/*
 * Lets the UI delete a technician by id, forwarding to a TechnicianDeleteRepository that posts
 * into this module's own data and error LiveData.
 */
package com.pelreria.merchant.core.mine;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class TechnicianDeleteViewModule extends BaseViewModule<BaseRespBean> {
    private final TechnicianDeleteRepository repository;

    public TechnicianDeleteViewModule() {
        super();
        repository = new TechnicianDeleteRepository(getErrorData(), getData());
    }

    public void technicianDelete(int id) {
        repository.technicianDelete(id);
    }
}
