/*
 * Stand-in for an obfuscated library class (Y1.e_2) that holds a Handler in its field j.
 */
package Y1;

import android.os.Handler;

public class e_2 {
    public final Handler j;

    public e_2(Handler handler) {
        this.j = handler;
    }
}
