/*
 * Lets the UI ask for one mechanic's detail; the repository it owns fills this view model's error
 * and data LiveData with the result.
 */
package com.pelreria.merchant.core.apply;

import com.pelreria.merchant.bean.resp.MechanicpDetailRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class MechanicpDetailViewModule extends BaseViewModule<MechanicpDetailRespBean> {
    private final MechanicpDetailRepository repository = new MechanicpDetailRepository(getErrorData(), getData());

    public void mechanicDetail(int mechanic_id) {
        repository.mechanicDetail(mechanic_id);
    }
}
