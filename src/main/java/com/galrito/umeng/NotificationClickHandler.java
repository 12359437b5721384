/*
 * Reacts to taps on push notifications. launchApp lets the base handler launch first, then parses
 * the message's extra JSON and switches on its type to open a page through ARouter: a web view,
 * the order list, one order's details, goods management, or the message list by default. The other
 * three overrides only log, and openUrl and openActivity also defer to the base class.
 */
package com.galrito.umeng;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:友盟推送自定义通知消息类
 */
public class NotificationClickHandler extends UmengNotificationClickHandler {
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        LogUtils.e("dealWithCustomAction");
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        // The base launch is kept and runs before any of the routing below.
        super.launchApp(context, msg);

        // These defaults stay when extra is not valid JSON or a key is missing. An unreadable type
        // leads to the message list.
        int type = 0;
        String dataId = "";
        String url = "";
        try {
            JSONObject jsonObject = new JSONObject(msg.extra);
            // getInt throws when type is absent or not a number, which skips the two reads after
            // it, so dataId and url keep their defaults too.
            type = jsonObject.getInt("type");
            dataId = jsonObject.optString("data_id");
            url = jsonObject.optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (type) {
            // Type 1 opens nothing beyond the base launch.
            case 1:
                break;
            case 2:
            case 3:
                ARouter.getInstance().build("/setting/WebActivity")
                        .withString("url", url)
                        .navigation();
                break;
            case 4:
                ARouter.getInstance().build("/order/OrderListActivity").navigation();
                break;
            case 5:
                ARouter.getInstance().build("/order/OrderDetailsActivity")
                        .withString("orderId", dataId)
                        .navigation();
                break;
            case 6:
            case 7:
                ARouter.getInstance().build("/home/GoodManageActivity")
                        .navigation();
                break;
            default:
                ARouter.getInstance().build("/home/MessageListActivity").navigation();
                break;
        }
    }

    @Override
    public void openUrl(Context context, UMessage msg) {
        super.openUrl(context, msg);
        LogUtils.e("openUrl");
    }

    @Override
    public void openActivity(Context context, UMessage msg) {
        super.openActivity(context, msg);
        LogUtils.e("openActivity");
    }
}
