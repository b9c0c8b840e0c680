/*
 * Exposes shopDetail to the UI, forwarding the id to a repository that writes into this view
 * model's error and data LiveData.
 */
package com.pelreria.merchant.core.apply;

import com.pelreria.merchant.bean.resp.ShopDetailRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class ShopDetailViewModule extends BaseViewModule<ShopDetailRespBean> {
    private final ShopDetailRepository repository = new ShopDetailRepository(getErrorData(), getData());

    public void shopDetail(String shop_id) {
        repository.shopDetail(shop_id);
    }
}
