/*
 * Adapts one object to both an androidx Observer and a listener-event callback. onChanged shows
 * the message of each Result it is given, invoke checks the listener it receives, and the static
 * helper returns the platform's empty session id; kind is read only by invoke.
 */
package app.handlers;

import android.media.metrics.LogSessionId;

import androidx.lifecycle.Observer;

import com.fongmi.android.tv.bean.Result;

import notices.Notice;

import util.ListenerEvent;

/**
 * Serves two callback interfaces. onChanged shows a Result's message, and invoke applies a listener check.
 */
public final class ResultHandler implements ListenerEvent, Observer {

    /**
     * Values 0 to 22 each have a case and other values reach default, but every branch does the
     * same thing, so kind does not change the outcome.
     */
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        // obj must be a Result; any other type throws ClassCastException before a notice is shown.
        Result result = (Result) obj;
        Notice.show(result.getMsg());
    }

    // Every event only requires a non-null listener.
    @Override
    public void invoke(Object target) {
        // The cast runs before the switch, so a target of another class fails for every kind; a
        // null target passes the cast and fails at getClass().
        PlaybackListener listener = (PlaybackListener) target;
        switch (kind) {
            case 0: {
                listener.getClass();
                break;
            }
            case 1: {
                listener.getClass();
                break;
            }
            case 2: {
                listener.getClass();
                break;
            }
            case 3: {
                listener.getClass();
                break;
            }
            case 4: {
                listener.getClass();
                break;
            }
            case 5: {
                listener.getClass();
                break;
            }
            case 6: {
                listener.getClass();
                break;
            }
            case 7: {
                listener.getClass();
                break;
            }
            case 8: {
                listener.getClass();
                break;
            }
            case 9: {
                listener.getClass();
                break;
            }
            case 10: {
                listener.getClass();
                break;
            }
            case 11: {
                listener.getClass();
                break;
            }
            case 12: {
                listener.getClass();
                break;
            }
            case 13: {
                listener.getClass();
                break;
            }
            case 14: {
                listener.getClass();
                break;
            }
            case 15: {
                listener.getClass();
                break;
            }
            case 16: {
                listener.getClass();
                break;
            }
            case 17: {
                listener.getClass();
                break;
            }
            case 18: {
                listener.getClass();
                break;
            }
            case 19: {
                listener.getClass();
                break;
            }
            case 20: {
                listener.getClass();
                break;
            }
            case 21: {
                listener.getClass();
                break;
            }
            case 22: {
                listener.getClass();
                break;
            }
            default: {
                listener.getClass();
                break;
            }
        }
    }

    /**
     * Static and independent of kind; LogSessionId and its none constant exist only from API 31.
     */
    public static LogSessionId emptySessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
