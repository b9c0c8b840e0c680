/*
 * Relays zfbQr calls to one ZfbQrRepository created with this ViewModule's error and data
 * LiveData, so replies appear in those LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import com.pelreria.merchant.bean.resp.ZfbQrRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class ZfbQrViewModule extends BaseViewModule<ZfbQrRespBean> {
    private final ZfbQrRepository repository = new ZfbQrRepository(getErrorData(), getData());

    public void zfbQr(String orderno, String payprice, String title) {
        repository.zfbQr(orderno, payprice, title);
    }
}
