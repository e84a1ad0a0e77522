package unnamed;

import androidx.navigation.NavController;

/** Kind 7 saves the nav controller's back stack for rememberSaveable (NavController.saveState). */
public final class SaveLambda implements Function2 {
    public final byte kind;

    public SaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object controller) {
        return ((NavController) controller).saveState();
    }
}
