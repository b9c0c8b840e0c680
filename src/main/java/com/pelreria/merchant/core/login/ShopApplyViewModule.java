/*
 * Passes a new-shop application straight to ShopApplyRepository, unchanged and in the same
 * argument order; the repository holds this module's error and data holders.
 */
package com.pelreria.merchant.core.login;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

public class ShopApplyViewModule extends BaseViewModule<BaseRespBean> {
    /**
     * A field initializer runs after the BaseViewModule constructor, so getErrorData and getData
     * are called only after it finishes.
     */
    private final ShopApplyRepository repository = new ShopApplyRepository(getErrorData(), getData());

    public void shopApply(String stop_name, String director, String phone, String license, String province_id,
                          String city_id, String area_id, String detail, String head_pic, String top_pic, String business_hours) {
        repository.shopApply(stop_name, director, phone, license, province_id, city_id, area_id, detail, head_pic, top_pic, business_hours);
    }
}
