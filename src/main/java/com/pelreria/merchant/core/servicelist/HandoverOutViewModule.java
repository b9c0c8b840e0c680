/*
 * Lets the UI submit a handover-out request, forwarding the parameter map to a
 * HandoverOutRepository that posts into this module's data and error LiveData.
 */
package com.pelreria.merchant.core.servicelist;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.HashMap;

public class HandoverOutViewModule extends BaseViewModule<BaseRespBean> {
    private final HandoverOutRepository repository;

    public HandoverOutViewModule() {
        super();
        repository = new HandoverOutRepository(getErrorData(), getData());
    }

    public void handoverOut(HashMap<String, String> map) {repository.handoverOut(map);}
}
