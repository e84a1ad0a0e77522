package unnamed;

import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.NoteEntity;

/**
 * A row of a list, chosen by kind: 5 a note (LambdaDispatcher's notes list; opens the note), 6 a memory (ScreenCallback
 * 24; selects it). index is the row's position.
 */
public final class NoteRow implements tf2 {
    public final byte kind;
    public final int index;
    public final Object entity;
    public final Object target;

    public NoteRow(byte kind, int index, Object entity, Object target) {
        this.kind = kind;
        this.index = index;
        this.entity = entity;
        this.target = target;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        if (kind == 5) {
            NoteContents.noteRow((NoteEntity) entity, (Navigator) target, c, 0);
        } else {
            NoteContents.memoryRow((MemoryEntity) entity, (androidx.compose.runtime.MutableState) target, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
