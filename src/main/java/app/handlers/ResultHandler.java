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

    public final int kind;

    public ResultHandler(int value) {
        this.kind = value;
    }

    @Override
    public void onChanged(Object obj) {
        // obj must be a Result. Its message is shown exactly as returned.
        Result result = (Result) obj;
        Notice.show(result.getMsg());
    }

    // Every event only requires a non-null listener.
    @Override
    public void invoke(Object p0) {
        PlaybackListener analytics = (PlaybackListener) p0;
        // Every kind, including values outside 0 to 22, runs the same check, so kind changes
        // nothing here.
        switch (kind) {
            case 0: {
                analytics.getClass();
                break;
            }
            case 1: {
                analytics.getClass();
                break;
            }
            case 2: {
                analytics.getClass();
                break;
            }
            case 3: {
                analytics.getClass();
                break;
            }
            case 4: {
                analytics.getClass();
                break;
            }
            case 5: {
                analytics.getClass();
                break;
            }
            case 6: {
                analytics.getClass();
                break;
            }
            case 7: {
                analytics.getClass();
                break;
            }
            case 8: {
                analytics.getClass();
                break;
            }
            case 9: {
                analytics.getClass();
                break;
            }
            case 10: {
                analytics.getClass();
                break;
            }
            case 11: {
                analytics.getClass();
                break;
            }
            case 12: {
                analytics.getClass();
                break;
            }
            case 13: {
                analytics.getClass();
                break;
            }
            case 14: {
                analytics.getClass();
                break;
            }
            case 15: {
                analytics.getClass();
                break;
            }
            case 16: {
                analytics.getClass();
                break;
            }
            case 17: {
                analytics.getClass();
                break;
            }
            case 18: {
                analytics.getClass();
                break;
            }
            case 19: {
                analytics.getClass();
                break;
            }
            case 20: {
                analytics.getClass();
                break;
            }
            case 21: {
                analytics.getClass();
                break;
            }
            case 22: {
                analytics.getClass();
                break;
            }
            default: {
                analytics.getClass();
                break;
            }
        }
    }

    /**
     * LogSessionId exists only from API 31, so this may be called only on those levels.
     */
    public static LogSessionId emptySessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
