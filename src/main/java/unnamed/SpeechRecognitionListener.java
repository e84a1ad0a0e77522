/*
 * Feeds SpeechRecognizer callbacks into viewModel.state as SpeechState values. Partial results,
 * RMS changes and end of speech write copies of the current state. Ready-for-speech, final results
 * and errors replace the state outright. Final results also hand non-empty text to
 * viewModel.submitter, and errors carry a localized message. Beginning of speech, buffers and
 * events are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final Request viewModel;

    public SpeechRecognitionListener(Request viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        // A null bundle, a missing list or an empty list all become an empty string; only the
        // first match is used.
        ArrayList<String> matches = partialResults != null ? partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        String text = matches != null ? (String) CollectionUtils.firstOrNull(matches) : null;
        if (text == null) text = "";
        viewModel.state.setValue(SpeechState.copy((SpeechState) viewModel.state.getValue(), false, text, 0f, 13));
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // Maps the level linearly onto 0 to 1 as (rmsdB + 2) / 12, so -2 dB gives 0, 4 dB gives
        // 0.5, and 10 dB or more clamps to 1.
        viewModel.state.setValue(SpeechState.copy((SpeechState) viewModel.state.getValue(), false, null, MathClamp.coerceIn((rmsdB + 2f) / 12f, 0f, 1f), 11));
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> matches = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        String text = matches != null ? (String) CollectionUtils.firstOrNull(matches) : null;
        if (text == null) text = "";
        // The state is replaced before submitting, and empty text is never submitted.
        viewModel.state.setValue(new SpeechState(false, null, 15));
        if (!StringUtils.isEmpty(text)) {
            viewModel.submitter.submit(text);
        }
    }

    @Override public void onError(int error) {
        // Network and network-timeout errors share one message, as do speech timeout and no match.
        // Permission errors get their own message, and any other code is formatted into a generic
        // message.
        String msg;
        //用本地化字符串显示错误信息
        if (error == SpeechRecognizer.ERROR_NETWORK_TIMEOUT || error == SpeechRecognizer.ERROR_NETWORK) {
            msg = LocalizedContextHolder.getString(R.string.speech_error_network);
        } else if (error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT || error == SpeechRecognizer.ERROR_NO_MATCH) {
            msg = LocalizedContextHolder.getString(R.string.speech_error_no_match);
        } else if (error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS) {
            msg = LocalizedContextHolder.getString(R.string.speech_error_permission);
        } else {
            msg = LocalizedContextHolder.formatString(R.string.speech_error_other, error);
        }
        viewModel.state.setValue(new SpeechState(false, msg, 7));
    }
    @Override public void onReadyForSpeech(Bundle params) { viewModel.state.setValue(new SpeechState(true, null, 14)); }
    @Override public void onBeginningOfSpeech() { }
    @Override public void onEndOfSpeech() { viewModel.state.setValue(SpeechState.copy((SpeechState) viewModel.state.getValue(), false, null, 0f, 14)); }
    @Override public void onBufferReceived(byte[] buffer) { }
    @Override public void onEvent(int eventType, Bundle params) { }
}
