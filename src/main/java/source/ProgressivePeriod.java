/*
 * Holds the seek index most recently set on this period.
 */
package source;

import extractor.SeekIndex;

public final class ProgressivePeriod {

    public SeekIndex seekIndex;

    public void setSeekIndex(SeekIndex index) {
        seekIndex = index;
    }
}
