package unnamed;

import android.content.Context;

/** Voice input under the name its dispose code uses (Request is the implementation). */
public class SpeechController extends Request {
    public SpeechController(Context context) {
        super(context);
    }
}
