package unnamed;

/** MainActivity's companion object; its constants (the scrim colours) are MainActivity's static fields. */
public final class MainActivityHelper {
}
