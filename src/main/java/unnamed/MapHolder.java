package unnamed;

import java.util.Map;

/** A remembered map (IconFactory 6 makes it with an empty insertion-ordered map). */
public class MapHolder {
    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
