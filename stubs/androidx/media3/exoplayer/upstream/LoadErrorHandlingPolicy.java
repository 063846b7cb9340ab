// Stand-in for media3's LoadErrorHandlingPolicy with its FallbackOptions: only the members this project calls.
package androidx.media3.exoplayer.upstream;

public interface LoadErrorHandlingPolicy {

    final class FallbackOptions {
        public final int numberOfLocations, numberOfExcludedLocations, numberOfTracks, numberOfExcludedTracks;

        public FallbackOptions(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks, int numberOfExcludedTracks) {
            this.numberOfLocations = numberOfLocations;
            this.numberOfExcludedLocations = numberOfExcludedLocations;
            this.numberOfTracks = numberOfTracks;
            this.numberOfExcludedTracks = numberOfExcludedTracks;
        }
    }
}
