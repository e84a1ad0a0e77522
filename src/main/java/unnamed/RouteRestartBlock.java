package unnamed;

/** Kind 1 composes the bottom bar again for its route with its changed flags. */
public final class RouteRestartBlock implements sf2 {
    public final String route;
    public final int changed;
    public final byte kind;

    public RouteRestartBlock(String route, int changed, byte kind) {
        this.route = route;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        NavBarContents.BottomNavBar(route, (ug2) composer, ChangedFlags.U(changed | 1));
        return Unit2.INSTANCE;
    }
}
