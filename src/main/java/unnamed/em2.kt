package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback

/** The real HapticFeedback under the chat screen's short name. */
typealias em2 = HapticFeedback
