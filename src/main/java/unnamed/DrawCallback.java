package unnamed;

/** A draw block: it draws into the draw scope it is handed (a NodeDrawScope behind the content). */
public interface DrawCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
