/*
 * Gives each ChannelBase operation a do-nothing default, so a channel subclass overrides only what
 * it supports. login and bind report false, while sendEvent and exit ignore calls.
 */
package com.quavoto.plugins.interfaces;

import android.content.Context;

import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.callbacks.StringResultCB;

public class ChannelAdapt implements ChannelBase {

    @Override
    public boolean login(Context context, StringResultCB stringResultCB) {
        return false;
    }

    @Override
    public boolean bind(String accountType, BooleanResultCB booleanResultCB) {
        return false;
    }

    @Override
    public void sendEvent(Context context, String key, Object params) {

    }

    @Override
    public void exit() {

    }
}
