package ai.welneren

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSpeechRecognizer
import unnamed.TextSubmitter
import unnamed.VoiceRecognizer

/** The chat's voice input: what the recognizer hears shows while it listens, the final text is sent, and a miss is explained. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoiceInputTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun heard(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    private fun awaitShown(text: String) = compose.waitUntil(30_000) { compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty() }

    /** From the start, with the microphone allowed: the chat's voice button listens, the partial text shows, the heard text is the user's message. */
    @Test
    fun theHeardTextIsSentFromTheChat() {
        startApp().use { app ->
            useStubModel(app.services, app.stubs)
            shadowOf(app.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            compose.tap("Assistant")
            compose.tap(app.activity.getString(R.string.chat_voice))
            compose.waitUntil(30_000) { compose.waitForIdle(); ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
            val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            recognizer.triggerOnReadyForSpeech(Bundle()) // listening: the voice orb shows
            recognizer.triggerOnPartialResults(heard("buy"))
            awaitShown("buy") // the voice orb's partial text
            recognizer.triggerOnResults(heard("buy milk"))
            awaitShown("buy milk") // the user's message in the chat
        }
    }

    /** From the start, without the microphone: the chat's voice button asks for it, and once it is allowed the recognizer listens and the heard text is sent. */
    @Test
    fun theVoiceButtonListensOnceTheMicrophoneIsAllowed() {
        startApp().use { app ->
            useStubModel(app.services, app.stubs)
            compose.tap("Assistant")
            compose.tap(app.activity.getString(R.string.chat_voice))
            app.answerPermissions(compose, allow = true)
            compose.waitUntil(30_000) { compose.waitForIdle(); ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard("buy milk"))
            awaitShown("buy milk")
        }
    }

    /** A miss (no match) is explained in the recognizer's state and sends nothing. */
    @Test
    fun aMissIsExplainedAndSendsNothing() {
        val app = RuntimeEnvironment.getApplication()
        val voice = VoiceRecognizer(app)
        val sent = mutableListOf<String>()
        voice.start(TextSubmitter { sent += it })
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertEquals(app.getString(R.string.speech_error_no_match), voice.state.value.error)
        assertEquals(emptyList<String>(), sent)
    }
}
