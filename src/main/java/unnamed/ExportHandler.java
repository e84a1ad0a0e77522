package unnamed;

/**
 * What the backup export form's button calls: with whether images go in, then the password (the
 * order ContentFactory 22 takes them in).
 */
public interface ExportHandler extends Function2<Object, Object, Object> {
}
