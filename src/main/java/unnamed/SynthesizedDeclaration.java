package unnamed;

/** Marks a record's generated serializer, as kotlinx.serialization's plugin does. */
public @interface SynthesizedDeclaration {
}
