/*
 * Fixed PlacementResult holding a width, a height, a values map and a source function, each
 * returned unchanged by its getter. The map is stored as it was passed in.
 */
package unnamed;

import java.util.Map;

public final class MapBackedInfo implements PlacementResult {
    public final int width;
    public final int height;
    public final Map values;
    public final Function1 source;

    public MapBackedInfo(int width, int height, Map values, Function1 source) {
        this.width = width;
        this.height = height;
        this.values = values;
        this.source = source;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final Map getValues() {
        return values;
    }

    /**
     * No resources are held, so closing does nothing.
     */
    @Override
    public final void close() {
    }

    @Override
    public final Function1 getSource() {
        return source;
    }
}
