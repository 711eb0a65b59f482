/*
 * Stand-in for an obfuscated library's Handler class (Z1.e_2): a Handler on the given looper. The
 * int and boolean arguments are taken and not used.
 */
package Z1;

import android.os.Handler;
import android.os.Looper;

public class e_2 extends Handler {

    public e_2(Looper looper, int mode, boolean async) {
        super(looper);
    }
}
