/*
 * Wraps one small deferred action as a Runnable: the constructor stores a target object and an
 * integer kind, and run() casts the target to the type that kind expects and acts on it. The
 * actions range from scrolling lists and dialogs to a chosen entry, through loading emoji font
 * metadata and sending process lifecycle events, to recreating an activity, releasing media and
 * DRM resources, refreshing a clock label, measuring the cache directory and emptying nested
 * caches. The class keeps no state beyond its two final fields; each case reads and writes only
 * its target and shared singletons such as ConfigStore.instance and SiteRegistry.instance. Pairing
 * a kind with a target of the wrong class fails only when run() executes.
 */
package app.handlers;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.widget.TextView;

import androidx.core.app.ActivityRecreator;
import androidx.core.app.ActivityRecreatorStep;
import androidx.core.app.LifecycleCheckCallbacks;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontInfo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.drm.DefaultDrmSession;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback;

import bindings.ListBinding;

import caches.CacheGroup;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.StorageActivity;
import com.fongmi.android.tv.ui.adapter.SelectionAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.kjtw.qx.ds.R;

import configs.ConfigStore;

import dialogs.DanmakuDialog;
import dialogs.DeferredAction;
import dialogs.ObjectHolder;
import dialogs.SiteDialog;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.emoji2.text.MetadataRepoLoaderCallback;

import screens.GridDialog;
import screens.ValueAction;

import sites.SiteRegistry;

import timing.ClockState;

import utils.ClockListener;
import utils.ClockTick;
import utils.FileSizes;
import utils.Strings;

public final class ActionRunner implements Runnable {

    /**
     * Chooses the branch in run(); it must agree with the runtime class of target, or run() throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Typed as Object and cast separately by each branch, so nothing checks its class until run()
     * reaches that cast.
     */
    public final Object target;

