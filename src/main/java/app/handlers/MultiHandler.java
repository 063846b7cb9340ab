/*
 * Holds an Object target and an int kind and implements many single-method callback interfaces,
 * each of which casts target to the type it expects. invoke, consume, onChanged, onActivityResult
 * and construct choose a branch by kind; a kind matching no case falls to that method's default
 * branch. Two constructors take kind as an argument. The others fix it: 2 for the load-error form,
 * which keeps only the LoadInfo; 3 for the long form; 16 for the presenter form. Their other
 * inputs are dropped. An instance is usable only through a method whose cast matches its target.
 */
package app.handlers;

import android.app.Activity;
import android.content.ClipData;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Operation;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ResultCallback;

import cancel.CancelListener;

import codec.CodecEntry;
import codec.CodecLookup;
import codec.CodecScorer;

import collect.ImmutableItems;
import collect.ItemList;
import collect.ItemListBuilder;
import collect.ListChunks;

import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Sub;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import content.LegacyPayloadBuilder;
import content.PayloadBuilder;
import content.ViewContent;

import counters.RenderCounters;

import dialogs.DanmakuDialog;
import dialogs.SubtitleDialog;

import encoding.CueEncoder;

import extractor.CaptionData;
import extractor.SeekIndex;
import extractor.StreamInfo;
import extractor.TrackSink;

import files.UriPaths;

import fragments.CollectListFragment;
import fragments.TypeFragment;

import input.ContentInfo;
import input.ContentInfoImpl;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import layout.GridSpec;

import load.LoadInfo;

import markup.CDataContent;
import markup.DataContent;
import markup.MarkupNode;
import markup.TextContent;

import media.PlaybackFailure;
import media.TrackFormat;
import media.TrackGroup;

import okhttp3.Call;
import okhttp3.EventListener;

import paging.PageAdapter;

import presenters.TypePresenter;
import presenters.VodPresenter;

import readers.CaptionReader;

import selection.SelectionParams;
import selection.TrackInfo;
import selection.TrackInfoFactory;

import sites.SiteRegistry;

import source.LoadEvent;

import streams.TimedInput;

import subtitle.CueExtractor;
import subtitle.CueSample;
import subtitle.TimedCues;

import support.ItemComparer;

import traverse.NodeWalker;

import util.ByteReader;
import util.ListenerEvent;
import util.Numbers;
import util.Receiver;

import widget.EditTextView;

