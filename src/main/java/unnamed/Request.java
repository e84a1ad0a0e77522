package unnamed;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Voice input: runs the platform speech recognizer, keeps its progress in state (through
 * SpeechRecognitionListener) and hands the final text to the submitter.
 */
public class Request {
    public final Context context;
    public final MutableStateFlow<SpeechState> state = StateFlowKt.MutableStateFlow(new SpeechState(false, null, 15));
    public TextSubmitter submitter;
    public SpeechRecognizer speechRecognizer;

    public Request(Context context) {
        this.context = context;
    }

    /** Starts listening; the final text goes to submitter. */
    public void start(TextSubmitter submitter) {
        this.submitter = submitter;
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
            speechRecognizer.setRecognitionListener(new SpeechRecognitionListener(this));
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        speechRecognizer.startListening(intent);
    }

    /** Stops listening; the recognizer still delivers what it heard. */
    public void stop() {
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
    }
}
