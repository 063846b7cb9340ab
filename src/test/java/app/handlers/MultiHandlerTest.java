package app.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.support.v4.media.session.r_2;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;
import androidx.fragment.app.a1_2;
import androidx.leanback.widget.c0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import codec.CodecEntry;
import collect.ImmutableItems;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.player.Players;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.*;
import com.google.gson.Gson;
import counters.RenderCounters;
import dialogs.*;
import extractor.*;
import fragments.*;
import input.*;
import java.util.*;
import load.LoadInfo;
import markup.*;
import media.*;
import okhttp3.EventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import readers.CaptionReader;
import selection.*;
import subtitle.*;
import util.ByteReader;
import widget.EditTextView;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {

    static Result result(int count, int pages) {
        return new Gson().fromJson("{'list':[" + String.join(",", Collections.nCopies(count, "{}")) + "],'pagecount':" + pages + "}", Result.class);
    }

    static Intent picked(String path) {
        return new Intent().setData(Uri.parse("file://" + path));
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
        TypeFragment t = new TypeFragment(), e = new TypeFragment();
        Bundle args = new Bundle();
        args.putParcelable("style", Style.list());
        t.setArguments(args);
        e.setArguments(args);
        Robolectric.setupActivity(Activity.class).getFragmentManager().beginTransaction().add(t, null).add(e, null).commitNow();
        t.result.L(result(3, 3));
        e.result.L(result(0, 0));
        assertEquals(1, ((ProgressLayout) t.binding.progress).state);
        assertEquals(3, ((ProgressLayout) e.binding.progress).state);
        assertFalse(((SwipeRefreshLayout) e.binding.swipeLayout).isRefreshing());
        assertEquals(3, t.listAdapter.getCount());
        assertEquals(2, t.pageState.page);
    }

    @Test
    public void searchFillsFirstPageAndTellsObservers() {
        CollectActivity a = Robolectric.setupActivity(CollectActivity.class);
        CustomViewPager pager = (CustomViewPager) a.binding.pager;
        a.result.L(result(2, 1));
        a.result.L(result(0, 1));
        CollectListFragment page = (CollectListFragment) pager.getAdapter().createPage(pager, 0);
        page.result.L(result(1, 2));
        assertTrue(page.pageState.hasMore);
        assertTrue(pager.isLayoutRequested());
        assertEquals(List.of(3, 1), List.of(page.adapter.getCount(), a.collectAdapter.getCount()));
    }

    @Test
    public void pickedFilesReachSettingsAndPlayer() {
        SettingActivity a = Robolectric.setupActivity(SettingActivity.class);
        String root = Environment.getExternalStorageDirectory().getPath();
        a.onActivityResult(0, -1, picked(root + "/a"));
        a.onActivityResult(0, 0, picked(root + "/b"));
        assertEquals("file://a", ((TextView) a.findViewById(com.kjtw.qx.ds.R.id.url)).getText().toString());
        DanmakuDialog d = new DanmakuDialog();
        SubtitleDialog s = new SubtitleDialog();
        Players player = d.player = s.player = new Players();
        d.show(a.getFragmentManager(), null);
        s.show(a.getFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        d.onActivityResult(0, -1, picked("/d"));
        s.onActivityResult(0, -1, picked("/s"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/d/s", player.danmaku.url + player.subtitles.get(0).url);
        assertFalse(d.isAdded() || s.isAdded());
    }

    @Test
    public void analyticsKeepsFailureCountsAndLoadType() {
        MetricsCollector m = new MetricsCollector();
        PlaybackFailure f = new PlaybackFailure("x");
        RenderCounters c = new RenderCounters();
        c.droppedCount = 2;
        c.renderedCount = 5;
        new MultiHandler(f, 0).invoke(m);
        new MultiHandler(c, 1).invoke(m);
        new MultiHandler(c, 1).invoke(m);
        new MultiHandler(new LoadInfo(4), 2).invoke(m);
        assertSame(f, m.pendingFailure);
        assertEquals(List.of(4, 10, 4), List.of(m.totalDropped, m.totalRendered, m.loadDataType));
    }

    @Test
    public void mediaPartsIndexCaptionsCuesCodecsAndTracks() {
        MultiHandler index = new MultiHandler(new StreamInfo(44100, 70000), 0);
        assertEquals(List.of(66150L, 0L, 69999L), List.of(index.sampleIndexAt(1500000), index.sampleIndexAt(-1), index.sampleIndexAt(1L << 40)));
        List<Long> out = new ArrayList<>();
        TrackSink sink = (timeUs, data, size) -> out.add(timeUs * 1000 + size);
        byte[] sei = {4, 13, (byte) 0xB5, 0, 49, 'G', 'A', '9', '4', 3, 0x41, -1, 1, 2, 3};
        new MultiHandler(new CaptionReader(new TrackSink[]{sink}), 17).consume(7, new ByteReader(sei));
        r_2 session = new r_2();
        session.m_3 = new TrackSink[]{sink};
        new MultiHandler(session, 0).consume(8, new ByteReader(Arrays.copyOfRange(sei, 10, 15)));
        CueExtractor cues = new CueExtractor();
        cues.output = sink;
        cues.seekTimeUs = 5;
        new MultiHandler(cues, 0).accept(new TimedCues(ImmutableItems.builder().build(), 0, 3));
        new MultiHandler(cues, 0).accept(new TimedCues(ImmutableItems.builder().add("b").build(), 4, 2));
        assertEquals(2, cues.samples.size());
        assertEquals(List.of(7003L, 8003L, 4L), List.of(out.get(0), out.get(1), out.get(2) / 1000));
        TrackFormat f = new TrackFormat();
        f.mimeType = "video/dolby-vision";
        f.codecs = "dvhe.05";
        f.v = 1080;
        MultiHandler h = new MultiHandler(f, 0);
        assertEquals(1, h.score(new CodecEntry("video/hevc", 2160)));
        assertEquals(0, h.score(new CodecEntry("video/avc", 2160)) + h.score(new CodecEntry("video/hevc", 720)));
        assertEquals(3, ((TrackInfo) new MultiHandler(new SelectionParams(), 0).createTrackInfos(1, new TrackGroup(f, f), new int[]{4, 3}).get(1)).support);
    }

    @Test
    public void libraryCallbacksTextObjectsListenerCancelAndContent() throws Exception {
        StringBuilder text = new StringBuilder();
        MultiHandler h = new MultiHandler(text, 0);
        h.visit((TextContent) () -> "a", 0);
        h.visit((CDataContent) () -> "b", 1);
        h.visit(new MarkupNode() {}, 0);
        assertEquals("ab", text.toString());
        assertTrue(new MultiHandler(Vod.class.getConstructor(), 14).construct() instanceof Vod);
        assertTrue(new MultiHandler(Vod.class, 0).construct() instanceof Vod);
        EventListener l = new EventListener() {};
        assertSame(l, new MultiHandler(l, 0).create(null));
        a1_2 op = new a1_2();
        new MultiHandler(op, 0).onCancel();
        assertTrue(op.cancelled);
        h = new MultiHandler(new EditTextView(RuntimeEnvironment.getApplication()), 0);
        ContentInfo info = new ContentInfo(new ContentInfoImpl(new InputContentInfo(Uri.parse("content://a"), new ClipDescription("", new String[]{"text/plain"}))));
        assertFalse(h.commitContent(info, 0, null));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        try {
            assertTrue(h.commitContent(info, 1, null));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
