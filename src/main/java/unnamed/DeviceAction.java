package unnamed;

/** A device row's action (SessionsContent kind 3, kind 10) hands its device to the list's callback, when there is one. */
public final class DeviceAction implements Action {
    public final Function1 onDeviceAction;
    public final DeviceRow device;
    public final byte kind;

    public DeviceAction(Function1 onDeviceAction, DeviceRow device, byte kind) {
        this.onDeviceAction = onDeviceAction;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (onDeviceAction != null) {
            onDeviceAction.invoke(device);
        }
        return kotlin.Unit.INSTANCE;
    }
}
