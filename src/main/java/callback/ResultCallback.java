/*
 * Single-method interface for accepting committed content along with flags and an options Bundle.
 */
package callback;

import android.os.Bundle;

import input.ContentInfo;

public interface ResultCallback {

    boolean commitContent(ContentInfo inputContentInfoCompat, int flags, Bundle opts);
}
