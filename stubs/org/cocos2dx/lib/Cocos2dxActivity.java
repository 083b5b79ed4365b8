// Stand-in for the Cocos2d-x engine's activity (a game engine, not rebuilt): there is no GL
// thread here, so a runnable queued for it runs at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
