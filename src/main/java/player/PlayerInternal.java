/*
 * Holds the AnalyticsHub it was constructed with.
 */
package player;

import app.handlers.AnalyticsHub;

public final class PlayerInternal {

    public final AnalyticsHub analytics;

    public PlayerInternal(AnalyticsHub analytics) {
        this.analytics = analytics;
    }
}
