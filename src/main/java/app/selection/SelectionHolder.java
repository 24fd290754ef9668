/*
 * Process-wide holder for a handler, provider and monitor, reached through the single Instance.
 * The values live in static fields, so every caller sees the same ones, and each getter returns
 * null until its setter runs.
 */
package app.selection;

import Y.A0_2;
import Y.g0_2;

final class SelectionHolder {

    private static g0_2 handler;
    private static A0_2 provider;
    private static a0.a_2 monitor;
    public static final SelectionHolder Instance = new SelectionHolder();

    private SelectionHolder() {}

    public final g0_2 getHandler() {
        return handler;
    }

    public final A0_2 getProvider() {
        return provider;
    }

    public final a0.a_2 getMonitor() {
        return monitor;
    }

    public final void setHandler(g0_2 handler) {
        SelectionHolder.handler = handler;
    }

    public final void setProvider(A0_2 provider) {
        SelectionHolder.provider = provider;
    }

    public final void setMonitor(a0.a_2 monitor) {
        SelectionHolder.monitor = monitor;
    }
}
