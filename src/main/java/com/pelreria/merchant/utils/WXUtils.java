/*
 * Wraps the WeChat Open SDK for login, sharing and opening a mini program through one IWXAPI
 * created in init, which must run before the other calls. Requests go out through sApi or
 * sShareApi, which init sets to the same object. MyWXAPIEventHandler, handed out by
 * getEventHandler, handles SDK responses. It posts a successful login code on EventBus and
 * finishes the Activity registered through setActivity. That Activity is held only through a
 * WeakReference, and registering a new one finishes the old one first.
 */
package com.pelreria.merchant.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class WXUtils {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECAET = "YOUR_WX_APP_SECRET";
    //微信支付 成功
    public static final int PAY_SUCCESS = 0;
    //微信支付 失败
    public static final int PAY_ERROR = -1;
    //微信支付 取消
    public static final int PAY_CANCEL = -2;
    private static final String SCOPE = "snsapi_userinfo";
    private static final String STATE = "wx_oauth_authorization1_state";

    /**
     * Shared by setActivity, finishActivity and the response handler. The WeakReference lets a
     * held Activity still be garbage collected.
     */
    private static WeakReference<Activity> sActivityWeakReference;
    /**
     * volatile because shareText and shareImage read it on background threads.
     */
    private static volatile IWXAPI sShareApi;
    private static volatile IWXAPI sApi;
    private static volatile IWXAPIEventHandler sEventHandler;
    private static int THUMB_SIZE = 120;


    /**
     * Creates the API with signature checking on (the third argument) and registers the app id.
     * Calling init again replaces both the API and the handler.
     */
    public static void init(Context context) {
        sApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        sApi.registerApp(WX_APP_ID);
        sShareApi = sApi;
        sEventHandler = new MyWXAPIEventHandler();

    }

    public static IWXAPI getWXApi() {
        return sShareApi;
    }

    public static IWXAPIEventHandler getEventHandler() {
        return sEventHandler;
    }

    /**
     * Finishes any Activity registered earlier before storing the new one, so at most one is held.
     * Passing null only clears the reference after that finish. Returns sApi, which is null until
     * init has run.
     */
    public static IWXAPI setActivity(Activity activity) {
        finishActivity();
        if (activity != null) {
            sActivityWeakReference = new WeakReference<>(activity);
        } else {
            sActivityWeakReference = null;
        }

        return sApi;
    }

    /**
     * Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions rely on the
     * isFinishing test alone. The reference is cleared whether or not anything was finished, so a
     * second call does nothing.
     */
    private static void finishActivity() {
        if (sActivityWeakReference != null) {
            Activity activity = sActivityWeakReference.get();
            if (activity != null && !activity.isFinishing()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!activity.isDestroyed()){
                        activity.finish();
                    }
                }else{
                    activity.finish();
                }
            }
            sActivityWeakReference = null;
        }
    }

    /**
     * Needs both init and an installed WeChat package. The same "not installed" toast also appears
     * when init has not run.
     */
    public static void wxLogin() {
            if (sApi != null && AppUtils.isAvilible(MainApplication.getInstance(), "com.tencent.mm")) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = SCOPE;
                req.state = STATE;
                sApi.sendReq(req);
            } else {
                ToastUtils.showToast("未安装微信");
            }
    }

    /**
     * 分享给微信好友
     */
    public static void shareWechat(Bitmap bitmap) {
        shareImage(false, bitmap);
    }

    /**
     * 分享到朋友圈
     */
    public static void shareFriends(Bitmap bitmap) {
        shareImage(true, bitmap);
    }

    /**
     * 分享文字
     */
    public static void shareText(final String text) {
        // Runs on a new thread. Any failure, including a null sShareApi before init, is only
        // printed. No scene is set, so the request keeps its default scene.
        new Thread(() -> {
            try {
                WXTextObject textObj = new WXTextObject();
                textObj.text = text;

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = textObj;
                msg.description = text;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("text");
                req.message = msg;

                sShareApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 分享图片
     *
     * @param isToFriend true分享到朋友圈，false分享给微信好友
     */
    private static void shareImage(final boolean isToFriend, Bitmap bitmap) {
        // A null bitmap returns at once, before any thread is started.
        if (bitmap == null) {
            return;
        }
        new Thread(() -> {
            try {
                WXImageObject imageObj = new WXImageObject(bitmap);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObj;
                // 设置缩略图
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 80, 80, true);
                msg.thumbData = bmpToByteArray(thumbBmp);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                // true sends to the Moments timeline; false sends to a chat session.
                req.scene = isToFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                sShareApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

    }

    private static String buildTransaction(final String type) {
        // Appends the current millisecond time to the type, such as "img" followed by the digits,
        // so requests of one type sent in different milliseconds get distinct ids.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 质量压缩方法
     */
    private static byte[] bmpToByteArray(Bitmap image) {
        // Tries lossless PNG first. While the result exceeds 32 KB, it re-encodes as JPEG at
        // quality 100, 90 and so on down to 20, and keeps the first result that fits or else the
        // quality-20 one. For example, a 40 KB PNG whose JPEG is 35 KB at quality 100 and 30 KB at
        // 90 returns the quality-90 bytes. The returned bytes may still exceed 32 KB.
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, quality, baos);
        while (baos.toByteArray().length > 32 * 1024 && quality > 10) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        return baos.toByteArray();
    }

    /**
     * 微信请求回调处理
     */
    public static class MyWXAPIEventHandler implements IWXAPIEventHandler {

        @Override
        public void onReq(BaseReq baseReq) {
            // Only logs the incoming request's openId.
            Log.i("dadadad",baseReq.openId);
        }

        @Override
        public void onResp(BaseResp baseResp) {

            int type = baseResp.getType();

            // Only a successful auth response (errCode 0) is forwarded, as an AnyEvent carrying
            // the login code. Failed or cancelled logins and share results post nothing.
            if (baseResp.errCode == 0 && type == ConstantsAPI.COMMAND_SENDAUTH) {
                //微信登录返回
                String code = ((SendAuth.Resp) baseResp).code;
                EventBus.getDefault().post(new AnyEvent<String>(15, code));
            }
            // Runs for every response, whatever its type or outcome, so the registered Activity is
            // closed after any result.
            finishActivity();
        }
    }

    /**
     * 跳转小程序
     *
     * @param path 小程序 路径
     *
     * */
    public static void jumpMini(String path){
        // Requires init to have run, since sApi is used without a null check. The release type
        // opens the published version of the mini program.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序 ghid
        req.path = path;    //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        sApi.sendReq(req);
    }
}
