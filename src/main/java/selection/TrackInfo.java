/*
 * Immutable record that locates one track by renderer index, group and index within the group,
 * together with the given selection parameters and support value.
 */
package selection;

import media.TrackGroup;

public class TrackInfo {

    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final SelectionParams params;
    public final int support;

    public TrackInfo(int rendererIndex, TrackGroup group, int trackIndex, SelectionParams params, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
    }
}
