/*
 * Gives the UI a categorySelect call that forwards to a repository writing into this view model's
 * own error and data LiveData.
 */
package com.pelreria.merchant.core.apply;

import com.pelreria.merchant.bean.resp.CategorySelectRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class CategorySelectViewModule extends BaseViewModule<CategorySelectRespBean> {
    private final CategorySelectRepository repository = new CategorySelectRepository(getErrorData(), getData());

    public void categorySelect(String category_id) {
        repository.categorySelect(category_id);
    }
}
