package unnamed;

/**
 * One searchable item for Painting.rank (NoteSearchCoroutine's search), with its id, the text a
 * query is looked for in, the weight each query word found in it counts for, and when it was last changed (epoch ms).
 */
public final class SearchDocument {
    public final long id;
    public final String text;
    public final int weight;
    public final long updatedAt;

    public SearchDocument(long id, String text, int weight, long updatedAt) {
        this.id = id;
        this.text = text;
        this.weight = weight;
        this.updatedAt = updatedAt;
    }
}
