/*
 * Exposes one call that hands an image path to an ImageUploadRepository, whose results arrive
 * through the base class's data and error LiveData.
 */
package com.pelreria.merchant.core.image;

import com.pelreria.merchant.bean.resp.ImageUploadRespBean;
import com.obvarel.commonlib.base.BaseViewModule;

public class ImageUploadViewModule extends BaseViewModule<ImageUploadRespBean> {

    private final ImageUploadRepository repository = new ImageUploadRepository(getErrorData(), getData());

    public void imageUpload(String path){
        repository.imageUpload(path);
    }

}
