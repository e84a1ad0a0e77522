package unnamed;

// A copy of camera-view's preview stream-state transforms: nothing names it and no screen shows a
// camera preview, so it waits here (README: issues 13 and 17's copies).

public final class StreamingAdapter implements AsyncTransform, Transform {
   public final StreamController owner;

   public StreamingAdapter(StreamController owner) {
      this.owner = owner;
   }

   @Override
   public AsyncResult apply(Object input) {
      return this.owner.pipeline.result();
   }

   @Override
   public Object convert(Object input) {
      // Only switches the owner to STREAMING; the result is always null.
      this.owner.setState(StreamState.STREAMING);
      return null;
   }
}