public final class MultiHandler
        implements
        ListenerEvent, androidx.activity.result.ActivityResultCallback, CancelListener, Observer, SeekIndex, ObjectConstructor, ResultCallback,
        TimedInput, CodecScorer, NodeWalker, EventListener.Factory, TrackInfoFactory, Receiver {

    /**
     * The same number means different things in different methods. For example, 2 selects the
     * LoadInfo branch of invoke but the settings branch of onActivityResult.
     */
    public final int kind;
    /**
     * This field and invoke's parameter share the name target, so invoke reads the field as
     * this.target.
     */
    public final Object target;

    public MultiHandler(SampleKey key, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps only info; the key, response, cause and writeChunk flag are discarded. Kind 2 later
     * copies info.dataType in invoke.
     */
    public MultiHandler(SampleKey key, LoadEvent response, LoadInfo info, IOException cause, boolean writeChunk) {
        this.kind = 2;
        this.target = info;
    }

    /**
     * The key and the long argument are discarded; kind 3 reaches invoke's default branch.
     */
    public MultiHandler(SampleKey key, Object target, long value) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Kind 16 matches no case in any switch here, so every switching method sends it to its
     * default branch.
     */
    public MultiHandler(TypePresenter presenter, com.fongmi.android.tv.bean.Class type) {
        this.kind = 16;
        this.target = presenter;
    }

    public MultiHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object target) {
        switch (kind) {
            // Replaces any failure already pending on the collector.
            case 0:
                PlaybackFailure failure = (PlaybackFailure) this.target;
                ((MetricsCollector) target).pendingFailure = failure;
                break;
            case 1:
                RenderCounters counters = (RenderCounters) this.target;
                MetricsCollector collector = (MetricsCollector) target;
                // Adds rather than replaces, so repeated counters accumulate; for example, dropped
                // counts of 3 and then 2 raise totalDropped by 5.
                collector.totalDropped += counters.droppedCount;
                collector.totalRendered += counters.renderedCount;
                break;
            case 2:
                LoadInfo info = (LoadInfo) this.target;
                MetricsCollector metrics = (MetricsCollector) target;
                metrics.getClass();
                metrics.loadDataType = info.dataType;
                break;
            default:
                ((PlaybackListener) target).getClass();
                break;
        }
    }

    @Override
    public long sampleIndexAt(long presentationTimeUs) {
        StreamInfo streamInfo = (StreamInfo) this.target;
        // The result is a sample index, not a time. Multiplying before dividing
        // keeps precision. Example: 1,500,000 µs at 44100 Hz gives 1,500,000 × 44100 / 1,000,000 =
        // 66150. The product overflows once presentationTimeUs exceeds Long.MAX_VALUE /
        // sampleRate.
        long sampleIndex = presentationTimeUs * streamInfo.sampleRate / 1000000L;
        // Clamps the index into 0 to sampleCount - 1, so negative times map to 0 and times past
        // the end map to the last sample. For example, 66150 with 50000 samples returns 49999.
        return Numbers.clamp(sampleIndex, 0L, streamInfo.sampleCount - 1);
    }

    @Override
    public void consume(long presentationTimeUs, ByteReader data) {
        // Kind 17 takes its sinks from a CaptionReader's outputs. Every other kind expects an
        // ObjectTriple whose first element is the sink array and calls consumeGroups instead of
        // consume.
        switch (kind) {
            case 17:
                CaptionReader reader = (CaptionReader) this.target;
                CaptionData.consume(
                        presentationTimeUs,
                        data,
                        (TrackSink[]) reader.outputs
                );
                break;
            default:
                android.support.v4.media.session.ObjectTriple session =
                        (android.support.v4.media.session.ObjectTriple) this.target;
                CaptionData.consumeGroups(
                        presentationTimeUs,
                        data,
                        (TrackSink[]) session.first
                );
                break;
        }
    }

    @Override
    public void onChanged(Object data) {
        switch (kind) {
            // Paging state is updated from the result before its list is shown, and an empty
            // result gets no special handling.
            case 8: {
                CollectListFragment fragment = (CollectListFragment) this.target;
                Result result = (Result) data;
                fragment.pageState.update(result);
                fragment.showItems(result.getList());
                break;
            }
            case 9: {
                TypeFragment fragment = (TypeFragment) this.target;
                Result result = (Result) data;
                // Shows progress state 3 only when this is page 1, nothing is listed yet and the
                // result is empty; any other combination shows state 1. Refreshing stops in both
                // cases.
                boolean isFirstPage = fragment.pageState.page == 1;
                boolean isEmptyList = fragment.entries.isEmpty();
                int videoCount = result.getList().size();
                if (isFirstPage & isEmptyList && videoCount == 0) {
                    ((ProgressLayout) fragment.binding.progress).setState(3);
                } else {
                    ((ProgressLayout) fragment.binding.progress).setState(1);
                }
                ((SwipeRefreshLayout) fragment.binding.swipeLayout).setRefreshing(false);
                fragment.pageState.update(result);
                // An empty result stops after the paging update, so no further page is requested
                // from it.
                if (videoCount > 0) {
                    // Folder mode forces a list style. Otherwise the site named by the 'key'
                    // argument builds a style from the 'style' argument, and that style is passed
                    // to result.getStyle.
                    Style style = result.getStyle(fragment.arguments.getBoolean("folder")
                            ? Style.list()
                            : SiteRegistry.instance
                            .getSite(fragment.arguments.getString("key"))
                            .getStyle((Style) fragment.arguments.getParcelable("style")));
                    if (style.isList()) {
                        RowAdapter adapter = fragment.listAdapter;
                        adapter.insertAll(
                                adapter.items.size(),
                                result.getList()
                        );
                    } else {
                        fragment.showItems(result.getList(), style);
                    }
                    // Keeps loading while more pages exist and the list adapter holds fewer than 5
                    // items. The counter is incremented before use, so when page is 1, page 2 is
                    // requested and page is left at 2.
                    if (fragment.pageState.hasMore && fragment.listAdapter.items.size() < 5) {
                        fragment.loadPage(
                                fragment.arguments.getString("typeId"),
                                String.valueOf(++fragment.pageState.page)
                        );
                    }
                }
                break;
            }
            case 11: {
                CollectActivity activity = (CollectActivity) this.target;
                Result result = (Result) data;
                // An empty result changes nothing.
                if (!result.getList().isEmpty()) {
                    ((CollectListFragment)
                            ((CustomViewPager) activity.binding.pager)
                                    .getAdapter()
                                    .createPage((CustomViewPager) activity.binding.pager, 0))
                            .showItems(result.getList());
                    // After page 0 shows the list, a collect entry built from the same list is
                    // added.
                    activity.collectAdapter.add(Collect.create(result.getList()));
                    PageAdapter adapter = ((CustomViewPager) activity.binding.pager).getAdapter();
                    // Tell the pager's observers that the pages changed.
                    synchronized (adapter) {
                        // The observer is read and called under the adapter's lock. It may be
                        // null, in which case only the observable below is notified.
                        DataSetObserver observer = adapter.observer;
                        if (observer != null) {
                            observer.onChanged();
                        }
                    }
                    adapter.observable.notifyChanged();
                }
                break;
            }
            default: {
                HomeActivity home = (HomeActivity) this.target;
                Result result = (Result) data;
                // The 'progress' row is removed before new rows are added, and the result is kept
                // on the activity as homeResult.
                home.rowAdapter.remove("progress");
                home.homeResult = result;
                Site current = SiteRegistry.instance.homeSite;
                // With no home site yet, a new default Site supplies the style.
                Site site = current == null ? new Site() : current;
                Style style = result.getStyle(site.getStyle());
                if (style.isList()) {
                    RowAdapter adapter = home.rowAdapter;
                    adapter.insertAll(
                            adapter.items.size(),
                            result.getList()
                    );
                } else {
                    // Grid styles split the list with ListChunks.chunk using
                    // GridSpec.columns(style). Each chunk becomes its own ListRow, backed by a
                    // VodPresenter for the home activity.
                    for (List<Vod> items :
                            ListChunks.chunk(
                                    GridSpec.columns(style),
                                    result.getList()
                            )) {
                        RowAdapter child = new RowAdapter(
                                new VodPresenter(home, style)
                        );
                        child.setItems(items, new ItemComparer(21));
                        home.rowAdapter.add(new ListRow(child));
                    }
                }
                break;
            }
        }
    }

    /**
     * Scores 1 only when the codec's MIME type equals the format's type or its alternative, and
     * the codec supports both the format and its profile. Every other candidate scores 0.
     */
    @Override
    public int score(Object candidate) {
        TrackFormat format = (TrackFormat) this.target;
        CodecEntry entry = (CodecEntry) candidate;
        String mimeType = entry.mimeType;
        if (!mimeType.equals(format.mimeType) && !mimeType.equals(CodecLookup.alternativeMimeType(format))) {
            return 0;
        }
        if (entry.supports(format, false) && entry.supportsProfile(format)) {
            return 1;
        }
        return 0;
    }

    /**
     * Ignores the call and returns the same stored listener for every call.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) this.target;
    }

    /**
     * Appends the text of text, data and CDATA nodes in visiting order; the depth and all other
     * node types are ignored.
     */
    @Override
    public void visit(MarkupNode node, int depth) {
        StringBuilder sb = (StringBuilder) this.target;
        if (node instanceof TextContent) {
            sb.append(((TextContent) node).getText());
        } else if (node instanceof DataContent) {
            sb.append(((DataContent) node).getText());
        } else if (node instanceof CDataContent) {
            sb.append(((CDataContent) node).getText());
        }
    }

    @Override
    public ItemList createTrackInfos(
            int rendererIndex,
            TrackGroup groups,
            int[] formatSupport
    ) {
        // Builds one TrackInfo for each group index from 0 to groups.length - 1, passing
        // formatSupport[i]. formatSupport must hold at least groups.length entries, or this throws
        // ArrayIndexOutOfBoundsException.
        SelectionParams params = (SelectionParams) this.target;
        ItemListBuilder trackInfos = ImmutableItems.builder();
        for (int i = 0; i < groups.length; i++) {
            trackInfos.add(
                    new TrackInfo(
                            rendererIndex,
                            groups,
                            i,
                            params,
                            formatSupport[i]
                    )
            );
        }
        return trackInfos.build();
    }

    @Override
    public void onActivityResult(Object data) {
        // Kinds 4 and 5 load a danmaku or subtitle file from the picked URI; any other kind treats
        // target as the settings activity.
        switch (kind) {
            case 4:
                DanmakuDialog danmakuDialog = (DanmakuDialog) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) data;
                // Acts only when resultCode is -1 and data and its URI are non-null. Otherwise the
                // dialog stays open and nothing changes.
                if (result.resultCode == Activity.RESULT_OK
                        && result.data != null
                        && result.data.getData() != null) {
                    // The path is resolved before the dialog closes, and close runs only on
                    // success.
                    String path = UriPaths.toPath(result.data.getData());
                    danmakuDialog.player.setDanmaku(Danmaku.from(path));
                    danmakuDialog.close();
                }
                break;
            case 5:
                SubtitleDialog subtitleDialog = (SubtitleDialog) this.target;
                androidx.activity.result.ActivityResult subResult = (androidx.activity.result.ActivityResult) data;
                if (subResult.resultCode == Activity.RESULT_OK
                        && subResult.data != null
                        && subResult.data.getData() != null) {
                    // The subtitle field is assigned before applySubtitle is called, and then the
                    // dialog closes.
                    subtitleDialog.player.subtitle = Sub.from(UriPaths.toPath(subResult.data.getData()));
                    subtitleDialog.player.applySubtitle();
                    subtitleDialog.close();
                }
                break;
            default:
                SettingActivity settings = (SettingActivity) this.target;
                androidx.activity.result.ActivityResult configResult = (androidx.activity.result.ActivityResult) data;
                if (configResult.resultCode == Activity.RESULT_OK
                        && configResult.data != null
                        && configResult.data.getData() != null) {
                    settings.applyConfig(
                            Config
                                    .find(
                                            "file:/"
                                                    + UriPaths.toPath(configResult.data.getData())
                                                    .replace(
                                                            Environment.getExternalStorageDirectory().getAbsolutePath(),
                                                            ""
                                                    ),
                                            settings.type
                                    )
                    );
                }
                break;
        }
    }

    @Override
    public void onCancel() {
        Operation operation = (Operation) this.target;
        operation.cancel();
    }

    @Override
    public void accept(Object value) {
        CueExtractor extractor = (CueExtractor) this.target;
        ImmutableItems cues = ((TimedCues) value).cues;
        long presentationTimeUs = ((TimedCues) value).startTimeUs;
        // The encoded bytes hold the duration together with the cues, while the start time goes on
        // the sample.
        byte[] bytes = CueEncoder.encode(((TimedCues) value).durationUs, cues);
        CueSample sample = new CueSample(presentationTimeUs, bytes);
        // Every sample is kept in extractor.samples. It is written immediately only when
        // seekTimeUs equals the constant below or the cues end at or after seekTimeUs; for
        // example, a seek time of 5,000,000 µs skips cues ending at 4,000,000.
        extractor.samples.add(sample);
        if (extractor.seekTimeUs == -9223372036854775807L || ((TimedCues) value).endTimeUs >= extractor.seekTimeUs) {
            extractor.writeSample(sample);
        }
    }

    @Override
    public Object construct() {
        switch (kind) {
            // Kind 14 calls the stored no-argument Constructor, and reflective failures are
            // rethrown wrapped in RuntimeException.
            case 14:
                try {
                    return ((Constructor) this.target).newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            default:
                // Any other kind allocates the stored Class through UnsafeAllocator, so no
                // constructor runs; failures are wrapped the same way.
                try {
                    return UnsafeAllocator.INSTANCE.newInstance((Class) this.target);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
        }
    }

    public boolean commitContent(ContentInfo inputContentInfoCompat, int flags, Bundle opts) {
        EditTextView owner = (EditTextView) this.target;
        // From API 25, flag bit 1 requests read permission first, and a failed request logs and
        // returns false. On success the unwrapped content info is put into a copy of opts, or into
        // a new Bundle when opts is null, so the caller's bundle is not modified.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if ((flags & 1) != 0) {
                try {
                    ((ContentInfoImpl) inputContentInfoCompat.impl).requestPermission();
                } catch (Exception e) {
                    Log.w(
                            "InputConnectionCompat",
                            "Can't insert content from IME; requestPermission() failed",
                            e
                    );
                    return false;
                }
                Parcelable contentInfo =
                        (Parcelable) ((ContentInfoImpl) inputContentInfoCompat.impl).unwrap();
                opts = opts == null
                        ? new Bundle()
                        : new Bundle(opts);
                opts.putParcelable(
                        "androidx.core.view.extra.INPUT_CONTENT_INFO",
                        contentInfo
                );
            }
        }
        ContentInfoImpl content = (ContentInfoImpl) inputContentInfoCompat.impl;
        ClipData clip =
                new ClipData(
                        content.getDescription(),
                        new ClipData.Item(content.getContentUri())
                );
        PayloadBuilder spec;
        // From API 31 the platform-backed builder is used; older versions set the legacy builder's
        // clip and source fields directly. Both use source 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            spec = new ClipPayloadBuilder(clip, 2);
        } else {
            LegacyPayloadBuilder legacy = new LegacyPayloadBuilder();
            spec = legacy;
            legacy.clip = clip;
            legacy.source = 2;
        }
        spec.setLinkUri(content.getLinkUri());
        spec.setExtras(opts);
        // The result is inverted: a null return from receive gives true.
        if (ViewContent.receive(owner,
                spec.build()
        ) != null) {
            return false;
        }
        return true;
    }
}
