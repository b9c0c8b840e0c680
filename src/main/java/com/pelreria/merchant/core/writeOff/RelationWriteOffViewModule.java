/*
 * Forwards relation write-off calls to a repository that posts into this model's own LiveData.
 */
package com.pelreria.merchant.core.writeOff;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.HashMap;

public class RelationWriteOffViewModule extends BaseViewModule<BaseRespBean> {

    /**
     * Field initializers run after the BaseViewModule constructor, so getErrorData() and getData()
     * are ready when this line runs.
     */
    private final RelationWriteOffRepository repository = new RelationWriteOffRepository(getErrorData(), getData());
    public RelationWriteOffViewModule() {
    }

    public void relationWriteOff(HashMap<String, String> paramsMap) {
        repository.relationWriteOff(paramsMap);
    }

}
