/*
 * Asks the user to turn notifications on when the app has them disabled, using a dialog whose
 * confirm button opens this app's page in the system settings.
 */
package com.galrito.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

/**
 * 检查通知权限，未开启时引导用户去设置页开启
 */
public class OpenNotificationUtil {

    public static void open(Activity activity) {
        // Returns without a dialog when the activity is null or notifications are already enabled,
        // so it can be called on every start.
        if (activity == null || NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("开启通知")
                .setMessage("通知权限未开启，开启后才能及时收到订单消息")
                .setNegativeButton("暂不", null)
                .setPositiveButton("去开启", (dialog, which) -> activity.startActivity(settingsIntent(activity)))
                .show();
    }

    private static Intent settingsIntent(Activity activity) {
        Intent intent;
        // Android 8.0 and up have a screen for one app's notification settings, chosen by package
        // name; older versions open the app details page through a package: URI instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        return intent;
    }
}
