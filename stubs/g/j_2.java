// Stand-in for appcompat's AppCompatActivity: only the members this project calls.
package g;

import android.app.Activity;

public class j_2 extends Activity {
}
