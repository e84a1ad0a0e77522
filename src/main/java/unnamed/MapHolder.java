package unnamed;

import java.util.Map;

/** A remembered map (written from its one maker, IconFactory 6, which gives it an empty insertion-ordered map). */
public class MapHolder {
    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
