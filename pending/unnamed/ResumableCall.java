/*
 * Continuation for owner.loadProfile: resume stores the incoming result in L$0, sets the sign bit
 * of flags and calls loadProfile again with this same object.
 */
package unnamed;

public final class ResumableCall extends Continuation3 {
   public Settings2 settings;
   public ProfileData profileData;
   public int flags;
   public Object L$0;

   public ResumableCall(ChatContextBuilder owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object arg) {
      this.L$0 = arg;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.loadProfile(this);
   }

   public final ChatContextBuilder owner;
}
