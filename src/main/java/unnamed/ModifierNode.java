package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The files' base of modifier nodes: the real Modifier.Node. activate and deactivate are the
 * files' names for onAttach and onDetach; shouldAutoInvalidate is the real property's getter.
 */
public abstract class ModifierNode extends Modifier.Node {

    @Override
    public void onAttach() {
        activate();
    }

    @Override
    public void onDetach() {
        deactivate();
    }

    public void activate() {
    }

    public void deactivate() {
    }

    public boolean shouldAutoInvalidate() {
        return super.getShouldAutoInvalidate();
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate();
    }
}
