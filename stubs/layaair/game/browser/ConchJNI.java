// Stand-in for the LayaAir engine's bridge into the game's JavaScript; the engine is not part of
// this project, so the script is only logged.
package layaair.game.browser;

import android.util.Log;

public final class ConchJNI {
    private ConchJNI() {
    }

    public static void RunJS(String script) {
        Log.i("ConchJNI", "RunJS " + script);
    }
}
