package unnamed;

/** SchemaBuilder under the short name ComposeSupport.buildObjectSchema creates it by. */
public final class a25 extends SchemaBuilder {
}
