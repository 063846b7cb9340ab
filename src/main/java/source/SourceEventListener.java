/*
 * Stores the window index, period id and load info from the latest downstream-format callback,
 * replacing earlier values.
 */
package source;

import load.LoadInfo;

public class SourceEventListener {

    public int windowIndex;
    public PeriodId periodId;
    public LoadInfo downstreamFormat;

    public void onDownstreamFormat(int windowIndex, PeriodId periodId, LoadInfo info) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.downstreamFormat = info;
    }
}
