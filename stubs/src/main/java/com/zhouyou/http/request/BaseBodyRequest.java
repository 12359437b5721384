// Stand-in for RxEasyHttp (not served by any reachable registry): only what this app calls.
package com.zhouyou.http.request;

import android.os.Handler;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request with a body: form-urlencoded, or multipart/form-data once a file was added.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {
    private final List<FilePart> fileParts = new ArrayList<>();

    public BaseBodyRequest(String url) {
        super(url);
    }

    public R params(String key, File file, ProgressResponseCallBack responseCallBack) {
        fileParts.add(new FilePart(key, file, responseCallBack));
        return (R) this;
    }

    /** Every file is sent as its own part under the same key. */
    public R addFileParams(String key, List<File> files, ProgressResponseCallBack responseCallBack) {
        for (File file : files) {
            fileParts.add(new FilePart(key, file, responseCallBack));
        }
        return (R) this;
    }

    /** Progress reports are posted to {@code handler}. */
    protected RequestBody buildBody(Handler handler) {
        if (fileParts.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue());
        }
        for (FilePart part : fileParts) {
            String mime = URLConnection.guessContentTypeFromName(part.file.getName());
            RequestBody body = RequestBody.create(
                    MediaType.parse(mime == null ? "application/octet-stream" : mime), part.file);
            if (part.callBack != null) {
                body = new ProgressBody(body, part.callBack, handler);
            }
            multipart.addFormDataPart(part.key, part.file.getName(), body);
        }
        return multipart.build();
    }

    private static final class FilePart {
        final String key;
        final File file;
        final ProgressResponseCallBack callBack;

        FilePart(String key, File file, ProgressResponseCallBack callBack) {
            this.key = key;
            this.file = file;
            this.callBack = callBack;
        }
    }

    /** Counts the bytes of one part as they are written. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressResponseCallBack callBack;
        private final Handler handler;

        ProgressBody(RequestBody delegate, ProgressResponseCallBack callBack, Handler handler) {
            this.delegate = delegate;
            this.callBack = callBack;
            this.handler = handler;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long now = written;
                    handler.post(() -> callBack.onResponseProgress(now, total, now == total));
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
