/*
 * Exposes the shop service list request to views by forwarding each call to a repository that
 * writes into the data and error LiveData returned by getData() and getErrorData().
 */
package com.pelreria.merchant.core.servicelist;

import com.pelreria.merchant.bean.resp.ShopServiceListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class ShopServiceListViewModule extends BaseViewModule<ShopServiceListRespBean> {
    private final ShopServiceListRepository repository = new ShopServiceListRepository(getErrorData(), getData());

    public void shopServiceList(String shopId,int page,String keyword) {
        repository.shopServiceList(shopId,page,keyword);
    }
}
