package unnamed;

public final class StateHolder3 {
    public final StateCell state = AppUiUtils.createStateHolder(null);
}
