/*
 * Keeps a shared Wrapper whose value others may replace.
 */
package hls;

import common.Wrapper;

public final class PlaylistTask {

    public final Wrapper holder;

    public PlaylistTask(Wrapper holder) {
        this.holder = holder;
    }
}
