package base;

import android.app.Activity;

/**
 * Base class of the app's activities.
 */
public class AdRequestParams extends Activity {
}
