package com.galrito.base;

/**
 * A failed load as shown by the error view: the message, an image picked from the code, and
 * whether a retry makes sense.
 */
public class ErrorMsgBean {
    // RxEasyHttp transport codes: connect failure, timeout, unknown host.
    private static final int NETWORK_ERROR = 1002;
    private static final int TIMEOUT_ERROR = 1005;
    private static final int UNKNOWNHOST_ERROR = 1009;

    private String errorMsg;
    private int code;

    public ErrorMsgBean(String errorMsg, int code) {
        this.errorMsg = errorMsg;
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getCode() {
        return code;
    }

    public int getImageRes() {
        if (code == NETWORK_ERROR || code == TIMEOUT_ERROR || code == UNKNOWNHOST_ERROR) {
            return R.drawable.status_no_network;
        }
        return R.drawable.status_load_error;
    }

    /**
     * A lost session (401) cannot be fixed by loading again.
     */
    public boolean isCanRetry() {
        return code != 401;
    }
}
