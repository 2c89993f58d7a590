/*
 * Supplies a new o50 instance on each call to a.
 */
package e.j.b.b.e.a;

public final class zl0 implements d23 {
    @Override
    public final Object a() {
        return new o50();
    }
}
