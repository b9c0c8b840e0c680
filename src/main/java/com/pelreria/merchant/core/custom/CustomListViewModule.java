/*
 * Exposes customList to the UI and passes the keyword and the sex, grade and company filters
 * straight to a repository built on this view model's LiveData.
 */
package com.pelreria.merchant.core.custom;

import com.pelreria.merchant.bean.resp.CustomListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class CustomListViewModule extends BaseViewModule<CustomListRespBean> {

    private final CustomListRepository repository = new CustomListRepository(getErrorData(),getData());

    public void customList(String keyword,int sex,int grade,int company){
        repository.customList(keyword,sex,grade,company);
    }
}
