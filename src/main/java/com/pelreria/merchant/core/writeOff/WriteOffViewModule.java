/*
 * Forwards write-off requests to a repository that posts into this model's LiveData.
 */
package com.pelreria.merchant.core.writeOff;

import com.pelreria.merchant.bean.resp.WriteOffRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

import java.util.HashMap;

public class WriteOffViewModule extends BaseViewModule<WriteOffRespBean> {

    /**
     * Initialized after the BaseViewModule constructor has run, so getErrorData() and getData()
     * are already available.
     */
    private final WriteOffRepository repository = new WriteOffRepository(getErrorData(), getData());

    public WriteOffViewModule() {
    }

    public void writeOff(HashMap<String, String> map) {
        repository.writeOff(map);
    }
}
