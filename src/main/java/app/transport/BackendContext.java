package app.transport;

import android.content.Context;
import time.Clock;

// What a backend factory gets: the application context, a wall clock, an uptime clock and the backend name.
public final class BackendContext {
  public final Context context;
  public final Clock wallClock;
  public final Clock monotonicClock;
  public final String backendName;

  public BackendContext(Context context, Clock wallClock, Clock monotonicClock, String backendName) {
    this.context = context;
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
    this.backendName = backendName;
  }
}
