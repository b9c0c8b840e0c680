/*
 * Relays weixinQr calls, with order number, price and title, to a WeixinQrRepository bound to this
 * ViewModule's data and error LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.WeixinQrRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class WeixinQrViewModule extends BaseViewModule<WeixinQrRespBean> {
    private final WeixinQrRepository repository = new WeixinQrRepository(getErrorData(), getData());

    public void weixinQr(String orderno, String payprice, String title) {
        repository.weixinQr(orderno, payprice, title);
    }
}
