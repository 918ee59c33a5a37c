// Stands in for a merged class of unknown origin that GlideUtil only constructs with a kind (1 or 2); nothing calls it.
package common;

public final class Runner {
    public final int kind;

    public Runner(int kind) {
        this.kind = kind;
    }
}
