/*
 * Passes an area_id straight to CityListRepository; the city list or an error message comes back
 * through this module's inherited LiveData.
 */
package com.pelreria.merchant.core.login;

import com.pelreria.merchant.bean.resp.CityListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class CityListViewModule extends BaseViewModule<CityListRespBean> {

    private final CityListRepository repository = new CityListRepository(getErrorData(), getData());

    public void cityList(String area_id){
        repository.cityList(area_id);
    }

}
