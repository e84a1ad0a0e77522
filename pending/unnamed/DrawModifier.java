/*
 * Draws by passing each content drawing scope to the drawer function.
 */
package unnamed;

public final class DrawModifier extends ModifierNode implements DrawingModifier {
    public Function1 drawer;

    @Override
    public final void w(ContentDrawingScope scope) {
        this.drawer.l(scope);
    }
}
