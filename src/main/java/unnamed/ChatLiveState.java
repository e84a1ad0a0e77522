/*
 * Immutable snapshot of a chat reply in progress: the streamed text so far, a thinking flag and an
 * optional activity hint. New states come from copy, which keeps or replaces each field according
 * to a bit mask. Equality and hashing cover all three fields.
 */
package unnamed;

public final class ChatLiveState {
   /** Nothing streamed, not thinking, no activity: the state a new reply starts from. */
   public static final ChatLiveState idle = new ChatLiveState("", null, false);

   public final String streaming;
   public final boolean thinking;
   public final String activity;

   public ChatLiveState(String streaming, String activity, boolean thinking) {
      // Throws on null, so streaming text is never null; activity may be null.
      streaming.getClass();
      this.streaming = streaming;
      this.thinking = thinking;
      this.activity = activity;
   }

   // The fields under the names the chat view model reads: the live text, the typing
   // indicator (thinking) and the activity hint.
   public final String getText() {
      return this.streaming;
   }

   public final boolean getInputEnabled() {
      return this.thinking;
   }

   public final String getAction() {
      return this.activity;
   }

   public ChatLiveState(int mask) {
      // Gives empty text and no activity; thinking is true unless bit 2 is set, so mask 0 yields
      // thinking true and mask 2 yields false.
      this("", null, (mask & 2) == 0);
   }

   /**
    * Mask bit 1 keeps the old text, bit 2 the old thinking flag and bit 4 the old activity; a
    * clear bit takes the argument instead, and for the text that means "". Example: mask 1 with
    * thinking false and activity "search" keeps the text, sets thinking false and sets activity
    * "search".
    */
   public static ChatLiveState copy(ChatLiveState state, boolean thinking, String activity, int mask) {
      String streaming;
      if((mask & 1) != 0) {
         streaming = state.streaming;
      } else {
         streaming = "";
      }

      boolean newThinking = (mask & 2) != 0 ? state.thinking : thinking;
      String newActivity = (mask & 4) != 0 ? state.activity : activity;

      streaming.getClass();
      return new ChatLiveState(streaming, newActivity, newThinking);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ChatLiveState)) {
            return false;
         }

         ChatLiveState state = (ChatLiveState)other;
         if(!EqualityUtils.areEqual(this.streaming, state.streaming)) {
            return false;
         }

         if(this.thinking != state.thinking) {
            return false;
         }

         if(!EqualityUtils.areEqual(this.activity, state.activity)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Text hash times 31 is mixed with the thinking flag, and the activity hash is added last,
      // with 0 standing for a null activity.
      int result = Hashing.mixBoolean(this.streaming.hashCode() * 31, 31, this.thinking);
      String activity = this.activity;
      return result + (activity == null?0:activity.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChatLive(streaming=");
      builder.append(this.streaming);
      builder.append(", thinking=");
      builder.append(this.thinking);
      builder.append(", activity=");
      return HashUtils.finish(builder, this.activity, ")");
   }
}
