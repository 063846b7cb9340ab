/*
 * Builds track info entries for a renderer from its track group and per-format support values.
 */
package selection;

import collect.ItemList;

import media.TrackGroup;

public interface TrackInfoFactory {

    ItemList createTrackInfos(int rendererIndex, TrackGroup groups, int[] formatSupport);
}
