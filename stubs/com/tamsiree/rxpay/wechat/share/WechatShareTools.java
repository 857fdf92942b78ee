// Stand-in for RxTool's com.tamsiree.rxpay.wechat.share.WechatShareTools: shares a web page link through the
// WeChat OpenSDK (served).
package com.tamsiree.rxpay.wechat.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatShareTools {
    public enum SharePlace { Friend }

    private static IWXAPI api;

    public static void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    /** Sends the page to a WeChat chat; false when WeChat refuses or init was not called. */
    public static boolean shareURL(WechatShareModel model, SharePlace place) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(model.url));
        message.title = model.title;
        message.description = model.description;
        message.thumbData = model.thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        return api != null && api.sendReq(req);
    }
}
