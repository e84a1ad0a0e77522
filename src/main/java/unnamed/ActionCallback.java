package unnamed;

/** Kotlin's Function0 as the settings rows' click callbacks are typed. */
public interface ActionCallback extends Function0<Object> {
}
