package unnamed;

import androidx.compose.foundation.Indication;

/** The real Indication under its short name. */
public interface wx4 extends Indication {
}
