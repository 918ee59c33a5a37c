package app.transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import p1.u_2;

import q1.g_2;

import u1.j;

public final class DefaultEventScheduler implements EventScheduler {
    /**
     * The logger is named after u_2, not this class, so its records appear under that name.
     */
    public static final Logger logger = Logger.getLogger(u_2.class.getName());
    public final Executor executor;

    public final j eventStore;

    public final g_2 store;

    public final w1.b_2 uploader;

    public final v1.d_2 clock;

    public DefaultEventScheduler(Executor executor, g_2 backendRegistry, j eventStore, v1.d_2 clock, w1.b_2 uploader) {
        this.executor = executor;
        this.store = backendRegistry;
        this.eventStore = eventStore;
        this.clock = clock;
        this.uploader = uploader;
    }
}
