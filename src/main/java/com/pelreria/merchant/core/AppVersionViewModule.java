/*
 * View model for the version check; appVersion hands the app type to a repository built on this
 * model's own error and data holders.
 */
package com.pelreria.merchant.core;

import com.pelreria.merchant.bean.resp.VersionCheckRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

/**
 * AppVersionViewModule
 */
public class AppVersionViewModule extends BaseViewModule<VersionCheckRespBean> {
    private final AppVersionRepository repository = new AppVersionRepository(getErrorData(), getData());

    public void appVersion(int appType) {
        repository.appVersion(appType);
    }

}
