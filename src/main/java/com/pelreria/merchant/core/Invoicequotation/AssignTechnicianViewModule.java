/*
 * View model for assigning a technician; the caller's map goes straight to a repository bound to
 * this model's data and error holders.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.HashMap;

/**
 * AssignTechnicianViewModule
 */
public class AssignTechnicianViewModule extends BaseViewModule<BaseRespBean> {
    private final AssignTechnicianRepository repository = new AssignTechnicianRepository(getErrorData(), getData());

    public void assignTechnician(HashMap<String, String> map) {
        repository.assignTechnician(map);
    }
}
