// Stand-in for the Laya engine's native runtime (a game engine, not rebuilt): it logs the script
// it is given instead of running it.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("LayaJS", script);
    }
}
