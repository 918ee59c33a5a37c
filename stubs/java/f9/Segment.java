// Stands in for kotlinx.coroutines' internal Segment (not reachable in the served jar): id d, isRemoved c(), remove d().
package f9;

public class s_2 extends d_2 {
    public final long d;
    private volatile boolean removed;

    public s_2(long id) {
        this.d = id;
    }

    /** A removed segment counts as removed only while it is not the tail. */
    public boolean c() {
        return removed && b.get(this) != null;
    }

    public void d() {
        removed = true;
    }
}
