package unnamed;

/** A vault field's type (Attachment) under the name the vault's mapper and saver use. */
public interface FieldType {
    Attachment password = Attachment.password;

    boolean isSensitive();

    boolean isSecret();
}
