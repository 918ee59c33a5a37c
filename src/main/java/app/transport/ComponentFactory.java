package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import javax.inject.Provider;

// Each kind builds a different component from the same four providers.
public final class ComponentFactory implements Factory {
    public final int kind;
    public final Provider contextProvider;
    public final Provider storeProvider;
    public final Provider clientProvider;
    public final Provider clockProvider;

    /**
     * Providers are stored by position: the second goes to storeProvider, the third to
     * clientProvider and the fourth to clockProvider.
     */
    public ComponentFactory(Provider contextProvider, Provider storeProvider, Factory clientProvider, Provider clockProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Each call asks the providers again and builds a new instance.
     */
    @Override
    public final Object get() {
        int kind;

        Provider clockProvider;
        kind = this.kind;
        clockProvider = this.clockProvider;
        Provider clientProvider = this.clientProvider;
        Provider storeProvider = this.storeProvider;
        Provider contextProvider = this.contextProvider;
        switch (kind) {
            // Kind 0 expects a Context, an EventStore, a SchedulerConfig and a Clock from the providers in
            // order. A provider of another type fails at the cast.
            case 0:
                Context context = (Context) contextProvider.get();
                EventStore eventStore = (EventStore) storeProvider.get();
                SchedulerConfig config = (SchedulerConfig) clientProvider.get();
                Clock clock = (Clock) clockProvider.get();
                return new JobInfoScheduler(context, eventStore, config);
            // Every other kind reads the same providers as an Executor, an EventStore, a WorkScheduler
            // and a SynchronizationGuard, in WorkInitializer's argument order.
            default:
                Executor executor = (Executor) contextProvider.get();
                EventStore store = (EventStore) storeProvider.get();
                WorkScheduler workScheduler = (WorkScheduler) clientProvider.get();
                SynchronizationGuard guard = (SynchronizationGuard) clockProvider.get();
                return WorkInitializer_Factory.newInstance(executor, store, workScheduler, guard);
        }
    }
}
