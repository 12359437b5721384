/*
 * Holds no fields or methods; only its type can distinguish it.
 */
package com.renvafen.home.bean;

public class SelectPubEvent {
}
