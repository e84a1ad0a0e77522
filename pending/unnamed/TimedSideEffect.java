/*
 * Composable content lambda that applies a style and a time value around a callback, chosen by
 * kind. Both branches skip to the group end when the changed bits say not to run, and both return
 * Unit.
 */
package unnamed;

public final class TimedSideEffect implements SuspendFunction2 {
   public final byte kind;
   public final long time;
   public final Object owner;
   public final FunctionBase callback;

   public TimedSideEffect(long time, Object owner, FunctionBase callback, byte kind) {
      this.kind = kind;
      this.time = time;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      byte kind = this.kind;
      Unit2 unit = Unit2.INSTANCE;
      FunctionBase callback = this.callback;
      Object owner = this.owner;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)arg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Kind 0 reads the body style from the current type-scale local and wraps owner and
            // callback in content remembered under a fixed key. It then provides that content
            // together with the time and style.
            Style2 style = ((TypeScale)composer.consume(TypeLocals.LOCAL_TYPE_SCALE)).body;
            ComposableContent content = ComposableLambdas.remember(417635459, new ScopedContent((LayoutScope)owner, (Function3)callback, (byte)1), composer);
            ContentStyles.provide(this.time, style, content, composer, 384);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)arg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Other kinds expect owner to be a Style2 and callback a SuspendFunction2; if the
            // constructor received other types, these casts throw ClassCastException.
            Style2 style = (Style2)owner;
            SuspendFunction2 content = (SuspendFunction2)callback;
            AppHelpers2.styledContent(this.time, style, content, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
