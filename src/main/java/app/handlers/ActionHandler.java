/*
 * Holds two untyped objects, first and second, and implements several single-method callback
 * interfaces. Each method casts the pair to the types it expects. An instance is therefore usable
 * only through the interface whose types match what it was built with; calling any other method
 * throws ClassCastException. The methods share no mutable state and need no call order.
 */
package app.handlers;

import android.animation.Animator;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import callback.TaskCallback;

import cancel.CancelListener;

import extractor.ExtractorFactory;
import extractor.StreamExtractor;

import load.LoadInfo;

import media.EventFlags;
import media.PlayerHandle;
import media.TrackFormat;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.optimizer.OptRuntime;

import passthrough.PassthroughExtractor;

import playback.EventBatch;

import source.ExtractorConfig;
import source.PeriodId;
import source.SourceEventListener;

import subtitle.CueExtractor;

import util.IterationDoneEvent;
import util.ListenerEvent;
import util.Receiver;

public final class ActionHandler
        implements IterationDoneEvent, ListenerEvent, CancelListener, TaskCallback, ContextAction, ExtractorFactory, Receiver {

    /**
     * The pair's types depend on the method called: onDone takes AnalyticsHub and PlayerHandle,
     * invoke takes SampleKey and LoadInfo, createExtractors takes ExtractorConfig and TrackFormat,
     * onCancel takes Animator and Operation, accept takes FormatUpdate and LoadInfo, and run takes
     * String[] and Script.
     */
    public final Object first;
    public final Object second;

    public ActionHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Wraps the event flags, together with the hub's eventTimes, in an EventBatch. It then hands
     * the batch to the sender, which must be a MetricsCollector, for the player held in second.
     */
    @Override
    public void onDone(Object sender, EventFlags event) {
        AnalyticsHub hub = (AnalyticsHub) first;
        PlayerHandle player = (PlayerHandle) second;
        MetricsCollector collector = (MetricsCollector) sender;
        EventBatch batch = new EventBatch(event, hub.eventTimes);
        collector.onEvents(player, batch);
    }

    @Override
    public void invoke(Object target) {
        SampleKey key = (SampleKey) first;
        LoadInfo info = (LoadInfo) second;
        MetricsCollector collector = (MetricsCollector) target;
        // Nothing is recorded when periodId is null. Any track type other than 0 to 3 also leaves
        // all three pending slots as they were.
        if (key.periodId != null) {
            TrackFormat format = info.trackFormat;
            int selectionReason = info.selectionReason;
            // The session id is looked up from key.timeline and key.periodId, not from info.
            String sessionId = collector.sessionTracker.sessionIdFor(key.timeline, key.periodId);
            FormatUpdate update = new FormatUpdate(format, selectionReason, sessionId);
            // Track types 0 and 2 share the first pending slot.
            if (info.trackType == 0 || info.trackType == 2) {
                collector.pendingVideoUpdate = update;
            } else if (info.trackType == 1) {
                collector.pendingAudioUpdate = update;
            } else if (info.trackType == 3) {
                collector.pendingTextUpdate = update;
            }
        }
    }

    /**
     * Returns a one-element array. If the config's parserFactory supports the format, the element
     * is a CueExtractor over a parser built for that format; otherwise it is a
     * PassthroughExtractor built from the format.
     */
    @Override
    public StreamExtractor[] createExtractors() {
        ExtractorConfig config = (ExtractorConfig) first;
        TrackFormat format = (TrackFormat) second;
        boolean supported = config.parserFactory.supportsFormat(format);
        return new StreamExtractor[] {
                supported
                        ? new CueExtractor(config.parserFactory.createParser(format), null)
                        : new PassthroughExtractor(format)
        };
    }

    /**
     * The animator is ended before the optional verbose log, so it ends whether or not logging is
     * enabled.
     */
    @Override
    public void onCancel() {
        Animator anim = (Animator) first;
        androidx.fragment.app.Operation operation = (androidx.fragment.app.Operation) second;
        anim.end();
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v(
                    "FragmentManager",
                    "Animator from operation " + operation + " has been canceled."
            );
        }
    }

    /**
     * Forwards to the consumer's onDownstreamFormat with the update's index, its payload cast to
     * PeriodId, and the LoadInfo held in second.
     */
    @Override
    public void accept(Object consumer) {
        FormatUpdate update = (FormatUpdate) first;
        LoadInfo info = (LoadInfo) second;
        ((SourceEventListener) consumer).onDownstreamFormat(update.index, (PeriodId) update.payload, info);
    }

    /**
     * Runs the script with the argument array through OptRuntime.main and always returns null; the
     * Context passed in is not used.
     */
    @Override
    public Object run(Context cx) {
        String[] params = (String[]) first;
        Script script = (Script) second;
        OptRuntime.main(script, params);
        return null;
    }
}
