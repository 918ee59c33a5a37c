// Stands in for a merged class of unknown origin that GlideUtil only constructs with a kind (24); nothing calls it.
package bitmap;

public final class DispatcherPool {
    public final int kind;

    public DispatcherPool(int kind) {
        this.kind = kind;
    }
}
