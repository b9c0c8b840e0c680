/*
 * Gives the UI both ways of loading technicians, delegating to one TechnicianListRepository that
 * posts into this module's data and error LiveData, so both calls feed the same observers.
 */
package com.pelreria.merchant.core.mine;

import com.pelreria.merchant.bean.resp.TechnicianListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class TechnicianListViewModule extends BaseViewModule<TechnicianListRespBean> {
    private final TechnicianListRepository repository;

    public TechnicianListViewModule() {
        super();
        repository = new TechnicianListRepository(getErrorData(), getData());
    }

    public void technicianList() {
        repository.technicianList();}

    public void technicianListById(String id) {
        repository.technicianListById(id);
    }
}
