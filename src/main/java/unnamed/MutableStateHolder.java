package unnamed;

/** A compose state the health card reads and writes (SourcesHealthSection's name for the settings page's MutableState). */
public interface MutableStateHolder extends StateHolder {
}
