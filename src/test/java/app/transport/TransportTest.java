/*
 * Checks TaskCallback against the objects it completes. Selector 0 on a ContextHolder yields the
 * config that BackendRegistry needs. Selector 3 finalizes a RecordingSession, and selector 0 on a
 * Completer settles its future.
 */
package app.transport;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import camera.CameraException;
import com.google.android.datatransport.cct.CctBackendFactory.CctBackend;
import concurrent.Completer;
import content.UriResource;
import holder.ContextHolder;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.TripleHolder;
import video.RecordingSession;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
  @Test
  public void backendPerNameWithItsConfig() {
    TripleHolder config = (TripleHolder) new TaskCallback(0, new ContextHolder(RuntimeEnvironment.getApplication())).get();
    BackendRegistry registry = new BackendRegistry(RuntimeEnvironment.getApplication(), config);
    CctBackend cct = (CctBackend) registry.getBackend("cct");
    // Backends are cached per name.
    assertSame(cct, registry.getBackend("cct"));
    assertSame(RuntimeEnvironment.getApplication(), cct.context.context);
    assertEquals("cct", cct.context.backendName);
    // The wall clock must read roughly now; the monotonic clock is the config's third value.
    assertTrue(Math.abs(cct.context.wallClock.getTime() - System.currentTimeMillis()) < 1000);
    assertSame(config.third, cct.context.monotonicClock);
    // An unknown name gives null and caches nothing.
    assertNull(registry.getBackend("nope"));
    assertFalse(registry.backends.containsKey("nope"));
  }

  int finalized(Object source, boolean ignore, boolean fail) {
    RecordingSession session = new RecordingSession();
    session.inProgressRecording = new RecordingSession.Recording();
    session.inProgressRecording.ignoreEncodingErrors = ignore;
    session.source = source;
    // Starting code 4 shows which outcomes overwrite it.
    session.recordingError = 4;
    if (fail) new TaskCallback(3, session).onFailure(new RuntimeException());
    else new TaskCallback(3, session).onSuccess(List.of());
    return session.finalizedError;
  }

  @Test
  public void recordingFinalized() {
    // Failure gives 8 without a source, 6 with one, and -1 when encoding errors are ignored;
    // success keeps 4.
    assertEquals(8, finalized(null, false, true));
    assertEquals(6, finalized("src", false, true));
    assertEquals(-1, finalized("src", true, true));
    assertEquals(4, finalized(null, false, false));
    // Failure on a session with no in-progress recording throws.
    assertThrows(IllegalStateException.class, () -> new TaskCallback(3, new RecordingSession()).onFailure(new Exception()));
  }

  @Test
  public void completerAndUri() throws Exception {
    Completer benign = new Completer();
    // A CameraException is treated as benign: the future completes with null.
    new TaskCallback(0, benign).onFailure(new CameraException("closed"));
    assertNull(benign.future.get());
    Completer failed = new Completer();
    Exception error = new Exception("x");
    // Other errors fail the future with that same exception as cause.
    new TaskCallback(0, failed).onFailure(error);
    assertSame(error, assertThrows(ExecutionException.class, failed.future::get).getCause());
    Completer done = new Completer();
    new TaskCallback(0, done).onSuccess(null);
    assertTrue(done.future.isDone());
    // Built from a content URI and clip description, the target is a UriResource.
    Object target = new TaskCallback(Uri.parse("content://a/b"), new ClipDescription("l", new String[] {"image/png"}), null).target;
    assertTrue(target instanceof UriResource);
  }
}
