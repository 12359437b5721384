/*
 * Asks the server whether a newer app version exists and shows an update popup when one does.
 * checkVersion posts the fixed version string, platform and token; an up-to-date reply, or an
 * error with code 1010, shows a tip only when tipViewType is DIALOG, and any other reply goes to
 * showVersionTip.
 */
package com.renvafen.home.utils;

import com.renvafen.home.bean.VersionBean;
import com.renvafen.home.view.VersionTipDialog;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.lxj.xpopup.XPopup;
import com.galrito.base.Iview;
import com.galrito.base.TipViewType;
import com.galrito.net.HttpCallBack;
import com.zhouyou.http.exception.ApiException;

public class VersionUtils {
    private Iview iview;

    public VersionUtils(Iview iview) {
        this.iview = iview;
    }

    public void checkVersion(TipViewType viewType) {
        Net.post("app_version/check_version")
                .params("app_version", "1.3.3")

                .params("platform", "android").params("token", UserUtils.getToken()).
                execute(new HttpCallBack<VersionBean>(iview, viewType) {
                    @Override
                    public void onSuccess(VersionBean versionBean) {
                        // An is_update of 0 means no newer version; any other value opens the
                        // popup.
                        if (versionBean.getIs_update() == 0) {
                            //当前是最新版本
                            if (tipViewType == TipViewType.DIALOG) {
                                showTips("已是最新版本");
                            }
                        } else {
                            showVersionTip(versionBean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs before the 1010 check, so that code still gets the
                        // base error handling as well as the tip.
                        super.onError(e);
                        if (e.getCode() == 1010) {
                            if (tipViewType == TipViewType.DIALOG) {
                                showTips("已是最新版本");
                            }
                        }
                    }
                });

    }

    public void showVersionTip(VersionBean versionBean) {
        VersionTipDialog dialog = new VersionTipDialog(iview, versionBean);
        // With force 0 the popup closes on an outside touch or on back; any other force value
        // disables both.
        new XPopup.Builder(iview.getIviewContext())
                .dismissOnTouchOutside(versionBean.getForce() == 0)
                .dismissOnBackPressed(versionBean.getForce() == 0)
                .asCustom(dialog)
                .show();
    }
}
