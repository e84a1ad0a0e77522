package unnamed;

import java.util.Map;

/** The saved states of a saveable state holder, by key (a Map). */
public interface StateConfig extends Map {
}
