/*
 * Turns one constructor call into a deferred action: the constructor fixes an integer kind plus a
 * target and a payload, and run() casts the two objects according to that kind and performs the
 * matching step. The steps include forwarding playback metrics, applying queued fragment view
 * states, updating search history, checking for an update, acquiring DRM sessions, loading config
 * or backups, running serial queue items, writing files and classifying the active network. Kind
 * 22 handles one received RTSP message split into lines. It either applies a server response to
 * the shared RtspClient state, or answers a server-sent request with a 405 reply.
 */
package app.handlers;

import common.StateHandler;
import common.Wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Operation;
import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Backup;
import com.fongmi.android.tv.ui.activity.InputActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.adapter.HistoryAdapter;

import app.net.MultiAdapter;

import archive.Archive;
import audio.AudioState;
import auth.Credentials;
import base.AlertDialogBox;
import base.AppDialog;
import base.SerialRunner;
import bus.Bus;
import callback.Callback;
import checks.Nulls;
import drm.SessionManager;
import drm.SessionReference;
import event.RefreshEvent;
import font.FontCallback;
import hls.MediaPlaylist;
import hls.PlaylistTask;
import hls.PlaylistTracker;
import http.Http;
import loader.CallbackTask;
import loader.ErrorCallbackTask;
import notice.Toaster;
import playlist.PlaylistBundle;
import report.ErrorReporter;
import settings.Prefs;
import tasks.NetworkReceiver;
import tasks.PlayerTask;
import tasks.SurfaceHandler;
import tasks.SurfaceUpdate;
import tasks.UpdateTask;
import views.ViewState;

import java.io.File;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rtsp.KeepAliveMonitor;
import rtsp.RtpInfoParser;
import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspRange;
import rtsp.RtspRequest;
import rtsp.RtspUtil;
import rtsp.SessionParser;
import rtsp.TransportException;

import media.MalformedDataException;
import media.TrackFormat;

import org.json.JSONObject;

import source.PeriodId;
import source.ProgressivePeriod;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListBuilder;
import collect.FixedMap;
import collect.FixedMultimap;

import extractor.SeekIndex;

import player.PlayerCore;
import player.ReleaseLock;

import playback.PlaybackError;
import playback.SessionInfo;
import playback.SessionListener;

import session.ResponseHandler;

import text.LineJoiner;

import util.Checks;
import util.ConditionFlag;
import util.HandlerWrapper;
import util.MediaUtil;
import util.NetworkTypeApi31;
import util.NetworkTypeObserver;
import util.Sink;
import util.StateTask;

public final class EventTask implements Runnable {

    /**
     * Selects the branch run() takes; target and payload are cast to the types that branch
     * expects, so a mismatched pair fails with ClassCastException only when run() executes.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Kind 1 forwards a network event to the reporter.
     */
    public EventTask(MetricsReporter reporter, NetworkEvent networkEvent) {
        this.kind = 1;
        this.target = reporter;
        this.payload = networkEvent;
    }

