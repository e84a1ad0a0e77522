package unnamed;

/** A flow of Room's observable query (Painting.observeTables) under the name the asset screens use. */
public interface TableFlow extends ReplyFlow {
}
