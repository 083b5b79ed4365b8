/*
 * Single-method callback; PluginAPI hands it on to the ad calls unchanged.
 */
package com.quavoto.plugins.callbacks;

/**
 * Answer of an asynchronous call that succeeds or fails, such as playing an ad.
 */
public interface BooleanResultCB {
    void OnResult(boolean ret);
}