    // Handles an RTSP response, or answers a request sent by the server with 405.
    private void handleResponse() {
        // The target's client holds the state this handler reads and changes: sender, pending
        // requests keyed by CSeq, uri, session id, auth data, keep-alive monitor and state.
        ResponseHandler responseHandler = (ResponseHandler) target;
        FixedList responseLines = (FixedList) payload;
        RtspClient rtspClient = (RtspClient) responseHandler.client;
        rtspClient.getClass();
        RtspMessage sender = rtspClient.sender;
        SparseArray<RtspRequest> pendingRequests = rtspClient.pendingRequests;
        Pattern statusPattern = RtspUtil.STATUS_PATTERN;
        // A first line matching the status pattern marks a response to our own request; any other
        // first line must match the request pattern, or checkArgument throws.
        if (statusPattern.matcher((CharSequence) responseLines.get(0)).matches()) {
            Matcher statusMatcher = statusPattern.matcher((CharSequence) responseLines.get(0));
            Checks.checkArgument(statusMatcher.matches());
            String codeText = statusMatcher.group(1);
            codeText.getClass();
            int statusCode = Integer.parseInt(codeText);
            // Header lines run from index 1 up to the first empty line, and the body is everything
            // after it, so a message with no blank line, or with the blank line first, fails the
            // check.
            int emptyLineIndex = responseLines.indexOf("");
            Checks.checkArgument(emptyLineIndex > 0);
            List<String> headerLines = responseLines.subList(1, emptyLineIndex);
            MultiAdapter headerMap = new MultiAdapter(21);
            headerMap.addHeaderLines(headerLines);
            RtspHeaders headers = new RtspHeaders(headerMap);
            String separator = RtspUtil.BODY_SEPARATOR;
            LineJoiner joiner = new LineJoiner(separator, 0);
            String body = joiner.join(responseLines.subList(emptyLineIndex + 1, responseLines.size()));
            String cSeqValue = headers.get("CSeq");
            cSeqValue.getClass();
            int cSeq = Integer.parseInt(cSeqValue);
            SessionListener listener = rtspClient.listener;
            // A response whose CSeq has no pending request is dropped without any callback; the
            // entry is removed before handling, so a repeated response is ignored.
            RtspRequest pendingRequest = pendingRequests.get(cSeq);
            if (pendingRequest != null) {
                pendingRequests.remove(cSeq);
                int methodId = pendingRequest.method;
                try {
                    switch (statusCode) {
                        case 200:
                            switch (methodId) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    // For these method ids a 200 reply needs no further step.
                                    return;
                                case 2:
                                    responseHandler.handleDescribe(new ResponseHandler(headers, SessionParser.parse(body), 12, false));
                                    return;
                                case 4:
                                    // Method 4's reply lists the methods the server accepts in its
                                    // Public header.
                                    FixedList supportedMethods = FixedList.copyOf(RtspUtil.parseMethods(headers.get("Public")));
                                    // Once a keep-alive monitor exists, method 4 replies are
                                    // ignored and no request 2 is sent.
                                    if (rtspClient.keepAlive != null) {
                                        return;
                                    }
                                    // An empty Public list still lets method 2 go out; only a
                                    // non-empty list lacking id 2 ends in failure.
                                    if (!supportedMethods.isEmpty()) {
                                        if (!supportedMethods.contains(2)) {
                                            listener.onFailure("DESCRIBE not supported.", null);
                                            return;
                                        }
                                    }
                                    Uri endpointUri = rtspClient.uri;
                                    String sessionId = rtspClient.sessionId;
                                    sender.getClass();
                                    // Sends method 2 to the current uri with the current session
                                    // id, asking for an SDP body.
                                    sender.send(sender.buildRequest(2, sessionId, FixedMap.create(1, new Object[]{"Accept", "application/sdp"}, null), endpointUri));
                                    return;
                                case 5:
                                    responseHandler.handlePause();
                                    return;
                                case 6:
                                    String rangeSpec = headers.get("Range");
                                    // A reply without a Range header starts playback from
                                    // RtspRange.DEFAULT.
                                    RtspRange range = rangeSpec == null ? RtspRange.DEFAULT : RtspRange.parse(rangeSpec);
                                    ArrayFixedList mediaInfo;
                                    try {
                                        String rtpInfo = headers.get("RTP-Info");
                                        if (rtpInfo == null) {
                                            mediaInfo = ArrayFixedList.EMPTY;
                                        } else {
                                            mediaInfo = RtpInfoParser.parse(rtspClient.uri, rtpInfo);
                                        }
                                    } catch (MalformedDataException e) {
                                        mediaInfo = ArrayFixedList.EMPTY;
                                    }
                                    FixedList playbackInfo = FixedList.copyOf(mediaInfo);
                                    int state = rtspClient.state;
                                    // Method 6 replies are only valid in state 1 or 2; any other
                                    // state throws IllegalStateException here, which the catch
                                    // below does not handle.
                                    Checks.checkState(state == 1 || state == 2);
                                    rtspClient.state = 2;
                                    if (rtspClient.keepAlive == null) {
                                        // The monitor pings at half the session timeout, e.g.
                                        // 60000 ms gives 30000 ms, and is created and started only
                                        // on the first such reply.
                                        long pingIntervalMs = rtspClient.sessionTimeoutMs / 2L;
                                        KeepAliveMonitor monitor = new KeepAliveMonitor(rtspClient, pingIntervalMs);
                                        rtspClient.keepAlive = monitor;
                                        if (!monitor.running) {
                                            monitor.running = true;
                                            monitor.handler.postDelayed(monitor, pingIntervalMs);
                                        }
                                    }
                                    // Overwrites pendingSeekUs with Long.MIN_VALUE + 1 before the
                                    // listener hears that playback started.
                                    rtspClient.pendingSeekUs = -9223372036854775807L;
                                    rtspClient.playbackListener.onPlaybackStarted(MediaUtil.msToUs(range.startMs), playbackInfo);
                                    return;
                                case 10:
                                    String sessionSpec = headers.get("Session");
                                    String transportSpec = headers.get("Transport");
                                    if (sessionSpec == null || transportSpec == null) {
                                        // Thrown inside the try, so the catch below reports it
                                        // through dispatchError as a PlaybackError.
                                        throw MalformedDataException.create("Missing mandatory session or transport header", null);
                                    }
                                    SessionInfo sessionData = RtspUtil.parseSession(sessionSpec);
                                    // Requires state other than -1; it then moves to 1 and takes
                                    // the session id and timeout the server returned before setup
                                    // continues.
                                    Checks.checkState(rtspClient.state != -1);
                                    rtspClient.state = 1;
                                    rtspClient.sessionId = (String) sessionData.id;
                                    rtspClient.sessionTimeoutMs = sessionData.timeoutMs;
                                    rtspClient.continueSetup();
                                    return;
                                default:
                                    // An unknown method id throws IllegalStateException, which is
                                    // not among the caught types and leaves run().
                                    throw new IllegalStateException();
                            }
                        case 301:
                        case 302:
                            // A redirect moves state back to 0 unless it is -1.
                            if (rtspClient.state != -1) {
                                rtspClient.state = 0;
                            }
                            String newLocationHeader = headers.get("Location");
                            if (newLocationHeader == null) {
                                listener.onFailure("Redirection without new location.", null);
                                return;
                            }
                            Uri nextUri = Uri.parse(newLocationHeader);
                            rtspClient.uri = nextUri;
                            // User info in the new URI replaces stored credentials only when
                            // present; otherwise the old ones stay.
                            Credentials credentials = RtspUtil.parseCredentials(nextUri);
                            if (credentials != null) {
                                rtspClient.credentials = credentials;
                            }
                            Uri targetUri = rtspClient.uri;
                            String sessionId = rtspClient.sessionId;
                            sender.getClass();
                            // Restarts with request 2 against the redirect target.
                            sender.send(sender.buildRequest(2, sessionId, FixedMap.create(1, new Object[]{"Accept", "application/sdp"}, null), targetUri));
                            return;
                        case 401:
                            // Only one authenticated retry is made: without credentials, or after
                            // a retry already happened, the 401 is reported as an error such as
                            // "<method> 401".
                            if (rtspClient.credentials == null || rtspClient.authRetried) {
                                RtspClient.dispatchError(rtspClient, new PlaybackError(RtspUtil.methodName(methodId) + " " + statusCode));
                                return;
                            }
                            FixedList authHeaders = headers.values.get(RtspHeaders.normalize("WWW-Authenticate"));
                            if (authHeaders.isEmpty()) {
                                throw MalformedDataException.create("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                            // Takes the first WWW-Authenticate value with scheme 2; if none has
                            // it, authInfo keeps the last value parsed.
                            for (int i = 0; i < authHeaders.size(); i++) {
                                rtspClient.authInfo = RtspUtil.parseAuthHeader((String) authHeaders.get(i));
                                if (rtspClient.authInfo.scheme == 2) {
                                    break;
                                }
                            }
                            // The retry is sent before authRetried is set, and a later 401 then
                            // hits the error path above.
                            sender.retry();
                            rtspClient.authRetried = true;
                            return;
                        case 461:
                            String message = RtspUtil.methodName(methodId) + " " + statusCode;
                            String transport = pendingRequest.headers.get("Transport");
                            transport.getClass();
                            // A 461 for method 10 whose request Transport lacks "TCP" is reported
                            // as TransportException; every other 461 becomes a plain
                            // PlaybackError.
                            RtspClient.dispatchError(rtspClient, (methodId != 10 || transport.contains("TCP")) ? new PlaybackError(message) : new TransportException(message));
                            return;
                        default:
                            RtspClient.dispatchError(rtspClient, new PlaybackError(RtspUtil.methodName(methodId) + " " + statusCode));
                            return;
                    }
                } catch (IllegalArgumentException | MalformedDataException e) {
                    RtspClient.dispatchError(rtspClient, new PlaybackError(e));
                }
            }
        } else {
            // The server sent its own request; it is parsed only far enough to read its CSeq.
            Matcher requestMatcher = RtspUtil.REQUEST_PATTERN.matcher((CharSequence) responseLines.get(0));
            Checks.checkArgument(requestMatcher.matches());
            String methodName = requestMatcher.group(1);
            methodName.getClass();
            RtspUtil.parseMethod(methodName);
            String requestUri = requestMatcher.group(2);
            requestUri.getClass();
            Uri uri = Uri.parse(requestUri);
            int emptyLineIndex = responseLines.indexOf("");
            Checks.checkArgument(emptyLineIndex > 0);
            List<String> headerLines = responseLines.subList(1, emptyLineIndex);
            MultiAdapter headerMap = new MultiAdapter(21);
            headerMap.addHeaderLines(headerLines);
            RtspHeaders headers = new RtspHeaders(headerMap);
            String separator = RtspUtil.BODY_SEPARATOR;
            LineJoiner joiner = new LineJoiner(separator, 0);
            String content = joiner.join(responseLines.subList(emptyLineIndex + 1, responseLines.size()));
            String cSeqValue = headers.get("CSeq");
            cSeqValue.getClass();
            int cSeq = Integer.parseInt(cSeqValue);
            // Every server-sent request gets 405 with an empty body.
            int statusCode = 405;
            RtspClient client = (RtspClient) sender.content;
            // The reply headers carry the client's user agent, session id and the request's CSeq.
            MultiAdapter headerMapBuilder = new MultiAdapter(client.userAgent, client.sessionId, cSeq);
            RtspMessage response = new RtspMessage(statusCode, new RtspHeaders(headerMapBuilder), "");
            RtspHeaders responseHeaders = (RtspHeaders) response.headers;
            int responseCode = response.code;
            String statusText;
            Checks.checkArgument(responseHeaders.get("CSeq") != null);
            FixedListBuilder lineBuilder = new FixedListBuilder(4);
            // Maps the code to its reason phrase; a code outside this table throws
            // IllegalArgumentException.
            switch (responseCode) {
                case 200:
                    statusText = "OK";
                    break;
                case 400:
                    statusText = "Bad Request";
                    break;
                case 404:
                    statusText = "Not Found";
                    break;
                case 405:
                    statusText = "Method Not Allowed";
                    break;
                case 500:
                    statusText = "Internal Server Error";
                    break;
                case 505:
                    statusText = "RTSP Version Not Supported";
                    break;
                default:
                    switch (responseCode) {
                        case 301:
                            statusText = "Move Permanently";
                            break;
                        case 302:
                            statusText = "Move Temporarily";
                            break;
                        default:
                            switch (responseCode) {
                                case 401:
                                    statusText = "Unauthorized";
                                    break;
                                case 454:
                                    statusText = "Session Not Found";
                                    break;
                                case 455:
                                    statusText = "Method Not Valid In This State";
                                    break;
                                case 456:
                                    statusText = "Header Field Not Valid";
                                    break;
                                case 457:
                                    statusText = "Invalid Range";
                                    break;
                                case 461:
                                    statusText = "Unsupported Transport";
                                    break;
                                default:
                                    throw new IllegalArgumentException();
                            }
                    }
            }
            lineBuilder.add("RTSP/1.0 " + responseCode + " " + statusText);
            FixedMultimap headerEntries = responseHeaders.values;
            Iterator keyIterator = headerEntries.map.keySet().readOnlyIterator();
            while (keyIterator.hasNext()) {
                String headerKey = (String) keyIterator.next();
                FixedList headerValues = headerEntries.get(headerKey);
                // A header with several values gives one "name: value" line per value.
                for (int vIndex = 0; vIndex < headerValues.size(); vIndex++) {
                    String headerLine = String.format(Locale.US, "%s: %s", new Object[]{headerKey, headerValues.get(vIndex)});
                    lineBuilder.add(headerLine);
                }
            }
            // An empty line ends the headers; the body follows, here empty.
            lineBuilder.add("");
            lineBuilder.add((String) response.content);
            ArrayFixedList rawResponse = lineBuilder.build();
            client.channel.send(rawResponse);
            // Keeps sender.code above any CSeq the server used, e.g. server CSeq 7 with code 5
            // gives 8, while code 9 stays 9.
            sender.code = Math.max(sender.code, cSeq + 1);
        }
    }

    /**
     * Kind 2 forwards a playback error event to the reporter.
     */
    public EventTask(MetricsReporter reporter, PlaybackErrorEvent errorEvent) {
        this.kind = 2;
        this.target = reporter;
        this.payload = errorEvent;
    }

    /**
     * controller is not stored; kind 5 uses only the list and operation.
     */
    public EventTask(ArrayList awaitingOperations, Operation operation, androidx.fragment.app.DefaultSpecialEffectsController controller) {
        this.kind = 5;
        this.target = awaitingOperations;
        this.payload = operation;
    }

    /**
     * General form; the caller must pass a target and payload of the types the chosen kind casts
     * to.
     */
    public EventTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 have their own branches; any other value falls to the network-type branch,
        // which expects a NetworkReceiver and a Context.
        switch (kind) {
            case 0 -> MetricsReporter.reportTrackChange((MetricsReporter) target, (TrackChangeEvent) payload);
            case 1 -> MetricsReporter.reportNetwork((MetricsReporter) target, (NetworkEvent) payload);
            case 2 -> MetricsReporter.reportError((MetricsReporter) target, (PlaybackErrorEvent) payload);
            case 3 -> MetricsReporter.reportMetrics((MetricsReporter) target, (PlaybackMetrics) payload);
            case 4 -> MetricsReporter.reportState((MetricsReporter) target, (PlaybackStateEvent) payload);
            case 5 -> {
                ArrayList awaitingOperations = (ArrayList) target;
                Operation operation = (Operation) payload;
                    // The operation is applied only while it is still awaiting; removing it first
                    // makes a second run for the same operation do nothing.
                    if (awaitingOperations.contains(operation)) {
                        awaitingOperations.remove(operation);
                        View targetView = operation.fragment.view;
                        int finalState = operation.finalState;
                        // A fragment without a view fails here before any state is applied.
                        Nulls.requireParam(targetView, "view");
                        ViewState.apply(targetView, finalState);
                    }
            }
            case 6 -> {
                PlayerTask task = (PlayerTask) target;
                ReleaseLock lock = (ReleaseLock) payload;
                // Waits until no other thread holds the lock.
                synchronized (lock) {}
                PlayerCore player = task.player;
                AnalyticsHub analytics = player.internal.analytics;
                // Sends analytics event 1013 with the event time of the period queue's reading
                // period.
                analytics.sendEvent(analytics.eventTime((PeriodId) analytics.periodQueue.readingPeriod), 1013, new ActionDispatcher(1));
            }
            case 7 -> ((SurfaceHandler) target).handle((SurfaceUpdate) payload);
            case 8 -> {
                SearchActivity activity = (SearchActivity) target;
                String queryText = (String) payload;
                    HistoryAdapter historyAdapter = activity.recordAdapter;
                    List historyList = historyAdapter.items;
                    // Moves the query to the front without duplicates, e.g. "a" in [b, a, c] gives
                    // [a, b, c].
                    historyList.remove(queryText);
                    historyList.add(0, queryText);
                    // Keeps at most nine entries: a tenth entry, at index 9, is dropped after each
                    // insert.
                    if (historyList.size() > 9) {
                        historyList.remove(9);
                    }
                    historyAdapter.refresh();
                    SearchActivity owner = (SearchActivity) historyAdapter.owner;
                    ((LinearLayoutCompat) owner.binding.recordLayout).setVisibility(historyList.size() != 0 ? View.VISIBLE : View.GONE);
            }
            case 9 -> ((FontCallback) target).onLoaded((Typeface) payload);
            case 10 -> {
                android.support.v4.media.session.ObjectTriple updateDialog = (android.support.v4.media.session.ObjectTriple) target;
                Activity activity = (Activity) payload;
                    try {
                        // The release description URL comes from the "update" preference, with a
                        // built-in default.
                        JSONObject releaseData = new JSONObject(Http.fetchString(Prefs.getString("update", "https://raw.githubusercontent.com/sample-dev/Release/main/apk/leanback.json")));
                        String versionName = releaseData.optString("name");
                        String updateMessage = releaseData.optString("desc");
                        int versionCode = releaseData.optInt("code");
                        // Only a release code above 487 stores the download url in the triple's
                        // third slot and posts the update dialog.
                        if (versionCode > 487) {
                            updateDialog.third = releaseData.optString("url");
                            App.post(new UpdateTask(updateDialog, activity, versionName, updateMessage, 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
            case 11 -> {
                SessionReference reference = (SessionReference) target;
                TrackFormat format = (TrackFormat) payload;
                    SessionManager manager = reference.manager;
                    // Skips acquisition once the manager is no longer prepared or the reference
                    // was released; on success the reference joins the manager's list.
                    if (manager.prepareCount != 0 && !reference.released) {
                        Looper looper = manager.playbackLooper;
                        looper.getClass();
                        reference.session = manager.acquireSession(looper, reference.dispatcher, format, false);
                        manager.references.add(reference);
                    }
            }
            case 12 -> {
                ErrorReporter reporter = (ErrorReporter) target;
                Throwable exception = (Exception) payload;
                    android.support.v4.media.session.ObjectTriple owner = (android.support.v4.media.session.ObjectTriple) reporter.owner;
                    // With no owner triple the error is neither shown nor used to close a dialog.
                    if (owner != null) {
                        Toaster.show(exception.getMessage());
                        try {
                            AppDialog alertDialog = (AlertDialogBox) owner.second;
                            // Dismissal failures are swallowed so the toast is still the only
                            // effect.
                            if (alertDialog != null) alertDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
            }
            case 13 -> ((InputActivity) target).onInput((String) payload);
            case 14 -> {
                PlaylistTask task = (PlaylistTask) target;
                MediaPlaylist playlist = (MediaPlaylist) payload;
                Wrapper holder = task.holder;
                    ((PlaylistTracker) holder.value).state.bundles.get(playlist.uri).load(true);
            }
            case 15 -> ((Callback) target).onMessage((String) payload);
            case 16 -> {
                com.bumptech.glide.manager.ConfigLoader loader = (com.bumptech.glide.manager.ConfigLoader) target;
                Callback callback = (Callback) payload;
                    try {
                        // On success the config is refreshed, a refresh event with code 6 is
                        // posted and the callback gets code 0.
                        com.bumptech.glide.manager.ConfigLoader.load();
                        loader.config.update();
                        Bus.get().post(new RefreshEvent(6));
                        App.post(new CallbackTask(callback, 0));
                    } catch (Throwable th) {
                        // Failures caused by interruption are ignored with no callback; other
                        // failures report code 3 when no config url is set, or the error with code
                        // 4.
                        if (!(th.getCause() instanceof InterruptedException) && !(th.getCause() instanceof InterruptedIOException)) {
                            if (TextUtils.isEmpty(loader.config.getUrl())) App.post(new CallbackTask(callback, 3));
                            else App.post(new ErrorCallbackTask(callback, th, 4));
                            // Stores 1 under "wall" and posts the same refresh event after a
                            // failure.
                            Prefs.put(1, "wall");
                            Bus.get().post(new RefreshEvent(6));
                            th.printStackTrace();
                        }
                    }
            }
            case 17 -> {
                SerialRunner runner = (SerialRunner) target;
                Runnable action = (Runnable) payload;
                    runner.getClass();
                    // scheduleNext runs in finally, so the queue advances even when the action
                    // throws; the exception still leaves run().
                    try {
                        action.run();
                    } finally {
                        runner.scheduleNext();
                    }
            }
            case 18 -> {
                PlaylistBundle bundle = (PlaylistBundle) target;
                Uri uri = (Uri) payload;
                    // The pending flag is cleared before loading so a later request can schedule
                    // another load.
                    bundle.loadPending = false;
                    bundle.loadNow(uri);
            }
            case 19 -> PlayerView.setImage((PlayerView) target, (Bitmap) payload);
            case 20 -> {
                File backupFile = (File) target;
                Callback callback = (Callback) payload;
                    // Extracts the archive into a "restore" folder in the cache directory and
                    // reads a Backup from its text.
                    File restoreFile = new File(com.bumptech.glide.Utils.getCacheDir(),
                                                "restore");
                    Archive.extract(backupFile, restoreFile);
                    Backup backup = Backup.objectFrom(
                        com.bumptech.glide.Utils.readText(restoreFile));
                    // A backup with empty config reports code 5 and leaves the folder in place;
                    // otherwise it is restored, the folder deleted and code 0 reported.
                    if (backup.getConfig().isEmpty()) {
                        callback.getClass();
                        App.post(new CallbackTask(callback, 5));
                    } else {
                        backup.restore();
                        com.bumptech.glide.Utils.deleteRecursively(restoreFile);
                        callback.getClass();
                        App.post(new CallbackTask(callback, 0));
                    }
            }
            // Kind 21 writes the payload bytes to the target file.
            case 21 -> com.bumptech.glide.Utils.writeFile((File) target, (byte[]) payload);
            case 22 -> handleResponse();
            case 23 -> {
                Runnable task = (Runnable) target;
                SerialRunner runner = (SerialRunner) payload;
                    // Same ordering as kind 17 with the pair swapped: the task is the target and
                    // the runner the payload.
                    try {
                        task.run();
                    } finally {
                        runner.scheduleNext();
                    }
            }
            case 24 -> {
                Context context = (Context) target;
                ConditionFlag ready = (ConditionFlag) payload;
                // The manager is stored before the flag opens, so any thread waiting on it sees
                // the value.
                AudioState.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                ready.open();
            }
            case 25 -> ((Sink) target).accept(payload);
            case 26 -> ((ProgressivePeriod) target).setSeekIndex((SeekIndex) payload);
            case 27 -> {
                StateHandler stateHandler = (StateHandler) target;
                // The new state is stored before notification; the notify task is posted only
                // while the handler's looper thread is alive, else the change goes unannounced.
                Object newState = ((StateFunction) payload).apply(stateHandler.state);
                stateHandler.state = newState;
                StateTask notifyTask = new StateTask(stateHandler, newState, 1);
                HandlerWrapper wrapper = (HandlerWrapper) stateHandler.handler;
                    Thread looperThread = wrapper.handler.getLooper().getThread();
                    if (looperThread.isAlive()) wrapper.post(notifyTask);
            }
            case 28 -> {
                NetworkTypeObserver observer = (NetworkTypeObserver) target;
                Context context = (Context) payload;
                // Registers a receiver of kind 2 for connectivity changes on the given context.
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(
                    new NetworkReceiver(observer, 2), filter);
            }
            default -> {
                NetworkReceiver receiver = (NetworkReceiver) target;
                Context context = (Context) payload;
                NetworkTypeObserver observer = (NetworkTypeObserver) receiver.observer;
                    // Stays 0 when there is no connectivity service or reading the active network
                    // throws SecurityException; no active or disconnected network gives 1.
                    int networkType = 0;
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
                        try {
                            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            // Maps ConnectivityManager type and subtype to an observer code, e.g.
                            // type 1 (Wi-Fi) gives 2 and a mobile type with subtype 13 gives 5.
                            networkType = networkInfo == null || !networkInfo.isConnected() ? 1 : switch (networkInfo.getType()) {
                                case 0, 4, 5 ->
                                    switch (networkInfo.getSubtype()) {
                                        case 1, 2 -> 3;
                                        case 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14,
                                             15, 17 -> 4;
                                        case 13 -> 5;
                                        case 18 -> 2;
                                        // Subtype 20 gives 9 only on API 29 and above, otherwise
                                        // 0.
                                        case 20 ->
                                            Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                        default -> 6;
                                    };
                                case 1 -> 2;
                                case 6 -> 5;
                                case 9 -> 7;
                                default -> 8;
                            };
                        } catch (SecurityException ignored) {
                        }
                    }
                    // On API 31 and above a result of 5 is handed to NetworkTypeApi31 instead of
                    // being set directly; every other result goes straight to the observer.
                    if (Build.VERSION.SDK_INT >= 31
                            && networkType == 5)
                        NetworkTypeApi31.resolve(context, observer);
                    else observer.updateType(networkType);
            }
        }
    }
}
