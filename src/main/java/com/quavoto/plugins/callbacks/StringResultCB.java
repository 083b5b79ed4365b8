/*
 * Single-method callback; the text arrives later through OnResult.
 */
package com.quavoto.plugins.callbacks;

/**
 * Answer of an asynchronous call that gives text, such as a channel login.
 */
public interface StringResultCB {
    void OnResult(String ret);
}
