package app.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.media.session.r_2;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.fragment.app.a1_2;
import androidx.leanback.widget.c0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import codec.CodecEntry;
import codec.CodecScorer;
import collect.ImmutableItems;
import collect.ItemList;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.player.Players;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.gson.Gson;
import com.google.gson.internal.ObjectConstructor;
import com.kjtw.qx.ds.R;
import counters.RenderCounters;
import dialogs.DanmakuDialog;
import dialogs.SubtitleDialog;
import extractor.SeekIndex;
import extractor.StreamInfo;
import extractor.TrackSink;
import fragments.CollectListFragment;
import fragments.TypeFragment;
import input.ContentInfo;
import input.ContentInfoImpl;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import load.LoadInfo;
import markup.CDataContent;
import markup.MarkupNode;
import markup.TextContent;
import media.PlaybackFailure;
import media.TrackFormat;
import media.TrackGroup;
import okhttp3.EventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import paging.PageAdapter;
import readers.CaptionReader;
import selection.SelectionParams;
import selection.TrackInfo;
import subtitle.CueExtractor;
import subtitle.TimedCues;
import util.ByteReader;
import util.ListenerEvent;
import widget.EditTextView;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {

    static Result result(int count, int pages) {
        return new Gson().fromJson("{\"list\":[" + String.join(",", Collections.nCopies(count, "{}")) + "],\"pagecount\":" + pages + "}", Result.class);
    }

    static Intent picked(String path) {
        return new Intent().setData(Uri.fromFile(new File(path)));
    }

    @Test
    public void homeReplacesProgressWithGridRows() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.result.L(result(7, 1));
        assertEquals(2, home.rowAdapter.getCount());
        assertEquals(2, ((c0_2) home.rowAdapter.getItem(1)).adapter.getCount());
    }

    @Test
    public void typePageShowsListAndLoadsNextPage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TypeFragment type = new TypeFragment();
        TypeFragment empty = new TypeFragment();
        Bundle args = new Bundle();
        args.putParcelable("style", Style.list());
        type.setArguments(args);
        empty.setArguments(args);
        activity.getFragmentManager().beginTransaction().add(type, null).add(empty, null).commitNow();
        type.result.L(result(3, 3));
        empty.result.L(result(0, 0));
        assertEquals(1, ((ProgressLayout) type.binding.progress).state);
        assertEquals(3, ((ProgressLayout) empty.binding.progress).state);
        assertEquals(3, type.listAdapter.getCount());
        assertEquals(2, type.pageState.page);
        assertTrue(((SwipeRefreshLayout) type.binding.swipeLayout).isRefreshing());
        assertFalse(((SwipeRefreshLayout) empty.binding.swipeLayout).isRefreshing());
    }

    @Test
    public void searchFillsFirstPageAndTellsObservers() {
        CollectActivity collect = Robolectric.setupActivity(CollectActivity.class);
        CustomViewPager pager = (CustomViewPager) collect.binding.pager;
        int[] changes = {0};
        pager.getAdapter().observable.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        collect.result.L(result(2, 1));
        collect.result.L(result(0, 1));
        CollectListFragment page = (CollectListFragment) pager.getAdapter().createPage(pager, 0);
        page.result.L(result(1, 2));
        assertEquals(3, page.adapter.getCount());
        assertTrue(page.pageState.hasMore);
        assertEquals(1, collect.collectAdapter.getCount());
        assertEquals(1, changes[0]);
    }

    @Test
    public void pickedFilesReachSettingsAndPlayer() {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        setting.onActivityResult(0, -1, picked(root + "/a.json"));
        setting.onActivityResult(0, 0, picked(root + "/b.json"));
        assertEquals("file://a.json", ((TextView) setting.findViewById(R.id.url)).getText().toString());
        Players player = new Players();
        DanmakuDialog danmaku = new DanmakuDialog();
        SubtitleDialog subtitle = new SubtitleDialog();
        danmaku.player = subtitle.player = player;
        danmaku.show(setting.getFragmentManager(), null);
        subtitle.show(setting.getFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        danmaku.onActivityResult(0, -1, picked("/d.xml"));
        subtitle.onActivityResult(0, -1, picked("/s.srt"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/d.xml", player.danmaku.url);
        assertEquals("/s.srt", player.subtitles.get(0).url);
        assertFalse(danmaku.isAdded() || subtitle.isAdded());
    }

    @Test
    public void analyticsKeepsFailureCountsAndLoadType() {
        MetricsCollector metrics = new MetricsCollector();
        PlaybackFailure failure = new PlaybackFailure("x");
        RenderCounters counters = new RenderCounters();
        counters.droppedCount = 2;
        counters.renderedCount = 5;
        ListenerEvent frames = new MultiHandler(counters, 1);
        new MultiHandler(failure, 0).invoke(metrics);
        frames.invoke(metrics);
        frames.invoke(metrics);
        new MultiHandler(new LoadInfo(4), 2).invoke(metrics);
        assertSame(failure, metrics.pendingFailure);
        assertEquals(4, metrics.totalDropped);
        assertEquals(10, metrics.totalRendered);
        assertEquals(4, metrics.loadDataType);
    }

    @Test
    public void mediaPartsIndexCaptionsCuesCodecsAndTracks() {
        SeekIndex index = new MultiHandler(new StreamInfo(44100, 100000), 0);
        assertEquals(66150, index.sampleIndexAt(1500000));
        assertEquals(0, index.sampleIndexAt(-1));
        assertEquals(99999, index.sampleIndexAt(1L << 40));
        List<Long> written = new ArrayList<>();
        TrackSink sink = new TrackSink() {
            public void sampleData(ByteReader data, int length) {
                written.add((long) length);
            }

            public void sampleMetadata(long timeUs, int flags, int size) {
                written.add(timeUs);
            }
        };
        byte[] sei = {4, 13, (byte) 0xB5, 0, 49, 'G', 'A', '9', '4', 3, 0x41, -1, 1, 2, 3};
        new MultiHandler(new CaptionReader(new TrackSink[]{sink}), 17).consume(7, new ByteReader(sei));
        r_2 session = new r_2();
        session.m_3 = new TrackSink[]{sink};
        new MultiHandler(session, 0).consume(8, new ByteReader(new byte[]{0x41, -1, 1, 2, 3}));
        CueExtractor cues = new CueExtractor();
        cues.output = sink;
        cues.seekTimeUs = 5;
        MultiHandler receiver = new MultiHandler(cues, 0);
        receiver.accept(new TimedCues(ImmutableItems.builder().add("a").build(), 0, 3));
        receiver.accept(new TimedCues(ImmutableItems.builder().add("b").build(), 4, 2));
        assertEquals(2, cues.samples.size());
        assertEquals(List.of(3L, 7L, 3L, 8L, 4L), List.of(written.get(0), written.get(1), written.get(2), written.get(3), written.get(5)));
        TrackFormat format = new TrackFormat();
        format.mimeType = "video/dolby-vision";
        format.codecs = "dvhe.05";
        format.v = 1080;
        CodecScorer scorer = new MultiHandler(format, 0);
        assertEquals(1, scorer.score(new CodecEntry("video/hevc", 2160)));
        assertEquals(0, scorer.score(new CodecEntry("video/avc", 2160)) + scorer.score(new CodecEntry("video/hevc", 720)));
        ItemList infos = new MultiHandler(new SelectionParams(), 0).createTrackInfos(1, new TrackGroup(format, format), new int[]{4, 3});
        assertEquals(3, ((TrackInfo) infos.get(1)).support);
        assertEquals(2, infos.size());
    }

    @Test
    public void libraryCallbacksTextObjectsListenerCancelAndContent() throws Exception {
        StringBuilder text = new StringBuilder();
        MultiHandler walker = new MultiHandler(text, 0);
        walker.visit((TextContent) () -> "a", 0);
        walker.visit((CDataContent) () -> "b", 1);
        walker.visit(new MarkupNode() {}, 0);
        assertEquals("ab", text.toString());
        assertTrue(((ObjectConstructor) new MultiHandler(StringBuilder.class.getConstructor(), 14)).construct() instanceof StringBuilder);
        assertTrue(((ObjectConstructor) new MultiHandler(Vod.class, 0)).construct() instanceof Vod);
        EventListener listener = new EventListener() {};
        assertSame(listener, new MultiHandler(listener, 0).create(null));
        a1_2 operation = new a1_2();
        new MultiHandler(operation, 0).onCancel();
        assertTrue(operation.cancelled);
        EditTextView view = new EditTextView(RuntimeEnvironment.getApplication());
        ContentInfo info = new ContentInfo(new ContentInfoImpl(new InputContentInfo(Uri.parse("content://a/b"), new ClipDescription("d", new String[]{"text/plain"}))));
        assertFalse(new MultiHandler(view, 0).commitContent(info, 0, null));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        try {
            assertTrue(new MultiHandler(view, 0).commitContent(info, 1, null));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
