package com.renvafen.stubserver;

/**
 * A refused request: answered as {code, msg, data:null}.
 */
final class ApiError extends Exception {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
