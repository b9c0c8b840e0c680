/*
 * Passes brand, model, year and page straight to one SpuListRepository, whose replies land in this
 * ViewModule's data and error LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.ProductSpuRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class SpuListViewModule extends BaseViewModule<ProductSpuRespBean> {
    private final SpuListRepository repository = new SpuListRepository(getErrorData(), getData());

    public void spuList(String brand_name, String model_name, String year, int page) {
        repository.spuList(brand_name, model_name, year, page);
    }
}
