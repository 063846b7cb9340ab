/*
 * Holds the reading period and the playing period's id.
 */
package source;

public final class PeriodQueue {

    public Object readingPeriod;
    public PeriodId playingPeriod;
}
