/*
 * Lets the UI submit a no-consume-out request, forwarding the parameter map to a
 * NoConsumeOutRepository that posts into this module's data and error LiveData.
 */
package com.pelreria.merchant.core.servicelist;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.HashMap;

public class NoConsumeOutViewModule extends BaseViewModule<BaseRespBean> {
    private final NoConsumeOutRepository repository;

    public NoConsumeOutViewModule() {
        super();
        repository = new NoConsumeOutRepository(getErrorData(), getData());
    }

    public void noConsumeOut(HashMap<String, String> map) {repository.noConsumeOut(map);}
}
