package com.renvafen.store;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.blankj.utilcode.util.Utils;
import com.galrito.umeng.NotificationClickHandler;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.message.PushAgent;

import java.util.Arrays;
import java.util.HashSet;

public class StoreApplication extends Application {

    /** The route tables of the app, the home module and arouter-api itself. */
    private static final String[] ROUTE_TABLES = {"ARouter$$Root$$app", "ARouter$$Root$$home",
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        registerRouteTables();
        ARouter.init(this);
        LiveEventBus.config().setContext(this).lifecycleObserverAlwaysActive(true);
        PushAgent.getInstance(this).setNotificationClickHandler(new NotificationClickHandler());
    }

    /**
     * ARouter finds its tables by scanning the installed dex files, or reads the cached list of
     * them when the app version is unchanged. The list is written here, so the tables load
     * wherever the app runs, dex or not.
     */
    private void registerRouteTables() {
        HashSet<String> tables = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            tables.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + table);
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
