package unnamed

import android.content.Context

/** Voice input under the name the chat screen creates it by (Request is the implementation). */
class VoiceRecognizer(context: Context) : SpeechController(context)

/** The chat screen's name for the voice input state. */
typealias VoiceState = SpeechState
