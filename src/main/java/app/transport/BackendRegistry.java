/*
 * Creates backends by name on first request and caches them, so each name is built at most once
 * per registry. Construction hands the factory a BackendContext made from the config's three
 * values and the name.
 */
package app.transport;

import android.content.Context;

import time.Clock;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import util.TripleHolder;

import provider.Recorder;

public final class BackendRegistry {
  public final Recorder factories;
  public final HashMap<String, Backend> backends;
  public final TripleHolder config;

  public final synchronized Backend getBackend(final String backendName) {
    if (backends.containsKey(backendName)) return backends.get(backendName);
    final CctBackendFactory factory = factories.getBackendFactory(backendName);
    // An unknown name returns null and is not cached, so later calls look it up again.
    if (factory == null) return null;
    final Backend backend =
        factory.create(
            new BackendContext(
                (Context) config.first, (Clock) config.second, (Clock) config.third, backendName));
    backends.put(backendName, backend);
    return backend;
  }

  public BackendRegistry(final Context context, final TripleHolder config) {
    this.backends = new HashMap<>();
    this.factories = new Recorder(context);
    this.config = config;
  }
}
