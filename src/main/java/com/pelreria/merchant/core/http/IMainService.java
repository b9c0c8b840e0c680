/*
 * Declares the Retrofit endpoints for the main merchant screens: statistics, work orders,
 * customers and vehicles, queueing, write-offs, withdrawals, technicians, admins, payment QR
 * codes, image upload and categories. Each method returns an RxJava Observable, so the request is
 * sent only when it is subscribed. For example, the statistics repositories subscribe to assistant
 * and operate on an IO thread. Form-encoded endpoints flatten a map into fields. Endpoints marked
 * with Body send a whole object as the request body, and imageUpload sends a raw RequestBody that
 * the caller builds.
 */
package com.pelreria.merchant.core.http;

import com.pelreria.merchant.bean.body.CreateAdminBody;
import com.pelreria.merchant.bean.body.MechanicApplyBody;
import com.pelreria.merchant.bean.body.MechanicUpdateBody;
import com.pelreria.merchant.bean.body.OfferCreateBody;
import com.pelreria.merchant.bean.body.ServiceCreateBody;
import com.pelreria.merchant.bean.body.ServiceLineUpBody;
import com.pelreria.merchant.bean.body.ServiceOrderBody;
import com.pelreria.merchant.bean.body.UpdateYYDHBody;
import com.pelreria.merchant.bean.resp.AdminDetailRespBean;
import com.pelreria.merchant.bean.resp.AdminListRespBean;
import com.pelreria.merchant.bean.resp.AssistantsRespBean;
import com.pelreria.merchant.bean.resp.BalanceRespBean;
import com.pelreria.merchant.bean.resp.BankListRespBean;
import com.pelreria.merchant.bean.resp.CarBrandRespBean;
import com.pelreria.merchant.bean.resp.CategorySelectRespBean;
import com.pelreria.merchant.bean.resp.CustomDetailsRespBean;
import com.pelreria.merchant.bean.resp.CustomListNewRespBean;
import com.pelreria.merchant.bean.resp.CustomListRespBean;
import com.pelreria.merchant.bean.resp.DetailByCarRespBean;
import com.pelreria.merchant.bean.resp.ExtractListRespBean;
import com.pelreria.merchant.bean.resp.HasBankRespBean;
import com.pelreria.merchant.bean.resp.HfgzServiceDetailRespBean;
import com.pelreria.merchant.bean.resp.ImageUploadRespBean;
import com.pelreria.merchant.bean.resp.IncomeListRespBean;
import com.pelreria.merchant.bean.resp.KeyongyueRespBean;
import com.pelreria.merchant.bean.resp.MarkeListRespBean;
import com.pelreria.merchant.bean.resp.MechanicpDetailRespBean;
import com.pelreria.merchant.bean.resp.OperateRespBean;
import com.pelreria.merchant.bean.resp.PayStatusRespBean;
import com.pelreria.merchant.bean.resp.ProductSpuRespBean;
import com.pelreria.merchant.bean.resp.QueryCustomDetailsRespBean;
import com.pelreria.merchant.bean.resp.ServiceCreateRespBean;
import com.pelreria.merchant.bean.resp.ServiceDetailRespBean;
import com.pelreria.merchant.bean.resp.ShopDetailRespBean;
import com.pelreria.merchant.bean.resp.ShopServiceListRespBean;
import com.pelreria.merchant.bean.resp.SplicingListRespBean;
import com.pelreria.merchant.bean.resp.UserListRespBean;
import com.pelreria.merchant.bean.resp.VehicleCreateRespBean;
import com.pelreria.merchant.bean.resp.VersionCheckRespBean;
import com.pelreria.merchant.bean.resp.WeixinQrRespBean;
import com.pelreria.merchant.bean.resp.WriteOffListRespBean;
import com.pelreria.merchant.bean.resp.WriteOffRespBean;
import com.pelreria.merchant.bean.resp.ZfbQrRespBean;
import com.pelreria.merchant.bean.resp.statissticssshopNewRespBean;
import com.obvarel.commonlib.bean.BaseRespBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths for appVersion, serviceLineUp and hasBank start with a slash, so Retrofit resolves
 * them from the host root and not under any path in the base URL. weixinQr and zfbQr call the same
 * pay/qr path with the same query parameters; pay_type decides what the server returns, and only
 * the declared response type differs. vehicleCreate takes a Map of String to Object, so its values
 * are turned into strings when they are form-encoded.
 */
public interface IMainService {
    //订单统计
    @GET("mer/shopService/service/statisticsShopNew")
    Observable<statissticssshopNewRespBean> statisticsshopnew(@Query("dataType") int dataType);

    //统计-技师业绩
    @GET("mer/shopService/service/statistics-assistant")
    Observable<AssistantsRespBean> assistant(@Query("date") String date);

    //统计-经营状况
    @GET("mer/shopService/service/statistics-operate")
    Observable<OperateRespBean> operate(@Query("date") String date);


    //提现列表
    @GET("mer/shopService/extract/lst")
    Observable<ExtractListRespBean> extractList();

