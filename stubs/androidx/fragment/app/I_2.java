// Stand-in for AndroidX's FragmentActivity.
package androidx.fragment.app;

import android.app.Activity;

public class I_2 extends Activity {
}
