// Stand-in for media3's API 32 audio attributes helper: only the members this project calls.
package n1;

import android.media.AudioAttributes;

public final class c_2 {
    public static void a(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }

    public static void b(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
