// Stand-in for media3's API 29 audio attributes helper: only the members this project calls.
package b2;

import android.media.AudioAttributes;

public final class a_2 {
    public static void h(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
