/*
 * Builds its repository from getErrorData() and getData(), so customDetail's results are written
 * into this view model's own LiveData.
 */
package com.pelreria.merchant.core.custom;

import com.pelreria.merchant.bean.resp.CustomDetailsRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class CustomDetailsViewModule extends BaseViewModule<CustomDetailsRespBean> {

    private final CustomDetailsRepository repository = new CustomDetailsRepository(getErrorData(),getData());

    public void customDetail(String id){
        repository.customDetail(id);
    }

}
