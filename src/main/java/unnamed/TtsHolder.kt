package unnamed

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/** The chat's speech engine (the view model builds it) and whether it is reading a reply out now. */
class TtsHolder {
    lateinit var tts: TextToSpeech
    lateinit var ready: MutableStateFlow<Boolean>
    /** True while an utterance is being read out (ready). */
    val busy: MutableStateFlow<Boolean> get() = ready

    /** Reads [text] out in place of whatever is being read. */
    fun speak(text: String) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "reply")
    }
}

/** Once the engine is up, it speaks the app's language. */
class TtsInitListener(private val holder: TtsHolder) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            holder.tts.setLanguage(Locale.forLanguageTag(LocaleProvider.current()))
        }
    }
}

/** Marks the holder as speaking from an utterance's start until it ends or fails. */
class UtteranceListener(private val holder: TtsHolder) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        holder.ready.value = true
    }

    override fun onDone(utteranceId: String?) {
        holder.ready.value = false
    }

    @Deprecated("Deprecated in Android")
    override fun onError(utteranceId: String?) {
        holder.ready.value = false
    }
}
