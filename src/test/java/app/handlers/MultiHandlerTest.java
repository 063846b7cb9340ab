/*
 * Robolectric tests that push prepared results, picked files and media inputs into app screens and
 * MultiHandler instances, then read back adapter counts, view state and recorded values.
 * MultiHandler is built from a target object and an int, and each test calls the method that fits
 * that target; the int and the target together select what the call does. The two static helpers
 * build the inputs: a Result parsed from JSON and an Intent that carries a file URI.
 */
package app.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;
import androidx.leanback.widget.ListRow;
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

    /**
     * Parses JSON that holds count empty objects in list plus the given pagecount, so result(3, 3)
     * reads {'list':[{},{},{}],'pagecount':3}. Gson reads leniently here, which is why the single
     * quotes are accepted.
     */
    static Result result(int count, int pages) {
        return new Gson().fromJson("{'list':[" + String.join(",", Collections.nCopies(count, "{}")) + "],'pagecount':" + pages + "}", Result.class);
    }

    static Intent picked(String path) {
        return new Intent().setData(Uri.parse("file://" + path));
    }

    @Test
    public void homeGridRows() {
        settings.Prefs.put("", "update");
        var a = Robolectric.setupActivity(HomeActivity.class);
        // Calls the observer directly, so the rows are built without any data load.
        a.result.onChanged(result(7, 1));
        assertEquals(2, a.rowAdapter.getCount());
        assertEquals(2, ((ListRow) a.rowAdapter.getItem(1)).adapter.getCount());
    }

    @Test
    public void typePage() {
        var t = new TypeFragment();
        var e = new TypeFragment();
        e.setArguments(new Bundle());
        var args = new Bundle();
        args.putParcelable("style", Style.list());
        t.setArguments(args);
        // commitNow attaches both fragments at once, so their bindings exist before the results
        // arrive; t carries a list style, while e has only an empty argument bundle.
        Robolectric.setupActivity(Activity.class).getFragmentManager().beginTransaction().add(t, null).add(e, null).commitNow();
        // Three items on a result with three pages should move the page counter on to 2, while the
        // empty result sends e's progress layout to a different state value.
        t.result.onChanged(result(3, 3));
        e.result.onChanged(result(0, 0));
        assertEquals(1, ((ProgressLayout) t.binding.progress).state);
        assertEquals(3, ((ProgressLayout) e.binding.progress).state);
        assertEquals(3, t.listAdapter.getCount());
        assertEquals(2, t.pageState.page);
    }

    @Test
    public void searchResults() {
        var a = Robolectric.setupActivity(CollectActivity.class);
        var pager = (CustomViewPager) a.binding.pager;
        a.result.onChanged(result(2, 1));
        a.result.onChanged(result(0, 1));
        // Builds page 0 through the pager's adapter by hand, so the page's own observer can be fed
        // directly.
        var page = (CollectListFragment) pager.getAdapter().createPage(pager, 0);
        // The pagecount of 2 on this result is what the hasMore check below relies on.
        page.result.onChanged(result(1, 2));
        assertTrue(page.pageState.hasMore);
        assertEquals(List.of(3, 1), List.of(page.adapter.getCount(), a.collectAdapter.getCount()));
    }

    @Test
    public void pickedFiles() {
        var a = Robolectric.setupActivity(SettingActivity.class);
        a.onActivityResult(0, -1, picked(Environment.getExternalStorageDirectory() + "/a"));
        // Result code 0 is RESULT_CANCELED, so /b must not replace the URL already shown.
        a.onActivityResult(0, 0, picked("/b"));
        assertEquals("file://a", ((TextView) a.findViewById(com.kjtw.qx.ds.R.id.url)).getText() + "");
        var d = new DanmakuDialog();
        var s = new SubtitleDialog();
        // Both dialogs share one Players instance, so a single assertion can read what each dialog
        // stored.
        Players player = d.player = s.player = new Players();
        d.show(a.getFragmentManager(), null);
        s.show(a.getFragmentManager(), null);
        d.onActivityResult(0, -1, picked("/d"));
        s.onActivityResult(0, -1, picked("/s"));
        // Idles the main looper so that work the dialogs posted to the main thread has run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/d/s", player.danmaku.url + player.subtitles.get(0).url);
        assertFalse(d.isAdded() || s.isAdded());
    }

    @Test
    public void analytics() {
        var m = new MetricsCollector();
        var f = new PlaybackFailure("x");
        var c = new RenderCounters();
        c.droppedCount = 2;
        c.renderedCount = 5;
        // The int selects how MetricsCollector is updated: 0 stores the failure, 1 adds the
        // counters and 2 records the load's data type. Feeding the same counters twice checks that
        // they add up: dropped 2+2=4 and rendered 5+5=10.
        new MultiHandler(f, 0).invoke(m);
        new MultiHandler(c, 1).invoke(m);
        new MultiHandler(c, 1).invoke(m);
        new MultiHandler(new LoadInfo(4), 2).invoke(m);
        assertSame(f, m.pendingFailure);
        assertEquals(List.of(4, 10, 4), List.of(m.totalDropped, m.totalRendered, m.loadDataType));
    }

    @Test
    public void mediaParts() {
        var i = new MultiHandler(new StreamInfo(44100, 70000), 0);
        // At 44100 Hz, 1500000 us is 1.5 s × 44100 = 66150. A negative time clamps to 0, and a
        // very large one clamps to 69999, the last of 70000 samples.
        assertEquals(List.of(66150L, 0L, 69999L), List.of(i.sampleIndexAt(1500000), i.sampleIndexAt(-1), i.sampleIndexAt(1L << 40)));
        var out = new ArrayList<Long>();
        var sink = new TrackSink() {
            public void sampleData(ByteReader d, int n) {
            }

            public void sampleMetadata(long t, int flags, int n) {
                // Packs time and size into one value as time × 1000 + size, so 7003 reads as time
                // 7 with three bytes.
                out.add(t * 1000 + n);
            }
        };
        byte[] sei = {4, 13, (byte) 0xB5, 0, 49, 'G', 'A', '9', '4', 3, 0x41, -1, 1, 2, 3};
        // Consumes the caption payload at time 7, and its one sample is recorded in out as 7003.
        new MultiHandler(new CaptionReader(new TrackSink[]{sink}), 17).consume(7, new ByteReader(sei));
        var cues = new CueExtractor(null, null);
        cues.output = sink;
        cues.seekTimeUs = 5;
        new MultiHandler(cues, 0).accept(new TimedCues(ImmutableItems.builder().build(), 0, 3));
        new MultiHandler(cues, 0).accept(new TimedCues(ImmutableItems.builder().add("b").build(), 4, 2));
        // Only the count of queued samples and the time part of out's second entry are checked,
        // not which accept call wrote that entry.
        assertEquals(2, cues.samples.size());
        assertEquals(List.of(7003L, 4L), List.of(out.get(0), out.get(1) / 1000));
        var session = new android.support.v4.media.session.ObjectTriple();
        session.first = new TrackSink[]{sink, sink};
        // Both array slots hold the same sink, so one consume at time 9 records 9003 twice.
        new MultiHandler(session, 0).consume(9, new ByteReader(new byte[]{0x41, -1, 1, 2, 3}));
        assertEquals(List.of(9003L, 9003L), out.subList(2, 4));
        var f = new TrackFormat();
        f.mimeType = "video/hevc";
        f.height = 1080;
        var h = new MultiHandler(f, 0);
        // Only the total of the three scores is fixed by this check, not the score of each entry.
        assertEquals(1, h.score(new CodecEntry("video/hevc", 2160)) + h.score(new CodecEntry("video/avc", 2160)) + h.score(new CodecEntry("video/hevc", 720)));
        // Builds infos for a group that holds the same format twice, with capability values 4 and
        // 3; the second info is expected to keep support 3.
        assertEquals(3, ((TrackInfo) new MultiHandler(new SelectionParams(), 0).createTrackInfos(1, new TrackGroup(f, f), new int[]{4, 3}).get(1)).support);
    }

    @Test
    public void libraryCallbacks() throws Exception {
        var text = new StringBuilder();
        var h = new MultiHandler(text, 0);
        // Text, CDATA and data nodes each append their content to the builder, while a plain
        // MarkupNode adds nothing, which gives abc.
        h.visit((TextContent) () -> "a", 0);
        h.visit((CDataContent) () -> "b", 0);
        h.visit((DataContent) () -> "c", 0);
        h.visit(new MarkupNode() {}, 0);
        assertEquals("abc", text + "");
        var operation = new androidx.fragment.app.Operation();
        new MultiHandler(operation, 0).onCancel();
        assertTrue(operation.cancelled);
        // construct works from a Constructor target with tag 14 and from a Class target with tag
        // 0.
        assertTrue(new MultiHandler(Vod.class.getConstructor(), 14).construct() instanceof Vod);
        assertTrue(new MultiHandler(Vod.class, 0).construct() instanceof Vod);
        var l = new EventListener() {};
        // create returns the wrapped listener when its argument is null.
        assertSame(l, new MultiHandler(l, 0).create(null));
        h = new MultiHandler(new EditTextView(RuntimeEnvironment.getApplication()), 0);
        var info = new ContentInfo(new ContentInfoImpl(new InputContentInfo(Uri.parse("content://a"), new ClipDescription("", new String[0]))));
        // With flags 0, commitContent returns false.
        assertFalse(h.commitContent(info, 0, null));
        // SDK_INT is forced to 24 for the call with flags 1 and reset in finally, so later tests
        // in the same runner don't see the changed level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        try {
            assertTrue(h.commitContent(info, 1, null));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
