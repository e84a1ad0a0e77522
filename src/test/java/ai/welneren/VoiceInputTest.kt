package ai.welneren

import android.os.Bundle
import android.speech.SpeechRecognizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import unnamed.TextSubmitter
import unnamed.VoiceRecognizer

/** The chat's voice input: what the recognizer hears shows while it listens, the final text is sent, and a miss is explained. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class VoiceInputTest {
    private fun heard(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    @Test
    fun theHeardTextIsSentAndAMissExplained() {
        val app = RuntimeEnvironment.getApplication()
        val voice = VoiceRecognizer(app)
        val sent = mutableListOf<String>()
        voice.start(TextSubmitter { sent += it })
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnPartialResults(heard("buy"))
        assertEquals("buy", voice.state.value.partialText)
        recognizer.triggerOnResults(heard("buy milk"))
        assertEquals(listOf("buy milk"), sent)
        assertEquals("", voice.state.value.partialText)

        voice.start(TextSubmitter { sent += it })
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertEquals(app.getString(R.string.speech_error_no_match), voice.state.value.error)
        assertEquals(1, sent.size)
    }
}
