/*
 * Passes the given TypefaceCache straight to the LogUtil superclass constructor and adds nothing
 * else.
 */
package app.backend;

import app.camera.LogUtil;

import typeface.TypefaceCache;

public final class DefaultBackend extends LogUtil {
  public DefaultBackend(final TypefaceCache helper) {
    super(helper);
  }
}
