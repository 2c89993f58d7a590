/*
 * A subclass of al2 built from an am2 source and an oh2 function. Its z method applies the
 * function to an input, and y passes a result to k.
 */
package e.j.b.b.e.a;

public final class zk2<I, O> extends al2 {
   public zk2(am2<? extends I> source, oh2<? super I, ? extends O> function) {
      super(source, function);
   }

   @Override
   public final void y(Object result) {
      k(result);
   }

   @Override
   public final Object z(Object function, Object input) throws Exception {
      return ((oh2) function).apply(input);
   }
}
