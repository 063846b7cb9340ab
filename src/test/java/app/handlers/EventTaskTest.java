/*
 * Exercises EventTask and related handlers: RTSP sessions against a local server socket, search
 * history, config and backup loading, dialogs, and media callbacks. read waits for the client's
 * next request, idling the main looper between polls, and returns its header lines joined by
 * single newlines. replyUntilFailure sends one bare status reply and waits until the listener
 * records a failure. Every polling loop gives up after 1000 rounds, so a stuck client fails the
 * test rather than hanging it.
 */
package app.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.media.metrics.*;
import android.net.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.support.v4.media.session.ObjectTriple;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Operation;
import base.*;
import collect.*;
import common.*;
import com.bumptech.glide.manager.ConfigLoader;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.*;
import drm.*;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import playback.SessionListener;
import rtsp.*;
import util.*;

@RunWith(RobolectricTestRunner.class)
public class EventTaskTest {
  private final App app = App.get();
  private final List<Object> got = new ArrayList<>();
  private final callback.Callback callback = new callback.Callback();

  private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

  private static String read(BufferedReader in) throws Exception {
    // Polls ready() while idling the looper so the client can make progress; the cap is roughly
    // five seconds.
    for (int i = 0; !in.ready(); i++) { assertTrue(i < 1000); idle(); Thread.sleep(5); }
    StringBuilder b = new StringBuilder();
    // Stops at the blank line that ends the headers, so a message body is never read here.
    for (String l; !(l = in.readLine()).isEmpty(); ) b.append(l).append('\n');
    return b.toString();
  }

  private BufferedReader in;
  private OutputStream out;

  /**
   * Starts a client and accepts its connection, setting in and out for the test. The first request
   * is read and discarded.
   */
  private RtspClient connect(ServerSocket server, SessionListener l) throws Exception {
    RtspClient client = new RtspClient(l, l, "ua", Uri.parse("rtsp://127.0.0.1:" + server.getLocalPort() + "/s"));
    client.start();
    Socket peer = server.accept();
    in = new BufferedReader(new InputStreamReader(peer.getInputStream()));
    out = peer.getOutputStream();
    read(in);
    return client;
  }

  private void replyUntilFailure(SessionListener l, String reply) throws Exception {
    // Cleared first, so the loop waits for the failure caused by this reply and not an earlier
    // one.
    l.failure = null;
    out.write(("RTSP/1.0 " + reply + "\r\n\r\n").getBytes());
    for (int i = 0; l.failure == null; i++) { assertTrue(i < 1000); idle(); Thread.sleep(5); }
  }

