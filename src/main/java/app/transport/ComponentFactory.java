package app.transport;

import android.content.Context;

import java.util.concurrent.Executor;

import u1.i_2;
import u1.j;

// Each kind builds a different component from the same four providers.
public final class ComponentFactory implements r1.b_2 {
    public final int kind;
    public final z5.a_2 contextProvider;
    public final z5.a_2 storeProvider;
    public final z5.a_2 clientProvider;
    public final z5.a_2 clockProvider;

    /**
     * Providers are stored by position, not by parameter name: the second goes to storeProvider,
     * the third to clientProvider and the fourth to clockProvider.
     */
    public ComponentFactory(z5.a_2 context, z5.a_2 wallClock, r1.b_2 store, z5.a_2 client, int id) {
        this.kind = id;
        this.contextProvider = context;
        this.storeProvider = wallClock;
        this.clientProvider = store;
        this.clockProvider = client;
    }

    /**
     * Each call asks the providers again and builds a new instance.
     */
    @Override
    public final Object get() {
        int kind;

        z5.a_2 clockProvider;
        kind = this.kind;
        clockProvider = this.clockProvider;
        z5.a_2 clientProvider = this.clientProvider;
        z5.a_2 storeProvider = this.storeProvider;
        z5.a_2 contextProvider = this.contextProvider;
        switch (kind) {
            // Kind 0 expects a Context, a v1.d_2, a u1.a_2 and an x1.a_2 from the providers in
            // order. A provider of another type fails at the cast.
            case 0:
                Context context2 = (Context) contextProvider.get();
                v1.d_2 store2 = (v1.d_2) storeProvider.get();
                u1.a_2 client2 = (u1.a_2) clientProvider.get();
                x1.a_2 clock2 = (x1.a_2) clockProvider.get();
                return new u1.c_2(context2, store2, client2);
            // Every other kind reads the same providers as an Executor, a v1.d_2, a j and a
            // w1.b_2, in i_2's argument order.
            default:
                Executor executor = (Executor) contextProvider.get();
                v1.d_2 clock3 = (v1.d_2) storeProvider.get();
                j store3 = (j) clientProvider.get();
                w1.b_2 client4 = (w1.b_2) clockProvider.get();
                return new i_2(executor, clock3, store3, client4);
        }
    }
}
