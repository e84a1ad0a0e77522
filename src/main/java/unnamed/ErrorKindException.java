/*
 * Checked exception carrying a ZipError; its message is the constant's name.
 */
package unnamed;

public final class ErrorKindException extends Exception {
   public final ZipError kind;

   public ErrorKindException(ZipError kind) {
      super(kind.name());
      this.kind = kind;
   }
}
