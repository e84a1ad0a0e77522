/*
 * Resumes an outer continuation while keeping thread-context values consistent. When the
 * continuation's context has no CoroutineDispatcher, the constructor saves the context and its
 * captured old value in a per-thread holder. afterResume and cleanupAfterCancel restore from that
 * holder, and afterResume then resumes the outer continuation under its own context. The volatile
 * flag records that such state was ever saved, so the restore path can skip the ThreadLocal when
 * nothing was saved.
 */
package unnamed;

public final class ThreadContextCoroutine extends CompletionStageCoroutine {
   private volatile boolean threadLocalIsSet;
   public final ThreadLocal contextHolder = new ThreadLocal<>();

   public ThreadContextCoroutine(Continuation uCont, CoroutineContext context) {
      // ContextElement2.SECOND is added only when the context lacks it, so the element is present
      // exactly once.
      super(uCont, context.get(ContextElement2.SECOND) != null ? context : context.plus(ContextElement2.SECOND));
      if (!(uCont.getContext().get(ActivityLifecycleState.INTERCEPTOR_KEY) instanceof CoroutineDispatcher)) {
         // The value returned by updateContext is restored at once, so the thread's state is
         // unchanged, but that old value is kept for a later restore.
         Object oldValue = LayoutBuilder.updateContext(context, null);
         LayoutBuilder.restoreContext(context, oldValue);
         this.saveThreadContext(context, oldValue);
      }

   }

   @Override
   public final void cleanupAfterCancel() {
      this.restoreThreadContext();
   }

   @Override
   public final void afterResume(Object result) {
      this.restoreThreadContext();
      Object state = AlignmentProvider.getOrThrow(result);
      Continuation completion = this.uCont;
      CoroutineContext context = completion.getContext();
      Object oldValue = LayoutBuilder.updateContext(context, null);
      // When the outer context carries thread elements, updateUndispatchedContext may return a
      // coroutine that takes over the restore; the finally block restores here only when there is
      // none or its isStale returns true.
      ThreadContextCoroutine undispatchedCompletion = oldValue != LayoutBuilder.NO_THREAD_ELEMENTS ? ResultBase.updateUndispatchedContext(completion, context, oldValue) : null;

      try {
         completion.resumeWith(state);
      } finally {
         if (undispatchedCompletion == null || undispatchedCompletion.isStale()) {
            LayoutBuilder.restoreContext(context, oldValue);
         }

      }

   }

   /**
    * Reads and clears this thread's slot; it returns false only when state was saved and the slot
    * is already empty, meaning a restore has consumed it.
    */
   public final boolean isStale() {
      boolean isUndispatched = this.threadLocalIsSet && this.contextHolder.get() == null;
      this.contextHolder.remove();
      return !isUndispatched;
   }

   public final void restoreThreadContext() {
      if (this.threadLocalIsSet) {
         Pair oldState = (Pair)this.contextHolder.get();
         if (oldState != null) {
            LayoutBuilder.restoreContext((CoroutineContext)oldState.first, oldState.second);
         }

         // The slot is cleared after restoring, so a second call on this thread finds nothing and
         // does no work.
         this.contextHolder.remove();
      }

   }

   public final void saveThreadContext(CoroutineContext context, Object oldValue) {
      this.threadLocalIsSet = true;
      this.contextHolder.set(new Pair(context, oldValue));
   }
}
