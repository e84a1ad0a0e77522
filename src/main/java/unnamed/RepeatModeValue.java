package unnamed;

import androidx.compose.animation.core.RepeatMode;

/** The real RepeatMode (a final enum) under its short name; real gives the library's value. */
public enum RepeatModeValue {
    Restart(RepeatMode.Restart),
    Reverse(RepeatMode.Reverse);

    public final RepeatMode real;

    RepeatModeValue(RepeatMode real) {
        this.real = real;
    }
}