    /**
     * Nothing here ties kind to target; a mismatch shows up only when run() executes.
     */
    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always uses kind 21. The cast to Lambda happens here, so a Function0 of another class fails at
     * construction.
     */
    public ActionRunner(Function0 action) {
        this.kind = 21;
        this.target = (Lambda) action;
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 each have a case. Any other value falls to default, which casts target to
        // ReleaseTask.
        switch (kind) {
            case 0: {
                AnalyticsHub analytics = (AnalyticsHub) target;
                // The event goes out through sendEvent before listeners.release() is called.
                analytics.sendEvent(analytics.currentEventTime(), 1028, new ActionDispatcher(23));
                analytics.listeners.release();
                break;
            }
            case 1: {
                DanmakuDialog dialog = (DanmakuDialog) target;
                CustomRecyclerView recycler = dialog.binding.recycler;
                ArrayList items = dialog.adapter.items;
                // selected stays 0 when the list is empty or no entry reports isSelected(), so the
                // list then scrolls to the top. The loop stops at the first selected entry: with
                // entries 1 and 3 both selected, it scrolls to 1.
                int selected = 0;
                int i = 0;
                while (true) {
                    if (i >= items.size()) {
                        break;
                    }
                    if (((Danmaku) items.get(i)).isSelected()) {
                        selected = i;
                        break;
                    }
                    i++;
                }
                recycler.scrollToPosition(selected);
                break;
            }
            case 2: {
                // holder.second must be a ListBinding and holder.fourth a SelectionAdapter; the
                // list scrolls to the adapter's position.
                ObjectHolder holder = (ObjectHolder) target;
                ((ListBinding) holder.second).recycler.scrollToPosition(((SelectionAdapter) holder.fourth).position);
                break;
            }
            case 3: {
                ObjectHolder holder = (ObjectHolder) target;
                // indexOf compares with equals and returns the first matching position in the
                // config list.
                int index = ConfigStore.instance.getItems().indexOf(ConfigStore.instance.getCurrent());
                CustomRecyclerView recycler = ((ListBinding) holder.second).recycler;
                recycler.scrollToPosition(index);
                break;
            }
            case 4: {
                SiteDialog dialog = (SiteDialog) target;
                CustomRecyclerView recycler = dialog.binding.recycler;
                List sites = SiteRegistry.instance.sites;
                Site current = SiteRegistry.instance.homeSite;
                // A null home site is replaced by a new Site so that indexOf gets a non-null
                // argument; the position found then depends on how Site compares.
                if (current == null) {
                    current = new Site();
                }

                recycler.scrollToPosition(sites.indexOf(current));
                break;
            }
            case 5: {
                ((androidx.appcompat.app.AppCompatActivity) target).invalidateOptionsMenu();
                break;
            }
            case 6: {
                androidx.activity.ReportFullyDrawnExecutorImpl executor = (androidx.activity.ReportFullyDrawnExecutorImpl) target;
                Runnable pending = executor.runnable;
                // The field is cleared only after the runnable returns, so a later run() does not
                // repeat it; if pending.run() throws, the field keeps its value.
                if (pending != null) {
                    pending.run();
                    executor.runnable = null;
                }
                break;
            }
            case 7: {
                androidx.activity.PendingRunnable.runPending((androidx.activity.PendingRunnable) target);
                break;
            }
            case 8: {
                androidx.emoji2.text.FontRequestMetadataLoader loader = (androidx.emoji2.text.FontRequestMetadataLoader) target;
                // callback is guarded by the lock on loader.lock. If callback is already null, this returns before
                // any font is fetched.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }

                try {
                    // The fetched FontInfo is used for both the typeface and the memory-mapped
                    // file below; only resultCode 0 lets the load continue.
                    FontInfo result = loader.retrieveFontInfo();
                    int code = result.resultCode;
                    if (code == 2) {
                        synchronized (loader.lock) {
                        }
                    }

                    // Any non-zero result code becomes an exception, which the outer catch reports
                    // to the callback.
                    if (code != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");
                    }

                    ObjectHolder metadataRepo;
                    try {
                        // Each Trace.beginSection is matched by one endSection on the normal path
                        // and one on each throwing path, so the sections stay balanced whether the
                        // typeface, the mapping or the metadata read fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        com.bumptech.glide.DefaultFactory fontProviderHelper = loader.fontProviderHelper;
                        // getClass() here only forces a NullPointerException when
                        // fontProviderHelper is null, which the outer catch then reports through
                        // onFailed.
                        fontProviderHelper.getClass();
                        Typeface typeface = TypefaceCompat.impl.createFromFontInfo(loader.context, new FontInfo[]{result}, 0);
                        MappedByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, result.uri);
                        // A null from either call becomes an exception and reaches the callback as
                        // a failure, the same way a bad result code does.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The holder pairs the typeface with the metadata list read from the
                            // mapped buffer; this is what the callback receives.
                            metadataRepo = new ObjectHolder(typeface, androidx.emoji2.text.MetadataListReader.read(buffer));
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();

                    // callback is read again under the lock instead of reusing the first check, because
                    // the load ran without holding it.
                    synchronized (loader.lock) {
                        MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }

                    // cleanUp() runs after both delivery of the result and delivery of the failure.
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }

                    loader.cleanUp();
                }
                break;
            }
            case 9: {
                Fragment fragment = (Fragment) target;
                FragmentViewLifecycleOwner viewLifecycleOwner = fragment.viewLifecycleOwner;
                Bundle savedState = fragment.savedViewRegistryState;
                // The saved bundle is applied to the view owner's registry and then dropped, so a
                // second run() restores nothing.
                viewLifecycleOwner.savedStateRegistryController.performRestore(savedState);
                fragment.savedViewRegistryState = null;
                break;
            }
            case 10: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                androidx.lifecycle.LifecycleRegistry registry = owner.registry;
                // ON_PAUSE is sent only when resumedCounter is zero, and pauseSent records that it was sent.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }

                // ON_STOP needs both startedCounter at zero and a pause already sent, so stop never
                // comes before pause. For example, resumedCounter=0 and startedCounter=1 sends pause only.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                break;
            }
            case 11: {
                Activity activity = (Activity) target;
                if (activity.isFinishing()) {
                    return;
                }

                Handler handler = ActivityRecreator.mainHandler;
                Method requestRelaunchActivity = ActivityRecreator.requestRelaunchActivityMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate() is used directly, with no reflection and no
                // lifecycle callbacks.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }

                // && binds tighter than ||. This reads as (API 26 or 27 with no invoke method) or
                // (both performStop methods null).
                if ((sdkInt == 26 || sdkInt == 27) && requestRelaunchActivity == null || ActivityRecreator.performStopActivity2ParamsMethod == null && ActivityRecreator.performStopActivity3ParamsMethod == null) {
                    activity.recreate();
                    return;
                }

                // Any failure below falls back to a plain recreate.
                register:
                try {
                    // The token comes from tokenField and the client from mainThreadField. If either
                    // is null, control skips to the plain recreate at the end.
                    Object token = ActivityRecreator.tokenField.get(activity);
                    if (token == null) {
                        break register;
                    }

                    Object client = ActivityRecreator.mainThreadField.get(activity);
                    if (client == null) {
                        break register;
                    }

                    Application app = activity.getApplication();
                    // The lifecycle callbacks are registered before any relaunch attempt and are
                    // passed to two posted steps: a step 0 carrying the token before the attempt,
                    // and a step 1 carrying the application after it.
                    LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(activity);
                    app.registerActivityLifecycleCallbacks(callbacks);
                    handler.post(new ActivityRecreatorStep(callbacks, token, 0));
                    boolean attempted = true;
                    // Only on API 26 and 27 is the relaunch made through requestRelaunchActivity with
                    // client and token. Other levels below 28 call recreate inside this block.
                    if (sdkInt != 26 && sdkInt != 27) {
                        attempted = false;
                    }

                    if (attempted) {
                        try {
                            requestRelaunchActivity.invoke(client, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                            attempted = true;
                        } catch (Throwable th) {
                            attempted = false;
                        }
                    } else {
                        try {
                            activity.recreate();
                            attempted = true;
                        } catch (Throwable th) {
                            attempted = false;
                        }
                    }

                    // The same step-1 task is posted whether or not the attempt succeeded; on
                    // failure the RuntimeException thrown next is caught below and leads to the
                    // plain recreate.
                    if (attempted) {
                        handler.post(new ActivityRecreatorStep(app, callbacks, 1, false));
                        return;
                    }

                    handler.post(new ActivityRecreatorStep(app, callbacks, 1, false));
                    throw new RuntimeException();
                } catch (Throwable th) {
                    break register;
                }

                // Reached after a null token or client, a failed attempt, or any exception while
                // reading fields, registering or posting. If the recreate inside the block already
                // threw, recreate is called a second time here.
                activity.recreate();
                break;
            }
            case 12: {
                DefaultAudioSink audioSink = (DefaultAudioSink) target;
                // Nothing happens until silence reaches 300000. The counter then restarts from zero
                // after listener.onSilenceSkipped().
                if (audioSink.accumulatedSkippedSilenceDurationUs >= 300000) {
                    audioSink.listener.onSilenceSkipped();
                    audioSink.accumulatedSkippedSilenceDurationUs = 0;
                }
                break;
            }
            case 13: {
                GridDialog dialog = (GridDialog) target;
                CustomVerticalGridView grid = dialog.binding.grid;
                grid.scrollToPosition(0);
                break;
            }
            case 14: {
                CustomTitleView title = (CustomTitleView) ((HomeActivity) target).binding.title;
                title.setFocusable(true);
                break;
            }
            case 15: {
                RecyclerView recycler = (RecyclerView) ((SearchActivity) target).binding.recycler;
                recycler.scrollToPosition(0);
                break;
            }
            case 16: {
                DefaultDrmSessionManager.PreacquiredSessionReference reference = (DefaultDrmSessionManager.PreacquiredSessionReference) target;
                // isReleased makes this run once. The session is released and the reference removed
                // before isReleased is set.
                if (!reference.isReleased) {
                    DrmSession session = reference.session;
                    if (session != null) {
                        // A null session skips release, but the reference is still removed from
                        // the manager and marked released.
                        session.release(reference.eventDispatcher);
                    }
                    reference.manager.preacquiredSessionReferences.remove(reference);
                    reference.isReleased = true;
                }
                break;
            }
            case 17: {
                DefaultDrmSession session = (DefaultDrmSession) target;
                session.release(null);
                break;
            }
            case 18: {
                ClockState holder = ((ClockTick) target).clock;
                Date date = holder.date;

                try {
                    // The shared Date is updated in place, so the listener and the label see the
                    // same time. An exception from the listener skips the label update and is
                    // discarded, leaving the old text.
                    date.setTime(System.currentTimeMillis());
                    ClockListener listener = holder.callback;
                    if (listener != null) {
                        listener.onTime();
                    }

                    TextView label = holder.view;
                    if (label != null) {
                        label.setText(holder.format.format(date));
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 19: {
                StorageActivity activity = (StorageActivity) target;
                long bytes = FileSizes.sizeOf(com.bumptech.glide.Utils.getCacheDir());
                String result;
                // Zero, a negative size or an empty directory shows the none string instead of a
                // number.
                if (bytes <= 0L) {
                    result = Strings.get(R.string.none);
                } else {
                    String[] units = {"bytes", "KB", "MB", "GB", "TB"};
                    // digitGroup is the power of 1024 below bytes, found with logarithms. For
                    // example, 1536 bytes give log10(1536)/log10(1024) ≈ 1.06, so group 1; 1536 /
                    // 1024 = 1.5, formatted as "1.5 KB". 1023 bytes stay in group 0 and show as
                    // "1,023 bytes".
                    int digitGroup = (int) (Math.log10(bytes) / Math.log10(1024.0));
                    double scaled = bytes / Math.pow(1024.0, digitGroup);
                    DecimalFormat formatter = new DecimalFormat("#,##0.#");
                    result = formatter.format(scaled) + " " + units[digitGroup];
                }

                // The text is not set here; it is passed with the activity to App.post in a
                // ValueRunner of kind 13.
                App.post(new ValueRunner(activity, result, 13));
                break;
            }
            case 20: {
                ((DeferredAction) target).perform();
                break;
            }
            case 21: {
                ((Function0) ((Lambda) target)).invoke();
                break;
            }
            case 22: {
                CacheGroup cache = (CacheGroup) target;
                // Each map that is walked has ValueAction(9) applied to every value before the map
                // is cleared, so no value is dropped unvisited. The image loader's second and
                // third maps are cleared without their values being visited.
                ObjectHolder imageLoader = (ObjectHolder) cache.first;
                ConcurrentHashMap images = (ConcurrentHashMap) imageLoader.first;
                images.values().forEach(new ValueAction(9));
                ((ConcurrentHashMap) imageLoader.second).clear();
                ((ConcurrentHashMap) imageLoader.third).clear();
                images.clear();

                // Only the first map of the string cache is walked and cleared.
                CacheGroup stringCache = (CacheGroup) cache.second;
                ConcurrentHashMap strings = (ConcurrentHashMap) stringCache.first;
                strings.values().forEach(new ValueAction(9));

                strings.clear();
                // Only the third map of this holder is walked and cleared; its other members are
                // left as they are.
                android.support.v4.media.session.ObjectTriple extraCache = (android.support.v4.media.session.ObjectTriple) cache.third;
                ConcurrentHashMap extras = (ConcurrentHashMap) extraCache.third;
                extras.values().forEach(new ValueAction(9));
                extras.clear();
                break;
            }
            case 23: {
                DefaultTimeBar timeBar = (DefaultTimeBar) target;
                timeBar.stopScrubbing(false);
                break;
            }
            case 24: {
                ((androidx.media3.exoplayer.RendererHolder) target).release();
                break;
            }
            case 25: {
                PlayerView playerView = (PlayerView) target;
                playerView.invalidate();
                break;
            }
            case 26: {
                AsynchronousMediaCodecCallback callback = (AsynchronousMediaCodecCallback) target;
                // Decrements under the lock, and nothing happens once shutDown is set. flushInternal() runs
                // only when the count reaches exactly zero; from 1, one call runs it.
                synchronized (callback.lock) {
                    if (callback.shutDown) {
                        return;
                    }

                    callback.pendingFlushCount--;
                    long pending = callback.pendingFlushCount;
                    if (pending > 0L) {
                        return;
                    }

                    // Going below zero records an IllegalStateException in internalException instead
                    // of calling flushInternal().
                    if (pending < 0L) {
                        IllegalStateException error = new IllegalStateException();
                        synchronized (callback.lock) {
                            callback.internalException = error;
                        }
                        return;
                    }

                    // Reached only when the count is exactly zero and shutDown is false, with
                    // callback.lock still held, so flushInternal() runs under the lock.
                    callback.flushInternal();
                    break;
                }
            }
            case 27: {
                ((HandlerThread) target).quit();
                break;
            }
            case 28: {
                logger.IoUtils.closeQuietly((ByteArrayInputStream) target);
                break;
            }
            default: {
                ((androidx.media3.exoplayer.ReleaseTask) target).run();
                break;
            }
        }
    }
}
