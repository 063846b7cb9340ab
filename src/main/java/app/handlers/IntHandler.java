/*
 * Carries an int value and a kind. apply returns the boxed value whatever its input. invoke routes
 * the value by kind to a MetricsCollector or a StateListener.
 */
package app.handlers;

import functions.Transform;

import media.PlayerPosition;
import media.StateListener;

import util.ListenerEvent;

public final class IntHandler implements ListenerEvent, Transform {

    public final int kind;
    public final int value;

    /**
     * Takes value before kind, the reverse of the field order.
     */
    public IntHandler(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Sets kind 0 and keeps only value; the key and both positions are dropped.
     */
    public IntHandler(SampleKey key, int value, PlayerPosition oldPosition, PlayerPosition newPosition) {
        this.kind = 0;
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        return this.value;
    }

    @Override
    public void invoke(Object target) {
        switch (kind) {
            case 0:
                MetricsCollector collector = (MetricsCollector) target;
                int state = this.value;
                // State 1 sets discontinuitySeen, which no other value clears here, while
                // lastDiscontinuity is overwritten on every call.
                if (state == 1) {
                    collector.discontinuitySeen = true;
                }
                collector.lastDiscontinuity = state;
                break;
            case 1:
                ((StateListener) target).onModeChanged(value);
                break;
            default:
                ((StateListener) target).onStateChanged(value);
                break;
        }
    }
}
