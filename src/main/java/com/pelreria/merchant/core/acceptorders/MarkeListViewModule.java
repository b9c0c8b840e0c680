/*
 * Forwards a city id and coordinates unchanged to MarketListRepository, which posts the market
 * list or an error into this module's holders.
 */
package com.pelreria.merchant.core.acceptorders;

import com.pelreria.merchant.bean.resp.MarkeListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class MarkeListViewModule extends BaseViewModule<MarkeListRespBean> {

    private final MarketListRepository repository;

    public MarkeListViewModule() {
        repository = new MarketListRepository(getErrorData(), getData());
    }

    public void marketList(int cityId, float lng, float lat) {
        repository.marketList(cityId, lng, lat);
    }
}
