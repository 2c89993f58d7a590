/*
 * Keeps a single default zl instance and registers it with yx2. Its u method maps numbered action
 * codes to a flag, field info, new instances or that default.
 */
package e.j.b.b.e.a;

public final class zl extends yx2<zl, xl> implements az2 {
   private static final zl zzf = new zl();
   private int zzb;
   private int zze;

   static {
      // Runs after zzf is assigned, so yx2 receives the built default.
      yx2.t(zl.class, zzf);
   }

   @Override
   public final Object u(int action, Object arg1, Object arg2) {
      // Codes start at 1, so code 1 becomes case 0; codes 2 and 7 reach default and return null.
      switch (action - 1) {
          case 0: {
            return (byte) 1;
          }
          case 2: {
            Object[] fieldInfo = new Object[]{"", "", yl.a};
            zl defaultInstance = zl.zzf;
            return new jz2(defaultInstance, "", fieldInfo);
          }
          case 3: {
            return new zl();
          }
          case 4: {
            return new xl();
          }
          case 5: {
            return zl.zzf;
          }
          default: {
              break;
           }
       }
      return null;
   }

   public static zl v() {
    return zzf;
   }
}
