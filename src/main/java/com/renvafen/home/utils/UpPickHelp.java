/*
 * Uploads local image files, one through upPick or a list through upPics, and reports progress and
 * the parsed reply to an optional callback. Each method rebuilds a base URL from the protocol and
 * authority of Net.getBaseUrl, attaches the files with a progress listener, adds a path field and
 * executes with an HttpDialogCallBack bound to the Iview.
 */
package com.renvafen.home.utils;

import com.renvafen.home.bean.UpPickBean;
import com.renvafen.network.Net;
import com.luck.picture.lib.entity.LocalMedia;
import com.galrito.base.Iview;
import com.galrito.net.HttpDialogCallBack;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Image upload helpers. Both methods post to the host of the seller API address, not to its path.
 */
public class UpPickHelp {
    public static void upPick(String path, Iview iview, UpCallBack callBack) {
        URL url = null;
        try {
            url = new URL(Net.getBaseUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        File file = new File(path);
        Net.post("upload/upload/img")
                .baseUrl(url.getProtocol() + "://" + url.getAuthority() + "/")
                .params("file", file, new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                        // Progress is forwarded unchanged; with a null callBack both progress and
                        // the result are dropped.
                        if (callBack != null)
                            callBack.onResponseProgress(bytesWritten, contentLength, done);

                    }
                }).params("path", "booth").execute(new HttpDialogCallBack<UpPickBean>(iview) {
            @Override
            public void onSuccess(UpPickBean upPickBean) {
                if (callBack != null)
                    callBack.onFinish(upPickBean);

            }
        });
    }

    public static void upPics(List<LocalMedia> files, Iview iview, UpMultiCallBack callBack) {
        URL url = null;
        try {
            url = new URL(Net.getBaseUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A null or empty list returns before any request, so neither callback method is called.
        if (files == null || files.isEmpty()) return;
        List<File> fileList = new ArrayList<>();
        for (LocalMedia media : files) {
            // Each item must carry a compressed path; the original file path is not used.
            String path = media.getCompressPath();
            fileList.add(new File(path));
        }
        PostRequest request = Net.post("upload/upload/imgArr").baseUrl(url.getProtocol() + "://" + url.getAuthority() + "/");
        // All files go under the single multipart key files[] and share one progress listener.
        request.addFileParams("files[]", fileList,new ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                if (callBack != null)
                    callBack.onResponseProgress(bytesWritten, contentLength, done);
            }
        }).params("path", "seller").execute(new HttpDialogCallBack<List<UpPickBean>>(iview) {
            @Override
            public void onSuccess(List<UpPickBean> list) {
                if (callBack != null)
                    callBack.onFinish(list);

            }
        });
    }

    /**
     * Single-file callback; onFinish receives the parsed reply only on success.
     */
    public interface UpCallBack {
        void onFinish(UpPickBean upPickBean);

        void onResponseProgress(long bytesWritten, long contentLength, boolean done);
    }

    public interface UpMultiCallBack {
        void onFinish(List<UpPickBean> list);

        void onResponseProgress(long bytesWritten, long contentLength, boolean done);
    }
}
