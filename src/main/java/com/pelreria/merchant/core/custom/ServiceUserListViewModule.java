/*
 * Forwards an id with pageNumber and pageSize, passed as the repository's start and length without
 * conversion, to a repository built on this view model's LiveData.
 */
package com.pelreria.merchant.core.custom;

import com.pelreria.merchant.bean.resp.UserListRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class ServiceUserListViewModule extends BaseViewModule<UserListRespBean> {

    private final ServiceUserListRepository repository = new ServiceUserListRepository(getErrorData(),getData());

    public void userList(String id,int pageNumber,int pageSize){
        repository.userList(id,pageNumber,pageSize);
    }

}
