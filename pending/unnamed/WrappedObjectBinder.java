/*
 * Keeps one object in a BaseComponent built with the IObjectWrapper descriptor.
 */
package unnamed;

public final class WrappedObjectBinder extends BaseComponent {
    public final Object wrapped;

    public WrappedObjectBinder(Object obj) {
        super("com.google.android.gms.dynamic.IObjectWrapper", (byte) 2);
        this.wrapped = obj;
    }
}
