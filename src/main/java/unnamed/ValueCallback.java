package unnamed;

/** A value-change callback (a Function1) under another name; StateSetter's aliases are ones. */
public interface ValueCallback extends ef2, Callback {
}