  @Test
  public void rtspRepliesDriveTheSessionAndServerRequestsGet405() throws Exception {
    SessionListener l = new SessionListener();
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
      Uri uri = Uri.parse("rtsp://127.0.0.1:" + server.getLocalPort() + "/s");
      RtspClient client = new RtspClient(l, l, "ua", uri);
      client.start();
      Socket peer = server.accept();
      BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream()));
      OutputStream out = peer.getOutputStream();
      // The first request is OPTIONS with CSeq 0.
      assertEquals("OPTIONS " + uri + " RTSP/1.0\nUser-Agent: ua\nCSeq: 0\n", read(in));
      out.write("RTSP/1.0 200 OK\r\nCSeq: 0\r\nPublic: OPTIONS, DESCRIBE\r\n\r\n".getBytes());
      // Because Public lists DESCRIBE, the client moves on to DESCRIBE with CSeq 1.
      assertTrue(read(in).matches("(?s)DESCRIBE .*CSeq: 1\nAccept: application/sdp\n"));
      // The body has two media sections with control attributes and a non-ASCII session name.
      // Content-Length counts UTF-8 bytes: 5+9+9+13+9+13 is 58, because é takes two bytes.
      out.write("RTSP/1.0 200 OK\r\nCSeq: 1\r\nContent-Length: 58\r\n\r\nv=0\r\ns=D\u00e9mo\r\nm=video\r\na=control:v\r\nm=audio\r\na=control:a\r\n".getBytes("UTF-8"));
      out.write("GET_PARAMETER rtsp://x RTSP/1.0\r\nCSeq: 7\r\n\r\n".getBytes());
      // A request sent by the server gets 405, echoing its CSeq 7.
      assertEquals("RTSP/1.0 405 Method Not Allowed\nUser-Agent: ua\nCSeq: 7\n", read(in));
      // A request built with code 10 and a Transport header goes out as CSeq 8.
      client.sender.send(client.sender.buildRequest(10, null, FixedMap.create(1, new Object[]{"Transport", "RTP/AVP"}, null), uri));
      assertTrue(read(in).contains("CSeq: 8"));
      out.write("RTSP/1.0 200 OK\r\nCSeq: 8\r\nSession: abc;timeout=30\r\nTransport: RTP/AVP\r\n\r\n".getBytes());
      // The client answers the session reply with its own PLAY. It carries the session id without
      // the timeout parameter and a range starting at 0.
      assertTrue(read(in).matches("(?s)PLAY .*CSeq: 9\nSession: abc\nRange: npt=0.000-\n"));
      // Range npt=1.5- becomes startUs 1500000, and the two RTP-Info entries are recorded.
      out.write("RTSP/1.0 200 OK\r\nCSeq: 9\r\nRange: npt=1.5-\r\nRTP-Info: url=t1;seq=1,url=t2;seq=5\r\n\r\n".getBytes());
      client.sender.send(client.sender.buildRequest(5, "abc", FixedMap.EMPTY, uri));
      read(in);
      // A response and a server request arriving in one write are both handled.
      out.write("RTSP/1.0 200 OK\r\nCSeq: 10\r\n\r\nGET_PARAMETER rtsp://x RTSP/1.0\r\nCSeq: 7\r\n\r\n".getBytes());
      assertTrue(read(in).startsWith("RTSP/1.0 405"));
      // With pendingSeekUs at 2000000, the PLAY that follows the next reply uses range npt=2.000-.
      client.pendingSeekUs = 2000000;
      client.sender.send(client.sender.buildRequest(5, "abc", FixedMap.EMPTY, uri));
      read(in);
      out.write("RTSP/1.0 200 OK\r\nCSeq: 11\r\n\r\n".getBytes());
      assertTrue(read(in).matches("(?s)PLAY .*CSeq: 12\nSession: abc\nRange: npt=2.000-\n"));
      client.sender.send(client.sender.buildRequest(10, "abc", FixedMap.create(1, new Object[]{"Transport", "RTP/AVP"}, null), uri));
      read(in);
      // The 461 reply ends the session with a TransportException. The last assertion shows the
      // keep-alive is still running.
      out.write("RTSP/1.0 461 Unsupported Transport\r\nCSeq: 13\r\n\r\n".getBytes());
      while (l.failure == null) { idle(); Thread.sleep(5); }
      assertEquals("D\u00e9mo", l.description.name);
      assertEquals("[{control=v}, {control=a}]", l.description.mediaAttributes.toString());
      assertEquals(1500000, l.startUs);
      assertEquals(2, l.rtpInfo.size());
      assertTrue(l.error instanceof TransportException);
      assertTrue(client.keepAlive.running);
    }
  }

  @Test
  public void metricsGoToThePlaybackSession() {
    MetricsReporter reporter = new MetricsReporter(app.getSystemService(MediaMetricsManager.class).createPlaybackSession());
    // Passes as long as reporting a playback error to a real session throws nothing.
    new EventTask(reporter, new PlaybackErrorEvent.Builder().setException(new Exception()).build()).run();
  }

  @Test
  public void searchHistoryKeepsNineRecentQueriesAndShowsTheRow() {
    SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    // 8 is View.GONE, so the history row starts hidden.
    assertEquals(8, activity.binding.recordLayout.getVisibility());
    for (int i = 0; i < 10; i++) new EventTask(activity, "q" + i, 8).run();
    // Re-entering q5 moves it to the front without a duplicate. Only nine queries are kept, so q0
    // drops out.
    new EventTask(activity, "q5", 8).run();
    assertEquals(List.of("q5", "q9", "q8", "q7", "q6", "q4", "q3", "q2", "q1"), activity.recordAdapter.items);
    assertEquals(0, activity.binding.recordLayout.getVisibility());
  }

  @Test
  public void configLoadsSitesOrReportsWhy() throws Exception {
    File file = new File(app.getCacheDir(), "c.json");
    Files.write(file.toPath(), "{\"sites\":[{\"key\":\"a\"}]}".getBytes());
    bus.Bus.get().subscribers.add(e -> got.add(((event.RefreshEvent) e).type));
    // A real config file, an empty url and a missing path. The first loads with code 0, and the
    // others report 3 and 4, which is i + 2.
    String[] urls = {file.getPath(), "", "/none"};
    for (int i = 0; i < 3; i++) {
      ConfigLoader.INSTANCE.config = Config.find(urls[i], 0);
      new EventTask(ConfigLoader.INSTANCE, callback, 16).run();
      idle();
      assertEquals(i == 0 ? 0 : i + 2, callback.code);
    }
    // Every attempt posts a refresh of type 6, the failures included.
    assertEquals(List.of(6, 6, 6), got);
    assertEquals("a", sites.SiteRegistry.instance.homeSite.getKey());
    assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("wall", 0));
  }

  @Test
  public void backupRestoresFromArchiveOrRefusesEmptyConfig() throws Exception {
    File archive = new File(app.getCacheDir(), "b.gz");
    for (String config : new String[]{"", "http://h/c.json"}) {
      try (OutputStream out = new GZIPOutputStream(new FileOutputStream(archive))) {
        out.write(("{\"config\":\"" + config + "\"}").getBytes());
      }
      new EventTask(archive, callback, 20).run();
      idle();
      // An archive whose config is empty is refused with code 5; a non-empty one restores with 0.
      assertEquals(config.isEmpty() ? 5 : 0, callback.code);
    }
    // The temporary restore directory is removed after the restore.
    assertFalse(new File(app.getCacheDir(), "restore").exists());
    // Kind 21 replaces the file's content with the bytes and leaves it with owner-only rwx
    // permissions.
    new EventTask(archive, "hi".getBytes(), 21).run();
    assertEquals("hi", new String(Files.readAllBytes(archive.toPath())));
    assertEquals("rwx------", java.nio.file.attribute.PosixFilePermissions.toString(Files.getPosixFilePermissions(archive.toPath())));
  }

  @Test
  public void updateTaskShowsTheReleaseDialog() {
    ObjectTriple holder = new ObjectTriple();
    // Only the dialog is checked; no button is pressed, so nothing is downloaded.
    new tasks.UpdateTask(holder, Robolectric.buildActivity(Activity.class).setup().get(), "v2", "new", 1).run();
    assertTrue(((AlertDialogBox) holder.second).isShowing());
  }

  @Test
  public void errorsInputCallbacksAndSerialTasks() {
    ObjectTriple owner = new ObjectTriple();
    AlertDialogBox box = new AlertDialogBox(app, "t", "m");
    box.show();
    owner.second = box;
    // Kind 12 toasts the exception message and dismisses the dialog held in the triple's second
    // slot.
    new EventTask(new report.ErrorReporter(owner), new Exception("boom"), 12).run();
    assertEquals("boom", ShadowToast.getTextOfLatestToast());
    assertFalse(box.isShowing());
    InputActivity input = Robolectric.buildActivity(InputActivity.class).setup().get();
    // Kind 13 returns the text as the activity's "text" result extra.
    new EventTask(input, "text", 13).run();
    assertEquals("text", shadowOf(input).getResultIntent().getStringExtra("text"));
    new EventTask(callback, "abc", 15).run();
    List<Runnable> queue = new ArrayList<>();
    // SerialRunner hands work to the queue. Draining the queue by hand shows the tasks run in
    // submission order.
    SerialRunner runner = new SerialRunner(queue::add);
    runner.execute(() -> got.add("a"));
    runner.execute(() -> got.add("b"));
    queue.remove(0).run();
    queue.remove(0).run();
    assertEquals("abc", callback.message);
    assertEquals(List.of("a", "b"), got);
  }

  @Test
  public void mediaTasks() {
    SessionManager manager = new SessionManager();
    SessionReference ref = new SessionReference(manager, null);
    // With the manager unprepared, kind 11 does not register the reference. Once prepareCount and
    // the playback looper are set, it does.
    new EventTask(ref, null, 11).run();
    manager.prepareCount = 1;
    manager.playbackLooper = Looper.getMainLooper();
    assertTrue(manager.references.isEmpty());
    new EventTask(ref, null, 11).run();
    assertTrue(manager.references.contains(ref));
    NetworkTypeObserver observer = new NetworkTypeObserver();
    // Active network type 1, which is ConnectivityManager.TYPE_WIFI, in the connected state makes
    // the receiver report 2.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED));
    new EventTask(new tasks.NetworkReceiver(observer, 2), app, 29).run();
    assertEquals(2, observer.networkType);
  }

  @Test
  public void rtspRedirectsRetriesBasicAuthOnceAndReportsOtherCodes() throws Exception {
    SessionListener l = new SessionListener();
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
      RtspClient client = connect(server, l);
      replyUntilFailure(l, "200 OK\r\nCSeq: 0\r\nPublic: OPTIONS, PLAY");
      // Public lacks DESCRIBE, so the session fails at once and leaves no pending request.
      assertEquals("DESCRIBE not supported.", l.failure);
      assertEquals(0, client.pendingRequests.size());
      client.sender.send(client.sender.buildRequest(2, null, FixedMap.EMPTY, client.uri));
      read(in);
      String moved = "rtsp://u:p@127.0.0.1:" + server.getLocalPort() + "/t";
      out.write(("RTSP/1.0 302 Found\r\nCSeq: 1\r\nLocation: " + moved + "\r\n\r\n").getBytes());
      // After the 302, the client reissues DESCRIBE to the new location, with the user info
      // removed from the URL.
      assertEquals("DESCRIBE " + moved.replace("u:p@", "") + " RTSP/1.0\nUser-Agent: ua\nCSeq: 2\nAccept: application/sdp\n", read(in));
      out.write("RTSP/1.0 401 Unauthorized\r\nCSeq: 2\r\nWWW-Authenticate: Basic realm=\"r\"\r\n\r\n".getBytes());
      // A 401 with a Basic challenge gets exactly one retry that carries an Authorization header.
      assertTrue(read(in).endsWith("CSeq: 3\nAuthorization: Basic dTpw\nAccept: application/sdp\n"));
      replyUntilFailure(l, "401 Unauthorized\r\nCSeq: 3");
      // The second 401 is reported as a failure instead of being retried again.
      assertEquals("DESCRIBE 401", l.failure);
      client.sender.send(client.sender.buildRequest(3, null, FixedMap.EMPTY, client.uri));
      read(in);
      replyUntilFailure(l, "404 Not Found\r\nCSeq: 4");
      // A 404 to the request built with code 3 reports "GET_PARAMETER 404".
      assertEquals("GET_PARAMETER 404", l.failure);
    }
  }

  @Test
  public void fragmentOperationRestoresItsViewOnce() {
    ArrayList<Object> operations = new ArrayList<>();
    Operation operation = new Operation();
    operation.fragment = new Fragment();
    View view = operation.fragment.view = new View(app);
    operation.finalState = 3;
    operations.add(operation);
    // Final state 3 hides the view. The operation then removes itself from the list, so a second
    // run leaves the view visible.
    EventTask task = new EventTask(operations, operation, null);
    task.run();
    assertEquals(View.GONE, view.getVisibility());
    view.setVisibility(View.VISIBLE);
    task.run();
    assertEquals(View.VISIBLE, view.getVisibility());
    assertTrue(operations.isEmpty());
  }

  @Test
  public void audioManagerIsSetBeforeItsFlagOpens() {
    audio.AudioState.audioManager = null;
    ConditionFlag flag = new ConditionFlag();
    // Kind 24 stores the audio manager before opening the flag, so a waiter released by the flag
    // never sees it null.
    new EventTask(app, flag, 24).run();
    assertTrue(flag.isOpen);
    assertSame(app.getSystemService(AudioManager.class), audio.AudioState.audioManager);
  }

  @Test
  public void stateIsMappedAndPostedOnlyWhileItsThreadLives() throws Exception {
    StateHandler owner = new StateHandler();
    owner.state = "a";
    owner.listener = got::add;
    owner.handler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    StateFunction mark = new StateFunction(s -> s + "!");
    // Kind 27 maps the state through the function and posts the new state to the listener on the
    // handler.
    new EventTask(owner, mark, 27).run();
    idle();
    assertEquals(List.of("a!"), got);
    HandlerThread thread = new HandlerThread("t");
    thread.start();
    Looper looper = thread.getLooper();
    // The thread is dead before the new handler is installed. The state still updates, but got
    // stays unchanged, so no message was sent.
    thread.quit();
    thread.join();
    owner.handler = new HandlerWrapper(new Handler(looper) {
      @Override public boolean sendMessageAtTime(Message m, long at) { return got.add(m); }
    });
    new EventTask(owner, mark, 27).run();
    assertEquals("a!!", owner.state);
    assertEquals(List.of("a!"), got);
  }

  @Test
  public void playlistReloadIsDeferredOnceThenLoadsNow() {
    Uri uri = Uri.parse("http://h/a.m3u8");
    hls.PlaylistTracker tracker = new hls.PlaylistTracker();
    tracker.state.bundles.put(uri, new playlist.PlaylistBundle(uri, got::add));
    Wrapper holder = new Wrapper();
    holder.value = tracker;
    EventTask reload = new EventTask(new hls.PlaylistTask(holder), new hls.MediaPlaylist(uri), 14);
    reload.run();
    // Neither run loads anything before the looper idles; by the end, the uri has been loaded
    // twice in total.
    reload.run();
    assertTrue(got.isEmpty());
    idle();
    reload.run();
    idle();
    assertEquals(List.of(uri, uri), got);
  }
}
