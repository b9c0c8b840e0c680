/*
 * Entry activity for WeChat SDK callbacks. On creation and on each new intent, it gets an IWXAPI
 * from WXUtils.setActivity and passes the intent to handleIntent with the event handler from
 * WXUtils, printing any exception. Its own onReq and onResp only log requests and mini-program
 * launch results.
 */
package com.pelreria.merchant.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.merchant.utils.WXUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.Log;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    IWXAPI mWXApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWXApi = WXUtils.setActivity(this);

        try {
            mWXApi.handleIntent(getIntent(),WXUtils.getEventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the new one passed to handleIntent.
        setIntent(intent);
        try {
            mWXApi.handleIntent(getIntent(),WXUtils.getEventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("ddddddddddddddd",req.getType()+":::"+req.transaction);

    }

    @Override
    public void onResp(BaseResp resp) {
        // The cast to WXLaunchMiniProgram.Resp is made only after the type check confirms a
        // mini-program launch response.
        if(resp.getType()==ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            Log.i("ddddddddddddddd",((WXLaunchMiniProgram.Resp) resp).extMsg);
        }
    }

}
