/*
 * Declares the Retrofit endpoints for the login and onboarding flow: the city list, the SMS code,
 * creating or logging into a merchant, cancelling an admin, and applying for or updating a shop.
 * Form endpoints send their map entries as url-encoded fields, and each call returns an RxJava
 * Observable.
 */
package com.pelreria.merchant.core.http;

import com.pelreria.merchant.bean.resp.CityListRespBean;
import com.pelreria.merchant.bean.resp.LoginDataRespBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ILoginService {

    //获取城市列表信息
    @GET("mer/v2/system/city/lst")
    Observable<CityListRespBean> cityList(@Query("pid") String pid);

    //发送验证码
    @FormUrlEncoded
    @POST("mer/send-sms-code")
    Observable<BaseRespBean> sendSmsCode(@FieldMap Map<String, String> params);

    /**
     * 创建并登录商户
     */
    @FormUrlEncoded
    @POST("mer/create-and-login")
    Observable<LoginDataRespBean> createAndLogin(@FieldMap Map<String, String> fieldMap);

    /**
     * Both login and createAndLogin take a form map and return the same LoginDataRespBean type.
     */
    @FormUrlEncoded
    @POST("mer/login")
    Observable<LoginDataRespBean> login(@FieldMap Map<String, String> fieldMap);


    /**
     * 取消管理员账号
     */
    @POST("mer/system/admin/cancel")
    Observable<BaseRespBean> adminCancel();


    /**
     * Both shop endpoints take only a free-form field map, so the caller must supply the field
     * names the server expects.
     */
    @FormUrlEncoded
    @POST("mer/shop/apply")
    Observable<BaseRespBean> shopApply(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("mer/shop/update")
    Observable<BaseRespBean> shopUpdate(@FieldMap Map<String, String> fieldMap);

}
