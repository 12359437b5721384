/*
 * Shows a centered popup with a version description and lets the user download and install an APK
 * from the bean's path. Tapping update installs a file that has already been downloaded, or else
 * starts a download whose listener drives the progress bar and button label and launches the
 * installer when it succeeds. Closing the popup when the force flag is 1 finishes all activities
 * and exits the process. Views are bound in onCreate, so setData and the download callbacks depend
 * on that step having run first.
 */
package com.renvafen.home.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.VersionBean;
import com.renvafen.home.utils.FileUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.galrito.base.Iview;
import com.galrito.utils.ActivityManagerUtils;
import com.galrito.utils.ToastUtils;

import java.io.File;

public class VersionTipDialog extends CenterPopupView {
    private Iview iview;
    private VersionBean versionBean;
    @BindView(R2.id.version_msg)
    TextView versionMsg;
    @BindView(R2.id.btn_update)
    TextView btnUpdate;

    public VersionTipDialog(Iview iview, VersionBean versionBean) {
        super(iview.getIviewContext());
        this.iview = iview;
        this.versionBean = versionBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_version_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must happen before setData, because versionMsg stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        setData();
    }

    @OnClick({R2.id.btn_update, R2.id.btn_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_update) {
            // apkPath is set only after a successful download, so a later tap reinstalls without
            // downloading again. After an error it is cleared, so the next tap downloads again.
            if (apkPath != null) {
                installApk(apkPath);
            } else {
                download(versionBean.getPath());
            }
        } else if (view.getId() == R.id.btn_close) {
            // With a force value of 1, System.exit(0) ends the process, so dismiss is reached only
            // for other values.
            if (1 == versionBean.getForce()) {
                ActivityManagerUtils.getActivityManager().finishAllActivity();
                System.exit(0);
            }
            dismiss();
        }
    }

    public void setData() {
        versionMsg.setText(versionBean.getDescription());
    }

    public void download(String path) {
        // Only non-empty strings starting with "http" are downloaded, which also covers https.
        // Null or any other value only shows a toast.
        if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
            DownloadImpl.getInstance().with(getContext().getApplicationContext()).setUniquePath(false).setForceDownload(true).url(path).enqueue(new DownloadListenerAdapter() {
                @Override
                public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                    super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                    // Disabling the button blocks repeat taps that would enqueue a second download
                    // while one is running.
                    btnUpdate.setEnabled(false);

                }

                @Override
                public void onProgress(String url, long downloaded, long length, long usedTime) {
                    super.onProgress(url, downloaded, length, usedTime);
                    // The guard skips division when the total length is unknown (zero or
                    // negative). For example, 2,500,000 of 10,000,000 bytes gives 250,000,000 /
                    // 10,000,000 = 25, which is shown as "25%".
                    if (length > 0) {
                        progressBar.setProgress((int) ((downloaded * 100) / length));
                        btnUpdate.setText((downloaded * 100) / length + "%");
                    }
                }

                @Override
                public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                    // On failure the progress is reset, the button is re-enabled with a retry
                    // label and apkPath is cleared.
                    if (throwable != null) {
                        progressBar.setProgress(0);
                        ToastUtils.show("下载出错");
                        btnUpdate.setEnabled(true);
                        btnUpdate.setText("重新下载");
                        apkPath = null;
                        return super.onResult(throwable, path, url, extra);
                    }
                    btnUpdate.setEnabled(true);
                    btnUpdate.setText("安装");
                    apkPath = path;
                    LogUtils.e("下载完成" + url + path.toString());
                    installApk(apkPath);
                    return super.onResult(throwable, path, url, extra);
                }
            });
        } else {
            ToastUtils.show("下载地址有误");
        }
    }

    private Uri apkPath;

    @BindView(R2.id.progressBar)
    ProgressBar progressBar;

    public void installApk(Uri path) {
        // The downloaded Uri is turned into a File so that it can be passed to FileProvider or
        // Uri.fromFile.
        File file = FileUtils.uriToFile(path, getContext());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//适配android 7.0
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".FileProvider", file); //包名.FileProvider
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets startActivity work even when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);

    }
}
