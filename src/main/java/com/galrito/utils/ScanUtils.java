package com.galrito.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 扫码：交给设备上的扫码程序（响应 ACTION_SCAN 的 Activity），结果经 onActivityResult 取回
 */
public class ScanUtils {

    /** The scanner is started with this action and answers with the text under RESULT_KEY. */
    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    public static final String RESULT_KEY = "SCAN_RESULT";
    private static final int REQUEST_SCAN = 0x5CA;
    private static final String TAG = "ScanUtils";

    public abstract static class OnScanResult {
        public abstract void onScucess(String result);

        /** No scanner on the device, or it answered without a code. */
        protected void onFailed() {
        }
    }

    /**
     * A headless fragment starts the scanner, so the result comes back here and not through the
     * activity's own onActivityResult. A cancelled scan calls neither callback.
     */
    public static void open(Activity activity, OnScanResult callBack) {
        if (!(activity instanceof FragmentActivity)) {
            callBack.onFailed();
            return;
        }
        ScanFragment fragment = new ScanFragment();
        fragment.callBack = callBack;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG)
                .commitNowAllowingStateLoss();
        try {
            fragment.startActivityForResult(new Intent(ACTION_SCAN), REQUEST_SCAN);
        } catch (ActivityNotFoundException e) {
            fragment.remove();
            callBack.onFailed();
        }
    }

    public static class ScanFragment extends Fragment {
        OnScanResult callBack;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_SCAN) {
                return;
            }
            remove();
            if (callBack == null || resultCode != Activity.RESULT_OK) {
                return;
            }
            String result = data == null ? null : data.getStringExtra(RESULT_KEY);
            if (TextUtils.isEmpty(result)) {
                callBack.onFailed();
            } else {
                callBack.onScucess(result);
            }
        }

        void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
