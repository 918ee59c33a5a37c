/*
 * Schedules an event for upload with all work done on the executor, so schedule returns at once.
 * It looks up the backend named by the transport context and lets that backend decorate the event.
 * The event is then persisted and a work run is requested, both inside one guarded critical
 * section. The callback gets null on success, or the exception when the backend is missing or any
 * step throws.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultEventScheduler implements Scheduler {
    /**
     * The logger is named after TransportRuntime, not this class, so its records appear under that name.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;

    public final WorkScheduler workScheduler;

    public final BackendRegistry backendRegistry;

    public final SynchronizationGuard guard;

    public final EventStore eventStore;

    public DefaultEventScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    /**
     * On the executor: the backend decorates the event, which is stored and its upload scheduled
     * under the guard; the callback hears of the outcome.
     */
    @Override
    public final void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
        this.executor.execute(() -> {
            try {
                TransportBackend backend = this.backendRegistry.get(transportContext.getBackendName());
                // An unregistered backend name fails only this event: a warning is logged, the
                // callback gets an IllegalArgumentException, and nothing is persisted or
                // scheduled.
                if (backend == null) {
                    String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                    logger.warning(message);
                    callback.onSchedule(new IllegalArgumentException(message));
                    return;
                }
                EventInternal decorated = backend.decorate(event);
                // Persisting and scheduling run in a single runCriticalSection call; the lambda
                // returns null only because the call expects a result.
                this.guard.runCriticalSection(() -> {
                    this.eventStore.persist(transportContext, decorated);
                    this.workScheduler.schedule(transportContext, 1);
                    return null;
                });
                callback.onSchedule(null);
            } catch (Exception e) {
                logger.warning("Error scheduling event " + e.getMessage());
                callback.onSchedule(e);
            }
        });
    }
}
