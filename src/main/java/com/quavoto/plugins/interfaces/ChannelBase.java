/*
 * Contract that each channel plugin exposes: login and account binding that report through
 * callbacks, named event forwarding, and an exit hook.
 */
package com.quavoto.plugins.interfaces;

import android.content.Context;

import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.callbacks.StringResultCB;

public interface ChannelBase {

    boolean login(Context context, StringResultCB stringResultCB);

    boolean bind(String accountType, BooleanResultCB booleanResultCB);

    void sendEvent(Context context, String key, Object params);

    void exit();
}
