package unnamed;

public abstract class SignalConstants {
   /**
    * Created once at class load from 0 and shared by all users.
    */
   public static final RefCount ZERO_SIGNAL = RuntimeHelpers.createRefCount(0);
}
