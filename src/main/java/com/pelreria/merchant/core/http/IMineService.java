/*
 * Declares the Retrofit endpoints for technician management: listing technicians, creating them
 * and deleting them.
 */
package com.pelreria.merchant.core.http;

import com.pelreria.merchant.bean.resp.TechnicianListRespBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * technicianList and technicianListById use the same path, and the second only adds a filter by
 * service item. technicianDelete sends its id as a URL query parameter even though it is a POST.
 */
public interface IMineService {

    /**
     * 技师管理
     */
    //获取技师列表
    @GET("mer/shop/technician/lst")
    Observable<TechnicianListRespBean> technicianList();

    //根据服务项目获取技师列表
    @GET("mer/shop/technician/lst")
    Observable<TechnicianListRespBean> technicianListById(@Query("shop_service_items_id") String shop_service_items_id);

    //创建技师
    @FormUrlEncoded
    @POST("mer/shop/technician/create")
    Observable<BaseRespBean> technicianCreate(@FieldMap Map<String, String> fieldMap);

    //删除技师
    @POST("mer/shop/technician/delete")
    Observable<BaseRespBean> technicianDelete(@Query("technician_id") int id);

}
