/*
 * Exposes a named rectangle as an InsetsProvider whose four edges are read from a state holder
 * that the constructor creates from the initial bounds. Each edge getter ignores density and
 * layout direction and returns the matching field of the current bounds, so a setBounds call
 * changes what later calls return. Equality compares the name and the current bounds, while the
 * hash uses the name alone.
 */
package unnamed;

public final class LazyRect implements InsetsProvider {
    public final String name;
    public final StateCell boundsLazy;

    public LazyRect(Bounds initial, String name) {
        this.name = name;
        this.boundsLazy = AppUiUtils.createStateHolder(initial);
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return this.bounds().bottom;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return this.bounds().top;
    }

    @Override
    public final int getRight(ScreenDensity density, LayoutDir direction) {
        return this.bounds().right;
    }

    @Override
    public final int getLeft(ScreenDensity density, LayoutDir direction) {
        return this.bounds().left;
    }

    public final Bounds bounds() {
        return (Bounds) this.boundsLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LazyRect)) {
            return false;
        }
        return ObjectUtils.areEqual(this.name, ((LazyRect) other).name)
                && ObjectUtils.areEqual(this.bounds(), ((LazyRect) other).bounds());
    }

    public final void setBounds(Bounds bounds) {
        this.boundsLazy.setValue(bounds);
    }

    @Override
    public final int hashCode() {
        // Hashing only the name keeps hashCode consistent with equals, because equal objects share
        // a name, and the hash stays the same when the bounds change.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        int left = this.bounds().left;
        int top = this.bounds().top;
        int right = this.bounds().right;
        int bottom = this.bounds().bottom;
        return new StringBuilder(this.name).append("(left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom=").append(bottom).append(")").toString();
    }
}
