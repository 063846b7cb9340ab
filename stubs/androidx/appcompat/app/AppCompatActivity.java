// Stand-in for appcompat's AppCompatActivity: only the members this project calls.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike appcompat's class, which extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
