/*
 * Single-method callback that signals completion and carries no arguments or result.
 */
package com.solraren.collage.loginandpay.login;

public interface Callback2 {
    void onComplete();
}
