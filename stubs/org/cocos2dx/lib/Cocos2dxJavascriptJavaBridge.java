// Stand-in for the Cocos2d-x engine's script bridge (a game engine, not rebuilt): it logs the
// script it is given instead of running it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("CocosJS", value);
    }
}
