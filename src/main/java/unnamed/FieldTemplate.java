/*
 * Describes a form field by key, hint and an Attachment type, with localLabel and englishLabel as
 * extra references to key and hint. Equality, hashing and text output use only key, hint and type.
 */
package unnamed;

public final class FieldTemplate
{
    public final String hint;
    public final String key;
    public final Attachment type;
    /** The form's names: the local (zh) label is key, the English one hint. */
    public final String localLabel;
    public final String englishLabel;
    
    public FieldTemplate(final String key, final String hint, final Attachment type) {
        this.key = key;
        this.hint = hint;
        this.type = type;
        this.localLabel = key;
        this.englishLabel = hint;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldTemplate)) {
            return false;
        }
        final FieldTemplate fieldTemplate = (FieldTemplate)o;
        // type is compared by reference, and a null key or hint throws NullPointerException here.
        return this.key.equals(fieldTemplate.key) && this.hint.equals(fieldTemplate.hint) && this.type == fieldTemplate.type;
    }
    
    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal templates hash alike.
        return this.type.hashCode() + HashUtils.hashWith(this.key.hashCode() * 31, 31, this.hint);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = HashUtils.builder("FieldTemplate(zh=", this.key, "", this.hint, ", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
