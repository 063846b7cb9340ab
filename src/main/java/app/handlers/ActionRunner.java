package app.handlers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.widget.TextView;

import androidx.fragment.app.w_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.d0_2;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import b2.k0_2;

import bindings.ListBinding;
import bindings.SiteListBinding;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import androidx.emoji2.text.MetadataRepoLoaderCallback;

import screens.GridDialog;
import screens.ValueAction;

import sites.SiteRegistry;

import timing.ClockState;

import utils.ClockListener;
import utils.ClockTick;
import utils.FileSizes;
import utils.Strings;

/**
 * Runs one of many small actions chosen by kind. Each case casts target to the type it expects, so
 * pairing a kind with the wrong target fails with ClassCastException only when run, not when
 * built.
 */
public final class ActionRunner implements Runnable {

    public final int kind;
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always uses kind 21. The cast to ab.i happens here, so a Function0 of another class fails at
     * construction.
     */
    public ActionRunner(Function0 action) {
        this.kind = 21;
        this.target = (ab.i) action;
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 each have a case. Any other value falls to default, which casts target to
        // l5.d0_2.
        switch (kind) {
            case 0: {
                AnalyticsHub controller = (AnalyticsHub) target;
                controller.sendEvent(controller.currentEventTime(), 1028, new ActionDispatcher(23));
                controller.listeners.release();
                break;
            }
            case 1: {
                DanmakuDialog fragment = (DanmakuDialog) target;
                CustomRecyclerView recycler = (CustomRecyclerView) fragment.binding.recycler;
                ArrayList items = (ArrayList) fragment.adapter.items;
                // Scrolls to the first selected item. With no selection or an empty list, position
                // 0 is used; with items 2 and 4 selected, it is 2.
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
                ObjectHolder holder = (ObjectHolder) target;
                ((ListBinding) holder.second).recycler.scrollToPosition(((SelectionAdapter) holder.fourth).position);
                break;
            }
            case 3: {
                ObjectHolder controller = (ObjectHolder) target;
                // indexOf gives -1 when the current entry is not in the list, and that -1 is
                // passed on unchanged.
                int index = ConfigStore.instance.getItems().indexOf(ConfigStore.instance.getCurrent());
                CustomRecyclerView recycler = ((ListBinding) controller.second).recycler;
                recycler.scrollToPosition(index);
                break;
            }
            case 4: {
                SiteDialog panel = (SiteDialog) target;
                CustomRecyclerView recycler = (CustomRecyclerView) ((SiteListBinding) panel.binding).recycler;
                List sites = SiteRegistry.instance.sites;
                Site current = SiteRegistry.instance.homeSite;
                // A null current becomes a fresh Site so indexOf gets a non-null argument. The
                // position found then depends on Site's equals.
                if (current == null) {
                    current = new Site();
                }

                recycler.scrollToPosition(sites.indexOf(current));
                break;
            }
            case 5: {
                ((g.j_2) target).invalidateOptionsMenu();
                break;
            }
            case 6: {
                androidx.activity.k_2 dispatcher = (androidx.activity.k_2) target;
                // The field is cleared only after the runnable returns. If it throws, the runnable
                // stays set and will run again on the next call.
                Runnable pending = dispatcher.l;
                if (pending != null) {
                    pending.run();
                    dispatcher.l = null;
                }
                break;
            }
            case 7: {
                androidx.activity.m_2.a((androidx.activity.m_2) target);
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
                    j0.f_2 result = loader.retrieveFontInfo();
                    int code = result.e;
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
                        Method traceBeginSection = i0.j_2.b;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        m9.f_2 fontProviderHelper = loader.fontProviderHelper;
                        Context context = loader.context;
                        fontProviderHelper.getClass();
                        j0.f_2[] fontArray = new j0.f_2[]{result};
                        Typeface typeface = e0.j_2.a.g(context, fontArray, 0);
                        MappedByteBuffer buffer = xc.i.G(loader.context, result.a);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        // Each beginSection is matched by exactly one endSection on both the
                        // success and the throw path, so trace sections stay balanced.
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new ObjectHolder(typeface, androidx.emoji2.text.MetadataListReader.read(buffer));
                        } catch (Throwable th) {
                            Method endSection = i0.j_2.b;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        Method endSection = i0.j_2.b;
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
                w_2 fragment = (w_2) target;
                x0_2 fragmentManager = fragment.Y;
                // The saved state is handed over once and then dropped, so a later run does not
                // restore it again.
                Bundle savedState = fragment.n;
                fragmentManager.p.m(savedState);
                fragment.n = null;
                break;
            }
            case 10: {
                d0_2 dispatcher = (d0_2) target;
                androidx.lifecycle.u_2 registry = dispatcher.p;
                // ON_PAUSE is sent only when l is zero, and m records that it was sent.
                if (dispatcher.l == 0) {
                    dispatcher.m = true;
                    registry.d(androidx.lifecycle.m_2.ON_PAUSE);
                }

                // ON_STOP needs both i at zero and a pause already sent, so stop never comes
                // before pause. For example, l=0 and i=1 sends pause only.
                if (dispatcher.i == 0 && dispatcher.m) {
                    registry.d(androidx.lifecycle.m_2.ON_STOP);
                    dispatcher.n = true;
                }
                break;
            }
            case 11: {
                Activity activity = (Activity) target;
                if (activity.isFinishing()) {
                    return;
                }

                Handler handler = b0.f_2.g;
                Method invokeActivity = b0.f_2.f;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 on, a plain recreate is always used.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }

                // && binds tighter than ||. This reads as (API 26 or 27 with no invoke method) or
                // (both e and d null).
                if ((sdkInt == 26 || sdkInt == 27) && invokeActivity == null || b0.f_2.e == null && b0.f_2.d == null) {
                    activity.recreate();
                    return;
                }

                // Any failure below falls back to a plain recreate.
                register:
                try {
                    // The token comes from field c and the client from field b. If either is null,
                    // control skips to the plain recreate at the end.
                    Object token = b0.f_2.c.get(activity);
                    if (token == null) {
                        break register;
                    }

                    Object client = b0.f_2.b.get(activity);
                    if (client == null) {
                        break register;
                    }

                    Application app = activity.getApplication();
                    b0.e_2 callbacks = new b0.e_2(activity);
                    // The callbacks are registered before the relaunch. They are posted to the
                    // handler together with the token.
                    app.registerActivityLifecycleCallbacks(callbacks);
                    handler.post(new b0.d(callbacks, token, 0));
                    boolean attempted = true;
                    // Only on API 26 and 27 is the relaunch made through invokeActivity with
                    // client and token. Other levels below 28 call recreate inside this block.
                    if (sdkInt != 26 && sdkInt != 27) {
                        attempted = false;
                    }
                    int i = attempted ? 1 : 0;

                    if (i != 0) {
                        try {
                            invokeActivity.invoke(client, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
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

                    if (attempted) {
                        handler.post(new b0.d(app, callbacks, 1, false));
                        return;
                    }

                    // The same post with app and callbacks is made on both paths. On failure, the
                    // exception lands in the catch below, which falls through to the plain
                    // recreate.
                    handler.post(new b0.d(app, callbacks, 1, false));
                    throw new RuntimeException();
                } catch (Throwable th) {
                    break register;
                }

                activity.recreate();
                break;
            }
            case 12: {
                k0_2 fragment = (k0_2) target;
                // Nothing happens until j0 reaches 300000. The counter then restarts from zero
                // after s.j().
                if (fragment.j0 >= 300000) {
                    fragment.s.j();
                    fragment.j0 = 0;
                }
                break;
            }
            case 13: {
                GridDialog dialog = (GridDialog) target;
                CustomVerticalGridView grid = (CustomVerticalGridView) dialog.binding.grid;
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
                e2.e_2 task = (e2.e_2) target;
                // m makes this run once. The listener is told and the task removed from n.n before
                // m is set.
                if (!task.m) {
                    e2.h listener = task.l;
                    if (listener != null) {
                        listener.e(task.i);
                    }
                    task.n.n.remove(task);
                    task.m = true;
                }
                break;
            }
            case 17: {
                e2.c_2 manager = (e2.c_2) target;
                manager.e(null);
                break;
            }
            case 18: {
                ClockState holder = ((ClockTick) target).clock;
                Date date = (Date) holder.date;

                // The date is updated before the listener runs, so it sees the current time. Any
                // exception from the listener or the formatting is dropped.
                try {
                    date.setTime(System.currentTimeMillis());
                    ClockListener listener = (ClockListener) holder.callback;
                    if (listener != null) {
                        ((ClockListener) listener).onTime();
                    }

                    TextView label = (TextView) holder.view;
                    if (label != null) {
                        label.setText(((SimpleDateFormat) holder.format).format(date));
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 19: {
                StorageActivity activity = (StorageActivity) target;
                long bytes = FileSizes.sizeOf(com.bumptech.glide.f_2.g());
                String result;
                // A size of zero or less shows the "none" string, which also keeps log10 away from
                // non-positive input.
                if (bytes <= 0L) {
                    result = Strings.get(R.string.none);
                } else {
                    String[] units = {"bytes", "KB", "MB", "GB", "TB"};
                    // The group is floor(log base 1024 of bytes). 1536 gives group 1 and "1.5 KB";
                    // 1023 gives group 0 and "1,023 bytes". units covers groups 0 to 4, so sizes
                    // below 1024^5.
                    int digitGroup = (int) (Math.log10(bytes) / Math.log10(1024.0));
                    double scaled = bytes / Math.pow(1024.0, digitGroup);
                    DecimalFormat formatter = new DecimalFormat("#,##0.#");
                    result = formatter.format(scaled) + " " + units[digitGroup];
                }

                // The text is handed on through App.post rather than set on the activity from
                // here.
                App.post(new ValueRunner(activity, result, 13));
                break;
            }
            case 20: {
                ((DeferredAction) target).perform();
                break;
            }
            case 21: {
                ((Function0) ((ab.i) target)).invoke();
                break;
            }
            case 22: {
                CacheGroup cache = (CacheGroup) target;
                ObjectHolder imageLoader = (ObjectHolder) cache.first;
                ConcurrentHashMap images = (ConcurrentHashMap) imageLoader.first;
                // Each value is handed to ValueAction(9) before any map is cleared. The second and
                // third maps are cleared before images itself.
                images.values().forEach(new ValueAction(9));
                ((ConcurrentHashMap) imageLoader.second).clear();
                ((ConcurrentHashMap) imageLoader.third).clear();
                images.clear();

                CacheGroup stringCache = (CacheGroup) cache.second;
                ConcurrentHashMap strings = (ConcurrentHashMap) stringCache.first;
                strings.values().forEach(new ValueAction(9));

                strings.clear();
                android.support.v4.media.session.ObjectTriple extraCache = (android.support.v4.media.session.ObjectTriple) cache.third;
                ConcurrentHashMap extras = (ConcurrentHashMap) extraCache.third;
                extras.values().forEach(new ValueAction(9));
                extras.clear();
                break;
            }
            case 23: {
                DefaultTimeBar timeBar = (DefaultTimeBar) target;
                int touchTargetHeight = DefaultTimeBar.DEFAULT_TOUCH_TARGET_HEIGHT_DP;
                timeBar.stopScrubbing(false);
                break;
            }
            case 24: {
                ((h4.r_2) target).s();
                break;
            }
            case 25: {
                PlayerView playerView = (PlayerView) target;
                playerView.invalidate();
                break;
            }
            case 26: {
                i2.f_2 state = (i2.f_2) target;
                // Decrements under the lock, and nothing happens once m is set. state.a() runs
                // only when the count reaches exactly zero; from 1, one call runs it.
                synchronized (state.a) {
                    if (state.m) {
                        return;
                    }

                    state.l--;
                    long pending = state.l;
                    if (pending > 0L) {
                        return;
                    }

                    // Going below zero records an IllegalStateException in n instead of calling
                    // a().
                    if (pending < 0L) {
                        IllegalStateException error = new IllegalStateException();
                        synchronized (state.a) {
                            state.n = error;
                        }
                        return;
                    }

                    state.a();
                    break;
                }
            }
            case 27: {
                ((HandlerThread) target).quit();
                break;
            }
            case 28: {
                x5.j_2.b((ByteArrayInputStream) target);
                break;
            }
            default: {
                ((l5.d0_2) target).c();
                break;
            }
        }
    }
}
