/*
 * Holds one shared al1 instance, created once when the class loads.
 */
package e.j.b.b.e.a;

public final class zk1 {
   public static final al1 a = new al1();
}