    //获取品牌
    @GET("api/car/brand/select/lst")
    Observable<CarBrandRespBean> carBrand(@Query("name") String name);

    //获取型号
    @GET("api/car/model/select/lst")
    Observable<CarBrandRespBean> carModel(@Query("series_id") String series_id);

    //获取车系
    @GET("api/car/series/select/lst")
    Observable<CarBrandRespBean> carSeries(@Query("brand_id") String brand_id);

    //版本更新
    @GET("/mer/app-version")
    Observable<VersionCheckRespBean> appVersion(@Query("code") int code);


    //创建工单
    @POST("mer/shopService/service/create")
    Observable<ServiceCreateRespBean> createService(@Body ServiceCreateBody body);
    //工单内容
    @GET("mer/shopService/service/detail")
    Observable<ServiceDetailRespBean> serviceDetail(@Query("shop_service_id") String params);
    //确认维修请求
    @FormUrlEncoded
    @POST("mer/shopService/service/check")
    Observable<BaseRespBean> serviceCheck(@FieldMap Map<String, String> fieldMap);
    //指派技师
    @FormUrlEncoded
    @POST("mer/shopService/service/assign-technician")
    Observable<BaseRespBean> assignTechnician(@FieldMap Map<String, String> fieldMap);
    //交车/出场
    @FormUrlEncoded
    @POST("mer/shopService/service/handover-out")
    Observable<BaseRespBean> handoverOut(@FieldMap Map<String, String> fieldMap);
    //施工中
    @FormUrlEncoded
    @POST("mer/shopService/service/start")
    Observable<BaseRespBean> serviceStart(@FieldMap Map<String, String> fieldMap);
    //完工
    @FormUrlEncoded
    @POST("mer/shopService/service/work-finish")
    Observable<BaseRespBean> work_finish(@FieldMap Map<String, String> fieldMap);
    //无效进场
    @FormUrlEncoded
    @POST("mer/shopService/service/no-consume-out")
    Observable<BaseRespBean> noConsumeOut(@FieldMap Map<String, String> fieldMap);
    //工单列表
    @GET("mer/shopService/service/list")
    Observable<ShopServiceListRespBean> shopServiceList(@Query("keyword") String params, @Query("status") int index, @Query("create_time") String create_time);

    //根据手机号获取用户账户余额
    @GET("mer/shopService/service/getUserBalabce")
    Observable<KeyongyueRespBean> keyongyuE(@Query("phone") String params);
    //回访规则
    @GET("mer/shopService/service/getCallbackRuleList")
    Observable<HfgzServiceDetailRespBean> HFGZ_LIST_NEW(@Query("shop_service_id") String params);



    //订单服务 商品列表
    @GET("api/product/spu/app-lst")
    Observable<ProductSpuRespBean> spuList(@Query("keyword") String keyword, @Query("mer_id") String mer_id, @Query("shop_id") String shop_id, @Query("type") String type, @Query("wx_show") String wx_show, @Query("page") int page, @Query("limit") int limit);
    //生成订单
    @POST("mer/shopService/service/order-create")
    Observable<ServiceDetailRespBean> serviceOrder(@Body ServiceOrderBody params);
    //生成升级订单
    @POST("mer/shopService/service/order-upgrade")
    Observable<ServiceDetailRespBean> serviceOrderUpgrade(@Body ServiceOrderBody params);
    //增项保存
    @FormUrlEncoded
    @POST("mer/shopService/service/relation-write-off")
    Observable<BaseRespBean> relationWriteOff(@FieldMap Map<String, String> fieldMap);


    //立即排队
    @POST("/mer/shopService/service/line-up")
    Observable<BaseRespBean> serviceLineUp(@Body ServiceLineUpBody params);

    //排队列表
    @GET("mer/shopService/service/user-list")
    Observable<UserListRespBean> userList(@Query("shop_service_user_id") String shop_service_user_id, @Query("page") int page, @Query("limit") int limit);

    //客户列表
    @GET("mer/shopService/user/lst")
    Observable<CustomListRespBean> customList(@Query("keyword") String params, @Query("page") int page, @Query("limit") int limit, @Query("is_welcome") int is_welcome);

    //手机号判断
    @GET("mer/shopService/user/getPhoneNumberInfo")
    Observable<CustomListNewRespBean> customListNew(@Query("phone") String phone);

    //添加车辆信息
    @FormUrlEncoded
    @POST("mer/shopService/user/create")
    Observable<VehicleCreateRespBean> vehicleCreate(@FieldMap Map<String, Object> fieldMap);

    //客户详情
    @GET("mer/shopService/user/detail")
    Observable<CustomDetailsRespBean> customDetail(@Query("shop_service_user_id") String shop_service_user_id);

    //根据车牌号搜索
    @GET("mer/shopService/user/getCarNumberInfo")
    Observable<DetailByCarRespBean> detailCar(@Query("car_number") String car_number);


