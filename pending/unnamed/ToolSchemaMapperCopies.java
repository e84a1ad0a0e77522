package unnamed;

/**
 * A copy of a library internal that was ToolSchemaMapper kind 3 (CoroutineDispatcher.Key's safe cast, which
 * TaskDispatcher's copy of that key builds); no job path reaches it and w51 exists in no file, so it waits here.
 */
public final class ToolSchemaMapperCopies implements ef2 {
    public final byte kind;

    public ToolSchemaMapperCopies(byte b) {
        this.kind = b;
    }

    @Override
    public final Object l(Object m) {
        CoroutineContextElement coroutineContextElement = (CoroutineContextElement) m;
        // Elements that are not w51 give null, not an exception.
        return coroutineContextElement instanceof w51 ? (w51) coroutineContextElement : null;
    }
}
