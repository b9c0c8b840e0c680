/*
 * Passes a shop-details update straight to ShopUpdateRepository, unchanged and in the same
 * argument order. The repository is built once and is handed this module's error and data holders
 * from BaseViewModule.
 */
package com.pelreria.merchant.core.apply;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class ShopUpdateViewModule extends BaseViewModule<BaseRespBean> {
    /**
     * Set by a field initializer, which runs after the BaseViewModule constructor, so getErrorData
     * and getData are called only once the base part exists.
     */
    private final ShopUpdateRepository repository = new ShopUpdateRepository(getErrorData(), getData());

    public void shopUpdate(String shop_id, String store_name, String director, String phone, String license, String province_id,
                           String city_id, String area_id, String detail, String head_pic, String top_pic, String business_hours) {
        repository.shopUpdate(shop_id, store_name, director, phone, license, province_id, city_id, area_id, detail, head_pic, top_pic, business_hours);
    }
}
