/*
 * String keys posted on the event bus; OrderListFragment reloads its list when it receives
 * ORDER_REFRESH.
 */
package com.renvafen.home.constants;

/**
 * 描述: eventbus的定义的常量
 */
public interface EventConstants {
    String BANKADD = "BANKADD";
    String BANKDEFAULT = "BANKDEFAULT";
    String ORDER_REFRESH = "ORDER_REFRESH";

}
