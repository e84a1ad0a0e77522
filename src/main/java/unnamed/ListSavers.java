package unnamed;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/** Savers under a short name: K a saver keeping a value as a list (the real listSaver). */
public final class ListSavers {
    private ListSavers() {
    }

    public static y05 K(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        Saver saver = ListSaverKt.listSaver(save, restore);
        return new y05((scope, value) -> saver.save((SaverScope) scope, value), saver::restore, (byte) 0);
    }
}
