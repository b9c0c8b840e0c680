/*
 * Passes a mechanic application's ten fields from the UI to a repository bound to this view
 * model's LiveData.
 */
package com.pelreria.merchant.core.apply;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class TechnicianApplyViewModule extends BaseViewModule<BaseRespBean> {
    /**
     * This initializer runs after the BaseViewModule constructor, so the repository gets the
     * holders the base has by then.
     */
    private final TechnicianApplyRepository repository = new TechnicianApplyRepository(getErrorData(), getData());

    public void mechanicApply(String name,String phone,String id_card,String province_id,String city_id,String area_id,String detail,String[] certificate_pics,String[] work_pics,String detail_description) {
        repository.mechanicApply(name, phone, id_card, province_id, city_id, area_id, detail, certificate_pics, work_pics, detail_description);
    }
}
