package com.galrito.base;

/**
 * How a request shows its progress and errors.
 */
public enum TipViewType {
    NULL,   //不提示
    VIEW,   //页面加载和错误页
    DIALOG, //加载弹框，错误时toast
    TOAST   //只toast错误
}
