// Stand-in for media3's AudioAttributes: only the members this project calls.
package androidx.media3.common;

public final class AudioAttributes {

    public static final class Api29 {
        /**
         * Always allows capture by all; media3 passes the caller's policy.
         */
        public static void setAllowedCapturePolicy(android.media.AudioAttributes.Builder builder) {
            builder.setAllowedCapturePolicy(android.media.AudioAttributes.ALLOW_CAPTURE_BY_ALL);
        }
    }

    public static final class Api32 {
        public static void setIsContentSpatialized(android.media.AudioAttributes.Builder builder) {
            builder.setIsContentSpatialized(false);
        }

        public static void setSpatializationBehavior(android.media.AudioAttributes.Builder builder) {
            builder.setSpatializationBehavior(android.media.AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
        }
    }
}
