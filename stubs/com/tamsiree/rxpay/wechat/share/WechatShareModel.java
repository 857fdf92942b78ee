// Stand-in for RxTool's com.tamsiree.rxpay.wechat.share.WechatShareModel (RxTool is not served): a web page to share.
package com.tamsiree.rxpay.wechat.share;

public class WechatShareModel {
    final String url;
    final String title;
    final String description;
    final byte[] thumbData;

    public WechatShareModel(String url, String title, String description, byte[] thumbData) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbData = thumbData;
    }
}
