/*
 * Two mutable counts, rendered and dropped, with no reset method.
 */
package counters;

public class RenderCounters {

    public int droppedCount;
    public int renderedCount;
}