    /**
     * 兑换码验证
     */
    //兑换码核销
    @FormUrlEncoded
    @POST("mer/store/orderCode/writeOff")
    Observable<WriteOffRespBean> writeOff(@FieldMap Map<String, String> fieldMap);
    //核销列表
    @GET("mer/store/orderCode/writeOffList")
    Observable<WriteOffListRespBean> writeOffList(@Query("shop_service_id") String shop_service_id);


    /**
     * 客户管理用户信息修改
     */
    @FormUrlEncoded
    @POST("mer/shopService/user/update")
    Observable<BaseRespBean> userUpdate(@FieldMap Map<String, String> fieldMap);

    /**
     * 更新预约信息
     */
    @POST("mer/shopService/user/updateAppointmentCode")
    Observable<BaseRespBean> updateYYDH(@Body UpdateYYDHBody params);

    //管理员列表
    @GET("mer/system/admin/lst-for-shop")
    Observable<AdminListRespBean> adminUserList();

    //滑享购专区市场列表
    @GET("mer/splicing/market-list")
    Observable<MarkeListRespBean> marketList(@Query("parent_cate_id") int params, @Query("longitude") float lg,
                                             @Query("latitude") float lat);



    /**
     * 滑享购专区
     */
    //专区拼单信息
    @GET("mer/splicing/market-num")
    Observable<SplicingListRespBean> splicingMarket();

    //报价
    @POST("mer/splicing/offer-create")
    Observable<BaseRespBean> offerCreate(@Body OfferCreateBody params);


    /**
     * 商户详情
     */
    //获取商户详情
    @GET("mer/shop/detail")
    Observable<ShopDetailRespBean> shopDetail(@Query("shop_id") String shop_id);

    /**
     * 申请提现信息
     */
    //绑定提现账户
    @FormUrlEncoded
    @POST("mer/shop/binding-extract-cash-account")
    Observable<BaseRespBean> bindingWeixin(@FieldMap Map<String, String> fieldMap);
    //查询绑定关系
    @GET("/mer/splicingPay/has-bank")
    Observable<HasBankRespBean> hasBank();

    /**
     * 根据银行名称获取银行支行列表
     */
    @GET("mer/splicingPay/bank-list")
    Observable<BankListRespBean> bankList(@Query("name") String params);

    //提现
    @FormUrlEncoded
    @POST("mer/shopService/extract/create")
    Observable<BaseRespBean> extractCreate(@FieldMap Map<String, String> fieldMap);
    //收入记录
    @GET("mer/shopService/extract/income-list")
    Observable<IncomeListRespBean> incomeList();

    //获取账户余额
    @GET("mer/shopService/extract/balance")
    Observable<BalanceRespBean> balance();


    /**
     * 技师管理
     */
    //技师主管信息
    @GET("mer/mechanic/detail")
    Observable<MechanicpDetailRespBean> mechanicDetail(@Query("mechanic_id") int id);

    //技师主管修改
    @POST("mer/mechanic/update")
    Observable<BaseRespBean> mechanicUpdate(@Body MechanicUpdateBody body);

    //技师入座申请
    @POST("mer/mechanic/apply")
    Observable<BaseRespBean> mechanicApply(@Body MechanicApplyBody body);



    /**
     * 管理员管理
     */
    //获取管理员管理信息
    @GET("mer/system/admin/detail")
    Observable<AdminDetailRespBean> adminDetail(@Query("id") int id);

    //管理员管理创建
    @POST("mer/system/admin/create-for-shop")
    Observable<BaseRespBean> createForShop(@Body CreateAdminBody body);

    //管理员管理修改
    @POST("mer/system/admin/update-for-shop")
    Observable<BaseRespBean> updateForShop(@Body CreateAdminBody body);


    /**
     * 用户管理
     */
    //根据id获取某个用户信息
    @GET("mer/shopService/service/getManageUserInfo")
    Observable<QueryCustomDetailsRespBean> adminUserById(@Query("manage_user_id") String manage_user_id);



    /**
     * 付款相关
     */
    //生成微信二维码
    @GET("mer/shopService/pay/qr")
    Observable<WeixinQrRespBean> weixinQr(@Query("shop_service_id") String shop_service_id, @Query("pay_type") String pay_type, @Query("balance") String balance);

    //支付宝二维码
    @GET("mer/shopService/pay/qr")
    Observable<ZfbQrRespBean> zfbQr(@Query("shop_service_id") String shop_service_id, @Query("pay_type") String pay_type, @Query("balance") String balance);

    //查询订单支付状态
    @GET("mer/shopService/pay/get-pay-status")
    Observable<PayStatusRespBean> payStatus(@Query("pay_sn") String pay_sn);

    //线下支付
    @FormUrlEncoded
    @POST("mer/shopService/pay/offline")
    Observable<BaseRespBean> payOffline(@FieldMap Map<String, String> fieldMap);


    /**
     * 文件上传
     */

    //单文件，多文件图片上传
    @POST("api/upload/image/pics")
    Observable<ImageUploadRespBean> imageUpload(@Body RequestBody image);



    /**
     * 规则管理
     */
    //服务分类
    @GET("mer/store/category/select")
    Observable<CategorySelectRespBean> categorySelect(@Query("group") String group);



}
