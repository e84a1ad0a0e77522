package unnamed;

public final class StateResetter implements Action {
    public final byte classId;
    public final StateHolder3 $viewModel;

    public StateResetter(StateHolder3 stateHolder3, byte classId) {
        this.classId = classId;
        this.$viewModel = stateHolder3;
    }

    @Override
    public final Object run() {
        UnitResult unit = UnitResult.INSTANCE;
        StateHolder3 stateHolder3 = this.$viewModel;
        switch (this.classId) {
            case 0:
                stateHolder3.state.setValue(new DefaultValueProvider((byte) 29));
                return unit;
            default:
                stateHolder3.state.setValue(null);
                return unit;
        }
    }
}
