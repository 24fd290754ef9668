/*
 * Provides a singleton ProxySelector that answers every non-null URI with a one-element list
 * holding Proxy.NO_PROXY, which means a direct connection. Connection failures reported to it are
 * ignored.
 */
package y8;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * An implementation of {@link ProxySelector} that does not direct to any
 * proxy.
 */
public final class NoProxySelector extends ProxySelector {
  public static final NoProxySelector INSTANCE = new NoProxySelector();

  /**
   * The private constructor leaves INSTANCE as the only instance.
   */
  private NoProxySelector() {}

  @Override public void connectFailed(URI uri, SocketAddress socketAddress, IOException ioe) {}

  @Override public List<Proxy> select(URI uri) {
    // A null URI throws IllegalArgumentException instead of yielding a list.
    if (uri == null) {
      throw new IllegalArgumentException("uri must not be null");
    }
    return CollectionsKt.listOf(Proxy.NO_PROXY);
  }
}
