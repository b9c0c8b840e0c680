/*
 * Forwards a mechanic update, an id plus ten fields, to a repository bound to this view model's
 * LiveData.
 */
package com.pelreria.merchant.core.apply;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class TechnicianUpdateViewModule extends BaseViewModule<BaseRespBean> {
    /**
     * The repository is created with the view model, so every mechanicUpdate call reuses it and
     * feeds the same two holders.
     */
    private final TechnicianUpdateRepository repository = new TechnicianUpdateRepository(getErrorData(), getData());

    public void mechanicUpdate(int mechanic_id, String name, String phone, String id_card, String province_id, String city_id, String area_id, String detail, String[] certificate_pics, String[] work_pics, String detail_description) {
        repository.mechanicUpdate(mechanic_id, name, phone, id_card, province_id, city_id, area_id, detail, certificate_pics, work_pics, detail_description);
    }
}
