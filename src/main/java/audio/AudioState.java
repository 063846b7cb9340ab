/*
 * Exposes one mutable static AudioManager field, which stays null until some code assigns it.
 */
package audio;

import android.media.AudioManager;

public final class AudioState {

    public static AudioManager audioManager;
}
