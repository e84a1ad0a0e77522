/*
 * A dispose action whose effect depends on the kind byte: kind 6 destroys a SpeechController's
 * recognizer, kind 8 clears window flag 8192 on an Activity, and every other kind cancels the
 * target as a CancelableTask with a null argument.
 */
package unnamed;

import android.app.Activity;
import android.speech.SpeechRecognizer;
import android.view.ActionMode;

public final class Wrapper2 implements DisposeAction {
   public final byte kind;
   public final Object target;

   public Wrapper2(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void dispose() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 6: {
         SpeechController speech = (SpeechController)target;
         SpeechRecognizer recognizer = speech.speechRecognizer;
         if (recognizer != null) {
            recognizer.destroy();
         }
         // The field is cleared after destroy, so a repeated dispose skips destroy, and a
         // recognizer that is already null is left alone.
         speech.speechRecognizer = null;
         return;
      }
      case 8:
         ((Activity)target).getWindow().clearFlags(8192);
         return;
      default:
         ((CancelableTask)(Cancelable)target).cancel(null);
         return;
      }
   }
}
