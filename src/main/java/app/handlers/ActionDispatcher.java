/*
 * Carries one int, kind, set once in the constructor, and serves as both a listener event and an
 * iteration-done callback. The onDone callback ignores both of its arguments. The invoke call
 * casts its target to PlaybackListener whatever kind holds, so its only effect is to throw:
 * ClassCastException for a target of another type, NullPointerException for a null one.
 */
package app.handlers;

import media.EventFlags;

import util.IterationDoneEvent;
import util.ListenerEvent;

public final class ActionDispatcher implements ListenerEvent, IterationDoneEvent {

    /**
     * Picks the branch in invoke. Most values from 0 to 28 have their own case. Any other value,
     * including 14, reaches default, which does the same thing.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Empty: neither the source nor the event flags are read, so calling it any number of times,
     * in any order, has no effect.
     */
    @Override
    public void onDone(Object source, EventFlags events) {
    }

    @Override
    public void invoke(Object target) {
        // None of these events does any work here; each only requires a listener.
        switch (kind) {
            // Cases are listed out of numeric order. Each one casts target and calls getClass().
            // The cast rejects a target that is not a listener, and getClass() rejects null, so a
            // wrong target fails at this call.
            case 0:
                ((PlaybackListener) target).getClass();
                break;
            case 12:
                ((PlaybackListener) target).getClass();
                break;
            case 13:
                ((PlaybackListener) target).getClass();
                break;
            case 15:
                ((PlaybackListener) target).getClass();
                break;
            case 16:
                ((PlaybackListener) target).getClass();
                break;
            case 17:
                ((PlaybackListener) target).getClass();
                break;
            case 18:
                ((PlaybackListener) target).getClass();
                break;
            case 19:
                ((PlaybackListener) target).getClass();
                break;
            case 20:
                ((PlaybackListener) target).getClass();
                break;
            case 21:
                ((PlaybackListener) target).getClass();
                break;
            case 22:
                ((PlaybackListener) target).getClass();
                break;
            case 23:
                ((PlaybackListener) target).getClass();
                break;
            case 24:
                ((PlaybackListener) target).getClass();
                break;
            case 25:
                ((PlaybackListener) target).getClass();
                break;
            case 26:
                ((PlaybackListener) target).getClass();
                break;
            case 27:
                ((PlaybackListener) target).getClass();
                break;
            case 28:
                ((PlaybackListener) target).getClass();
                break;
            case 1:
                ((PlaybackListener) target).getClass();
                break;
            case 2:
                ((PlaybackListener) target).getClass();
                break;
            case 3:
                ((PlaybackListener) target).getClass();
                break;
            case 4:
                ((PlaybackListener) target).getClass();
                break;
            case 5:
                ((PlaybackListener) target).getClass();
                break;
            case 6:
                ((PlaybackListener) target).getClass();
                break;
            case 7:
                ((PlaybackListener) target).getClass();
                break;
            case 8:
                ((PlaybackListener) target).getClass();
                break;
            case 9:
                ((PlaybackListener) target).getClass();
                break;
            case 10:
                ((PlaybackListener) target).getClass();
                break;
            case 11:
                ((PlaybackListener) target).getClass();
                break;
            // A kind outside the listed cases is not rejected; it takes this branch and gets the
            // same check.
            default:
                ((PlaybackListener) target).getClass();
                break;
        }
    }
}
