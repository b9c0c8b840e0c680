/*
 * Forwards one string to the repository's customListNew; that repository is built from
 * getErrorData() and getData().
 */
package com.pelreria.merchant.core.custom;

import com.pelreria.merchant.bean.resp.CustomListNewRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class CustomNewListViewModule extends BaseViewModule<CustomListNewRespBean> {

    private final CustomNewListRepository repository = new CustomNewListRepository(getErrorData(),getData());

    public void customListNew(String grade){
        repository.customListNew(grade);
    }

}
