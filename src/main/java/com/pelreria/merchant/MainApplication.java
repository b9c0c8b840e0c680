/*
 * Application startup that sets up three HTTP stacks and holds the current shop and mechanic as
 * static session state. Retrofit, through RequestManager, gets 15-second connect and read
 * timeouts, the response interceptor, and the header and server interceptors. OkGo gets a client
 * with the server interceptor followed by the header interceptor. OkHttpUtils shares the base
 * client, which has only the server interceptor. The static fields hold 0, null or false until
 * their setters are called.
 */
package com.pelreria.merchant;

import com.lzy.okgo.OkGo;
import com.obvarel.commonlib.base.BaseActivity;
import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.request.IResponseInterceptor;
import com.obvarel.commonlib.request.NetConfig;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.request.ServerInterceptor;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.http.HeaderInterceptor;
import com.pelreria.merchant.http.ResponseInterceptor;
import com.pelreria.merchant.utils.WXUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Sets up the network clients and holds the shop and mechanic of the current session.
 */
public class MainApplication extends BaseApplication {
    /**
     * Static session values shared across the process; they are not persisted, so a new process
     * starts from the defaults.
     */
    private static long shopId;
    private static long mechanicId;
    private static String shopName;
    private static String shopServiceId;
    private static boolean workOrder;

    @Override
    protected void init() {
        RequestManager.getInstance().init(new NetConfig() {
            @Override
            public String configBaseUrl() {
                return ConstantUrl.getBaseUrl();
            }

            @Override
            public long configConnectTimeoutMills() {
                // RequestManager applies this in milliseconds, so 15000 is 15 seconds.
                return 15000;
            }

            @Override
            public long configReadTimeoutMills() {
                return 15000;
            }

            @Override
            public IResponseInterceptor responseInterceptor() {
                return new ResponseInterceptor();
            }

            @Override
            public Interceptor[] configInterceptors() {
                // Added in this order, so HeaderInterceptor runs before ServerInterceptor rewrites
                // the host.
                return new Interceptor[]{new HeaderInterceptor(), new ServerInterceptor()};
            }

            @Override
            public boolean configLogEnable() {
                return false;
            }
        });
        // ServerInterceptor only acts when merchant.server is set.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build();
        // newBuilder keeps the server interceptor and appends HeaderInterceptor after it; the base
        // client is left unchanged for OkHttpUtils.
        OkGo.getInstance().init(this).setOkHttpClient(client.newBuilder().addInterceptor(new HeaderInterceptor()).build());
        OkHttpUtils.initClient(client);
        WXUtils.init(this);
    }

    @Override
    protected boolean getDebug() {
        return false;
    }

    @Override
    public Class<? extends BaseActivity> getHomeClass() {
        return MainActivity.class;
    }

    public static long getShopId() {
        return shopId;
    }

    public static void setShopId(long shopId) {
        MainApplication.shopId = shopId;
    }

    public static long getMechanicId() {
        return mechanicId;
    }

    public static void setMechanicId(long mechanicId) {
        MainApplication.mechanicId = mechanicId;
    }

    public static String getShopName() {
        return shopName;
    }

    public static void setShopName(String shopName) {
        MainApplication.shopName = shopName;
    }

    public static String getShopServiceId() {
        return shopServiceId;
    }

    public static void setShopServiceId(String shopServiceId) {
        MainApplication.shopServiceId = shopServiceId;
    }

    public static boolean isWorkOrder() {
        return workOrder;
    }

    public static void setWorkOrder(boolean workOrder) {
        MainApplication.workOrder = workOrder;
    }
}
