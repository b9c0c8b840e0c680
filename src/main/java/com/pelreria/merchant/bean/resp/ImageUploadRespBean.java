/*
 * Extends BaseRespBean with a data field that holds one ImageUploadBean object, read and replaced
 * through the getData and setData accessors.
 */
package com.pelreria.merchant.bean.resp;

import com.pelreria.merchant.bean.ImageUploadBean;
import com.obvarel.commonlib.bean.BaseRespBean;

public class ImageUploadRespBean extends BaseRespBean {

    private ImageUploadBean data;

    public ImageUploadBean getData() {
        return data;
    }

    public void setData(ImageUploadBean data) {
        this.data = data;
    }
}
